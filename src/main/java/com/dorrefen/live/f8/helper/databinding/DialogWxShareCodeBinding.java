/*
 * Gives typed access to ten views of the share-code dialog, five images and five text views, and
 * holds one click listener. Instances come from an inflate overload using dialog_wx_share_code, or
 * from bind on an existing tree. Both paths go through the data binding runtime. The concrete
 * subclass implements setListener and attaches the listener to a subset of these views. The
 * remaining views are only exposed so callers can fill them, for example the code image and the
 * title text.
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

public abstract class DialogWxShareCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWxGroup;

  @NonNull
  public final ImageView ivWxMoments;

  @NonNull
  public final ImageView ivWxScanCode;

  @NonNull
  public final ImageView ivWxShareCode;

  @NonNull
  public final ImageView ivWxShareCodeDelete;

  @NonNull
  public final TextView tvSaveCode;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvWxGroup;

  @NonNull
  public final TextView tvWxMoments;

  @NonNull
  public final TextView tvWxScanWatch;

  /**
   * Marked Bindable so that notifyPropertyChanged with the listener id reaches observers. It is
   * null until setListener runs.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Takes the ten views in a fixed order that the subclass must match when it passes slots from
   * the mapped array. _localFieldCount is the number of observable fields tracked.
   */
  protected DialogWxShareCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWxGroup,
      ImageView ivWxMoments,
      ImageView ivWxScanCode,
      ImageView ivWxShareCode,
      ImageView ivWxShareCodeDelete,
      TextView tvSaveCode,
      TextView tvShareTitle,
      TextView tvWxGroup,
      TextView tvWxMoments,
      TextView tvWxScanWatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWxGroup = ivWxGroup;
    this.ivWxMoments = ivWxMoments;
    this.ivWxScanCode = ivWxScanCode;
    this.ivWxShareCode = ivWxShareCode;
    this.ivWxShareCodeDelete = ivWxShareCodeDelete;
    this.tvSaveCode = tvSaveCode;
    this.tvShareTitle = tvShareTitle;
    this.tvWxGroup = tvWxGroup;
    this.tvWxMoments = tvWxMoments;
    this.tvWxScanWatch = tvWxScanWatch;
  }

  @NonNull
  public static DialogWxShareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWxShareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and becomes the parent of the new tree only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogWxShareCodeBinding>inflateInternal(inflater, R.layout.dialog_wx_share_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWxShareCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWxShareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied and nothing is
    // attached.
    return ViewDataBinding.<DialogWxShareCodeBinding>inflateInternal(inflater, R.layout.dialog_wx_share_code, null, false, component);
  }

  public static DialogWxShareCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWxShareCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_wx_share_code.
    return (DialogWxShareCodeBinding)bind(component, view, R.layout.dialog_wx_share_code);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations store the listener and request a rebind that installs it on the clickable
   * views.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
