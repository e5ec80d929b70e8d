/*
 * Declares the binding for fragment_edit_employee: four text fields and an update button as final
 * view references, plus one bindable EmployeesDataModel. The model sits in a protected field that
 * only the abstract setter, implemented by a subclass, writes; getEmployeesDataModel reads it
 * back. Static inflate and bind overloads build the binding from the layout id, filling in
 * DataBindingUtil's default component when none is given.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.model.EmployeesDataModel;

public abstract class FragmentEditEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etEmployeeName;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final EditText etPhoneNo;

  @NonNull
  public final Button updateEmployee;

  @Bindable
  protected EmployeesDataModel mEmployeesDataModel;

  /**
   * Each view argument must already be the found instance from the layout; they are stored once
   * and never reassigned.
   */
  protected FragmentEditEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etEmployeeName, EditText etMobileNo, EditText etPhoneNo,
      Button updateEmployee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etEmployeeName = etEmployeeName;
    this.etMobileNo = etMobileNo;
    this.etPhoneNo = etPhoneNo;
    this.updateEmployee = updateEmployee;
  }

  /**
   * A subclass must store the model and schedule a rebind so the four text fields show its values.
   */
  public abstract void setEmployeesDataModel(@Nullable EmployeesDataModel employeesDataModel);

  @Nullable
  public EmployeesDataModel getEmployeesDataModel() {
    // Returns the model last passed to the setter, or null before any call.
    return mEmployeesDataModel;
  }

  @NonNull
  public static FragmentEditEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the new view is also added
    // to it.
    return ViewDataBinding.<FragmentEditEmployeeBinding>inflateInternal(inflater, R.layout.fragment_edit_employee, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditEmployeeBinding>inflateInternal(inflater, R.layout.fragment_edit_employee, null, false, component);
  }

  public static FragmentEditEmployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_edit_employee; the result is cast to this binding
    // type.
    return (FragmentEditEmployeeBinding)bind(component, view, R.layout.fragment_edit_employee);
  }
}
