/*
 * Holds the views of the history-live item layout: a cover image, a share container, time and
 * title text views, and a generic checkbox view. Static factories inflate that layout or bind an
 * existing root, and the overloads without a component pass DataBindingUtil's default component to
 * the overloads that accept one. All creation ends in the base class with this layout's resource
 * id.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public abstract class AdapterItemHistoryLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoverPic;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so code that needs checkable behaviour has to work with it through the
   * View API.
   */
  @NonNull
  public final View viewCheckBox;

  /**
   * All five views come from the inflated root and stay fixed; the base class receives the
   * component, the root and the local field count.
   */
  protected AdapterItemHistoryLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCoverPic, LinearLayout llShare, TextView tvTime,
      TextView tvTitle, View viewCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoverPic = ivCoverPic;
    this.llShare = llShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewCheckBox = viewCheckBox;
  }

  @NonNull
  public static AdapterItemHistoryLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemHistoryLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root together with attachToRoot decides whether the history item is added to a parent
    // straight away.
    return ViewDataBinding.<AdapterItemHistoryLiveBinding>inflateInternal(inflater, R.layout.adapter_item_history_live, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemHistoryLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemHistoryLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the history item's root layout attributes wait until the view is
    // placed in a container.
    return ViewDataBinding.<AdapterItemHistoryLiveBinding>inflateInternal(inflater, R.layout.adapter_item_history_live, null, false, component);
  }

  public static AdapterItemHistoryLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemHistoryLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type fits only when the view is the root of a history-live layout.
    return (AdapterItemHistoryLiveBinding)bind(component, view, R.layout.adapter_item_history_live);
  }
}
