/*
 * Binds one employee row. The constructor maps the inflated views into slots. Then
 * setEmployeesDataModel or invalidateAll raise bits in mDirtyFlags and request a rebind.
 * executeBindings later copies the model's mobile number, phone number, email, address and user
 * name into five text views. Every read and write of mDirtyFlags happens inside
 * synchronized(this), so a model set while a pass is running is kept for the next pass rather than
 * lost. A null model still triggers a pass, and each of the five text views then receives null.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.carmanenosadmin.R;

public class CustomEmployeesRecyclerViewBindingImpl extends CustomEmployeesRecyclerViewBinding {

    /**
     * There are no included layouts, so the mapping step builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id land in slots 6 to 13. Slot 0 is the root card. Slots 1 to 5
        // have no id entry here; mapBindings still fills them, and the constructor clears their
        // tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_image, 6);
        sViewsWithIds.put(R.id.iv_message, 7);
        sViewsWithIds.put(R.id.edit_emp, 8);
        sViewsWithIds.put(R.id.textView35, 9);
        sViewsWithIds.put(R.id.textView37, 10);
        sViewsWithIds.put(R.id.textView38, 11);
        sViewsWithIds.put(R.id.textView39, 12);
        sViewsWithIds.put(R.id.tv_user_activation, 13);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CustomEmployeesRecyclerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 covers slots 0 through 13, where 13 is tv_user_activation. An id
        // entry above 13 would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CustomEmployeesRecyclerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts one slot to a view type, so each cast must match the view in the
        // layout. The local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags that the root and the five text views carried from the layout once they
        // are held in fields.
        this.mboundView0.setTag(null);
        this.userAddress.setTag(null);
        this.userEmail.setTag(null);
        this.userMobileNo.setTag(null);
        this.userName.setTag(null);
        this.userPhoneNo.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then schedules the first
        // pass, which runs even before any model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns flag 1 (0x2) rather than ORing it in. executeBindings tests the
                // mask 0x3, so this flag alone rebinds all five text views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from invalidateAll or from a setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the employeesDataModel variable
        if (2 == variableId) {
            // The cast fails if a caller passes a different type under id 2.
            setEmployeesDataModel((com.zalmeno.carmanenosadmin.model.EmployeesDataModel) variable);
        }
        else {
            // Any other id is ignored and reported as false, which tells the caller the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmployeesDataModel(@Nullable com.zalmeno.carmanenosadmin.model.EmployeesDataModel EmployeesDataModel) {
        // The field is written before the flag, so the pass requested below reads the new model.
        this.mEmployeesDataModel = EmployeesDataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock. A setter that runs after this point
        // raises its bit again, and the next pass picks it up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String employeesDataModelMobileNo = null;
        java.lang.String employeesDataModelPhoneNo = null;
        java.lang.String employeesDataModelEmail = null;
        java.lang.String employeesDataModelAddress = null;
        java.lang.String employeesDataModelUserName = null;
        com.zalmeno.carmanenosadmin.model.EmployeesDataModel employeesDataModel = mEmployeesDataModel;

        // The mask 0x3 covers flag 0 (model set) and flag 1 (invalidateAll). For example, after
        // setEmployeesDataModel only 0x1 is set; 0x1 & 0x3 = 1, so all five getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the model is null, all five strings stay null.
                if (employeesDataModel != null) {
                    // read employeesDataModel.mobileNo
                    employeesDataModelMobileNo = employeesDataModel.getMobileNo();
                    // read employeesDataModel.phoneNo
                    employeesDataModelPhoneNo = employeesDataModel.getPhoneNo();
                    // read employeesDataModel.email
                    employeesDataModelEmail = employeesDataModel.getEmail();
                    // read employeesDataModel.address
                    employeesDataModelAddress = employeesDataModel.getAddress();
                    // read employeesDataModel.userName
                    employeesDataModelUserName = employeesDataModel.getUserName();
                }
        }
        // This uses the same mask as the read step, so the views are written exactly when their
        // values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userAddress, employeesDataModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmail, employeesDataModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userMobileNo, employeesDataModelMobileNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, employeesDataModelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhoneNo, employeesDataModelPhoneNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): employeesDataModel
        flag 1 (0x2L): null
    */
    @Nullable
    private com.zalmeno.carmanenosadmin.model.EmployeesDataModel mEmployeesDataModel;
}
