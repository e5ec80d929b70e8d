/*
 * Typed handle on the reports_custom_view layout that exposes its seven TextViews as final fields,
 * so callers never look views up by id. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.reports_custom_view, and the overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The bind methods wrap a view
 * already inflated from that layout instead of inflating a new one. The class is abstract, so the
 * object handed back is a subclass that passes the view references to the protected constructor.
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

public abstract class ReportsCustomViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvItemNo;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPartnersNo;

  @NonNull
  public final TextView tvPartnersNoTag;

  /**
   * The views are passed in rather than looked up, so each field is fixed for the life of the
   * binding; _localFieldCount goes to the base class unchanged.
   */
  protected ReportsCustomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmail, TextView tvItemNo, TextView tvMobile, TextView tvMobileTag, TextView tvName,
      TextView tvPartnersNo, TextView tvPartnersNoTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmail = tvEmail;
    this.tvItemNo = tvItemNo;
    this.tvMobile = tvMobile;
    this.tvMobileTag = tvMobileTag;
    this.tvName = tvName;
    this.tvPartnersNo = tvPartnersNo;
    this.tvPartnersNoTag = tvPartnersNoTag;
  }

  @NonNull
  public static ReportsCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that hold no binding component of their own still get
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportsCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters for the top view.
    return ViewDataBinding.<ReportsCustomViewBinding>inflateInternal(inflater, R.layout.reports_custom_view, root, attachToRoot, component);
  }

  @NonNull
  public static ReportsCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportsCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters on the layout's top element are not applied; use
    // the root overload when inflating into a container.
    return ViewDataBinding.<ReportsCustomViewBinding>inflateInternal(inflater, R.layout.reports_custom_view, null, false, component);
  }

  public static ReportsCustomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportsCustomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a reports_custom_view inflation.
    return (ReportsCustomViewBinding)bind(component, view, R.layout.reports_custom_view);
  }
}
