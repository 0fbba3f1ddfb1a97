/*
 * Declares typed fields for the views of the add-video dialog layout, a bindable click-listener
 * property, and static factories that inflate or bind that layout. Each factory without a
 * component argument forwards to a deprecated overload with the default component. That overload
 * calls inflateInternal or bind with R.layout.dialog_add_video. A subclass fills the final view
 * fields through the protected constructor and implements setListener; getListener reads the value
 * back.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public abstract class DialogAddVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBaseImageAddImage;

  @NonNull
  public final ImageView ivSmallLine;

  @NonNull
  public final TextView tvAddVideoButton;

  @NonNull
  public final TextView tvAddVideoCancel;

  /**
   * Typed as ImageView, matching the cast the subclass applies to this slot.
   */
  @NonNull
  public final ImageView tvBigLine;

  @NonNull
  public final TextView tvVideoFromAlbum;

  /**
   * Holds the layout's ConstraintLayout, which the subclass takes from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final ConstraintLayout viewAddImageLayout;

  @NonNull
  public final View viewAddVideoButton;

  @NonNull
  public final View viewAddVideoCancel;

  @NonNull
  public final View viewVideoFromAlbum;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0. The view arguments are stored unchanged in the order the subclass supplies.
   */
  protected DialogAddVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBaseImageAddImage, ImageView ivSmallLine, TextView tvAddVideoButton,
      TextView tvAddVideoCancel, ImageView tvBigLine, TextView tvVideoFromAlbum,
      ConstraintLayout viewAddImageLayout, View viewAddVideoButton, View viewAddVideoCancel,
      View viewVideoFromAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBaseImageAddImage = ivBaseImageAddImage;
    this.ivSmallLine = ivSmallLine;
    this.tvAddVideoButton = tvAddVideoButton;
    this.tvAddVideoCancel = tvAddVideoCancel;
    this.tvBigLine = tvBigLine;
    this.tvVideoFromAlbum = tvVideoFromAlbum;
    this.viewAddImageLayout = viewAddImageLayout;
    this.viewAddVideoButton = viewAddVideoButton;
    this.viewAddVideoCancel = viewAddVideoCancel;
    this.viewVideoFromAlbum = viewVideoFromAlbum;
  }

  /**
   * Implementations must store the listener and schedule a rebind, so the views pick it up on the
   * next executeBindings.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form follows LayoutInflater's rules: a non-null root with attachToRoot
    // false only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddVideoBinding>inflateInternal(inflater, R.layout.dialog_add_video, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<DialogAddVideoBinding>inflateInternal(inflater, R.layout.dialog_add_video, null, false, component);
  }

  public static DialogAddVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from dialog_add_video, using the given component, and
    // casts the result to this type.
    return (DialogAddVideoBinding)bind(component, view, R.layout.dialog_add_video);
  }
}
