/*
 * Exposes fourteen of the activity_product_push_stream layout's views as final fields, among them
 * an EditText, a constraint-layout Group and a QR-code image, plus one click-listener variable.
 * The static inflate overloads inflate the layout, and the bind overloads attach to a view already
 * inflated from it. Those taking no component use DataBindingUtil's default one and forward to the
 * deprecated overloads, which call ViewDataBinding. The implementing subclass resolves the views
 * for the constructor and defines setListener, which writes mListener; getListener only reads it.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.TitleBarView;

public abstract class ActivityProductPushStreamBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSourceAdditionalInfo;

  @NonNull
  public final Group group1;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivProductPushStreamBg;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvCopyPushStreamUrl;

  @NonNull
  public final TextView tvCopyPushStreamUrlTip;

  @NonNull
  public final TextView tvCopyUrl;

  @NonNull
  public final TextView tvProductPushStreamUrl;

  @NonNull
  public final TextView tvScanQrCode;

  @NonNull
  public final TextView tvSourceAdditionalInfo;

  /**
   * Holds the value set through setListener; null leaves the download and copy views without a
   * click handler.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Stores each resolved view once; the subclass passes 0 for _localFieldCount, and nothing here
   * checks for null views.
   */
  protected ActivityProductPushStreamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSourceAdditionalInfo, Group group1, ImageView ivDownload,
      ImageView ivLine, ImageView ivProductPushStreamBg, ImageView ivQrCode, ScrollView sv,
      TitleBarView tbvTitle, TextView tvCopyPushStreamUrl, TextView tvCopyPushStreamUrlTip,
      TextView tvCopyUrl, TextView tvProductPushStreamUrl, TextView tvScanQrCode,
      TextView tvSourceAdditionalInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSourceAdditionalInfo = etSourceAdditionalInfo;
    this.group1 = group1;
    this.ivDownload = ivDownload;
    this.ivLine = ivLine;
    this.ivProductPushStreamBg = ivProductPushStreamBg;
    this.ivQrCode = ivQrCode;
    this.sv = sv;
    this.tbvTitle = tbvTitle;
    this.tvCopyPushStreamUrl = tvCopyPushStreamUrl;
    this.tvCopyPushStreamUrlTip = tvCopyPushStreamUrlTip;
    this.tvCopyUrl = tvCopyUrl;
    this.tvProductPushStreamUrl = tvProductPushStreamUrl;
    this.tvScanQrCode = tvScanQrCode;
    this.tvSourceAdditionalInfo = tvSourceAdditionalInfo;
  }

  /**
   * Implementations must store the listener and request a rebind so that it reaches the clickable
   * views.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityProductPushStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductPushStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component; parent is used for layout parameters and, when
    // attachToParent is true, as the container the root is added to.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductPushStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductPushStreamBinding>inflateInternal(inflater, R.layout.activity_product_push_stream, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProductPushStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the root comes back detached.
    return ViewDataBinding.<ActivityProductPushStreamBinding>inflateInternal(inflater, R.layout.activity_product_push_stream, null, false, component);
  }

  public static ActivityProductPushStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductPushStreamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view was inflated from activity_product_push_stream.
    return (ActivityProductPushStreamBinding)bind(component, view, R.layout.activity_product_push_stream);
  }
}
