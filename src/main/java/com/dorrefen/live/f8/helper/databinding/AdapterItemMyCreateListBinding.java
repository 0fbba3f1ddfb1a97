/*
 * Exposes the seven views of the adapter_item_my_create_list layout as final fields: two
 * ConstraintLayout containers, four TextViews and one ImageView. Static inflate overloads build
 * the layout, either under a parent or standalone. Static bind overloads wrap a tree that is
 * already inflated. Every path reaches ViewDataBinding with R.layout.adapter_item_my_create_list.
 * The fields match those of the complete-list binding. The abstract class gets its view instances
 * from AdapterItemMyCreateListBindingImpl through the protected constructor.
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

public abstract class AdapterItemMyCreateListBinding extends ViewDataBinding {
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

  /**
   * AdapterItemMyCreateListBindingImpl assigns this field from bindings[0], the root of the
   * layout.
   */
  @NonNull
  public final ConstraintLayout viewTaskItemLayout;

  /**
   * Only stores the views. The subclass has already found each one by id and cast it to the
   * declared type before this runs.
   */
  protected AdapterItemMyCreateListBinding(Object _bindingComponent, View _root,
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
  public static AdapterItemMyCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gets DataBindingUtil's default component and forwards, so inflation with a parent happens in
    // one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static AdapterItemMyCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root and also returned inside the binding. With
    // false, it is not added.
    return ViewDataBinding.<AdapterItemMyCreateListBinding>inflateInternal(inflater, R.layout.adapter_item_my_create_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemMyCreateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AdapterItemMyCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent until the caller adds it.
    return ViewDataBinding.<AdapterItemMyCreateListBinding>inflateInternal(inflater, R.layout.adapter_item_my_create_list, null, false, component);
  }

  @NonNull
  public static AdapterItemMyCreateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AdapterItemMyCreateListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-typed binding that ViewDataBinding finds for this view and layout id to this
    // class.
    return (AdapterItemMyCreateListBinding)bind(component, view, R.layout.adapter_item_my_create_list);
  }
}
