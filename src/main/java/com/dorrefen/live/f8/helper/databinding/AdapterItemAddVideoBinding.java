/*
 * Exposes the two image views of the add-video item layout, a thumbnail slot and a selection icon,
 * and creates the holder either by inflating that layout or by binding an already inflated view.
 * Calls without a component argument fill in DataBindingUtil's default component before they
 * delegate. Both creation routes end in the base class with the video layout's resource id.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public abstract class AdapterItemAddVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbumVideo;

  @NonNull
  public final ImageView ivSelectIconVideo;

  /**
   * Both image views are stored once from the inflated hierarchy, so later reads need no lookup.
   */
  protected AdapterItemAddVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlbumVideo, ImageView ivSelectIconVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbumVideo = ivAlbumVideo;
    this.ivSelectIconVideo = ivSelectIconVideo;
  }

  @NonNull
  public static AdapterItemAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated item is added to root at once; when it is false,
    // root only shapes its layout parameters.
    return ViewDataBinding.<AdapterItemAddVideoBinding>inflateInternal(inflater, R.layout.adapter_item_add_video, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterItemAddVideoBinding>inflateInternal(inflater, R.layout.adapter_item_add_video, null, false, component);
  }

  /**
   * Binds with the default component; the view has to be the root of an add-video layout for the
   * returned type to fit.
   */
  public static AdapterItemAddVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemAddVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterItemAddVideoBinding)bind(component, view, R.layout.adapter_item_add_video);
  }
}
