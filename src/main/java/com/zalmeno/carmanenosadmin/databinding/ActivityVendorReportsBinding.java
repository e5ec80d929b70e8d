/*
 * Holds typed references to the views of the activity_vendor_reports layout and offers static
 * factories that inflate it or bind to a view already built from it. It declares no bindable
 * variables, so callers use it only to reach its views, such as the RecyclerView, the
 * SwipeRefreshLayout and the progress bar. Inflate and bind overloads without a component forward
 * to their twins with DataBindingUtil's default component. The twins resolve
 * R.layout.activity_vendor_reports through ViewDataBinding.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalmeno.carmanenosadmin.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityVendorReportsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabSelectDate;

  /**
   * A ConstraintLayout from the layout, exposed under the name fragmentManager as it stands.
   */
  @NonNull
  public final ConstraintLayout fragmentManager;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvVenReports;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * The views are stored in the order given, so a subclass must pass them in this parameter order.
   */
  protected ActivityVendorReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabSelectDate, ConstraintLayout fragmentManager, ImageView ivBack,
      ProgressBar progressBar, RecyclerView rvVenReports, SwipeRefreshLayout swipeLayout) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; with no bindable
    // variables here it is set by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabSelectDate = fabSelectDate;
    this.fragmentManager = fragmentManager;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.rvVenReports = rvVenReports;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static ActivityVendorReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only to compute layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVendorReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or at the no-parent twin below, both naming
    // R.layout.activity_vendor_reports.
    return ViewDataBinding.<ActivityVendorReportsBinding>inflateInternal(inflater, R.layout.activity_vendor_reports, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVendorReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVendorReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view into a hierarchy.
    return ViewDataBinding.<ActivityVendorReportsBinding>inflateInternal(inflater, R.layout.activity_vendor_reports, null, false, component);
  }

  public static ActivityVendorReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVendorReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds or creates the binding for the view using this layout id, and the
    // cast narrows it to this type.
    return (ActivityVendorReportsBinding)bind(component, view, R.layout.activity_vendor_reports);
  }
}
