/*
 * Exposes the views of the submitted-task item layout: the same image, title, content, time and
 * two container fields as the completed-task holder, plus an extra image and text pair for a
 * pending state. Inflate and bind factories create or attach the holder, and those without a
 * component argument supply DataBindingUtil's default component first. Every path hands this
 * layout's resource id to the base class, so the eight fields line up with that layout.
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

public abstract class AdapterItemHadSubmitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHadSubmitImage;

  @NonNull
  public final ImageView ivStayDeal;

  @NonNull
  public final TextView tvStayDeal;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final ConstraintLayout viewTaskBaseLayout;

  @NonNull
  public final ConstraintLayout viewTaskItemLayout;

  /**
   * Views arrive in a fixed order; because six of the eight are TextView or ConstraintLayout
   * pairs, the compiler cannot catch a swapped argument.
   */
  protected AdapterItemHadSubmitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHadSubmitImage, ImageView ivStayDeal, TextView tvStayDeal,
      TextView tvTaskContent, TextView tvTaskTime, TextView tvTaskTitle,
      ConstraintLayout viewTaskBaseLayout, ConstraintLayout viewTaskItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHadSubmitImage = ivHadSubmitImage;
    this.ivStayDeal = ivStayDeal;
    this.tvStayDeal = tvStayDeal;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskTitle = tvTaskTitle;
    this.viewTaskBaseLayout = viewTaskBaseLayout;
    this.viewTaskItemLayout = viewTaskItemLayout;
  }

  @NonNull
  public static AdapterItemHadSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemHadSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the submitted-task layout; the root argument affects only parenting and layout
    // parameters, not which views the fields hold.
    return ViewDataBinding.<AdapterItemHadSubmitBinding>inflateInternal(inflater, R.layout.adapter_item_had_submit, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemHadSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemHadSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The item is returned unattached, which suits callers that add it to a parent later.
    return ViewDataBinding.<AdapterItemHadSubmitBinding>inflateInternal(inflater, R.layout.adapter_item_had_submit, null, false, component);
  }

  public static AdapterItemHadSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemHadSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated submitted-task layout for this cast to fit.
    return (AdapterItemHadSubmitBinding)bind(component, view, R.layout.adapter_item_had_submit);
  }
}
