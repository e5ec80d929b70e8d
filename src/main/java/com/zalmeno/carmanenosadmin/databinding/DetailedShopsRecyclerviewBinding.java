/*
 * Holds the views of the detailed_shops_recyclerview layout: a SwipeLayout with two
 * ConstraintLayouts, edit and delete buttons, a message button, a round profile image, text views
 * and a plain View. It also holds the bindable AllShopRecord variable that a subclass writes
 * through setAllShopRecord and getAllShopRecord reads back. The view fields are final and set once
 * by the constructor. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id. Each bind overload wraps an existing tree. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.model.AllShopRecord;
import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DetailedShopsRecyclerviewBinding extends ViewDataBinding {
  /**
   * These view references are filled once by the subclass constructor and stay fixed for the life
   * of the binding.
   */
  @NonNull
  public final ConstraintLayout backGroundLayout;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final ConstraintLayout foreGround;

  @NonNull
  public final FloatingActionButton ivMessage;

  @NonNull
  public final CircleImageView profileImage;

  /**
   * Typed as the swipe library's SwipeLayout, so the layout must use that class for this view.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView txtMobileNumber;

  @NonNull
  public final TextView txtOwnerName;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtShopAddress;

  @NonNull
  public final TextView txtShopName;

  @NonNull
  public final View view2;

  @Bindable
  protected AllShopRecord mAllShopRecord;

  /**
   * The eighteen views arrive in name order. A subclass must pass them in exactly this sequence,
   * or the fields receive the wrong views.
   */
  protected DetailedShopsRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout backGroundLayout, ImageButton btnDelete,
      ImageButton btnEdit, ConstraintLayout foreGround, FloatingActionButton ivMessage,
      CircleImageView profileImage, SwipeLayout swipeLayout, TextView textView22, TextView textView23,
      TextView textView24, TextView textView25, TextView textView27, TextView txtMobileNumber,
      TextView txtOwnerName, TextView txtPhoneNumber, TextView txtShopAddress, TextView txtShopName,
      View view2) {
    // Passes the bookkeeping arguments up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backGroundLayout = backGroundLayout;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.foreGround = foreGround;
    this.ivMessage = ivMessage;
    this.profileImage = profileImage;
    this.swipeLayout = swipeLayout;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView27 = textView27;
    this.txtMobileNumber = txtMobileNumber;
    this.txtOwnerName = txtOwnerName;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtShopAddress = txtShopAddress;
    this.txtShopName = txtShopName;
    this.view2 = view2;
  }

  /**
   * Each subclass decides how the record reaches the views. This class only declares the setter
   * and holds the field.
   */
  public abstract void setAllShopRecord(@Nullable AllShopRecord allShopRecord);

  @Nullable
  public AllShopRecord getAllShopRecord() {
    // Returns the last record stored by the subclass, or null if none has been set.
    return mAllShopRecord;
  }

  @NonNull
  public static DetailedShopsRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component. root and attachToRoot keep
    // their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedShopsRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding type that the framework picks for the
    // resulting tree.
    return ViewDataBinding.<DetailedShopsRecyclerviewBinding>inflateInternal(inflater, R.layout.detailed_shops_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static DetailedShopsRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row without a parent, as the next overload passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedShopsRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent layout parameters apply here, so any sizing comes from the layout itself.
    return ViewDataBinding.<DetailedShopsRecyclerviewBinding>inflateInternal(inflater, R.layout.detailed_shops_recyclerview, null, false, component);
  }

  public static DetailedShopsRecyclerviewBinding bind(@NonNull View view) {
    // Uses the default component for a row view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailedShopsRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps the given view tree against this layout id instead of inflating it again.
    return (DetailedShopsRecyclerviewBinding)bind(component, view, R.layout.detailed_shops_recyclerview);
  }
}
