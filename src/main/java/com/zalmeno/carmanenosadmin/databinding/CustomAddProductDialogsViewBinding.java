/*
 * Exposes the views of the custom_add_product_dialogs_view layout (a ListView, a title TextView, a
 * button and a close icon) and offers static factories to inflate that layout or bind to a view
 * built from it. No variables are bound, so callers set the list adapter, title text and click
 * handlers through the public fields. Overloads without a component forward to their twins with
 * DataBindingUtil's default component.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.carmanenosadmin.R;

public abstract class CustomAddProductDialogsViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSeletVenCat;

  @NonNull
  public final ImageView ivClose;

  /**
   * A plain ListView; it shows nothing until the caller gives it an adapter.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are stored in the order given, so a subclass must pass them in this parameter order.
   */
  protected CustomAddProductDialogsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSeletVenCat, ImageView ivClose, ListView listView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeletVenCat = btnSeletVenCat;
    this.ivClose = ivClose;
    this.listView = listView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CustomAddProductDialogsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAddProductDialogsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves R.layout.custom_add_product_dialogs_view through inflateInternal with the given
    // parent and component.
    return ViewDataBinding.<CustomAddProductDialogsViewBinding>inflateInternal(inflater, R.layout.custom_add_product_dialogs_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAddProductDialogsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAddProductDialogsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must attach the returned root.
    return ViewDataBinding.<CustomAddProductDialogsViewBinding>inflateInternal(inflater, R.layout.custom_add_product_dialogs_view, null, false, component);
  }

  public static CustomAddProductDialogsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAddProductDialogsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds or creates the binding for this layout id on the view, narrowed
    // by the cast.
    return (CustomAddProductDialogsViewBinding)bind(component, view, R.layout.custom_add_product_dialogs_view);
  }
}
