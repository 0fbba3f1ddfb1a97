/*
 * Exposes every view of the activity_play_url_share layout as a final field, plus one
 * click-listener variable for the screen. Callers get an instance from the static inflate
 * overloads, which inflate the layout, or from the bind overloads, which attach to a view already
 * inflated from it. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which do the work. The concrete subclass supplies the views to the constructor
 * and implements setListener, which stores into mListener; getListener reads that field back.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.TitleBarView;

/**
 * Abstract because setListener and the rebind steps belong to the implementing subclass; each
 * public field is assigned once in the constructor and never replaced.
 */
public abstract class ActivityPlayUrlShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCopyFlvPlayUrl;

  @NonNull
  public final ImageView ivCopyM3u8PlayUrl;

  @NonNull
  public final ImageView ivCopyRtmpPlayUrl;

  @NonNull
  public final ImageView ivFlvPlayUrl;

  @NonNull
  public final ImageView ivM3u8PlayUrl;

  @NonNull
  public final ImageView ivRtmpPlayUrl;

  @NonNull
  public final ScrollView svLayout;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvCopyTip;

  @NonNull
  public final TextView tvFlvPlayUrl;

  @NonNull
  public final TextView tvFlvPlayUrlTip;

  @NonNull
  public final TextView tvM3u8PlayUrl;

  @NonNull
  public final TextView tvM3u8PlayUrlTip;

  @NonNull
  public final TextView tvRtmpPlayUrl;

  @NonNull
  public final TextView tvRtmpPlayUrlTip;

  /**
   * Written only by the subclass's setListener and returned by getListener; a null value leaves
   * the copy icons with no click handler.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityPlayUrlShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCopyFlvPlayUrl, ImageView ivCopyM3u8PlayUrl, ImageView ivCopyRtmpPlayUrl,
      ImageView ivFlvPlayUrl, ImageView ivM3u8PlayUrl, ImageView ivRtmpPlayUrl, ScrollView svLayout,
      TitleBarView tbvTitle, TextView tvCopyTip, TextView tvFlvPlayUrl, TextView tvFlvPlayUrlTip,
      TextView tvM3u8PlayUrl, TextView tvM3u8PlayUrlTip, TextView tvRtmpPlayUrl,
      TextView tvRtmpPlayUrlTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopyFlvPlayUrl = ivCopyFlvPlayUrl;
    this.ivCopyM3u8PlayUrl = ivCopyM3u8PlayUrl;
    this.ivCopyRtmpPlayUrl = ivCopyRtmpPlayUrl;
    this.ivFlvPlayUrl = ivFlvPlayUrl;
    this.ivM3u8PlayUrl = ivM3u8PlayUrl;
    this.ivRtmpPlayUrl = ivRtmpPlayUrl;
    this.svLayout = svLayout;
    this.tbvTitle = tbvTitle;
    this.tvCopyTip = tvCopyTip;
    this.tvFlvPlayUrl = tvFlvPlayUrl;
    this.tvFlvPlayUrlTip = tvFlvPlayUrlTip;
    this.tvM3u8PlayUrl = tvM3u8PlayUrl;
    this.tvM3u8PlayUrlTip = tvM3u8PlayUrlTip;
    this.tvRtmpPlayUrl = tvRtmpPlayUrl;
    this.tvRtmpPlayUrlTip = tvRtmpPlayUrlTip;
  }

  /**
   * An implementation must store the listener and schedule a rebind; passing null clears it.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityPlayUrlShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayUrlShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload with the default component; with attachToParent false,
    // parent only supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayUrlShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayUrlShareBinding>inflateInternal(inflater, R.layout.activity_play_url_share, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPlayUrlShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root is detached.
    return ViewDataBinding.<ActivityPlayUrlShareBinding>inflateInternal(inflater, R.layout.activity_play_url_share, null, false, component);
  }

  public static ActivityPlayUrlShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayUrlShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_play_url_share, the layout id
    // handed to bind.
    return (ActivityPlayUrlShareBinding)bind(component, view, R.layout.activity_play_url_share);
  }
}
