/*
 * Holds typed references to the views of the custom_employees_recycler_view layout: text views for
 * name, email, phone, mobile, address and activation, four more text views, a circular image and
 * two floating action buttons. It also declares an abstract setter for an EmployeesDataModel.
 * Static factories inflate the layout or bind to an existing view; overloads without a component
 * forward to their twins with DataBindingUtil's default component. Unlike ActivityProfileBinding,
 * this class declares no field or getter for its model, so storing and applying it is left wholly
 * to the subclass that implements the setter.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.model.EmployeesDataModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CustomEmployeesRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton editEmp;

  /**
   * A FloatingActionButton exposed under the name ivMessage as it stands.
   */
  @NonNull
  public final FloatingActionButton ivMessage;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView tvUserActivation;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final TextView userEmail;

  /**
   * CircleImageView from the hdodenhof library; loading an image into it is left to the caller.
   */
  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userMobileNo;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhoneNo;

  /**
   * Thirteen views are assigned in parameter order, so a subclass must pass them in exactly this
   * order or fields would reference the wrong widgets.
   */
  protected CustomEmployeesRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton editEmp, FloatingActionButton ivMessage, TextView textView35,
      TextView textView37, TextView textView38, TextView textView39, TextView tvUserActivation,
      TextView userAddress, TextView userEmail, CircleImageView userImage, TextView userMobileNo,
      TextView userName, TextView userPhoneNo) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.editEmp = editEmp;
    this.ivMessage = ivMessage;
    this.textView35 = textView35;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.tvUserActivation = tvUserActivation;
    this.userAddress = userAddress;
    this.userEmail = userEmail;
    this.userImage = userImage;
    this.userMobileNo = userMobileNo;
    this.userName = userName;
    this.userPhoneNo = userPhoneNo;
  }

  /**
   * Implemented by the subclass; null is allowed by the annotation. No getter exists here, so
   * callers cannot read the model back through this type.
   */
  public abstract void setEmployeesDataModel(@Nullable EmployeesDataModel employeesDataModel);

  @NonNull
  public static CustomEmployeesRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only uses root's layout params, the usual
    // choice for a list row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomEmployeesRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parented inflation resolves R.layout.custom_employees_recycler_view through inflateInternal.
    return ViewDataBinding.<CustomEmployeesRecyclerViewBinding>inflateInternal(inflater, R.layout.custom_employees_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomEmployeesRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomEmployeesRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must attach the returned root.
    return ViewDataBinding.<CustomEmployeesRecyclerViewBinding>inflateInternal(inflater, R.layout.custom_employees_recycler_view, null, false, component);
  }

  public static CustomEmployeesRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomEmployeesRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this layout id on the view, and the cast narrows it to this
    // type.
    return (CustomEmployeesRecyclerViewBinding)bind(component, view, R.layout.custom_employees_recycler_view);
  }
}
