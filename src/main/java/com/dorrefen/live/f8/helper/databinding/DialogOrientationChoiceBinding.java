/*
 * Binds the dialog_orientation_choice layout, exposing its close image, its landscape and portrait
 * tip text views and a bottom view as public fields. It also holds one click listener for a
 * subclass to apply. Every static inflate and bind overload reaches that layout id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is passed. Callers inflate or bind, set
 * the listener through setListener, and call getListener to see the current one.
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

public abstract class DialogOrientationChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLandscapeTip;

  @NonNull
  public final TextView tvPortraitTip;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBottomLayout;

  /**
   * Change it through setListener rather than directly, since the setter is where a subclass can
   * mark the binding dirty and schedule a rebind.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected DialogOrientationChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvLandscapeTip,
      TextView tvPortraitTip,
      View viewBottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvLandscapeTip = tvLandscapeTip;
    this.tvPortraitTip = tvPortraitTip;
    this.viewBottomLayout = viewBottomLayout;
  }

  @NonNull
  public static DialogOrientationChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrientationChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOrientationChoiceBinding>inflateInternal(inflater, R.layout.dialog_orientation_choice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrientationChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrientationChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, without a parent, so the caller adds the returned root view itself.
    return ViewDataBinding.<DialogOrientationChoiceBinding>inflateInternal(inflater, R.layout.dialog_orientation_choice, null, false, component);
  }

  public static DialogOrientationChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrientationChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from dialog_orientation_choice, because that layout id selects
    // which binding class is built.
    return (DialogOrientationChoiceBinding)bind(component, view, R.layout.dialog_orientation_choice);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
