/*
 * Holds typed references to the views of the adapter_item_my_create_wait layout and offers two
 * ways to get them: inflating that layout, or wrapping a view already inflated from it. Each
 * inflate and bind overload without a component argument fetches the default binding component and
 * forwards to the overload that takes one. That overload calls the ViewDataBinding helpers with
 * this layout's resource id. The eight view fields are final and set once by a subclass
 * constructor, so they can be read as soon as inflate or bind returns.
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

public abstract class AdapterItemMyCreateWaitBinding extends ViewDataBinding {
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
   * A subclass must pass every view it has already found in the layout. The local field count goes
   * to ViewDataBinding and says how many observable fields the binding tracks.
   */
  protected AdapterItemMyCreateWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHadSubmitImage, ImageView ivStayDeal, TextView tvStayDeal,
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
  public static AdapterItemMyCreateWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemMyCreateWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still supplies layout parameters for the
    // inflated view but does not add it. When it is true, the view is added to root.
    return ViewDataBinding.<AdapterItemMyCreateWaitBinding>inflateInternal(inflater, R.layout.adapter_item_my_create_wait, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemMyCreateWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemMyCreateWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the inflated root gets no layout parameters from a
    // container and is not added anywhere, so the caller must place it.
    return ViewDataBinding.<AdapterItemMyCreateWaitBinding>inflateInternal(inflater, R.layout.adapter_item_my_create_wait, null, false, component);
  }

  @NonNull
  public static AdapterItemMyCreateWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemMyCreateWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_item_my_create_wait. A view from another
    // layout would not yield this binding type.
    return (AdapterItemMyCreateWaitBinding)bind(component, view, R.layout.adapter_item_my_create_wait);
  }
}
