/*
 * Binds the flow-usage layout and exposes eleven final view fields: a CircleProgressView, an
 * ImageView, a RecyclerView, a TitleBarView, five TextViews and two plain backing Views. Unlike
 * the listener-carrying bindings beside it, it declares no bindable variable. It therefore only
 * locates views, and callers fill them in directly. Instances come from the inflate overloads,
 * which all reach inflateInternal with R.layout.fragment_flow, or from bind on an existing root
 * view. The overloads without a component forward DataBindingUtil's default component.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.CircleProgressView;
import com.dorrefen.live.f8.helper.ui.view.TitleBarView;

public abstract class FragmentFlowBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressView cpvFlowUseDesc;

  @NonNull
  public final ImageView ivFlowBg;

  @NonNull
  public final RecyclerView rvFlow;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvFlowUseDesc;

  @NonNull
  public final TextView tvRemainFlow;

  @NonNull
  public final TextView tvTotalFlow;

  @NonNull
  public final TextView tvUsedFlow;

  @NonNull
  public final TextView tvUsedFlowPercent;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewTopLayout;

  /**
   * Each view argument is stored once in a final field. _localFieldCount tells the base class how
   * many observable fields the subclass tracks.
   */
  protected FragmentFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressView cpvFlowUseDesc,
      ImageView ivFlowBg,
      RecyclerView rvFlow,
      TitleBarView tbvTitle,
      TextView tvFlowUseDesc,
      TextView tvRemainFlow,
      TextView tvTotalFlow,
      TextView tvUsedFlow,
      TextView tvUsedFlowPercent,
      View viewBg,
      View viewTopLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpvFlowUseDesc = cpvFlowUseDesc;
    this.ivFlowBg = ivFlowBg;
    this.rvFlow = rvFlow;
    this.tbvTitle = tbvTitle;
    this.tvFlowUseDesc = tvFlowUseDesc;
    this.tvRemainFlow = tvRemainFlow;
    this.tvTotalFlow = tvTotalFlow;
    this.tvUsedFlow = tvUsedFlow;
    this.tvUsedFlowPercent = tvUsedFlowPercent;
    this.viewBg = viewBg;
    this.viewTopLayout = viewTopLayout;
  }

  @NonNull
  public static FragmentFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component and behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; root may be null.
    return ViewDataBinding.<FragmentFlowBinding>inflateInternal(inflater, R.layout.fragment_flow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentFlowBinding>inflateInternal(inflater, R.layout.fragment_flow, null, false, component);
  }

  public static FragmentFlowBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binder by the fragment_flow layout id and narrows the result to this type.
    return (FragmentFlowBinding)bind(component, view, R.layout.fragment_flow);
  }
}
