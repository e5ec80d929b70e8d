/*
 * Holds typed references to the views of the app_bar_activity_dashboard layout: a grid, a
 * RecyclerView, a FrameLayout container, a Lottie animation view, two icons, a text view and a
 * report LinearLayout. It also offers static factories to inflate the layout or bind to an
 * existing view built from it. No variables are bound, so callers drive every view through the
 * public fields. Overloads without a component forward to their twins with DataBindingUtil's
 * default component, and those resolve R.layout.app_bar_activity_dashboard.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.carmanenosadmin.R;
import com.airbnb.lottie.LottieAnimationView;

public abstract class AppBarActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dashboardReportView;

  /**
   * A FrameLayout held as a plain view; nothing here places content into it.
   */
  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final GridView gvBrands;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivReload;

  /**
   * A LottieAnimationView from the Lottie library; starting or stopping it is left to the caller.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final RecyclerView rvReports;

  @NonNull
  public final TextView tvCalender;

  /**
   * The eight views are assigned in parameter order, so a subclass must pass them in exactly this
   * order.
   */
  protected AppBarActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dashboardReportView, FrameLayout fragContainer, GridView gvBrands,
      ImageView ivMenu, ImageView ivReload, LottieAnimationView loadingAnimation,
      RecyclerView rvReports, TextView tvCalender) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardReportView = dashboardReportView;
    this.fragContainer = fragContainer;
    this.gvBrands = gvBrands;
    this.ivMenu = ivMenu;
    this.ivReload = ivReload;
    this.loadingAnimation = loadingAnimation;
    this.rvReports = rvReports;
    this.tvCalender = tvCalender;
  }

  @NonNull
  public static AppBarActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only to compute layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each parented inflate path resolves R.layout.app_bar_activity_dashboard here through
    // inflateInternal.
    return ViewDataBinding.<AppBarActivityDashboardBinding>inflateInternal(inflater, R.layout.app_bar_activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<AppBarActivityDashboardBinding>inflateInternal(inflater, R.layout.app_bar_activity_dashboard, null, false, component);
  }

  public static AppBarActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this layout id on the given view, and the cast narrows it
    // to this type.
    return (AppBarActivityDashboardBinding)bind(component, view, R.layout.app_bar_activity_dashboard);
  }
}
