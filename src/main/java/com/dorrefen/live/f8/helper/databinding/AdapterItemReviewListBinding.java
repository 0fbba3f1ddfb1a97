/*
 * Gives typed access to the seven views of the adapter_item_review_list layout: task title, time,
 * content, submitter name, submitted image and two constraint containers. Inflate overloads create
 * the view tree, and bind overloads wrap an existing one. Each variant without a component fetches
 * the default binding component first. AdapterItemReviewListBindingImpl, shown later, fills the
 * final fields through the protected constructor.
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

public abstract class AdapterItemReviewListBinding extends ViewDataBinding {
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
   * The parameter order is the contract with the subclass, which fills each slot by casting a
   * fixed index of its mapped view array.
   */
  protected AdapterItemReviewListBinding(Object _bindingComponent, View _root,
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
  public static AdapterItemReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for a freshly inflated adapter_item_review_list. When attachToRoot is
    // true, the new view is also added to root.
    return ViewDataBinding.<AdapterItemReviewListBinding>inflateInternal(inflater, R.layout.adapter_item_review_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view gets no container layout parameters and stays detached.
    return ViewDataBinding.<AdapterItemReviewListBinding>inflateInternal(inflater, R.layout.adapter_item_review_list, null, false, component);
  }

  @NonNull
  public static AdapterItemReviewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemReviewListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_item_review_list.
    return (AdapterItemReviewListBinding)bind(component, view, R.layout.adapter_item_review_list);
  }
}
