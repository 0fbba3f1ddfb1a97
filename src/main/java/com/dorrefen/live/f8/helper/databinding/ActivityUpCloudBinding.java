/*
 * Declares the typed view holder for the activity_up_cloud layout. The five @NonNull fields give
 * direct access to its views, and mListener holds the click listener that the concrete subclass
 * applies to the copy-link image. The inflate overloads all end in inflateInternal with
 * R.layout.activity_up_cloud, and the bind overloads wrap a view that is already inflated from
 * that layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * The listener is set through the abstract setListener, so the subclass decides when the views
 * pick it up.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.TitleBarView;

public abstract class ActivityUpCloudBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCopyUpCloudLink;

  @NonNull
  public final ImageView ivLinkProduce;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvLinkProduce;

  @NonNull
  public final TextView tvLinkProduceTip;

  /**
   * Bindable listener, read through getListener; in the shown subclass it is written in
   * setListener, which also schedules the rebind that hands it to ivCopyUpCloudLink.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The subclass supplies
   * the view arguments from its bindings array, so the slot it reads for each argument must match
   * this parameter order.
   */
  protected ActivityUpCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCopyUpCloudLink,
      ImageView ivLinkProduce,
      TitleBarView tbvTitle,
      TextView tvLinkProduce,
      TextView tvLinkProduceTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopyUpCloudLink = ivCopyUpCloudLink;
    this.ivLinkProduce = ivLinkProduce;
    this.tbvTitle = tbvTitle;
    this.tvLinkProduce = tvLinkProduce;
    this.tvLinkProduceTip = tvLinkProduceTip;
  }

  @NonNull
  public static ActivityUpCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated layout is added to it.
    return ViewDataBinding.<ActivityUpCloudBinding>inflateInternal(inflater, R.layout.activity_up_cloud, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpCloudBinding>inflateInternal(inflater, R.layout.activity_up_cloud, null, false, component);
  }

  public static ActivityUpCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpCloudBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from activity_up_cloud.
    return (ActivityUpCloudBinding)bind(component, view, R.layout.activity_up_cloud);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Abstract so the implementation can mark its dirty bit and request a rebind. Null is accepted
   * and is passed to setOnClickListener on the next binding pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
