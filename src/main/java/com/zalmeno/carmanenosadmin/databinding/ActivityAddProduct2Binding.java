/*
 * Exposes the views of the activity_add_product2 layout as final, non-null fields: four EditTexts,
 * a rating bar, an image RecyclerView, a loading ProgressBar, labels and buttons. inflate creates
 * the layout and its binding together, and bind attaches to an existing root. The shorter
 * overloads insert DataBindingUtil's default component and delegate to the forms that take a
 * component, which go through ViewDataBinding.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.carmanenosadmin.R;

public abstract class ActivityAddProduct2Binding extends ViewDataBinding {
  @NonNull
  public final ProgressBar addBrandItemLoading;

  @NonNull
  public final Button btnImages;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final EditText edtItemName;

  @NonNull
  public final EditText edtPrice;

  @NonNull
  public final EditText edtYear;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvMakersName;

  @NonNull
  public final TextView tvShopName;

  /**
   * Only subclasses construct it, passing views they have already located; super receives the root
   * and the number of observable fields to watch.
   */
  protected ActivityAddProduct2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar addBrandItemLoading, Button btnImages, Button btnNext, EditText edtDescription,
      EditText edtItemName, EditText edtPrice, EditText edtYear, RecyclerView imageRecycler,
      ImageView ivBack, RatingBar ratingBar, TextView tvCategory, TextView tvMakersName,
      TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBrandItemLoading = addBrandItemLoading;
    this.btnImages = btnImages;
    this.btnNext = btnNext;
    this.edtDescription = edtDescription;
    this.edtItemName = edtItemName;
    this.edtPrice = edtPrice;
    this.edtYear = edtYear;
    this.imageRecycler = imageRecycler;
    this.ivBack = ivBack;
    this.ratingBar = ratingBar;
    this.tvCategory = tvCategory;
    this.tvMakersName = tvMakersName;
    this.tvShopName = tvShopName;
  }

  @NonNull
  public static ActivityAddProduct2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddProduct2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding through inflateInternal with the activity_add_product2 resource, so the
    // result type is tied to that layout.
    return ViewDataBinding.<ActivityAddProduct2Binding>inflateInternal(inflater, R.layout.activity_add_product2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddProduct2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddProduct2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the layout attributes on the root are dropped because
    // there is no parent to interpret them.
    return ViewDataBinding.<ActivityAddProduct2Binding>inflateInternal(inflater, R.layout.activity_add_product2, null, false, component);
  }

  public static ActivityAddProduct2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddProduct2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view should be the root of this layout inflated with data binding.
    return (ActivityAddProduct2Binding)bind(component, view, R.layout.activity_add_product2);
  }
}
