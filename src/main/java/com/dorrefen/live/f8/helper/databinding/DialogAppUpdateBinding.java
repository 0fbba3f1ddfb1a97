/*
 * Declares the views of the app-update dialog as typed fields, a bindable click-listener property,
 * and static entry points that inflate dialog_app_update or bind an existing view to it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work. The subclass supplies the seven views through the constructor and
 * implements setListener.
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

public abstract class DialogAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * Not given to the listener by the subclass, so only ivClose, tvTip and tvUpdate react to
   * clicks.
   */
  @NonNull
  public final ImageView ivTotalBg;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvTip;

  /**
   * One of the three views that receive the shared listener, together with ivClose and tvTip.
   */
  @NonNull
  public final TextView tvUpdate;

  /**
   * Null until setListener runs; getListener returns whatever was last stored, including null.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The layout root is not a parameter here; the subclass keeps it in its own field.
   */
  protected DialogAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivTotalBg, TextView tvCurrentVersion, TextView tvDesc,
      TextView tvNewVersion, TextView tvTip, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivTotalBg = ivTotalBg;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvDesc = tvDesc;
    this.tvNewVersion = tvNewVersion;
    this.tvTip = tvTip;
    this.tvUpdate = tvUpdate;
  }

  /**
   * The implementation decides which views receive the listener and when the listener is applied.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a non-null root with attachToRoot true adds the inflated view to root as well.
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, null, false, component);
  }

  public static DialogAppUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates or returns the binding for a view inflated from dialog_app_update, cast to this
    // type.
    return (DialogAppUpdateBinding)bind(component, view, R.layout.dialog_app_update);
  }
}
