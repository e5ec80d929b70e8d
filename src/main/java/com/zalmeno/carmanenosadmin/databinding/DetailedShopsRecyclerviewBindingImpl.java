/*
 * Fills one shop row from an AllShopRecord. The static id table tells mapBindings which child
 * views to collect, and the constructor hands them to the base binding and marks everything dirty.
 * Later, executeBindings copies five strings from the record into the row's text views.
 * setAllShopRecord and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings
 * takes and clears those bits under the same lock, so a change made during a pass is kept for the
 * next one. The SwipeLayout root sits in slot 0 and has no entry in the id table.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.carmanenosadmin.R;

public class DetailedShopsRecyclerviewBindingImpl extends DetailedShopsRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the array that mapBindings returns. Slot 0 is
        // kept for the root, so the ids take slots 1 to 17 and the array is sized 18 in the public
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backGroundLayout, 1);
        sViewsWithIds.put(R.id.btnEdit, 2);
        sViewsWithIds.put(R.id.btnDelete, 3);
        sViewsWithIds.put(R.id.fore_ground, 4);
        sViewsWithIds.put(R.id.profile_image, 5);
        sViewsWithIds.put(R.id.textView22, 6);
        sViewsWithIds.put(R.id.txt_shop_name, 7);
        sViewsWithIds.put(R.id.textView23, 8);
        sViewsWithIds.put(R.id.txt_owner_name, 9);
        sViewsWithIds.put(R.id.textView24, 10);
        sViewsWithIds.put(R.id.txt_mobile_number, 11);
        sViewsWithIds.put(R.id.textView25, 12);
        sViewsWithIds.put(R.id.txt_phone_number, 13);
        sViewsWithIds.put(R.id.textView27, 14);
        sViewsWithIds.put(R.id.txt_shop_address, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.iv_message, 17);
    }

    public DetailedShopsRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the views by slot; for example,
        // the view with id txt_shop_name lands in slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DetailedShopsRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: btnDelete (slot 3) is
        // passed before btnEdit (slot 2). A view whose class does not match its cast fails here
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[16]
            );
        // Clears the root's tag now that it has been mapped; setRootTag then links this binding to
        // root so it can be found from the view later.
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so the all-ones start value of mDirtyFlags
        // is already set and is replaced here by 0x2, which the 0x3 mask in executeBindings still
        // picks up on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which drops a pending 0x1 bit; both bits fall under
                // the same 0x3 mask, so every text is rebound either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll or setAllShopRecord, means executeBindings
            // has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is known; any other id returns false so the caller can tell the value
        // was not taken. A value of the wrong class throws ClassCastException in the cast below.
        boolean variableSet = true;
        // 1: allShopRecord
        if (1 == variableId) {
            setAllShopRecord((com.zalmeno.carmanenosadmin.model.AllShopRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAllShopRecord(@Nullable com.zalmeno.carmanenosadmin.model.AllShopRecord AllShopRecord) {
        // The field is written outside the lock, and only the flag update is synchronized; the
        // rebind is then scheduled, not run at once.
        this.mAllShopRecord = AllShopRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so there is no observed field whose change
        // needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter call during this pass
        // sets a fresh bit and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmeno.carmanenosadmin.model.AllShopRecord allShopRecord = mAllShopRecord;
        java.lang.String allShopRecordShopname = null;
        java.lang.String allShopRecordName = null;
        java.lang.String allShopRecordMobileNo = null;
        java.lang.String allShopRecordPhoneNo = null;
        java.lang.String allShopRecordAddress = null;

        // Either a new record (0x1) or invalidateAll (0x2) passes the 0x3 mask and reads all five
        // getters; with a null record the five strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (allShopRecord != null) {
                    // read allShopRecord.shopname
                    allShopRecordShopname = allShopRecord.getShopname();
                    // read allShopRecord.name
                    allShopRecordName = allShopRecord.getName();
                    // read allShopRecord.mobileNo
                    allShopRecordMobileNo = allShopRecord.getMobileNo();
                    // read allShopRecord.phoneNo
                    allShopRecordPhoneNo = allShopRecord.getPhoneNo();
                    // read allShopRecord.address
                    allShopRecordAddress = allShopRecord.getAddress();
                }
        }
        // Example: setAllShopRecord after construction leaves the flags at 0x3; 0x3 & 0x3 is
        // non-zero, so all five text views are set, each receiving null when the record was null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMobileNumber, allShopRecordMobileNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOwnerName, allShopRecordName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhoneNumber, allShopRecordPhoneNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtShopAddress, allShopRecordAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtShopName, allShopRecordShopname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allShopRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
