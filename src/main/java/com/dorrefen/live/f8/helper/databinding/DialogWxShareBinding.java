/*
 * Gives typed access to the two image views of the share dialog layout and holds one click
 * listener for that layout. Instances come from an inflate overload, which builds the tree from
 * dialog_wx_share, or from bind, which wraps an existing tree. The concrete subclass implements
 * setListener and attaches the listener to both images.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public abstract class DialogWxShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWxGroup;

  @NonNull
  public final ImageView ivWxMoments;

  /**
   * Marked Bindable so that notifyPropertyChanged with the listener id reaches observers. It is
   * null until setListener is called.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Stores the two image views that the subclass took from the mapped layout. _localFieldCount is
   * the number of observable fields the subclass tracks.
   */
  protected DialogWxShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWxGroup,
      ImageView ivWxMoments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWxGroup = ivWxGroup;
    this.ivWxMoments = ivWxMoments;
  }

  @NonNull
  public static DialogWxShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWxShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<DialogWxShareBinding>inflateInternal(inflater, R.layout.dialog_wx_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWxShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWxShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWxShareBinding>inflateInternal(inflater, R.layout.dialog_wx_share, null, false, component);
  }

  public static DialogWxShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWxShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_wx_share instead of creating a new one.
    return (DialogWxShareBinding)bind(component, view, R.layout.dialog_wx_share);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations record the listener and request a rebind, and the rebind is what installs it
   * on the images.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
