/*
 * Gives typed access to twelve views of the activity_push_stream layout, plus one bindable click
 * listener that the concrete subclass attaches to its clickable views. Instances come from the
 * static inflate and bind overloads; the non-deprecated ones add DataBindingUtil's default
 * component and pass the call to ViewDataBinding with this layout's id. setListener is left
 * abstract so that ActivityPushStreamBindingImpl can store the listener and schedule the rebind.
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

import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.PlayRenderView;
import com.dorrefen.live.f8.helper.ui.view.PrePlayView;

/**
 * Abstract; ActivityPushStreamBindingImpl finds the views, passes them to the constructor, and
 * implements setListener.
 */
public abstract class ActivityPushStreamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final ImageView ivQuitPushStream;

  @NonNull
  public final ImageView ivSwitchCameraFrontBack;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvDefinition;

  @NonNull
  public final TextView tvPlayerTitle;

  @NonNull
  public final TextView tvPublishTitle;

  @NonNull
  public final View viewDivideLine;

  @NonNull
  public final View viewMenuLayout;

  @NonNull
  public final PrePlayView vvCamera;

  @NonNull
  public final PrePlayView vvPlayer;

  @NonNull
  public final PlayRenderView vvPublish;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The views are passed in already cast, and each is assigned once. The subclass passes 0 as
   * _localFieldCount because no observable fields are tracked.
   */
  protected ActivityPushStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLiveStatus, ImageView ivQuitPushStream, ImageView ivSwitchCameraFrontBack,
      ConstraintLayout rootLayout, TextView tvDefinition, TextView tvPlayerTitle,
      TextView tvPublishTitle, View viewDivideLine, View viewMenuLayout, PrePlayView vvCamera,
      PrePlayView vvPlayer, PlayRenderView vvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLiveStatus = ivLiveStatus;
    this.ivQuitPushStream = ivQuitPushStream;
    this.ivSwitchCameraFrontBack = ivSwitchCameraFrontBack;
    this.rootLayout = rootLayout;
    this.tvDefinition = tvDefinition;
    this.tvPlayerTitle = tvPlayerTitle;
    this.tvPublishTitle = tvPublishTitle;
    this.viewDivideLine = viewDivideLine;
    this.viewMenuLayout = viewMenuLayout;
    this.vvCamera = vvCamera;
    this.vvPlayer = vvPlayer;
    this.vvPublish = vvPublish;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root, which may be null.
   */
  @NonNull
  public static ActivityPushStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component straight through with R.layout.activity_push_stream.
   */
  @Deprecated
  @NonNull
  public static ActivityPushStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPushStreamBinding>inflateInternal(inflater, R.layout.activity_push_stream, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityPushStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPushStreamBinding>inflateInternal(inflater, R.layout.activity_push_stream, null, false, component);
  }

  /**
   * The view must be the root of a tree already inflated from activity_push_stream.
   */
  public static ActivityPushStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushStreamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPushStreamBinding)bind(component, view, R.layout.activity_push_stream);
  }

  /**
   * Returns the last listener given to setListener, or null.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations must update mListener and request a rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);
}
