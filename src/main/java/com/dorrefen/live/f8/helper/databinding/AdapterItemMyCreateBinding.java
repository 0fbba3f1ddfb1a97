/*
 * Holds the eight views of the adapter_item_my_create layout as final fields: two ImageViews, four
 * TextViews and two ConstraintLayout containers. Static inflate methods build the layout from a
 * LayoutInflater, either under a parent or standalone. Static bind methods wrap an existing view
 * tree. Each public overload without a component gets DataBindingUtil's default component and
 * forwards to the deprecated overload that takes one. Those overloads pass
 * R.layout.adapter_item_my_create to ViewDataBinding. A concrete subclass must supply the views,
 * because this class is abstract.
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

public abstract class AdapterItemMyCreateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHadSubmitImage;

  /**
   * This field and tvStayDeal are the two views that this layout has beyond the shared task-item
   * fields.
   */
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
   * Assigns the eight views the subclass passes in and forwards the component, root and number of
   * observed fields to ViewDataBinding. Nothing is looked up here.
   */
  protected AdapterItemMyCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHadSubmitImage, ImageView ivStayDeal, TextView tvStayDeal, TextView tvTaskContent,
      TextView tvTaskTime, TextView tvTaskTitle, ConstraintLayout viewTaskBaseLayout,
      ConstraintLayout viewTaskItemLayout) {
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
  public static AdapterItemMyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and delegates, so only one overload names the layout for
    // inflation with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static AdapterItemMyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is passed to the inflation call but the row is not added to
    // it. With true, the row is added to root as well as returned.
    return ViewDataBinding.<AdapterItemMyCreateBinding>inflateInternal(inflater, R.layout.adapter_item_my_create, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemMyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AdapterItemMyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view hierarchy has no parent until the
    // caller attaches it.
    return ViewDataBinding.<AdapterItemMyCreateBinding>inflateInternal(inflater, R.layout.adapter_item_my_create, null, false, component);
  }

  @NonNull
  public static AdapterItemMyCreateBinding bind(@NonNull View view) {
    // Fetches the default component before delegating, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AdapterItemMyCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-typed binding that ViewDataBinding returns for this view and layout id to
    // this class.
    return (AdapterItemMyCreateBinding)bind(component, view, R.layout.adapter_item_my_create);
  }
}
