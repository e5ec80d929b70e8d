/*
 * Abstract binding for the group_chat_dialogs_view layout that combines a title TextView, a close
 * ImageView and two nested bindings for included layouts, filterView and usersList. Its static
 * factories inflate that layout or bind an existing view, always through the data binding library
 * using the layout id. It declares no variables and keeps no data of its own.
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

import com.zalmeno.carmanenosadmin.R;

public abstract class GroupChatDialogsViewBinding extends ViewDataBinding {
  /**
   * This field is the nested binding of an included layout rather than a plain view, and the
   * included layout's views are reached through it.
   */
  @NonNull
  public final AddGroupFilterDialogViewBinding filterView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UsersListDialogViewBinding usersList;

  /**
   * Stores the nested bindings and views handed in by a subclass that has already mapped them.
   */
  protected GroupChatDialogsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddGroupFilterDialogViewBinding filterView, ImageView ivClose, TextView tvTitle,
      UsersListDialogViewBinding usersList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterView = filterView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.usersList = usersList;
  }

  @NonNull
  public static GroupChatDialogsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent when none is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupChatDialogsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<GroupChatDialogsViewBinding>inflateInternal(inflater, R.layout.group_chat_dialogs_view, root, attachToRoot, component);
  }

  @NonNull
  public static GroupChatDialogsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupChatDialogsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root.
    return ViewDataBinding.<GroupChatDialogsViewBinding>inflateInternal(inflater, R.layout.group_chat_dialogs_view, null, false, component);
  }

  public static GroupChatDialogsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupChatDialogsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from group_chat_dialogs_view.
    return (GroupChatDialogsViewBinding)bind(component, view, R.layout.group_chat_dialogs_view);
  }
}
