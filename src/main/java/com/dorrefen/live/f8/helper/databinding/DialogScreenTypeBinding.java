/*
 * Declares the binding type for the screen-type dialog. It exposes a delete icon, the tvPhone and
 * tvWeb texts, and a click listener that subclasses attach to those views. Static factories
 * inflate R.layout.dialog_screen_type or wrap an already inflated view, using DataBindingUtil's
 * default component when none is passed.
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

public abstract class DialogScreenTypeBinding extends ViewDataBinding {
  /**
   * DialogScreenTypeBindingImpl gives all three views the same listener, so a listener must tell
   * them apart, for example by view id.
   */
  @NonNull
  public final ImageView ivDeleteDefinition;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWeb;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The fields are final and assigned only here, and the subclass passes 0 for _localFieldCount.
   */
  protected DialogScreenTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteDefinition,
      TextView tvPhone,
      TextView tvWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteDefinition = ivDeleteDefinition;
    this.tvPhone = tvPhone;
    this.tvWeb = tvWeb;
  }

  @NonNull
  public static DialogScreenTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScreenTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and attachToRoot decides whether the view is added to
    // root.
    return ViewDataBinding.<DialogScreenTypeBinding>inflateInternal(inflater, R.layout.dialog_screen_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScreenTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScreenTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller places the returned view.
    return ViewDataBinding.<DialogScreenTypeBinding>inflateInternal(inflater, R.layout.dialog_screen_type, null, false, component);
  }

  public static DialogScreenTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScreenTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a dialog_screen_type view and casts it to this type.
    return (DialogScreenTypeBinding)bind(component, view, R.layout.dialog_screen_type);
  }

  @Nullable
  public View.OnClickListener getListener() {
    // Null until setListener stores a listener.
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
