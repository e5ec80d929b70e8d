/*
 * Typed handle on the users_list_dialog_view layout that exposes its next Button, its RecyclerView
 * and the enclosing LinearLayout as final fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.users_list_dialog_view, and the overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). The bind methods wrap a view already
 * inflated from that layout rather than inflating a new one.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.carmanenosadmin.R;

public abstract class UsersListDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final LinearLayout userListLayout;

  /**
   * Fields are assigned once from the views passed in; _localFieldCount is forwarded to the base
   * class unchanged.
   */
  protected UsersListDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, RecyclerView rvUserList, LinearLayout userListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.rvUserList = rvUserList;
    this.userListLayout = userListLayout;
  }

  @NonNull
  public static UsersListDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not hold one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsersListDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: true adds the new view to root, and false
    // only borrows root's layout parameters.
    return ViewDataBinding.<UsersListDialogViewBinding>inflateInternal(inflater, R.layout.users_list_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static UsersListDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsersListDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false: the returned root view is detached, and the caller must
    // add it to some container before it shows.
    return ViewDataBinding.<UsersListDialogViewBinding>inflateInternal(inflater, R.layout.users_list_dialog_view, null, false, component);
  }

  public static UsersListDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsersListDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a users_list_dialog_view inflation.
    return (UsersListDialogViewBinding)bind(component, view, R.layout.users_list_dialog_view);
  }
}
