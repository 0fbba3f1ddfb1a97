/*
 * Exposes the seven views of the adapter_item_my_complete_list layout as final fields: two
 * ConstraintLayout containers, four TextViews and one ImageView. Static inflate overloads create
 * the layout from a LayoutInflater, either under a parent or standalone. Static bind overloads
 * wrap a view tree that already exists. Every overload ends in a ViewDataBinding call keyed by
 * R.layout.adapter_item_my_complete_list. The class is abstract, so the view instances always come
 * from a concrete subclass through the protected constructor.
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

public abstract class AdapterItemMyCompleteListBinding extends ViewDataBinding {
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
   * AdapterItemMyCompleteListBindingImpl fills this field with bindings[0], the root of the mapped
   * layout.
   */
  @NonNull
  public final ConstraintLayout viewTaskItemLayout;

  /**
   * Looks up no views itself; the subclass resolves each argument by id before calling.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected AdapterItemMyCompleteListBinding(Object _bindingComponent, View _root,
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
  public static AdapterItemMyCompleteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards the call, so inflation for this layout
    // happens in one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static AdapterItemMyCompleteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root as well as returned. With false,
    // root is passed to the inflation call but the row is not added to it.
    return ViewDataBinding.<AdapterItemMyCompleteListBinding>inflateInternal(inflater, R.layout.adapter_item_my_complete_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemMyCompleteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AdapterItemMyCompleteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it somewhere.
    return ViewDataBinding.<AdapterItemMyCompleteListBinding>inflateInternal(inflater, R.layout.adapter_item_my_complete_list, null, false, component);
  }

  @NonNull
  public static AdapterItemMyCompleteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AdapterItemMyCompleteListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for the given view under this layout's id and casts it to this type.
    return (AdapterItemMyCompleteListBinding)bind(component, view, R.layout.adapter_item_my_complete_list);
  }
}
