/*
 * Declares the binding type for the push-setting dialog. It exposes the root ConstraintLayout,
 * three radio groups, ten radio buttons, caption texts, tvCalculateBps, a delete icon and an OK
 * text, plus a click listener that subclasses attach to views. Static factories inflate
 * R.layout.dialog_push_setting or wrap an already inflated view. The overloads without a component
 * pass DataBindingUtil's default.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public abstract class DialogPushSettingBinding extends ViewDataBinding {
  /**
   * DialogPushSettingBindingImpl gives this icon the click listener.
   */
  @NonNull
  public final ImageView ivDeleteDefinition;

  /**
   * None of the radio buttons or groups is bound to a listener or value here, so reading or
   * changing the selection is left to the caller.
   */
  @NonNull
  public final RadioButton rb1080p;

  @NonNull
  public final RadioButton rb264;

  @NonNull
  public final RadioButton rb265;

  @NonNull
  public final RadioButton rb30fbs;

  @NonNull
  public final RadioButton rb50fbs;

  @NonNull
  public final RadioButton rb540p;

  @NonNull
  public final RadioButton rb720p;

  @NonNull
  public final RadioButton rbHigher;

  @NonNull
  public final RadioButton rbHighest;

  @NonNull
  public final RadioButton rbStandard;

  /**
   * A caller can read each group's current choice through RadioGroup's checked id.
   */
  @NonNull
  public final RadioGroup rgEncodingFps;

  @NonNull
  public final RadioGroup rgEncodingType;

  @NonNull
  public final RadioGroup rgEncodingWidth;

  /**
   * DialogPushSettingBindingImpl passes the layout's root view here, so no separate root field
   * exists.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This view is only looked up, and its text is not bound here.
   */
  @NonNull
  public final TextView tvCalculateBps;

  @NonNull
  public final TextView tvEncodingFps;

  @NonNull
  public final TextView tvEncodingType;

  @NonNull
  public final TextView tvEncodingWidth;

  /**
   * This view receives the same listener as ivDeleteDefinition, so a listener must tell the two
   * apart, for example by view id.
   */
  @NonNull
  public final TextView tvOk;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Parameters follow field order, and the subclass decides which layout slot feeds each one.
   */
  protected DialogPushSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteDefinition,
      RadioButton rb1080p,
      RadioButton rb264,
      RadioButton rb265,
      RadioButton rb30fbs,
      RadioButton rb50fbs,
      RadioButton rb540p,
      RadioButton rb720p,
      RadioButton rbHigher,
      RadioButton rbHighest,
      RadioButton rbStandard,
      RadioGroup rgEncodingFps,
      RadioGroup rgEncodingType,
      RadioGroup rgEncodingWidth,
      ConstraintLayout rootLayout,
      TextView tvCalculateBps,
      TextView tvEncodingFps,
      TextView tvEncodingType,
      TextView tvEncodingWidth,
      TextView tvOk) {
    // The view fields are final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteDefinition = ivDeleteDefinition;
    this.rb1080p = rb1080p;
    this.rb264 = rb264;
    this.rb265 = rb265;
    this.rb30fbs = rb30fbs;
    this.rb50fbs = rb50fbs;
    this.rb540p = rb540p;
    this.rb720p = rb720p;
    this.rbHigher = rbHigher;
    this.rbHighest = rbHighest;
    this.rbStandard = rbStandard;
    this.rgEncodingFps = rgEncodingFps;
    this.rgEncodingType = rgEncodingType;
    this.rgEncodingWidth = rgEncodingWidth;
    this.rootLayout = rootLayout;
    this.tvCalculateBps = tvCalculateBps;
    this.tvEncodingFps = tvEncodingFps;
    this.tvEncodingType = tvEncodingType;
    this.tvEncodingWidth = tvEncodingWidth;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this layout, and attachToRoot controls
    // whether the result joins root.
    return ViewDataBinding.<DialogPushSettingBinding>inflateInternal(inflater, R.layout.dialog_push_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller adds the returned root view.
    return ViewDataBinding.<DialogPushSettingBinding>inflateInternal(inflater, R.layout.dialog_push_setting, null, false, component);
  }

  public static DialogPushSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPushSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view from dialog_push_setting and casts it to this
    // type.
    return (DialogPushSettingBinding)bind(component, view, R.layout.dialog_push_setting);
  }

  @Nullable
  public View.OnClickListener getListener() {
    // Null until setListener stores a listener, or after it stores null.
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
