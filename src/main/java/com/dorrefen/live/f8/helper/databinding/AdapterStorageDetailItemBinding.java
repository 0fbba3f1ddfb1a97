/*
 * Gives typed access to the views of the adapter_storage_detail_item layout: two title icons with
 * texts, a divider, a progress bar and text views for total, used and remaining storage plus
 * validity and expiry. It also provides factories that inflate that layout or wrap a view already
 * inflated from it. The overloads without a component argument delegate to the deprecated
 * overloads with DataBindingUtil's default component. Those reach ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the layout id. The constructor keeps each view handed over by the
 * subclass in a final field. The rootLayout field is the layout's own root ConstraintLayout rather
 * than a child view.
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

public abstract class AdapterStorageDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStorageTitle1;

  @NonNull
  public final ImageView ivStorageTitle2;

  @NonNull
  public final ProgressBar pbStorage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvRemainStorage;

  @NonNull
  public final TextView tvStorageTitle1;

  @NonNull
  public final TextView tvStorageTitle2;

  @NonNull
  public final TextView tvTotalStorage;

  @NonNull
  public final TextView tvUsedStorage;

  @NonNull
  public final TextView tvValidTime;

  @NonNull
  public final View viewLine;

  /**
   * Stores views the subclass found in _root, so they all belong to one inflated item.
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding.
   */
  protected AdapterStorageDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStorageTitle1, ImageView ivStorageTitle2,
      ProgressBar pbStorage, ConstraintLayout rootLayout, TextView tvExpired,
      TextView tvRemainStorage, TextView tvStorageTitle1, TextView tvStorageTitle2,
      TextView tvTotalStorage, TextView tvUsedStorage, TextView tvValidTime, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStorageTitle1 = ivStorageTitle1;
    this.ivStorageTitle2 = ivStorageTitle2;
    this.pbStorage = pbStorage;
    this.rootLayout = rootLayout;
    this.tvExpired = tvExpired;
    this.tvRemainStorage = tvRemainStorage;
    this.tvStorageTitle1 = tvStorageTitle1;
    this.tvStorageTitle2 = tvStorageTitle2;
    this.tvTotalStorage = tvTotalStorage;
    this.tvUsedStorage = tvUsedStorage;
    this.tvValidTime = tvValidTime;
    this.viewLine = viewLine;
  }

  @NonNull
  public static AdapterStorageDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers do not need one. attachToRoot decides whether the item
    // is added to root or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStorageDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterStorageDetailItemBinding>inflateInternal(inflater, R.layout.adapter_storage_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterStorageDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStorageDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters declared on the root element are not applied to the
    // returned view.
    return ViewDataBinding.<AdapterStorageDetailItemBinding>inflateInternal(inflater, R.layout.adapter_storage_detail_item, null, false, component);
  }

  public static AdapterStorageDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterStorageDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from adapter_storage_detail_item, because ViewDataBinding.bind resolves
    // the binding class by this layout id and the result is cast to this type.
    return (AdapterStorageDetailItemBinding)bind(component, view, R.layout.adapter_storage_detail_item);
  }
}
