/*
 * Typed access to the 21 views of the fragment_my_resource_bag layout: a title bar, two
 * CircleProgressView widgets, six ImageViews, eleven TextViews and a RecyclerView. No binding
 * variables are declared, so callers set the views' contents directly through these fields. Every
 * inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with that layout
 * id, and the forms without a component use DataBindingUtil.getDefaultComponent().
 * FragmentMyResourceBagBindingImpl finds the views and passes them to the protected constructor.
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

public abstract class FragmentMyResourceBagBinding extends ViewDataBinding {
  /**
   * CircleProgressView and TitleBarView are the app's own view classes. The cast in the subclass
   * constructor fails if the layout declares a different type under the same id.
   */
  @NonNull
  public final CircleProgressView cpvFlowUseDesc;

  @NonNull
  public final CircleProgressView cpvStorageUseDesc;

  @NonNull
  public final ImageView ivComboBg;

  @NonNull
  public final ImageView ivComboUse;

  @NonNull
  public final ImageView ivFlowBg;

  @NonNull
  public final ImageView ivFlowUse;

  @NonNull
  public final ImageView ivStorageBg;

  @NonNull
  public final ImageView ivStorageUse;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvComboUseDesc;

  @NonNull
  public final TextView tvFlowUseDesc;

  @NonNull
  public final TextView tvRemainFlow;

  @NonNull
  public final TextView tvRemainStorage;

  @NonNull
  public final TextView tvStorageUseDesc;

  @NonNull
  public final TextView tvTotalFlow;

  @NonNull
  public final TextView tvTotalStorage;

  @NonNull
  public final TextView tvUsedFlow;

  @NonNull
  public final TextView tvUsedFlowPercent;

  @NonNull
  public final TextView tvUsedStorage;

  @NonNull
  public final TextView tvUsedStoragePercent;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must match them by
   * name. Swapping two arguments of the same type, such as two TextViews, compiles but wires the
   * wrong view.
   */
  protected FragmentMyResourceBagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleProgressView cpvFlowUseDesc,
      CircleProgressView cpvStorageUseDesc, ImageView ivComboBg, ImageView ivComboUse,
      ImageView ivFlowBg, ImageView ivFlowUse, ImageView ivStorageBg, ImageView ivStorageUse,
      RecyclerView rvData, TitleBarView tbvTitle, TextView tvComboUseDesc, TextView tvFlowUseDesc,
      TextView tvRemainFlow, TextView tvRemainStorage, TextView tvStorageUseDesc,
      TextView tvTotalFlow, TextView tvTotalStorage, TextView tvUsedFlow,
      TextView tvUsedFlowPercent, TextView tvUsedStorage, TextView tvUsedStoragePercent) {
    // _localFieldCount is the number of observable objects the binding tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cpvFlowUseDesc = cpvFlowUseDesc;
    this.cpvStorageUseDesc = cpvStorageUseDesc;
    this.ivComboBg = ivComboBg;
    this.ivComboUse = ivComboUse;
    this.ivFlowBg = ivFlowBg;
    this.ivFlowUse = ivFlowUse;
    this.ivStorageBg = ivStorageBg;
    this.ivStorageUse = ivStorageUse;
    this.rvData = rvData;
    this.tbvTitle = tbvTitle;
    this.tvComboUseDesc = tvComboUseDesc;
    this.tvFlowUseDesc = tvFlowUseDesc;
    this.tvRemainFlow = tvRemainFlow;
    this.tvRemainStorage = tvRemainStorage;
    this.tvStorageUseDesc = tvStorageUseDesc;
    this.tvTotalFlow = tvTotalFlow;
    this.tvTotalStorage = tvTotalStorage;
    this.tvUsedFlow = tvUsedFlow;
    this.tvUsedFlowPercent = tvUsedFlowPercent;
    this.tvUsedStorage = tvUsedStorage;
    this.tvUsedStoragePercent = tvUsedStoragePercent;
  }

  @NonNull
  public static FragmentMyResourceBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyResourceBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it. With attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<FragmentMyResourceBagBinding>inflateInternal(inflater, R.layout.fragment_my_resource_bag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyResourceBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyResourceBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from one and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentMyResourceBagBinding>inflateInternal(inflater, R.layout.fragment_my_resource_bag, null, false, component);
  }

  public static FragmentMyResourceBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyResourceBagBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes that view came from
    // fragment_my_resource_bag.
    return (FragmentMyResourceBagBinding)bind(component, view, R.layout.fragment_my_resource_bag);
  }
}
