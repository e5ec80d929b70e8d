/*
 * Exposes the four views of the add_ven_cat_view layout (button, text input, close icon and
 * progress bar) and offers static factories to inflate that layout or bind to a view built from
 * it. There are no bound variables, so callers read input and wire clicks through the public
 * fields. Overloads without a component forward to their twins with DataBindingUtil's default
 * component.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.carmanenosadmin.R;

public abstract class AddVenCatViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddVenCat;

  @NonNull
  public final EditText etVenCatName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores each view as passed, so a subclass must supply them in this parameter order.
   */
  protected AddVenCatViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddVenCat, EditText etVenCatName, ImageView ivClose, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddVenCat = btnAddVenCat;
    this.etVenCatName = etVenCatName;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
  }

  @NonNull
  public static AddVenCatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddVenCatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves R.layout.add_ven_cat_view through inflateInternal with the given parent and
    // component.
    return ViewDataBinding.<AddVenCatViewBinding>inflateInternal(inflater, R.layout.add_ven_cat_view, root, attachToRoot, component);
  }

  @NonNull
  public static AddVenCatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddVenCatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller must place the returned root view itself.
    return ViewDataBinding.<AddVenCatViewBinding>inflateInternal(inflater, R.layout.add_ven_cat_view, null, false, component);
  }

  public static AddVenCatViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddVenCatViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds or creates the binding for this layout id on the view, narrowed
    // here by a cast.
    return (AddVenCatViewBinding)bind(component, view, R.layout.add_ven_cat_view);
  }
}
