/*
 * Declares the binding for fragment_edit_shop: five text inputs, a progress bar, five text views
 * and an update button as final references, plus one bindable AllShopRecord. The record sits in a
 * protected field that only the abstract setter writes, and getAllShopRecord reads it back. Static
 * inflate and bind overloads create or attach the binding using the fragment_edit_shop layout id,
 * and the overloads without a component use DataBindingUtil's default one.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.model.AllShopRecord;

public abstract class FragmentEditShopBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final EditText etOwnerName;

  @NonNull
  public final EditText etPhoneNo;

  @NonNull
  public final EditText etShopName;

  /**
   * The progress bar is exposed like the other views; nothing in this class changes its
   * visibility.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The five numbered TextViews are exposed only as view references; no bindable data reaches them
   * here.
   */
  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final Button updateShop;

  @Bindable
  protected AllShopRecord mAllShopRecord;

  /**
   * All twelve views are stored once in final fields; the subclass must pass them in this exact
   * parameter order.
   */
  protected FragmentEditShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etMobileNo, EditText etOwnerName, EditText etPhoneNo,
      EditText etShopName, ProgressBar progressBar, TextView textView26, TextView textView27,
      TextView textView28, TextView textView29, TextView textView30, Button updateShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etMobileNo = etMobileNo;
    this.etOwnerName = etOwnerName;
    this.etPhoneNo = etPhoneNo;
    this.etShopName = etShopName;
    this.progressBar = progressBar;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.updateShop = updateShop;
  }

  /**
   * A subclass must store the record and schedule a rebind so the inputs reflect it.
   */
  public abstract void setAllShopRecord(@Nullable AllShopRecord allShopRecord);

  @Nullable
  public AllShopRecord getAllShopRecord() {
    return mAllShopRecord;
  }

  @NonNull
  public static FragmentEditShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it.
    return ViewDataBinding.<FragmentEditShopBinding>inflateInternal(inflater, R.layout.fragment_edit_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned view is detached.
    return ViewDataBinding.<FragmentEditShopBinding>inflateInternal(inflater, R.layout.fragment_edit_shop, null, false, component);
  }

  public static FragmentEditShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_edit_shop and casts the result to this binding type.
    return (FragmentEditShopBinding)bind(component, view, R.layout.fragment_edit_shop);
  }
}
