/*
 * Abstract binding for the fragment_report_details layout that holds three views: a LinearLayout,
 * a RecyclerView and a title TextView. Its static factories either inflate that layout or attach
 * to a view that is already inflated. Every factory ends in inflateInternal or bind with the
 * layout id, so the object returned is whichever subclass the data binding library maps to that
 * layout.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.carmanenosadmin.R;

public abstract class FragmentReportDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final RecyclerView rvReportDetails;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already resolved; this class only stores them in final fields.
   */
  protected FragmentReportDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout11, RecyclerView rvReportDetails, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout11 = linearLayout11;
    this.rvReportDetails = rvReportDetails;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it or root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentReportDetailsBinding>inflateInternal(inflater, R.layout.fragment_report_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentReportDetailsBinding>inflateInternal(inflater, R.layout.fragment_report_details, null, false, component);
  }

  public static FragmentReportDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_report_details.
    return (FragmentReportDetailsBinding)bind(component, view, R.layout.fragment_report_details);
  }
}
