/*
 * Holds the views of the dashboard_custom_view layout: a CardView and two text views, in final
 * fields set once by the constructor. The inflate overloads create a new view tree through
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a tree that already
 * exists. Overloads without a component fall back to DataBindingUtil.getDefaultComponent(). No
 * data variable is declared, so the text views are set by the caller.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.carmanenosadmin.R;

public abstract class DashboardCustomViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView parentLayout;

  @NonNull
  public final TextView tvReportName;

  @NonNull
  public final TextView tvStats;

  /**
   * A subclass supplies the located views in this parameter order. _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected DashboardCustomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView parentLayout, TextView tvReportName, TextView tvStats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
    this.tvReportName = tvReportName;
    this.tvStats = tvStats;
  }

  @NonNull
  public static DashboardCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout parameters, and attachToRoot decides whether the new view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardCustomViewBinding>inflateInternal(inflater, R.layout.dashboard_custom_view, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attaching returns a standalone view that the caller must add
    // somewhere itself.
    return ViewDataBinding.<DashboardCustomViewBinding>inflateInternal(inflater, R.layout.dashboard_custom_view, null, false, component);
  }

  public static DashboardCustomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardCustomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated, matching it against the layout id rather than
    // inflating again.
    return (DashboardCustomViewBinding)bind(component, view, R.layout.dashboard_custom_view);
  }
}
