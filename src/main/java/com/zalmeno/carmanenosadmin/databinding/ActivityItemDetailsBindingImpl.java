/*
 * Binds an ItemsDataModel to the item-details layout by copying nine of its string getters into
 * nine TextViews. setItemsDataModel stores the model, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits under the lock,
 * then reads the model once and writes every text view when either bit is present. A null model
 * writes null to all nine views. Changes inside the model are not observed, so the setter must be
 * called again to refresh the screen.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.carmanenosadmin.BR;
import com.zalmeno.carmanenosadmin.R;

public class ActivityItemDetailsBindingImpl extends ActivityItemDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without bound text are located by id, in slots 10 to 27; slots 1 to 9 are the
        // nine text views that carry binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemImage, 10);
        sViewsWithIds.put(R.id.cardView2, 11);
        sViewsWithIds.put(R.id.textView31, 12);
        sViewsWithIds.put(R.id.itemNameTag, 13);
        sViewsWithIds.put(R.id.brandNameTag, 14);
        sViewsWithIds.put(R.id.brandComponentNameTag, 15);
        sViewsWithIds.put(R.id.yearTag, 16);
        sViewsWithIds.put(R.id.textView32, 17);
        sViewsWithIds.put(R.id.itemRating, 18);
        sViewsWithIds.put(R.id.cardView3, 19);
        sViewsWithIds.put(R.id.textView33, 20);
        sViewsWithIds.put(R.id.shopNameTag, 21);
        sViewsWithIds.put(R.id.vendorNameTag, 22);
        sViewsWithIds.put(R.id.AddressTag, 23);
        sViewsWithIds.put(R.id.textView34, 24);
        sViewsWithIds.put(R.id.mobileNoTag, 25);
        sViewsWithIds.put(R.id.phoneNoTag, 26);
        sViewsWithIds.put(R.id.btnBack, 27);
    }
    /**
     * Root FrameLayout from slot 0; the superclass has no field for it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root, nine tagged text views and eighteen views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RatingBar) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that let mapBindings find these nine views, then setRootTag
        // links root to this binding.
        this.address.setTag(null);
        this.brandComponentName.setTag(null);
        this.brandName.setTag(null);
        this.itemName.setTag(null);
        this.mobileNo.setTag(null);
        this.phoneNo.setTag(null);
        this.shopName.setTag(null);
        this.vendorName.setTag(null);
        this.year.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the model bit 0x1 stays clear until a model is
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemsDataModel == variableId) {
            setItemsDataModel((com.zalmeno.carmanenosadmin.model.ItemsDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The flag update is done under the lock and requestRebind defers executeBindings, so several
     * calls made before the pending rebind runs collapse into one pass that uses the last model
     * stored.
     */
    public void setItemsDataModel(@Nullable com.zalmeno.carmanenosadmin.model.ItemsDataModel ItemsDataModel) {
        this.mItemsDataModel = ItemsDataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells any property-change callbacks registered on this binding
        // that BR.itemsDataModel (id 3) changed.
        notifyPropertyChanged(BR.itemsDataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing them inside the lock means a setter call made while this
        // method runs marks the binding dirty again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so all nine getters use the same instance even if
        // the setter runs meanwhile.
        com.zalmeno.carmanenosadmin.model.ItemsDataModel itemsDataModel = mItemsDataModel;
        java.lang.String itemsDataModelName = null;
        java.lang.String itemsDataModelBrandName = null;
        java.lang.String itemsDataModelComponentName = null;
        java.lang.String itemsDataModelYear = null;
        java.lang.String itemsDataModelShopName = null;
        java.lang.String itemsDataModelVendorName = null;
        java.lang.String itemsDataModelAddress = null;
        java.lang.String itemsDataModelMobileNo = null;
        java.lang.String itemsDataModelPhoneNo = null;

        // 0x3 covers both bits, so fresh construction (0x2), a new model (0x1) or both together
        // (0x3) all reach the reads below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null and the text views below receive null.
                if (itemsDataModel != null) {
                    // read itemsDataModel.name
                    itemsDataModelName = itemsDataModel.getName();
                    // read itemsDataModel.brandName
                    itemsDataModelBrandName = itemsDataModel.getBrandName();
                    // read itemsDataModel.componentName
                    itemsDataModelComponentName = itemsDataModel.getComponentName();
                    // read itemsDataModel.year
                    itemsDataModelYear = itemsDataModel.getYear();
                    // read itemsDataModel.shopName
                    itemsDataModelShopName = itemsDataModel.getShopName();
                    // read itemsDataModel.vendorName
                    itemsDataModelVendorName = itemsDataModel.getVendorName();
                    // read itemsDataModel.address
                    itemsDataModelAddress = itemsDataModel.getAddress();
                    // read itemsDataModel.mobileNo
                    itemsDataModelMobileNo = itemsDataModel.getMobileNo();
                    // read itemsDataModel.phoneNo
                    itemsDataModelPhoneNo = itemsDataModel.getPhoneNo();
                }
        }
        // TextViewBindingAdapter.setText skips the TextView update when the text is unchanged, so
        // repeated rebinds with the same values cost little.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, itemsDataModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandComponentName, itemsDataModelComponentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, itemsDataModelBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, itemsDataModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNo, itemsDataModelMobileNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNo, itemsDataModelPhoneNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, itemsDataModelShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vendorName, itemsDataModelVendorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, itemsDataModelYear);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemsDataModel
        flag 1 (0x2L): null
    flag mapping end*/
}
