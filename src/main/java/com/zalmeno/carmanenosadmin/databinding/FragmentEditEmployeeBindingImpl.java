/*
 * Copies an EmployeesDataModel into the four text fields of the employee edit screen. The
 * constructor maps the views by slot, keeps the LinearLayout root, and marks all flags dirty.
 * setEmployeesDataModel stores the model and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings clears both under a lock and reads the model's getters whenever either bit was
 * set. Data only moves from model to views; no listener is registered that writes typed edits
 * back.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.carmanenosadmin.R;

public class FragmentEditEmployeeBindingImpl extends FragmentEditEmployeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five ids take slots 1 to 5 and slot 0 holds the root, so the mapped array has 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_employee_name, 1);
        sViewsWithIds.put(R.id.et_mobile_no, 2);
        sViewsWithIds.put(R.id.et_phone_no, 3);
        sViewsWithIds.put(R.id.et_address, 4);
        sViewsWithIds.put(R.id.update_employee, 5);
    }
    /**
     * The root LinearLayout has no field in the parent class, so it is held here so that its tag
     * can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEditEmployeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEditEmployeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: et_address (slot 4) goes
        // first and et_employee_name (slot 1) goes second.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[5]
            );
        // Clearing the root tag after mapping and then calling setRootTag lets this binding be
        // found from root later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first pass fills the
        // fields even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 2 is known; any other id returns false, and a value of the wrong class
        // throws ClassCastException in the cast.
        boolean variableSet = true;
        // 2: employeesDataModel
        if (2 == variableId) {
            setEmployeesDataModel((com.zalmeno.carmanenosadmin.model.EmployeesDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmployeesDataModel(@Nullable com.zalmeno.carmanenosadmin.model.EmployeesDataModel EmployeesDataModel) {
        // The field is written before the lock, and notifyPropertyChanged(2) then tells listeners
        // that this variable changed before the rebind is scheduled.
        this.mEmployeesDataModel = EmployeesDataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is no field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together keeps a setter call made during this pass from
        // being lost; it sets a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalmeno.carmanenosadmin.model.EmployeesDataModel employeesDataModel = mEmployeesDataModel;
        java.lang.String employeesDataModelUserName = null;
        java.lang.String employeesDataModelMobileNo = null;
        java.lang.String employeesDataModelPhoneNo = null;
        java.lang.String employeesDataModelAddress = null;

        // Either bit passes the 0x3 mask; with a null model all four strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (employeesDataModel != null) {
                    // read employeesDataModel.userName
                    employeesDataModelUserName = employeesDataModel.getUserName();
                    // read employeesDataModel.mobileNo
                    employeesDataModelMobileNo = employeesDataModel.getMobileNo();
                    // read employeesDataModel.phoneNo
                    employeesDataModelPhoneNo = employeesDataModel.getPhoneNo();
                    // read employeesDataModel.address
                    employeesDataModelAddress = employeesDataModel.getAddress();
                }
        }
        // Example: after construction the flags are 0x2, and setEmployeesDataModel makes them 0x3;
        // the masked value is non-zero, so all four EditTexts get the model's userName, mobileNo,
        // phoneNo and address.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, employeesDataModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmployeeName, employeesDataModelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobileNo, employeesDataModelMobileNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNo, employeesDataModelPhoneNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): employeesDataModel
        flag 1 (0x2L): null
    flag mapping end*/
}
