/*
 * Holds typed references to the three text views of the dialog_definition_select layout and one
 * click-listener variable. Static factories either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in inflateInternal or bind with that same layout id, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent(). Callers read the
 * views from the public fields and hand the listener to setListener, whose concrete subclass
 * applies it to the views.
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

public abstract class DialogDefinitionSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHd;

  @NonNull
  public final TextView tvSd;

  @NonNull
  public final TextView tvShd;

  /**
   * Shared by all three text views, and written only through setListener so that a rebind follows
   * each change.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected DialogDefinitionSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHd,
      TextView tvSd,
      TextView tvShd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHd = tvHd;
    this.tvSd = tvSd;
    this.tvShd = tvShd;
  }

  @NonNull
  public static DialogDefinitionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefinitionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDefinitionSelectBinding>inflateInternal(inflater, R.layout.dialog_definition_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDefinitionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefinitionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller gets a detached root view and
    // places it itself.
    return ViewDataBinding.<DialogDefinitionSelectBinding>inflateInternal(inflater, R.layout.dialog_definition_select, null, false, component);
  }

  public static DialogDefinitionSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDefinitionSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_definition_select layout, because that layout id
    // decides which binding class is built.
    return (DialogDefinitionSelectBinding)bind(component, view, R.layout.dialog_definition_select);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
