/*
 * Typed view holder for the activity_device_activate_success layout: a TitleBarView and five
 * TextViews assigned once by the generated subclass, plus one bindable click listener. The inflate
 * and bind factories forward to ViewDataBinding with this layout id. The shorter overloads fill in
 * DataBindingUtil's default component and, for inflate(inflater), a null parent. Views pick up a
 * new listener only after setListener records it and a binding pass runs.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.TitleBarView;

public abstract class ActivityDeviceActivateSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDeviceCombo;

  @NonNull
  public final TextView tvDeviceSerial;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvUserName;

  /**
   * Read by the subclass during binding; assigning it without setListener leaves the close view on
   * its old handler.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ActivityDeviceActivateSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarView tbvTitle,
      TextView tvClose,
      TextView tvDeviceCombo,
      TextView tvDeviceSerial,
      TextView tvPhoneNumber,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbvTitle = tbvTitle;
    this.tvClose = tvClose;
    this.tvDeviceCombo = tvDeviceCombo;
    this.tvDeviceSerial = tvDeviceSerial;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityDeviceActivateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceActivateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null there is no parent to attach to or take layout parameters from, whatever
    // attachToRoot says.
    return ViewDataBinding.<ActivityDeviceActivateSuccessBinding>inflateInternal(inflater, R.layout.activity_device_activate_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceActivateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceActivateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceActivateSuccessBinding>inflateInternal(inflater, R.layout.activity_device_activate_success, null, false, component);
  }

  public static ActivityDeviceActivateSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceActivateSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from this layout in a binding instead of inflating anew.
    return (ActivityDeviceActivateSuccessBinding)bind(component, view, R.layout.activity_device_activate_success);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
