/*
 * Gives typed access to the add-video screen: a delete image, a video list, three text views and
 * the layout that contains them. It also holds one click listener. Instances come from an inflate
 * overload using fragment_add_video, or from bind on an existing tree. The concrete subclass
 * implements setListener and attaches the listener to the delete image and the preview and confirm
 * texts. The list is only exposed for callers to set up.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorrefen.live.f8.helper.R;

public abstract class FragmentAddVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideoDelete;

  /**
   * The list of added videos. The binding sets no data or listener on it, so its adapter comes
   * from the caller.
   */
  @NonNull
  public final RecyclerView rvAddVideoList;

  @NonNull
  public final TextView tvConfirmButtonVideo;

  @NonNull
  public final TextView tvDropDownContentVideo;

  @NonNull
  public final TextView tvPreviewButtonVideo;

  /**
   * Receives the layout's root view, so this is the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewVideoListLayout;

  /**
   * Marked Bindable so that notifyPropertyChanged with the listener id reaches observers. It is
   * null until setListener runs.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The subclass must pass views in this parameter order. _localFieldCount is the number of
   * observable fields it tracks.
   */
  protected FragmentAddVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVideoDelete,
      RecyclerView rvAddVideoList,
      TextView tvConfirmButtonVideo,
      TextView tvDropDownContentVideo,
      TextView tvPreviewButtonVideo,
      ConstraintLayout viewVideoListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoDelete = ivVideoDelete;
    this.rvAddVideoList = rvAddVideoList;
    this.tvConfirmButtonVideo = tvConfirmButtonVideo;
    this.tvDropDownContentVideo = tvDropDownContentVideo;
    this.tvPreviewButtonVideo = tvPreviewButtonVideo;
    this.viewVideoListLayout = viewVideoListLayout;
  }

  @NonNull
  public static FragmentAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and becomes the parent of the inflated tree only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentAddVideoBinding>inflateInternal(inflater, R.layout.fragment_add_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddVideoBinding>inflateInternal(inflater, R.layout.fragment_add_video, null, false, component);
  }

  public static FragmentAddVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_add_video.
    return (FragmentAddVideoBinding)bind(component, view, R.layout.fragment_add_video);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations store the listener and request a rebind that installs it on the three
   * clickable views.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
