/*
 * Gives typed access to the views of the completed-task item layout: an image, title, content and
 * time text views, and two ConstraintLayout containers. Static inflate overloads create a fresh
 * hierarchy and bind overloads wrap one that already exists; the overloads without a component use
 * DataBindingUtil's default component. All paths reach the base class with the completed-task
 * layout resource id, which keeps the six fields consistent with the views in that layout.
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

public abstract class AdapterItemHadCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHadSubmitImage;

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
   * The order of parameters fixes which view lands in which field, so swapping two TextView
   * arguments would silently put the title in the content field.
   */
  protected AdapterItemHadCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHadSubmitImage, TextView tvTaskContent, TextView tvTaskTime,
      TextView tvTaskTitle, ConstraintLayout viewTaskBaseLayout,
      ConstraintLayout viewTaskItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHadSubmitImage = ivHadSubmitImage;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskTitle = tvTaskTitle;
    this.viewTaskBaseLayout = viewTaskBaseLayout;
    this.viewTaskItemLayout = viewTaskItemLayout;
  }

  @NonNull
  public static AdapterItemHadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemHadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id decides the hierarchy, and root with attachToRoot follows LayoutInflater's
    // usual parenting rules.
    return ViewDataBinding.<AdapterItemHadCompleteBinding>inflateInternal(inflater, R.layout.adapter_item_had_complete, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemHadCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemHadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the completed-task item comes back detached and its root
    // layout attributes are not resolved against a parent.
    return ViewDataBinding.<AdapterItemHadCompleteBinding>inflateInternal(inflater, R.layout.adapter_item_had_complete, null, false, component);
  }

  public static AdapterItemHadCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemHadCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when the view is the root of a completed-task layout; a submitted-task root does
    // not fit this type despite the shared field names.
    return (AdapterItemHadCompleteBinding)bind(component, view, R.layout.adapter_item_had_complete);
  }
}
