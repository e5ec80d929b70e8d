/*
 * Builds the chat binding from an inflated view tree. The public constructor has mapBindings
 * collect the views into a 12-slot array, using sViewsWithIds to turn each view id into a slot
 * number. The private constructor then casts each slot to its type and hands it to the parent
 * class. The layout has no variables or expressions, so the dirty-flag methods only track whether
 * a first pass is still pending.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.carmanenosadmin.R;

public class ActivityChatWithUserBindingImpl extends ActivityChatWithUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root view, so ids start at 1. The highest slot is 11, which is why mapBindings
   * is asked for 12 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.linearLayout9, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.swipe_refresh_chat_layout, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
    sViewsWithIds.put(R.id.constraintLayout_parent, 6);
    sViewsWithIds.put(R.id.constraintLayout_inner, 7);
    sViewsWithIds.put(R.id.et_message, 8);
    sViewsWithIds.put(R.id.ic_attach, 9);
    sViewsWithIds.put(R.id.attach_progress_bar, 10);
    sViewsWithIds.put(R.id.ic_send, 11);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityChatWithUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityChatWithUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not the slot numbers. For
    // example, attachProgressBar comes first but reads slot 10. The 0 means no observable fields
    // are watched.
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.EditText) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's marker tag once mapping is done. setRootTag then ties this binding to the
    // root so the binding can later be found from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 stands for the whole binding. Any non-zero value keeps hasPendingBindings true until
      // executeBindings clears it.
      mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to the views, so a pass only resets the flags.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, so a binding is pending even before invalidateAll narrows it to
   * 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
