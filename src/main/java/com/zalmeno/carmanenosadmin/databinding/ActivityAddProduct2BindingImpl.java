/*
 * Binds activity_add_product2 without variables. Construction gathers fourteen views from the tree
 * and keeps the ScrollView root privately, and each rebind only zeroes the dirty flag.
 * invalidateAll requests rebinds and executeBindings performs them.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.carmanenosadmin.R;

public class ActivityAddProduct2BindingImpl extends ActivityAddProduct2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table used by mapBindings; the root takes slot 0, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_makers_name, 2);
        sViewsWithIds.put(R.id.tv_category, 3);
        sViewsWithIds.put(R.id.tv_shop_name, 4);
        sViewsWithIds.put(R.id.edt_item_name, 5);
        sViewsWithIds.put(R.id.edt_year, 6);
        sViewsWithIds.put(R.id.edt_price, 7);
        sViewsWithIds.put(R.id.edt_description, 8);
        sViewsWithIds.put(R.id.rating_bar, 9);
        sViewsWithIds.put(R.id.btn_images, 10);
        sViewsWithIds.put(R.id.image_recycler, 11);
        sViewsWithIds.put(R.id.add_brand_item_loading, 12);
        sViewsWithIds.put(R.id.btn_next, 13);
    }
    /**
     * Root ScrollView, held here because the superclass has no field for it.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityAddProduct2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root plus the 13 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddProduct2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order; for example, edtDescription is bindings[8]
        // because edt_description maps to 8.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RatingBar) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the tag that marked the root during inflation, then setRootTag links root back
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
