/*
 * Holds typed references to the views of the activity_employees_reports layout and builds the
 * binding from that layout id. The inflate overloads call ViewDataBinding.inflateInternal, and the
 * bind overloads call ViewDataBinding.bind. Forms without a component use DataBindingUtil's
 * default. A subclass passes each located view once to the protected constructor, which keeps it
 * in a final field that never changes afterwards.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalmeno.carmanenosadmin.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityEmployeesReportsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabSelectDate;

  /**
   * fragmentManager is a ConstraintLayout view, not a FragmentManager. It can only be used as a
   * view.
   */
  @NonNull
  public final ConstraintLayout fragmentManager;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvEmpReports;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are matched by position, so a subclass must pass views in exactly this order.
   * _localFieldCount tells the base class how many observable fields the subclass will watch.
   */
  protected ActivityEmployeesReportsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabSelectDate, ConstraintLayout fragmentManager,
      ImageView ivBack, LinearLayout linearLayout8, ProgressBar progressBar,
      RecyclerView rvEmpReports, SwipeRefreshLayout swipeLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabSelectDate = fabSelectDate;
    this.fragmentManager = fragmentManager;
    this.ivBack = ivBack;
    this.linearLayout8 = linearLayout8;
    this.progressBar = progressBar;
    this.rvEmpReports = rvEmpReports;
    this.swipeLayout = swipeLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityEmployeesReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null, and delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_employees_reports, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEmployeesReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding. attachToRoot decides whether the
    // views are added to root or root only lends layout parameters to the top view.
    return ViewDataBinding.<ActivityEmployeesReportsBinding>inflateInternal(inflater, R.layout.activity_employees_reports, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmployeesReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the top view keeps no XML layout parameters until the caller
    // places getRoot() in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_employees_reports, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEmployeesReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach mean the binding's root view is returned detached from any
    // parent.
    return ViewDataBinding.<ActivityEmployeesReportsBinding>inflateInternal(inflater, R.layout.activity_employees_reports, null, false, component);
  }

  public static ActivityEmployeesReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEmployeesReportsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_employees_reports layout. The
    // layout id tells DataBindingUtil which binding to build.
    return (ActivityEmployeesReportsBinding)bind(component, view, R.layout.activity_employees_reports);
  }
}
