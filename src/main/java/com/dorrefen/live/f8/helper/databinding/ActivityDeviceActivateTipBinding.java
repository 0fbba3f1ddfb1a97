/*
 * Typed view holder for the activity_device_activate_tip layout: a TitleBarView, a confirm
 * TextView and a LinearLayout, all assigned once by the generated subclass. It also holds a
 * bindable click listener that the subclass applies to the confirm view. Every inflate and bind
 * overload resolves to ViewDataBinding with this layout id, the shorter ones adding
 * DataBindingUtil's default component.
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
import com.dorrefen.live.f8.helper.ui.view.TitleBarView;

public abstract class ActivityDeviceActivateTipBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final LinearLayout viewTipBg;

  /**
   * Only changed through setListener; a direct assignment would not mark the binding dirty, so the
   * confirm view would keep its previous handler.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityDeviceActivateTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarView tbvTitle,
      TextView tvConfirm,
      LinearLayout viewTipBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbvTitle = tbvTitle;
    this.tvConfirm = tvConfirm;
    this.viewTipBg = viewTipBg;
  }

  @NonNull
  public static ActivityDeviceActivateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this when a parent is known so the root gets that parent's layout parameters;
    // attachToRoot decides whether it is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceActivateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceActivateTipBinding>inflateInternal(inflater, R.layout.activity_device_activate_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceActivateTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceActivateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root view is returned unattached.
    return ViewDataBinding.<ActivityDeviceActivateTipBinding>inflateInternal(inflater, R.layout.activity_device_activate_tip, null, false, component);
  }

  public static ActivityDeviceActivateTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceActivateTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view already inflated from this layout.
    return (ActivityDeviceActivateTipBinding)bind(component, view, R.layout.activity_device_activate_tip);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
