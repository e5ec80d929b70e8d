/*
 * Gives typed access to the navigation drawer's header and menu rows; no data variable is bound.
 * mapBindings fills a 41-slot array: the LinearLayout root in slot 0 and 40 id'd views in slots 1
 * to 40. The constructor passes those views to the parent, keeps the root itself and marks the
 * binding dirty. executeBindings only clears that mark, so the drawer's content comes from the
 * layout and from code that uses the exposed views.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.carmanenosadmin.R;

public class NavDrawerLayoutBindingImpl extends NavDrawerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered in layout order from 1 to 40; each number is the index in the mapped
        // array where that view is found.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout3, 1);
        sViewsWithIds.put(R.id.imageView7, 2);
        sViewsWithIds.put(R.id.iv_profile, 3);
        sViewsWithIds.put(R.id.nav_header_title, 4);
        sViewsWithIds.put(R.id.nav_header_subtitle, 5);
        sViewsWithIds.put(R.id.nav_home, 6);
        sViewsWithIds.put(R.id.iv_home, 7);
        sViewsWithIds.put(R.id.nav_brands, 8);
        sViewsWithIds.put(R.id.all_items, 9);
        sViewsWithIds.put(R.id.nav_add_items, 10);
        sViewsWithIds.put(R.id.iv_add_item, 11);
        sViewsWithIds.put(R.id.tv_add_items, 12);
        sViewsWithIds.put(R.id.nav_brand_components, 13);
        sViewsWithIds.put(R.id.iv_item_cat, 14);
        sViewsWithIds.put(R.id.tv_brand_components, 15);
        sViewsWithIds.put(R.id.nav_ven_cat, 16);
        sViewsWithIds.put(R.id.iv_ven_cat, 17);
        sViewsWithIds.put(R.id.tv_ven_cat, 18);
        sViewsWithIds.put(R.id.nav_shops_details, 19);
        sViewsWithIds.put(R.id.iv_shop_details, 20);
        sViewsWithIds.put(R.id.tv_shops_details, 21);
        sViewsWithIds.put(R.id.nav_employees_list, 22);
        sViewsWithIds.put(R.id.iv_emp_details, 23);
        sViewsWithIds.put(R.id.tv_employees_list, 24);
        sViewsWithIds.put(R.id.nav_chat, 25);
        sViewsWithIds.put(R.id.iv_chat, 26);
        sViewsWithIds.put(R.id.tv_chat, 27);
        sViewsWithIds.put(R.id.nav_emp_reports, 28);
        sViewsWithIds.put(R.id.iv_emp_reports, 29);
        sViewsWithIds.put(R.id.tv_emp_reports, 30);
        sViewsWithIds.put(R.id.nav_ven_reports, 31);
        sViewsWithIds.put(R.id.iv_ven_reports, 32);
        sViewsWithIds.put(R.id.tv_ven_reports, 33);
        sViewsWithIds.put(R.id.nav_add_users, 34);
        sViewsWithIds.put(R.id.iv_add_user, 35);
        sViewsWithIds.put(R.id.tv_add_users, 36);
        sViewsWithIds.put(R.id.nav_logout, 37);
        sViewsWithIds.put(R.id.iv_logout, 38);
        sViewsWithIds.put(R.id.tv_logout, 39);
        sViewsWithIds.put(R.id.tv_make_by, 40);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NavDrawerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the array size: one root slot plus the 40 entries in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private NavDrawerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. For example, all_items
        // (slot 9) is passed first and constraintLayout3 (slot 1) second, and nav_logout (slot 37)
        // is passed as a LinearLayout. A view whose class differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[38]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            );
        // Clearing the root tag after mapping and then calling setRootTag lets this binding be
        // looked up from root later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value of mDirtyFlags, set by its initializer after super returned,
        // with the single 0x1 flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is only one flag, so this plain assignment covers every pending state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings runs; after that it is
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no fields are observed, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to the views; the pass only resets the flag under the lock so that
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
