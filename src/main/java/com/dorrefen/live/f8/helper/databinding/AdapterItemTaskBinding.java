/*
 * Binds the adapter_item_task layout, exposing sixteen views through final fields. These are the
 * task title, time and content texts, a reject image, and title and image texts for the book,
 * submit and review areas, each area with its own constraint container. Static inflate overloads
 * create the view tree, and bind overloads wrap one already inflated. Component-free overloads
 * fetch the default binding component and forward to the overloads that call ViewDataBinding with
 * this layout's resource id.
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

public abstract class AdapterItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRejectTask;

  @NonNull
  public final TextView tvReviewTaskImage;

  @NonNull
  public final TextView tvReviewTaskTitle;

  @NonNull
  public final TextView tvTaskBookImage;

  @NonNull
  public final TextView tvTaskBookTitle;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskSubmitImage;

  @NonNull
  public final TextView tvTaskSubmitTitle;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final ConstraintLayout viewReviewTaskLayout;

  @NonNull
  public final ConstraintLayout viewTaskBaseLayout;

  @NonNull
  public final ConstraintLayout viewTaskBookLayout;

  @NonNull
  public final ConstraintLayout viewTaskFuntionLayout;

  @NonNull
  public final ConstraintLayout viewTaskItemLayout;

  @NonNull
  public final ConstraintLayout viewTaskSubmitLayout;

  /**
   * A subclass passes every view found in adapter_item_task in this exact order. Each argument is
   * stored once and never reassigned, so the references stay tied to the inflated tree for the
   * binding's lifetime.
   */
  protected AdapterItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRejectTask, TextView tvReviewTaskImage, TextView tvReviewTaskTitle,
      TextView tvTaskBookImage, TextView tvTaskBookTitle, TextView tvTaskContent,
      TextView tvTaskSubmitImage, TextView tvTaskSubmitTitle, TextView tvTaskTime,
      TextView tvTaskTitle, ConstraintLayout viewReviewTaskLayout,
      ConstraintLayout viewTaskBaseLayout, ConstraintLayout viewTaskBookLayout,
      ConstraintLayout viewTaskFuntionLayout, ConstraintLayout viewTaskItemLayout,
      ConstraintLayout viewTaskSubmitLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRejectTask = ivRejectTask;
    this.tvReviewTaskImage = tvReviewTaskImage;
    this.tvReviewTaskTitle = tvReviewTaskTitle;
    this.tvTaskBookImage = tvTaskBookImage;
    this.tvTaskBookTitle = tvTaskBookTitle;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskSubmitImage = tvTaskSubmitImage;
    this.tvTaskSubmitTitle = tvTaskSubmitTitle;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskTitle = tvTaskTitle;
    this.viewReviewTaskLayout = viewReviewTaskLayout;
    this.viewTaskBaseLayout = viewTaskBaseLayout;
    this.viewTaskBookLayout = viewTaskBookLayout;
    this.viewTaskFuntionLayout = viewTaskFuntionLayout;
    this.viewTaskItemLayout = viewTaskItemLayout;
    this.viewTaskSubmitLayout = viewTaskSubmitLayout;
  }

  @NonNull
  public static AdapterItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_item_task. A non-null root supplies layout parameters, and attachToRoot
    // also adds the view to it.
    return ViewDataBinding.<AdapterItemTaskBinding>inflateInternal(inflater, R.layout.adapter_item_task, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is left detached and without container layout parameters until the
    // caller adds it.
    return ViewDataBinding.<AdapterItemTaskBinding>inflateInternal(inflater, R.layout.adapter_item_task, null, false, component);
  }

  @NonNull
  public static AdapterItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_item_task.
    return (AdapterItemTaskBinding)bind(component, view, R.layout.adapter_item_task);
  }
}
