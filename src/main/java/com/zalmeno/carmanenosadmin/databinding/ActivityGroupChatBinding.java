/*
 * Exposes the views of the activity_group_chat layout as final typed fields and creates the
 * binding from that layout id. Every inflate overload ends in ViewDataBinding.inflateInternal, and
 * every bind overload ends in ViewDataBinding.bind. DataBindingUtil's default component stands in
 * when the caller gives none. The protected constructor receives the matched views from a subclass
 * and stores each one once.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.carmanenosadmin.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityGroupChatBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout2;

  /**
   * fragManager is a plain FrameLayout view reference and holds no fragment state of its own.
   */
  @NonNull
  public final FrameLayout fragManager;

  @NonNull
  public final ImageView ivAddGroup;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvChatGroups;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive by position. The two ImageView parameters, ivAddGroup then ivBack, could be
   * swapped without a type error, so their order matters.
   */
  protected ActivityGroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout2, FrameLayout fragManager, ImageView ivAddGroup, ImageView ivBack,
      RecyclerView rvChatGroups, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout2 = appBarLayout2;
    this.fragManager = fragManager;
    this.ivAddGroup = ivAddGroup;
    this.ivBack = ivBack;
    this.rvChatGroups = rvChatGroups;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null, and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_group_chat, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding. With attachToRoot true the views
    // join root. Otherwise root only provides layout parameters.
    return ViewDataBinding.<ActivityGroupChatBinding>inflateInternal(inflater, R.layout.activity_group_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no XML layout parameters until the caller adds
    // it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_group_chat, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupChatBinding>inflateInternal(inflater, R.layout.activity_group_chat, null, false, component);
  }

  public static ActivityGroupChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityGroupChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_group_chat layout. The layout id
    // selects the binding DataBindingUtil builds.
    return (ActivityGroupChatBinding)bind(component, view, R.layout.activity_group_chat);
  }
}
