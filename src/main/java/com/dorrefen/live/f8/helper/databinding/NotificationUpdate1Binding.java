/*
 * Base binding for the notification_update_1 layout, with three TextView fields and no bindable
 * variables. Static inflate overloads call ViewDataBinding.inflateInternal with that layout id,
 * and bind wraps an existing view. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). It declares no listener field or setter, so callers write
 * to the text views directly.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public abstract class NotificationUpdate1Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTitle;

  protected NotificationUpdate1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvProgress,
      TextView tvSpeed,
      TextView tvTitle) {
    // The three view fields are final and fixed here. The subclass passes a local field count of
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProgress = tvProgress;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NotificationUpdate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationUpdate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationUpdate1Binding>inflateInternal(inflater, R.layout.notification_update_1, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationUpdate1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationUpdate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached, without layout params from a parent.
    return ViewDataBinding.<NotificationUpdate1Binding>inflateInternal(inflater, R.layout.notification_update_1, null, false, component);
  }

  public static NotificationUpdate1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationUpdate1Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type. The view should be the root of a notification_update_1
    // inflation.
    return (NotificationUpdate1Binding)bind(component, view, R.layout.notification_update_1);
  }
}
