/*
 * Gives typed access to the two views of the activity_preview_media layout, a PreviewMediaView and
 * a TitleBarView, through static inflate and bind entry points. It declares no binding variables,
 * so using it means inflating or binding the layout and reading the two final fields. Overloads
 * without a component fall back to DataBindingUtil's default component and forward to the
 * deprecated ones, which call ViewDataBinding's inflateInternal or bind with the layout id.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.PreviewMediaView;
import com.dorrefen.live.f8.helper.ui.view.TitleBarView;

public abstract class ActivityPreviewMediaBinding extends ViewDataBinding {
  @NonNull
  public final PreviewMediaView pmvImageVideo;

  @NonNull
  public final TitleBarView tbvTitle;

  /**
   * _localFieldCount comes from the subclass; both views are stored as passed, with no null
   * checks.
   */
  protected ActivityPreviewMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewMediaView pmvImageVideo, TitleBarView tbvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pmvImageVideo = pmvImageVideo;
    this.tbvTitle = tbvTitle;
  }

  @NonNull
  public static ActivityPreviewMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreviewMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component; with attachToParent false, parent only provides layout
    // parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewMediaBinding>inflateInternal(inflater, R.layout.activity_preview_media, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewMediaBinding>inflateInternal(inflater, R.layout.activity_preview_media, null, false, component);
  }

  public static ActivityPreviewMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under activity_preview_media; the view must come from that
    // layout.
    return (ActivityPreviewMediaBinding)bind(component, view, R.layout.activity_preview_media);
  }
}
