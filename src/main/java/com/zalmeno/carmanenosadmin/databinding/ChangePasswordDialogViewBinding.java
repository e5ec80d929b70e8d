/*
 * Exposes the views of the change_password_dialog_view layout (three text inputs, a button, a
 * close icon and a progress bar) and offers static factories to inflate that layout or bind an
 * already built view. No variables are bound, so entered values are read straight from the public
 * EditText fields. Overloads without a component forward to their twins with DataBindingUtil's
 * default component.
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

public abstract class ChangePasswordDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangePass;

  @NonNull
  public final EditText etConfirmPass;

  @NonNull
  public final EditText etNewPass;

  @NonNull
  public final EditText etOldPass;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Parameters list etConfirmPass before etNewPass and etOldPass; a subclass must pass views in
   * this exact order or the fields get swapped widgets.
   */
  protected ChangePasswordDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangePass, EditText etConfirmPass, EditText etNewPass, EditText etOldPass,
      ImageView ivClose, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePass = btnChangePass;
    this.etConfirmPass = etConfirmPass;
    this.etNewPass = etNewPass;
    this.etOldPass = etOldPass;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ChangePasswordDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parented inflation resolves R.layout.change_password_dialog_view through inflateInternal.
    return ViewDataBinding.<ChangePasswordDialogViewBinding>inflateInternal(inflater, R.layout.change_password_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePasswordDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller, for example a dialog, must take the returned root
    // view.
    return ViewDataBinding.<ChangePasswordDialogViewBinding>inflateInternal(inflater, R.layout.change_password_dialog_view, null, false, component);
  }

  public static ChangePasswordDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePasswordDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this layout id on the view and narrows it by cast.
    return (ChangePasswordDialogViewBinding)bind(component, view, R.layout.change_password_dialog_view);
  }
}
