/*
 * Holds typed references to three views of the fragment_create_chat_group layout and offers static
 * ways to build the binding, either by inflating that layout or by wrapping a view already
 * inflated from it. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which call the ViewDataBinding helpers with the
 * layout id.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmeno.carmanenosadmin.R;

public abstract class FragmentCreateChatGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView rvSelectedUser;

  @NonNull
  public final TextView tvSelectUsers;

  /**
   * The fields are final and set once here from the views a subclass found; _localFieldCount goes
   * to the base class, which sizes its observed-field slots from it.
   */
  protected FragmentCreateChatGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFilter, RecyclerView rvSelectedUser, TextView tvSelectUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.rvSelectedUser = rvSelectedUser;
    this.tvSelectUsers = tvSelectUsers;
  }

  @NonNull
  public static FragmentCreateChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentCreateChatGroupBinding>inflateInternal(inflater, R.layout.fragment_create_chat_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentCreateChatGroupBinding>inflateInternal(inflater, R.layout.fragment_create_chat_group, null, false, component);
  }

  public static FragmentCreateChatGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateChatGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_create_chat_group; a view from another layout
    // does not yield this binding type.
    return (FragmentCreateChatGroupBinding)bind(component, view, R.layout.fragment_create_chat_group);
  }
}
