/*
 * Declares the typed view fields and the bindable click listener for the fragment_user_service
 * layout, along with static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the fields through the
 * protected constructor and implements setListener.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public abstract class FragmentUserServiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout viewDeviceActivateLayout;

  @NonNull
  public final LinearLayout viewDownloadCenterLayout;

  @NonNull
  public final LinearLayout viewHelpCenterLayout;

  @NonNull
  public final LinearLayout viewUpdateCenterLayout;

  /**
   * Holds whatever the subclass's setListener last stored. It is null until the first call, and
   * getListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected FragmentUserServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout viewDeviceActivateLayout,
      LinearLayout viewDownloadCenterLayout,
      LinearLayout viewHelpCenterLayout,
      LinearLayout viewUpdateCenterLayout) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
    // four view fields below are final and are fixed once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewDeviceActivateLayout = viewDeviceActivateLayout;
    this.viewDownloadCenterLayout = viewDownloadCenterLayout;
    this.viewHelpCenterLayout = viewHelpCenterLayout;
    this.viewUpdateCenterLayout = viewUpdateCenterLayout;
  }

  @NonNull
  public static FragmentUserServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserServiceBinding>inflateInternal(inflater, R.layout.fragment_user_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is left detached and takes no layout
    // params from a parent.
    return ViewDataBinding.<FragmentUserServiceBinding>inflateInternal(inflater, R.layout.fragment_user_service, null, false, component);
  }

  public static FragmentUserServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from fragment_user_service. The cast assumes the view
    // belongs to that layout.
    return (FragmentUserServiceBinding)bind(component, view, R.layout.fragment_user_service);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * The subclass stores the value in mListener and schedules the views to receive it.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
