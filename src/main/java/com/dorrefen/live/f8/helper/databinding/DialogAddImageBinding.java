/*
 * Gives typed access to the add-image dialog: its layout container, two images, three text buttons
 * with matching background views and two line images. It also holds one bindable click listener.
 * Inflate and bind overloads without a component argument delegate to the deprecated ones with
 * DataBindingUtil's default component. Those call ViewDataBinding with the dialog_add_image layout
 * id. getListener returns the stored mListener. The concrete subclass implements setListener,
 * which decides which views receive the listener.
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

public abstract class DialogAddImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBaseImageAddImage;

  @NonNull
  public final ImageView ivSmallLine;

  @NonNull
  public final TextView tvAddImageButton;

  @NonNull
  public final TextView tvAddImageCancel;

  /**
   * The declared type here is ImageView, so callers must treat this field as an image view rather
   * than a text view.
   */
  @NonNull
  public final ImageView tvBigLine;

  @NonNull
  public final TextView tvImageFromAlbum;

  @NonNull
  public final View viewAddImageButton;

  @NonNull
  public final View viewAddImageCancel;

  @NonNull
  public final ConstraintLayout viewAddImageLayout;

  @NonNull
  public final View viewImageFromAlbum;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Every view is supplied by the subclass after it has located them in _root. _localFieldCount is
   * the number of observable fields ViewDataBinding watches.
   */
  protected DialogAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBaseImageAddImage, ImageView ivSmallLine, TextView tvAddImageButton,
      TextView tvAddImageCancel, ImageView tvBigLine, TextView tvImageFromAlbum,
      View viewAddImageButton, View viewAddImageCancel, ConstraintLayout viewAddImageLayout,
      View viewImageFromAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBaseImageAddImage = ivBaseImageAddImage;
    this.ivSmallLine = ivSmallLine;
    this.tvAddImageButton = tvAddImageButton;
    this.tvAddImageCancel = tvAddImageCancel;
    this.tvBigLine = tvBigLine;
    this.tvImageFromAlbum = tvImageFromAlbum;
    this.viewAddImageButton = viewAddImageButton;
    this.viewAddImageCancel = viewAddImageCancel;
    this.viewAddImageLayout = viewAddImageLayout;
    this.viewImageFromAlbum = viewImageFromAlbum;
  }

  @NonNull
  public static DialogAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used. attachToRoot true adds the dialog content to root, while
    // false takes only layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddImageBinding>inflateInternal(inflater, R.layout.dialog_add_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a view with no parent, which fits dialogs that install their content view
    // themselves.
    return ViewDataBinding.<DialogAddImageBinding>inflateInternal(inflater, R.layout.dialog_add_image, null, false, component);
  }

  public static DialogAddImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddImageBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by the dialog_add_image layout id, so the cast
    // only holds for a view inflated from that layout.
    return (DialogAddImageBinding)bind(component, view, R.layout.dialog_add_image);
  }

  @Nullable
  public View.OnClickListener getListener() {
    // Returns only what the last setListener call stored, and null before any call.
    return mListener;
  }

  /**
   * An implementation is expected to store the listener and mark it dirty so the next rebind
   * applies it to the dialog's clickable views.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
