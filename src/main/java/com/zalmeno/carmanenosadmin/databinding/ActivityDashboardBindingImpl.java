/*
 * Wires the dashboard binding to its two included layouts and keeps them in step with it. The
 * constructor maps the root and the two child bindings into three slots, links each child to this
 * binding, and invalidates everything. After that, invalidation, pending checks, lifecycle owners
 * and binding passes are all passed down to mainLayout and navigationDrawer. Dirty bits record
 * which part needs work, as listed in the flag mapping.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalmeno.carmanenosadmin.BR;
import com.zalmeno.carmanenosadmin.R;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Index 0 is the root view whose children include the two layouts. They land in slots 1 and 2,
    // in the same order as the names and layout ids.
    sIncludes.setIncludes(0, 
            new String[] {"app_bar_activity_dashboard", "nav_drawer_layout"},
            new int[] {1, 2},
            new int[] {R.layout.app_bar_activity_dashboard,
                R.layout.nav_drawer_layout});
    sViewsWithIds = null;
  }

  public ActivityDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // onFieldChange maps local field 0 to navigationDrawer and 1 to mainLayout, which is why two
    // slots are reserved.
    super(bindingComponent, root, 2
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (com.zalmeno.carmanenosadmin.databinding.AppBarActivityDashboardBinding) bindings[1]
        , (com.zalmeno.carmanenosadmin.databinding.NavDrawerLayoutBinding) bindings[2]
        );
    this.drawerLayout.setTag(null);
    // Linking each child to this binding routes the child's rebind requests through this one, so
    // all three are bound in one pass.
    setContainedBinding(this.mainLayout);
    setContainedBinding(this.navigationDrawer);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // Children are invalidated before requestRebind, so the pass scheduled here finds them dirty
    // as well.
    mainLayout.invalidateAll();
    navigationDrawer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mainLayout.hasPendingBindings()) {
        return true;
    }
    if (navigationDrawer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mainLayout.setLifecycleOwner(lifecycleOwner);
    navigationDrawer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeNavigationDrawer((com.zalmeno.carmanenosadmin.databinding.NavDrawerLayoutBinding) object, fieldId);
        case 1 :
            return onChangeMainLayout((com.zalmeno.carmanenosadmin.databinding.AppBarActivityDashboardBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNavigationDrawer(com.zalmeno.carmanenosadmin.databinding.NavDrawerLayoutBinding NavigationDrawer, int fieldId) {
    // Only a change to every property (BR._all) marks the child dirty. A change to a single
    // property id returns false and leaves the flags alone.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMainLayout(com.zalmeno.carmanenosadmin.databinding.AppBarActivityDashboardBinding MainLayout, int fieldId) {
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
      // Flags are cleared under the lock before the children run, so a change that arrives during
      // their pass sets a fresh bit for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mainLayout);
    executeBindingsOn(navigationDrawer);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): navigationDrawer
      flag 1 (0x2L): mainLayout
      flag 2 (0x4L): null
    flag mapping end*/
}
