/*
 * Gives typed access to the nine views of the activity_add_video layout plus one bindable click
 * listener, and provides static factories that inflate the layout or bind an existing view. The
 * listener is read through getListener and written only through the abstract setListener.
 * ActivityAddVideoBindingImpl implements setListener by storing the value in mListener and
 * scheduling a rebind that assigns it to the clickable views. Factory overloads without a
 * component delegate with DataBindingUtil.getDefaultComponent() to the deprecated ones, which pass
 * R.layout.activity_add_video to ViewDataBinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrefen.live.f8.helper.R;

public abstract class ActivityAddVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDropDownVideo;

  @NonNull
  public final ImageView ivPreviewVideo;

  @NonNull
  public final ImageView ivVideoDelete;

  @NonNull
  public final LinearLayout llDropDownListVideo;

  @NonNull
  public final RecyclerView rvAddVideoList;

  @NonNull
  public final TextView tvConfirmButtonVideo;

  @NonNull
  public final TextView tvDropDownContentVideo;

  @NonNull
  public final TextView tvPreviewButtonVideo;

  @NonNull
  public final ConstraintLayout viewVideoListLayout;

  /**
   * Shared with the subclass, which writes it in setListener and reads it in executeBindings; it
   * stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Only assigns the views and leaves mListener alone, so a new binding starts with no click
   * handler until setListener is called.
   */
  protected ActivityAddVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDropDownVideo, ImageView ivPreviewVideo, ImageView ivVideoDelete,
      LinearLayout llDropDownListVideo, RecyclerView rvAddVideoList,
      TextView tvConfirmButtonVideo, TextView tvDropDownContentVideo, TextView tvPreviewButtonVideo,
      ConstraintLayout viewVideoListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDropDownVideo = ivDropDownVideo;
    this.ivPreviewVideo = ivPreviewVideo;
    this.ivVideoDelete = ivVideoDelete;
    this.llDropDownListVideo = llDropDownListVideo;
    this.rvAddVideoList = rvAddVideoList;
    this.tvConfirmButtonVideo = tvConfirmButtonVideo;
    this.tvDropDownContentVideo = tvDropDownContentVideo;
    this.tvPreviewButtonVideo = tvPreviewButtonVideo;
    this.viewVideoListLayout = viewVideoListLayout;
  }

  @NonNull
  public static ActivityAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddVideoBinding>inflateInternal(inflater, R.layout.activity_add_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddVideoBinding>inflateInternal(inflater, R.layout.activity_add_video, null, false, component);
  }

  public static ActivityAddVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddVideoBinding)bind(component, view, R.layout.activity_add_video);
  }

  /**
   * Returns whatever was last passed to setListener, including null; the views themselves only
   * receive it on the next executeBindings run.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations must store the value and mark it dirty, so that the views are updated on the
   * next binding pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);
}
