/*
 * Exposes the views of the activity_item_details layout and holds the ItemsDataModel the layout
 * binds to. The model lives in the @Bindable field mItemsDataModel. setItemsDataModel is left
 * abstract for a subclass, while getItemsDataModel only returns the field. All inflate overloads
 * reach ViewDataBinding.inflateInternal, and all bind overloads reach ViewDataBinding.bind, with
 * the activity_item_details layout id and DataBindingUtil's default component when none is given.
 * The protected constructor takes the located views from a subclass and keeps each in a final
 * field.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.model.ItemsDataModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView AddressTag;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView brandComponentName;

  @NonNull
  public final TextView brandComponentNameTag;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView brandNameTag;

  @NonNull
  public final FloatingActionButton btnBack;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNameTag;

  /**
   * itemRating is a RatingBar, so it is driven by a float rating rather than by text.
   */
  @NonNull
  public final RatingBar itemRating;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final TextView mobileNoTag;

  @NonNull
  public final TextView phoneNo;

  @NonNull
  public final TextView phoneNoTag;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopNameTag;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView vendorName;

  @NonNull
  public final TextView vendorNameTag;

  @NonNull
  public final TextView year;

  @NonNull
  public final TextView yearTag;

  @Bindable
  protected ItemsDataModel mItemsDataModel;

  /**
   * Twenty-seven views arrive by position, twenty-two of them TextViews. A subclass that passes
   * two TextViews in the wrong order gets no type error; the fields would simply point at the
   * wrong views.
   */
  protected ActivityItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView AddressTag, TextView address, TextView brandComponentName,
      TextView brandComponentNameTag, TextView brandName, TextView brandNameTag,
      FloatingActionButton btnBack, CardView cardView2, CardView cardView3, ImageView itemImage,
      TextView itemName, TextView itemNameTag, RatingBar itemRating, TextView mobileNo,
      TextView mobileNoTag, TextView phoneNo, TextView phoneNoTag, TextView shopName,
      TextView shopNameTag, TextView textView31, TextView textView32, TextView textView33,
      TextView textView34, TextView vendorName, TextView vendorNameTag, TextView year,
      TextView yearTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AddressTag = AddressTag;
    this.address = address;
    this.brandComponentName = brandComponentName;
    this.brandComponentNameTag = brandComponentNameTag;
    this.brandName = brandName;
    this.brandNameTag = brandNameTag;
    this.btnBack = btnBack;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemNameTag = itemNameTag;
    this.itemRating = itemRating;
    this.mobileNo = mobileNo;
    this.mobileNoTag = mobileNoTag;
    this.phoneNo = phoneNo;
    this.phoneNoTag = phoneNoTag;
    this.shopName = shopName;
    this.shopNameTag = shopNameTag;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.vendorName = vendorName;
    this.vendorNameTag = vendorNameTag;
    this.year = year;
    this.yearTag = yearTag;
  }

  /**
   * Declared abstract, so the concrete subclass decides how the model is stored and when the views
   * refresh. The parameter may be null.
   */
  public abstract void setItemsDataModel(@Nullable ItemsDataModel itemsDataModel);

  @Nullable
  public ItemsDataModel getItemsDataModel() {
    // Returns the stored reference as is, or null if no model has been set. It reads nothing from
    // the views.
    return mItemsDataModel;
  }

  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component, which may be null, and delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_item_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding. attachToRoot decides whether the
    // views are added to root or root only supplies layout parameters.
    return ViewDataBinding.<ActivityItemDetailsBinding>inflateInternal(inflater, R.layout.activity_item_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_item_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the binding with no parent, so the root view gets no layout parameters from the XML
    // until the caller attaches it.
    return ViewDataBinding.<ActivityItemDetailsBinding>inflateInternal(inflater, R.layout.activity_item_details, null, false, component);
  }

  public static ActivityItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_item_details layout. The layout
    // id tells DataBindingUtil which binding to build for it.
    return (ActivityItemDetailsBinding)bind(component, view, R.layout.activity_item_details);
  }
}
