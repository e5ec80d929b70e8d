/*
 * Holds the views of the custom_selected_users_list layout: a remove icon, a category text and a
 * user name text, in final fields set once by the constructor. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads attach to a view that is
 * already inflated. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class declares no data variable, so callers fill the
 * views directly.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.carmanenosadmin.R;

public abstract class CustomSelectedUsersListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvUserName;

  /**
   * A subclass passes in the views it located in the inflated layout. _localFieldCount is the
   * number of observable fields that subclass watches.
   */
  protected CustomSelectedUsersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRemove, TextView tvCategory, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemove = ivRemove;
    this.tvCategory = tvCategory;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static CustomSelectedUsersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSelectedUsersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomSelectedUsersListBinding>inflateInternal(inflater, R.layout.custom_selected_users_list, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSelectedUsersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSelectedUsersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the view comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<CustomSelectedUsersListBinding>inflateInternal(inflater, R.layout.custom_selected_users_list, null, false, component);
  }

  public static CustomSelectedUsersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomSelectedUsersListBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the existing view tree against the layout id instead of inflating a new one.
    return (CustomSelectedUsersListBinding)bind(component, view, R.layout.custom_selected_users_list);
  }
}
