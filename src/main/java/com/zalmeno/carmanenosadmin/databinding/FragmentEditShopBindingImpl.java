/*
 * Fills the five EditText fields of the shop-editing layout from one AllShopRecord variable.
 * Setting the record through setAllShopRecord or setVariable raises dirty bit 0x1 and requests a
 * rebind, and invalidateAll raises bit 0x2. executeBindings later snapshots the flags, reads the
 * record's getters and pushes each string into its EditText. The flag word is the only state
 * shared between the setters and the binding pass, and it is read and written only while holding
 * this object's lock.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmeno.carmanenosadmin.R;

public class FragmentEditShopBindingImpl extends FragmentEditShopBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views carry an id but no bound expression, and they take slots 6 to 12 of the
        // bindings array; slots 0 to 5 hold the root and the five EditTexts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.textView26, 7);
        sViewsWithIds.put(R.id.textView27, 8);
        sViewsWithIds.put(R.id.textView28, 9);
        sViewsWithIds.put(R.id.textView29, 10);
        sViewsWithIds.put(R.id.textView30, 11);
        sViewsWithIds.put(R.id.update_shop, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each tracked view, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentEditShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the record is a plain variable rather than an observed one, so no
        // change listeners are registered for it.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[12]
            );
        // The bound views' tags are cleared once the views are held in the bindings array.
        this.etAddress.setTag(null);
        this.etMobileNo.setTag(null);
        this.etOwnerName.setTag(null);
        this.etPhoneNo.setTag(null);
        this.etShopName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root keeps a layout tag so that a later bind() on this view can be matched to this
        // layout.
        this.mboundView0.setTag("layout/fragment_edit_shop_0");
        setRootTag(root);
        // Schedules a first binding pass so the fields are set even before any record arrives;
        // with no record they receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone already passes the 0x3 mask
                // tested in executeBindings.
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
        // 1: allShopRecord
        if (1 == variableId) {
            // If the id matches but the object is of another type, this cast throws
            // ClassCastException.
            setAllShopRecord((com.zalmeno.carmanenosadmin.model.AllShopRecord) variable);
        }
        else {
            // Any id other than 1 leaves the state untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAllShopRecord(@Nullable com.zalmeno.carmanenosadmin.model.AllShopRecord AllShopRecord) {
        this.mAllShopRecord = AllShopRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 1 to observers of this binding and then asks for a rebind; the text
        // itself changes only later, in executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmeno.carmanenosadmin.model.AllShopRecord allShopRecord = mAllShopRecord;
        java.lang.String allShopRecordName = null;
        java.lang.String allShopRecordPhoneNo = null;
        java.lang.String allShopRecordMobileNo = null;
        java.lang.String allShopRecordShopname = null;
        java.lang.String allShopRecordAddress = null;

        // 0x3 covers both bits. For example, after setAllShopRecord the flags are 0x1, and 0x1 &
        // 0x3 = 0x1, so the record is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every string stays null, so the EditTexts below are cleared
                // rather than left holding old text.
                if (allShopRecord != null) {
                    // read allShopRecord.name
                    allShopRecordName = allShopRecord.getName();
                    // read allShopRecord.phoneNo
                    allShopRecordPhoneNo = allShopRecord.getPhoneNo();
                    // read allShopRecord.mobileNo
                    allShopRecordMobileNo = allShopRecord.getMobileNo();
                    // read allShopRecord.shopname
                    allShopRecordShopname = allShopRecord.getShopname();
                    // read allShopRecord.address
                    allShopRecordAddress = allShopRecord.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, allShopRecordAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobileNo, allShopRecordMobileNo);
            // The owner-name field is filled from getName, not from a getter with a matching name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOwnerName, allShopRecordName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNo, allShopRecordPhoneNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etShopName, allShopRecordShopname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allShopRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
