/*
 * Binds the dashboard's app bar content. It finds the menu and reload icons, the calendar text,
 * the report panel and list, the brand grid, the loading animation and the fragment container, and
 * passes them to the superclass typed. The root LinearLayout is kept private here. The layout
 * declares no variables, so the rebind cycle only sets and clears one dirty flag.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.carmanenosadmin.R;

public class AppBarActivityDashboardBindingImpl extends AppBarActivityDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_menu, 1);
        sViewsWithIds.put(R.id.tv_calender, 2);
        sViewsWithIds.put(R.id.iv_reload, 3);
        sViewsWithIds.put(R.id.dashboard_report_view, 4);
        sViewsWithIds.put(R.id.rv_reports, 5);
        sViewsWithIds.put(R.id.gv_brands, 6);
        sViewsWithIds.put(R.id.loading_animation, 7);
        // The eight ids fill slots 1 to 8, and slot 0 is the root.
        sViewsWithIds.put(R.id.frag_container, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppBarActivityDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root and the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppBarActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match each view's type, loading_animation included as a
        // LottieAnimationView; the argument order follows the superclass constructor, not the
        // slots.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.GridView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so setRootTag can link the root view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags drops from all ones to 0x1, and the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings() instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings() clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so nothing asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag, under the lock invalidateAll() shares, is all the binding does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
