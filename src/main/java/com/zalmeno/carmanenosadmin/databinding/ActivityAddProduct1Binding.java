/*
 * Typed holder for the views of the activity_add_product1 layout, exposing each one as a final
 * field so callers skip findViewById. The static inflate overloads create the layout and its
 * binding together, while bind wraps a view that already exists. Each shorter overload fills in
 * DataBindingUtil's default component and forwards to the longer form.
 * ActivityAddProduct1BindingImpl supplies the constructor arguments after locating the views in
 * the tree.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.carmanenosadmin.R;

public abstract class ActivityAddProduct1Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activityAddProduct1;

  @NonNull
  public final Button btnAddCat;

  @NonNull
  public final Button btnAddShop;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout carMakerLayout;

  @NonNull
  public final TextView carMakerSpinner;

  @NonNull
  public final LinearLayout catSpinnerLayout;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar loadListsProgress;

  @NonNull
  public final LinearLayout shopSpinnerLayout;

  @NonNull
  public final TextView spnrCat;

  @NonNull
  public final TextView spnrShop;

  /**
   * Called only by the subclass, with views it has already found; _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the subclass passes zero.
   */
  protected ActivityAddProduct1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout activityAddProduct1, Button btnAddCat, Button btnAddShop, Button btnNext,
      LinearLayout carMakerLayout, TextView carMakerSpinner, LinearLayout catSpinnerLayout,
      LinearLayout group, LinearLayout group2, ImageView ivBack, ProgressBar loadListsProgress,
      LinearLayout shopSpinnerLayout, TextView spnrCat, TextView spnrShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAddProduct1 = activityAddProduct1;
    this.btnAddCat = btnAddCat;
    this.btnAddShop = btnAddShop;
    this.btnNext = btnNext;
    this.carMakerLayout = carMakerLayout;
    this.carMakerSpinner = carMakerSpinner;
    this.catSpinnerLayout = catSpinnerLayout;
    this.group = group;
    this.group2 = group2;
    this.ivBack = ivBack;
    this.loadListsProgress = loadListsProgress;
    this.shopSpinnerLayout = shopSpinnerLayout;
    this.spnrCat = spnrCat;
    this.spnrShop = spnrShop;
  }

  @NonNull
  public static ActivityAddProduct1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddProduct1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding that the data-binding
    // mapper pairs with it.
    return ViewDataBinding.<ActivityAddProduct1Binding>inflateInternal(inflater, R.layout.activity_add_product1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddProduct1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view's layout attributes are not applied until the caller
    // adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddProduct1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddProduct1Binding>inflateInternal(inflater, R.layout.activity_add_product1, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_add_product1 layout, because the
   * two-argument bind casts the result to this type.
   */
  public static ActivityAddProduct1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddProduct1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddProduct1Binding)bind(component, view, R.layout.activity_add_product1);
  }
}
