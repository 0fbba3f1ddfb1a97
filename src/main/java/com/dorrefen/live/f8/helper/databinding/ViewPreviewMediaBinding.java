/*
 * Gives typed access to the two views of view_preview_media, a StandardGSYVideoPlayer and an
 * ImageView. It declares no bindable variables, so the binding only hands out views. inflate
 * creates the layout through ViewDataBinding.inflateInternal and bind wraps an existing view; the
 * shorter overloads supply DataBindingUtil.getDefaultComponent().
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
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ViewPreviewMediaBinding extends ViewDataBinding {
  @NonNull
  public final StandardGSYVideoPlayer gsyPlayer;

  @NonNull
  public final ImageView ivPic;

  /**
   * The views found in the inflated tree are stored in final fields, so they stay fixed for the
   * life of the binding.
   */
  protected ViewPreviewMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer gsyPlayer,
      ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gsyPlayer = gsyPlayer;
    this.ivPic = ivPic;
  }

  @NonNull
  public static ViewPreviewMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPreviewMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; a non-null root supplies layout
    // params either way.
    return ViewDataBinding.<ViewPreviewMediaBinding>inflateInternal(inflater, R.layout.view_preview_media, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPreviewMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPreviewMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view unattached and without parent layout params.
    return ViewDataBinding.<ViewPreviewMediaBinding>inflateInternal(inflater, R.layout.view_preview_media, null, false, component);
  }

  public static ViewPreviewMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPreviewMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a view_preview_media layout.
    return (ViewPreviewMediaBinding)bind(component, view, R.layout.view_preview_media);
  }
}
