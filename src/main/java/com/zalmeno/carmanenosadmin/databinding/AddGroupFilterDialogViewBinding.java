/*
 * Exposes the views of the add_group_filter_dialog_view layout and offers static factories that
 * inflate that layout or bind an existing view built from it. It carries no bound variables;
 * callers reach the button, the two TextViews, the LinearLayout and the progress bar directly
 * through the public final fields. Overloads without a component forward to their twins with
 * DataBindingUtil's default component.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.carmanenosadmin.R;

public abstract class AddGroupFilterDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  /**
   * Declared as a TextView, so only TextView methods are reachable without a cast.
   */
  @NonNull
  public final TextView carMakerSpinner;

  @NonNull
  public final TextView carPartsSpinner;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final ProgressBar loadListsProgress;

  /**
   * Fields are assigned straight from the arguments, so a subclass must pass the views in this
   * parameter order.
   */
  protected AddGroupFilterDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, TextView carMakerSpinner, TextView carPartsSpinner, LinearLayout filterLayout,
      ProgressBar loadListsProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.carMakerSpinner = carMakerSpinner;
    this.carPartsSpinner = carPartsSpinner;
    this.filterLayout = filterLayout;
    this.loadListsProgress = loadListsProgress;
  }

  @NonNull
  public static AddGroupFilterDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddGroupFilterDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All parented inflation resolves R.layout.add_group_filter_dialog_view through
    // inflateInternal.
    return ViewDataBinding.<AddGroupFilterDialogViewBinding>inflateInternal(inflater, R.layout.add_group_filter_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static AddGroupFilterDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddGroupFilterDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must attach the root, for example as a dialog's
    // content view.
    return ViewDataBinding.<AddGroupFilterDialogViewBinding>inflateInternal(inflater, R.layout.add_group_filter_dialog_view, null, false, component);
  }

  public static AddGroupFilterDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddGroupFilterDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view using this layout id, and the cast narrows the
    // result.
    return (AddGroupFilterDialogViewBinding)bind(component, view, R.layout.add_group_filter_dialog_view);
  }
}
