/*
 * Binding holder for activity_chat_inbox_tabbed that exposes its FrameLayout container, back
 * ImageView and three TextViews as final fields. The static inflate and bind methods create or
 * attach the binding, and the shorter forms pass DataBindingUtil's default component to the forms
 * that take one.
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

import com.zalmeno.carmanenosadmin.R;

public abstract class ActivityChatInboxTabbedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCusChat;

  @NonNull
  public final TextView tvEmpChat;

  @NonNull
  public final TextView tvVenChat;

  /**
   * Subclasses pass views already found in the tree; the superclass keeps the root and the count
   * of observed fields.
   */
  protected ActivityChatInboxTabbedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragContainer, ImageView ivBack, TextView tvCusChat, TextView tvEmpChat,
      TextView tvVenChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragContainer = fragContainer;
    this.ivBack = ivBack;
    this.tvCusChat = tvCusChat;
    this.tvEmpChat = tvEmpChat;
    this.tvVenChat = tvVenChat;
  }

  @NonNull
  public static ActivityChatInboxTabbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatInboxTabbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding class registered for this layout resource.
    return ViewDataBinding.<ActivityChatInboxTabbedBinding>inflateInternal(inflater, R.layout.activity_chat_inbox_tabbed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatInboxTabbedBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the tree comes back detached and the root's layout attributes go
    // unused until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatInboxTabbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatInboxTabbedBinding>inflateInternal(inflater, R.layout.activity_chat_inbox_tabbed, null, false, component);
  }

  public static ActivityChatInboxTabbedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of an activity_chat_inbox_tabbed layout.
   */
  @Deprecated
  public static ActivityChatInboxTabbedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatInboxTabbedBinding)bind(component, view, R.layout.activity_chat_inbox_tabbed);
  }
}
