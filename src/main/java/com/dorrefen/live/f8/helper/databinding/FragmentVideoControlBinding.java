/*
 * Base binding for the fragment_video_control layout. It holds eight final view references and a
 * bindable click listener, plus static factories that inflate the layout or bind an existing view.
 * The inflate overloads without a component parameter supply DataBindingUtil.getDefaultComponent()
 * and forward to overloads that call ViewDataBinding.inflateInternal with that layout id. A
 * subclass supplies the views through the protected constructor and decides in setListener which
 * of them receive mListener.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public abstract class FragmentVideoControlBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPlayUrlShare;

  @NonNull
  public final LinearLayout llUpCloudLink;

  @NonNull
  public final LinearLayout llWxVideoShare;

  /**
   * The only TextView among the fields. Unlike the seven layouts, the subclass in this document
   * never gives it the click listener.
   */
  @NonNull
  public final TextView tvMyTaskNum;

  @NonNull
  public final LinearLayout viewCloudServiceLayout;

  @NonNull
  public final LinearLayout viewCreateAdLayout;

  @NonNull
  public final LinearLayout viewLiveInteractLayout;

  @NonNull
  public final LinearLayout viewMyTaskLayout;

  /**
   * Written by the subclass in setListener and null until then. getListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected FragmentVideoControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPlayUrlShare,
      LinearLayout llUpCloudLink,
      LinearLayout llWxVideoShare,
      TextView tvMyTaskNum,
      LinearLayout viewCloudServiceLayout,
      LinearLayout viewCreateAdLayout,
      LinearLayout viewLiveInteractLayout,
      LinearLayout viewMyTaskLayout) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.llPlayUrlShare = llPlayUrlShare;
    this.llUpCloudLink = llUpCloudLink;
    this.llWxVideoShare = llWxVideoShare;
    this.tvMyTaskNum = tvMyTaskNum;
    this.viewCloudServiceLayout = viewCloudServiceLayout;
    this.viewCreateAdLayout = viewCreateAdLayout;
    this.viewLiveInteractLayout = viewLiveInteractLayout;
    this.viewMyTaskLayout = viewMyTaskLayout;
  }

  @NonNull
  public static FragmentVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root. The binding is returned
    // either way.
    return ViewDataBinding.<FragmentVideoControlBinding>inflateInternal(inflater, R.layout.fragment_video_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root stays detached and takes no layout params from a
    // parent.
    return ViewDataBinding.<FragmentVideoControlBinding>inflateInternal(inflater, R.layout.fragment_video_control, null, false, component);
  }

  public static FragmentVideoControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoControlBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type. The view is expected to be the root of a
    // fragment_video_control inflation.
    return (FragmentVideoControlBinding)bind(component, view, R.layout.fragment_video_control);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations store the listener and schedule it to be set on their views.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
