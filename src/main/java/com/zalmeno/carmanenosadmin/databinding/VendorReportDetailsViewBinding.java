/*
 * Typed handle on the vendor_report_details_view layout that exposes an ImageView and three
 * TextViews as final fields. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.vendor_report_details_view, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The bind methods wrap a view already inflated from that
 * layout. Nothing here loads an image or sets text; callers fill the views through these fields.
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

public abstract class VendorReportDetailsViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShopName;

  /**
   * The view references are fixed at construction; _localFieldCount passes straight to the base
   * class.
   */
  protected VendorReportDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvMobile, TextView tvName, TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvShopName = tvShopName;
  }

  @NonNull
  public static VendorReportDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, so this is the overload to use when no custom binding component
    // exists.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VendorReportDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<VendorReportDetailsViewBinding>inflateInternal(inflater, R.layout.vendor_report_details_view, root, attachToRoot, component);
  }

  @NonNull
  public static VendorReportDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VendorReportDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout parameters set on the layout's top element are not applied to the
    // returned view.
    return ViewDataBinding.<VendorReportDetailsViewBinding>inflateInternal(inflater, R.layout.vendor_report_details_view, null, false, component);
  }

  public static VendorReportDetailsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VendorReportDetailsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a vendor_report_details_view inflation.
    return (VendorReportDetailsViewBinding)bind(component, view, R.layout.vendor_report_details_view);
  }
}
