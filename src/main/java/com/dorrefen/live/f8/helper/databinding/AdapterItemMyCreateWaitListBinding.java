/*
 * Exposes the seven views of the adapter_item_my_create_wait_list layout, including the submitter
 * name text, through final fields. Static inflate and bind overloads create or attach the binding,
 * and the component-free overloads substitute the default binding component before delegating. The
 * shown AdapterItemMyCreateWaitListBindingImpl subclass locates the views and passes them to the
 * protected constructor, so every field is set before any caller can reach it.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public abstract class AdapterItemMyCreateWaitListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHadSubmitImage;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskSubmitName;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final ConstraintLayout viewTaskBaseLayout;

  @NonNull
  public final ConstraintLayout viewTaskItemLayout;

  /**
   * The order of the view parameters matters. The subclass casts entries of its mapped view array
   * positionally into these slots, so reordering them here would misassign views.
   */
  protected AdapterItemMyCreateWaitListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHadSubmitImage, TextView tvTaskContent,
      TextView tvTaskSubmitName, TextView tvTaskTime, TextView tvTaskTitle,
      ConstraintLayout viewTaskBaseLayout, ConstraintLayout viewTaskItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHadSubmitImage = ivHadSubmitImage;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskSubmitName = tvTaskSubmitName;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskTitle = tvTaskTitle;
    this.viewTaskBaseLayout = viewTaskBaseLayout;
    this.viewTaskItemLayout = viewTaskItemLayout;
  }

  @NonNull
  public static AdapterItemMyCreateWaitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemMyCreateWaitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_item_my_create_wait_list and returns the binding attached to the new root
    // view. With attachToRoot true, the view is also added to root.
    return ViewDataBinding.<AdapterItemMyCreateWaitListBinding>inflateInternal(inflater, R.layout.adapter_item_my_create_wait_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemMyCreateWaitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemMyCreateWaitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is left detached without container layout
    // parameters, and the caller must add it.
    return ViewDataBinding.<AdapterItemMyCreateWaitListBinding>inflateInternal(inflater, R.layout.adapter_item_my_create_wait_list, null, false, component);
  }

  @NonNull
  public static AdapterItemMyCreateWaitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemMyCreateWaitListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from adapter_item_my_create_wait_list. The cast relies on the
    // view having come from that layout.
    return (AdapterItemMyCreateWaitListBinding)bind(component, view, R.layout.adapter_item_my_create_wait_list);
  }
}
