/*
 * Holds the views of the date_picker_dialog_view layout: an OK button, a DatePicker and a
 * LinearLayout, in final fields set once by the constructor. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view tree that
 * already exists. Where no component is given, DataBindingUtil.getDefaultComponent() is used. No
 * data variable is declared, so callers read the picker and handle the button themselves.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.carmanenosadmin.R;

public abstract class DatePickerDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final LinearLayout timePickerLayout;

  /**
   * A subclass supplies the located views in the order button, picker, layout.
   */
  protected DatePickerDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, DatePicker datePicker, LinearLayout timePickerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.datePicker = datePicker;
    this.timePickerLayout = timePickerLayout;
  }

  @NonNull
  public static DatePickerDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: root supplies layout parameters,
    // and true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatePickerDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DatePickerDialogViewBinding>inflateInternal(inflater, R.layout.date_picker_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static DatePickerDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatePickerDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the result is detached, which suits content that the caller places into
    // another container.
    return ViewDataBinding.<DatePickerDialogViewBinding>inflateInternal(inflater, R.layout.date_picker_dialog_view, null, false, component);
  }

  public static DatePickerDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatePickerDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of creating a new one.
    return (DatePickerDialogViewBinding)bind(component, view, R.layout.date_picker_dialog_view);
  }
}
