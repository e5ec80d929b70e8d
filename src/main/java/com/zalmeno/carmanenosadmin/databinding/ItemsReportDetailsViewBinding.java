/*
 * Abstract binding for the items_report_details_view layout, held in a CardView with an ImageView,
 * five LinearLayouts and TextViews paired by name. Each value field such as tvName has a matching
 * field with a Tag suffix, covering category, condition, name, price and year. The class only
 * stores views that a subclass passes in. Its static factories inflate the layout or bind an
 * existing view through the data binding library using the layout id.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.carmanenosadmin.R;

public abstract class ItemsReportDetailsViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * parentLayout is a CardView, unlike the LinearLayout fields.
   */
  @NonNull
  public final CardView parentLayout;

  /**
   * Each value TextView from here on has a twin with the Tag suffix, so changing one usually means
   * checking its pair.
   */
  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryTag;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvConditionTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTag;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearTag;

  /**
   * The arguments are positional, and many neighbouring ones share the TextView or LinearLayout
   * type, so swapping two of them still compiles but stores the wrong views. The order must follow
   * the field order.
   */
  protected ItemsReportDetailsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6,
      CardView parentLayout, TextView tvCategory, TextView tvCategoryTag, TextView tvCondition,
      TextView tvConditionTag, TextView tvName, TextView tvNameTag, TextView tvPrice,
      TextView tvPriceTag, TextView tvYear, TextView tvYearTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.parentLayout = parentLayout;
    this.tvCategory = tvCategory;
    this.tvCategoryTag = tvCategoryTag;
    this.tvCondition = tvCondition;
    this.tvConditionTag = tvConditionTag;
    this.tvName = tvName;
    this.tvNameTag = tvNameTag;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
    this.tvYear = tvYear;
    this.tvYearTag = tvYearTag;
  }

  @NonNull
  public static ItemsReportDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsReportDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the item
    // view later.
    return ViewDataBinding.<ItemsReportDetailsViewBinding>inflateInternal(inflater, R.layout.items_report_details_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsReportDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsReportDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view receives no parent layout parameters.
    return ViewDataBinding.<ItemsReportDetailsViewBinding>inflateInternal(inflater, R.layout.items_report_details_view, null, false, component);
  }

  public static ItemsReportDetailsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsReportDetailsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from items_report_details_view.
    return (ItemsReportDetailsViewBinding)bind(component, view, R.layout.items_report_details_view);
  }
}
