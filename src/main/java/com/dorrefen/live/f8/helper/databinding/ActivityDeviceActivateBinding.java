/*
 * Typed view holder for the activity_device_activate layout, exposing its six EditText inputs, the
 * TitleBarView and four TextViews as final fields set once by the generated subclass. Static
 * inflate and bind overloads all end in ViewDataBinding's inflateInternal or bind with that layout
 * id, the shorter ones supplying DataBindingUtil's default component. A single bindable click
 * listener is read with getListener and must be changed through setListener so the views are
 * updated.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.TitleBarView;

public abstract class ActivityDeviceActivateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBindPhone;

  @NonNull
  public final EditText etCheckCode;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etContactAddress;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvCheckCode;

  @NonNull
  public final TextView tvDeviceCombo;

  @NonNull
  public final TextView tvDeviceSerial;

  @NonNull
  public final TextView tvReset;

  /**
   * Holds the listener last passed to setListener; a direct write here leaves the views with the
   * previous handler because no rebind is scheduled.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Arguments arrive in field order, not layout order; the subclass picks each from its own slot
   * in the mapped array, so adding a view means changing both classes together.
   */
  protected ActivityDeviceActivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBindPhone,
      EditText etCheckCode,
      EditText etConfirmPassword,
      EditText etContactAddress,
      EditText etPassword,
      EditText etUserName,
      TitleBarView tbvTitle,
      TextView tvCheckCode,
      TextView tvDeviceCombo,
      TextView tvDeviceSerial,
      TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBindPhone = etBindPhone;
    this.etCheckCode = etCheckCode;
    this.etConfirmPassword = etConfirmPassword;
    this.etContactAddress = etContactAddress;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.tbvTitle = tbvTitle;
    this.tvCheckCode = tvCheckCode;
    this.tvDeviceCombo = tvDeviceCombo;
    this.tvDeviceSerial = tvDeviceSerial;
    this.tvReset = tvReset;
  }

  @NonNull
  public static ActivityDeviceActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityDeviceActivateBinding>inflateInternal(inflater, R.layout.activity_device_activate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and carries no parent layout
    // parameters until the caller adds it.
    return ViewDataBinding.<ActivityDeviceActivateBinding>inflateInternal(inflater, R.layout.activity_device_activate, null, false, component);
  }

  public static ActivityDeviceActivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceActivateBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding around a view already inflated from this layout instead of inflating a new
    // one.
    return (ActivityDeviceActivateBinding)bind(component, view, R.layout.activity_device_activate);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
