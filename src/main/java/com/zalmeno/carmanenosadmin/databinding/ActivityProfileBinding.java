/*
 * Holds typed references to the views of the activity_profile layout plus the profile record they
 * display, and supplies static factories that either inflate that layout or bind to a view already
 * inflated from it. Each inflate or bind overload without a component argument forwards to its
 * twin, passing DataBindingUtil's default component. The twin then calls
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_profile. A subclass hands the
 * views in through the protected constructor and implements setProfileData, while getProfileData
 * simply reads the shared mProfileData field.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmeno.carmanenosadmin.R;
import com.zalmeno.carmanenosadmin.model.UserProfileRecord;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabChangePass;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivUserImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNo;

  @Bindable
  protected UserProfileRecord mProfileData;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields. The views
   * are stored as given, so a subclass must pass them in exactly this parameter order or fields
   * would point at the wrong widgets.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabChangePass, ImageView ivBack, CircleImageView ivUserImage,
      ProgressBar progressBar, TextView tvAddress, TextView tvEmail, TextView tvMobileNo,
      TextView tvName, TextView tvPhoneNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabChangePass = fabChangePass;
    this.ivBack = ivBack;
    this.ivUserImage = ivUserImage;
    this.progressBar = progressBar;
    this.tvAddress = tvAddress;
    this.tvEmail = tvEmail;
    this.tvMobileNo = tvMobileNo;
    this.tvName = tvName;
    this.tvPhoneNo = tvPhoneNo;
  }

  /**
   * The subclass stores the record, marks it dirty and schedules a rebind. Null is accepted and
   * shows as empty text.
   */
  public abstract void setProfileData(@Nullable UserProfileRecord profileData);

  @Nullable
  public UserProfileRecord getProfileData() {
    return mProfileData;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up or creates the binding for the given view using the
    // activity_profile layout id, and the cast narrows the result to this type.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
