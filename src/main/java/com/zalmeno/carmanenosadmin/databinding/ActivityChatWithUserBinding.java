/*
 * Holds typed references to the views of the activity_chat_with_user layout and gives static ways
 * to create or attach them. Every inflate overload ends in ViewDataBinding.inflateInternal, and
 * every bind overload ends in ViewDataBinding.bind, with that layout id. Forms without a component
 * fill in DataBindingUtil's default. A subclass finds the views and passes them to the protected
 * constructor, which stores each one once in a final field.
 */
package com.zalmeno.carmanenosadmin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalmeno.carmanenosadmin.R;

public abstract class ActivityChatWithUserBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar attachProgressBar;

  @NonNull
  public final ConstraintLayout constraintLayoutInner;

  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView icAttach;

  @NonNull
  public final ImageView icSend;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshChatLayout;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The chat subclass
   * passes 0. Views come in alphabetical field order, not layout order, so a subclass must match
   * each argument to its slot by position.
   */
  protected ActivityChatWithUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar attachProgressBar, ConstraintLayout constraintLayoutInner,
      ConstraintLayout constraintLayoutParent, EditText etMessage, ImageView icAttach,
      ImageView icSend, ImageView ivBack, LinearLayout linearLayout9, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshChatLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachProgressBar = attachProgressBar;
    this.constraintLayoutInner = constraintLayoutInner;
    this.constraintLayoutParent = constraintLayoutParent;
    this.etMessage = etMessage;
    this.icAttach = icAttach;
    this.icSend = icSend;
    this.ivBack = ivBack;
    this.linearLayout9 = linearLayout9;
    this.recyclerView = recyclerView;
    this.swipeRefreshChatLayout = swipeRefreshChatLayout;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityChatWithUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's app-wide default component, which may be null, and passes it to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_chat_with_user, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChatWithUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding. With attachToRoot true the new
    // views are added to root. Otherwise root only supplies layout parameters for the top view.
    return ViewDataBinding.<ActivityChatWithUserBinding>inflateInternal(inflater, R.layout.activity_chat_with_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatWithUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_chat_with_user, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChatWithUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the top view gets no layout parameters from the XML until the
    // caller places getRoot() in a container.
    return ViewDataBinding.<ActivityChatWithUserBinding>inflateInternal(inflater, R.layout.activity_chat_with_user, null, false, component);
  }

  public static ActivityChatWithUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityChatWithUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_chat_with_user layout. The
    // layout id tells DataBindingUtil which binding to build for it.
    return (ActivityChatWithUserBinding)bind(component, view, R.layout.activity_chat_with_user);
  }
}
