/*
 * Defines the typed binding for the task detail list item layout. It exposes seven views as public
 * final fields: one ImageView, four TextViews and two ConstraintLayouts. The inflate overloads
 * without a component argument pass the default binding component to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal with adapter_item_task_detail_list. The bind
 * overloads follow the same pattern through ViewDataBinding.bind. The fields can be set only by
 * the protected constructor, so any subclass must hand in every view.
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

public abstract class AdapterItemTaskDetailListBinding extends ViewDataBinding {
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
   * The views arrive already resolved. _localFieldCount goes to ViewDataBinding, which uses it to
   * size the set of observable fields tracked.
   */
  protected AdapterItemTaskDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHadSubmitImage,
      TextView tvTaskContent,
      TextView tvTaskSubmitName,
      TextView tvTaskTime,
      TextView tvTaskTitle,
      ConstraintLayout viewTaskBaseLayout,
      ConstraintLayout viewTaskItemLayout) {
    // Runs before the final fields are assigned, as the Java language requires for super calls.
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
  public static AdapterItemTaskDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemTaskDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the typed binding.
    return ViewDataBinding.<AdapterItemTaskDetailListBinding>inflateInternal(inflater, R.layout.adapter_item_task_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemTaskDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parent-less inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemTaskDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root is detached, and the caller places it in
    // a hierarchy.
    return ViewDataBinding.<AdapterItemTaskDetailListBinding>inflateInternal(inflater, R.layout.adapter_item_task_detail_list, null, false, component);
  }

  public static AdapterItemTaskDetailListBinding bind(@NonNull View view) {
    // Binds an already inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemTaskDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type. The view must come from adapter_item_task_detail_list,
    // whose id is passed to ViewDataBinding.bind.
    return (AdapterItemTaskDetailListBinding)bind(component, view, R.layout.adapter_item_task_detail_list);
  }
}
