/*
 * Typed view holder for the adapter_flow_detail_item layout, giving non-null access to its twelve
 * views: images, a progress bar, a ConstraintLayout, text views and a plain View. The inflate
 * overloads end in inflateInternal with that layout id, either attached to a parent or detached.
 * The bind overloads wrap a view that is already inflated. Variants without a component argument
 * use DataBindingUtil.getDefaultComponent(). No bindable variables are declared, so callers set
 * values such as text and progress on these fields directly.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public abstract class AdapterFlowDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlowTitle1;

  @NonNull
  public final ImageView ivFlowTitle2;

  @NonNull
  public final ProgressBar pbFlow;

  /**
   * A named ConstraintLayout field, held in addition to whatever getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvFlowTitle1;

  @NonNull
  public final TextView tvFlowTitle2;

  @NonNull
  public final TextView tvRemainFlow;

  @NonNull
  public final TextView tvTotalFlow;

  @NonNull
  public final TextView tvUsedFlow;

  @NonNull
  public final TextView tvValidTime;

  /**
   * Typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Twelve view arguments, ordered alphabetically by field name. A subclass has to pass them from
   * its bindings array in exactly this order, or views land in the wrong fields.
   */
  protected AdapterFlowDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFlowTitle1,
      ImageView ivFlowTitle2,
      ProgressBar pbFlow,
      ConstraintLayout rootLayout,
      TextView tvExpired,
      TextView tvFlowTitle1,
      TextView tvFlowTitle2,
      TextView tvRemainFlow,
      TextView tvTotalFlow,
      TextView tvUsedFlow,
      TextView tvValidTime,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlowTitle1 = ivFlowTitle1;
    this.ivFlowTitle2 = ivFlowTitle2;
    this.pbFlow = pbFlow;
    this.rootLayout = rootLayout;
    this.tvExpired = tvExpired;
    this.tvFlowTitle1 = tvFlowTitle1;
    this.tvFlowTitle2 = tvFlowTitle2;
    this.tvRemainFlow = tvRemainFlow;
    this.tvTotalFlow = tvTotalFlow;
    this.tvUsedFlow = tvUsedFlow;
    this.tvValidTime = tvValidTime;
    this.viewLine = viewLine;
  }

  @NonNull
  public static AdapterFlowDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFlowDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<AdapterFlowDetailItemBinding>inflateInternal(inflater, R.layout.adapter_flow_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFlowDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFlowDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, for callers that add getRoot() to a parent themselves.
    return ViewDataBinding.<AdapterFlowDetailItemBinding>inflateInternal(inflater, R.layout.adapter_flow_detail_item, null, false, component);
  }

  public static AdapterFlowDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFlowDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from adapter_flow_detail_item.
    return (AdapterFlowDetailItemBinding)bind(component, view, R.layout.adapter_flow_detail_item);
  }
}
