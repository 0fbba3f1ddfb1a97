/*
 * Holds typed references to the views of the activity_download_center layout, plus one bindable
 * click listener, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with the
 * same layout id, and the library returns the concrete subclass, which supplies setListener. The
 * class is abstract and its constructor is protected, so instances come only from these factories
 * or from a subclass.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.TitleBarView;

public abstract class ActivityDownloadCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHelperDownload;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivUserDownload;

  @NonNull
  public final LinearLayout llSaveQrCode;

  @NonNull
  public final LinearLayout llShareToWx;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvDownloadTip;

  @NonNull
  public final TextView tvHelperDownload;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserDownload;

  /**
   * Shared click handler. getListener reads it here; the subclass's setListener writes it and
   * marks it dirty, so the next binding pass applies it to the clickable views.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Stores each view the subclass passes in, in this parameter order. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ActivityDownloadCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHelperDownload,
      ImageView ivQrCode,
      ImageView ivUserDownload,
      LinearLayout llSaveQrCode,
      LinearLayout llShareToWx,
      TitleBarView tbvTitle,
      TextView tvDownloadTip,
      TextView tvHelperDownload,
      TextView tvTitle,
      TextView tvUserDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHelperDownload = ivHelperDownload;
    this.ivQrCode = ivQrCode;
    this.ivUserDownload = ivUserDownload;
    this.llSaveQrCode = llSaveQrCode;
    this.llShareToWx = llShareToWx;
    this.tbvTitle = tbvTitle;
    this.tvDownloadTip = tvDownloadTip;
    this.tvHelperDownload = tvHelperDownload;
    this.tvTitle = tvTitle;
    this.tvUserDownload = tvUserDownload;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated views are added to
   * root; otherwise root, which may be null, only supplies layout parameters.
   */
  @NonNull
  public static ActivityDownloadCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but the caller chooses the component that is handed to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityDownloadCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadCenterBinding>inflateInternal(inflater, R.layout.activity_download_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityDownloadCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadCenterBinding>inflateInternal(inflater, R.layout.activity_download_center, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component; the lookup is
   * keyed by this layout's id.
   */
  public static ActivityDownloadCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDownloadCenterBinding)bind(component, view, R.layout.activity_download_center);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Abstract here so the subclass can both store the listener and set its dirty bit for the next
   * rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
