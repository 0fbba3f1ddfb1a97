/*
 * Wraps the adapter_item_my_create_complete layout. It has the same eight view fields as the
 * create-item binding: two ImageViews, four TextViews and two ConstraintLayouts. Static inflate
 * overloads produce the layout either under a parent or detached. Static bind overloads wrap a
 * view that is already inflated. The short overloads take DataBindingUtil's default component and
 * forward to the deprecated overloads that take a component, and those pass
 * R.layout.adapter_item_my_create_complete to ViewDataBinding. The class is abstract, so the view
 * instances come from a subclass through the protected constructor.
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

public abstract class AdapterItemMyCreateCompleteBinding extends ViewDataBinding {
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

  /**
   * viewTaskBaseLayout and viewTaskItemLayout are both typed ConstraintLayout, so callers can
   * change constraints without casting.
   */
  @NonNull
  public final ConstraintLayout viewTaskBaseLayout;

  @NonNull
  public final ConstraintLayout viewTaskItemLayout;

  /**
   * Stores the eight views in argument order. A subclass that swaps two arguments of the same
   * type, such as two TextViews, compiles but points the fields at the wrong views.
   */
  protected AdapterItemMyCreateCompleteBinding(Object _bindingComponent, View _root,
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
  public static AdapterItemMyCreateCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards, so every inflate with a parent shares
    // one code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static AdapterItemMyCreateCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag pass straight to the inflation call. attachToRoot true adds
    // the row to root.
    return ViewDataBinding.<AdapterItemMyCreateCompleteBinding>inflateInternal(inflater, R.layout.adapter_item_my_create_complete, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemMyCreateCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AdapterItemMyCreateCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaching off, matching the three-argument form called with null
    // and false.
    return ViewDataBinding.<AdapterItemMyCreateCompleteBinding>inflateInternal(inflater, R.layout.adapter_item_my_create_complete, null, false, component);
  }

  @NonNull
  public static AdapterItemMyCreateCompleteBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do, before binding the existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AdapterItemMyCreateCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the binding found for this view under adapter_item_my_create_complete to this type.
    return (AdapterItemMyCreateCompleteBinding)bind(component, view, R.layout.adapter_item_my_create_complete);
  }
}
