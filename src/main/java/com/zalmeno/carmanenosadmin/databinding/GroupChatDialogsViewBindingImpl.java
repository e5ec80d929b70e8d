/*
 * Concrete binding for the group chat dialog layout; its own work is managing two included child
 * bindings. It maps the views, registers both children as contained bindings, and forwards
 * invalidation, the lifecycle owner and pending checks to them. A child change reported through
 * onFieldChange sets bit 0x1 or 0x2, and invalidateAll sets bit 0x4. executeBindings clears the
 * flags and runs both children's binding passes, because the layout has no expressions of its own.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmeno.carmanenosadmin.BR;
import com.zalmeno.carmanenosadmin.R;

public class GroupChatDialogsViewBindingImpl extends GroupChatDialogsViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all. The two included layouts sit inside slot 0, the root, and fill slots
        // 1 and 2 in the same order as the names and layout ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"add_group_filter_dialog_view", "users_list_dialog_view"},
            new int[] {1, 2},
            new int[] {com.zalmeno.carmanenosadmin.R.layout.add_group_filter_dialog_view,
                com.zalmeno.carmanenosadmin.R.layout.users_list_dialog_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views carry ids but no bound expressions, and they take slots 3 and 4.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GroupChatDialogsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GroupChatDialogsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each included binding; onFieldChange maps field 0 to usersList
        // and field 1 to filterView.
        super(bindingComponent, root, 2
            , (com.zalmeno.carmanenosadmin.databinding.AddGroupFilterDialogViewBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.zalmeno.carmanenosadmin.databinding.UsersListDialogViewBinding) bindings[2]
            );
        // Registering the child as a contained binding lets its changes reach this binding's
        // onFieldChange.
        setContainedBinding(this.filterView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.usersList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind of this layout also refreshes their
        // views.
        filterView.invalidateAll();
        usersList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are clear.
        if (filterView.hasPendingBindings()) {
            return true;
        }
        if (usersList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children receive the same lifecycle owner as the parent.
        filterView.setLifecycleOwner(lifecycleOwner);
        usersList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUsersList((com.zalmeno.carmanenosadmin.databinding.UsersListDialogViewBinding) object, fieldId);
            case 1 :
                return onChangeFilterView((com.zalmeno.carmanenosadmin.databinding.AddGroupFilterDialogViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUsersList(com.zalmeno.carmanenosadmin.databinding.UsersListDialogViewBinding UsersList, int fieldId) {
        // Only a change of all properties (BR._all) marks this child dirty; a change of a single
        // property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterView(com.zalmeno.carmanenosadmin.databinding.AddGroupFilterDialogViewBinding FilterView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are simply cleared; which child was dirty is not consulted, and both
            // children are passed on every time.
            mDirtyFlags = 0;
        }
        // The filter view's binding pass runs before the users list's.
        executeBindingsOn(filterView);
        executeBindingsOn(usersList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): usersList
        flag 1 (0x2L): filterView
        flag 2 (0x4L): null
    flag mapping end*/
}
