/*
 * Gives typed access to every view in the activity_push_flow layout, plus one bindable click
 * listener that the concrete subclass attaches to its clickable views. The static inflate
 * overloads and the bind overloads are the ways to get an instance. The non-deprecated overloads
 * only add DataBindingUtil's default component and pass the call on to the deprecated ones. Those
 * end in ViewDataBinding, which builds the concrete ActivityPushFlowBindingImpl for this layout
 * id. Callers store a listener through setListener and read it back through getListener.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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

import com.jaygoo.widget.VerticalRangeSeekBar;
import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.PlayRenderView;
import com.dorrefen.live.f8.helper.ui.view.PrePlayView;
import com.dorrefen.live.f8.helper.ui.view.SubConstraintLayout;

/**
 * Abstract because setListener is left to ActivityPushFlowBindingImpl. That subclass finds each
 * view in the inflated tree and passes it into this class's constructor.
 */
public abstract class ActivityPushFlowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCameraLayout;

  @NonNull
  public final ConstraintLayout clVolumeLayout;

  @NonNull
  public final ImageView ivCameraFocus;

  @NonNull
  public final ImageView ivFocusCamera;

  @NonNull
  public final ImageView ivLineCamera;

  @NonNull
  public final ImageView ivLineVolume;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final ImageView ivPlayerAudio;

  @NonNull
  public final ImageView ivQuitPushStream;

  @NonNull
  public final ImageView ivSeparateLine;

  @NonNull
  public final ImageView ivSwitchCameraFrontBack;

  @NonNull
  public final ImageView ivSwitchScreenBigSmall;

  @NonNull
  public final SurfaceView remoteSurface;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final VerticalRangeSeekBar sbLineCamera;

  @NonNull
  public final VerticalRangeSeekBar sbLineVolume;

  @NonNull
  public final SubConstraintLayout slRootCamera;

  @NonNull
  public final SubConstraintLayout slRootPlayer;

  @NonNull
  public final TextView tvCut;

  @NonNull
  public final TextView tvDefinition;

  @NonNull
  public final TextView tvPublishSetting;

  @NonNull
  public final TextView tvPublishTitle;

  @NonNull
  public final View viewDivideLine;

  @NonNull
  public final ConstraintLayout viewMenuLayout;

  @NonNull
  public final PrePlayView vvCamera;

  @NonNull
  public final PrePlayView vvPlayer;

  @NonNull
  public final PlayRenderView vvPublish;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Every view arrives already found and cast, so these fields are final and assigned exactly
   * once. _localFieldCount is the number of observable fields the binding tracks;
   * ActivityPushFlowBindingImpl passes 0.
   */
  protected ActivityPushFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCameraLayout, ConstraintLayout clVolumeLayout, ImageView ivCameraFocus,
      ImageView ivFocusCamera, ImageView ivLineCamera, ImageView ivLineVolume,
      ImageView ivLiveStatus, ImageView ivPlayerAudio, ImageView ivQuitPushStream,
      ImageView ivSeparateLine, ImageView ivSwitchCameraFrontBack, ImageView ivSwitchScreenBigSmall,
      SurfaceView remoteSurface, ConstraintLayout rootLayout, VerticalRangeSeekBar sbLineCamera,
      VerticalRangeSeekBar sbLineVolume, SubConstraintLayout slRootCamera,
      SubConstraintLayout slRootPlayer, TextView tvCut, TextView tvDefinition,
      TextView tvPublishSetting, TextView tvPublishTitle, View viewDivideLine,
      ConstraintLayout viewMenuLayout, PrePlayView vvCamera, PrePlayView vvPlayer,
      PlayRenderView vvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCameraLayout = clCameraLayout;
    this.clVolumeLayout = clVolumeLayout;
    this.ivCameraFocus = ivCameraFocus;
    this.ivFocusCamera = ivFocusCamera;
    this.ivLineCamera = ivLineCamera;
    this.ivLineVolume = ivLineVolume;
    this.ivLiveStatus = ivLiveStatus;
    this.ivPlayerAudio = ivPlayerAudio;
    this.ivQuitPushStream = ivQuitPushStream;
    this.ivSeparateLine = ivSeparateLine;
    this.ivSwitchCameraFrontBack = ivSwitchCameraFrontBack;
    this.ivSwitchScreenBigSmall = ivSwitchScreenBigSmall;
    this.remoteSurface = remoteSurface;
    this.rootLayout = rootLayout;
    this.sbLineCamera = sbLineCamera;
    this.sbLineVolume = sbLineVolume;
    this.slRootCamera = slRootCamera;
    this.slRootPlayer = slRootPlayer;
    this.tvCut = tvCut;
    this.tvDefinition = tvDefinition;
    this.tvPublishSetting = tvPublishSetting;
    this.tvPublishTitle = tvPublishTitle;
    this.viewDivideLine = viewDivideLine;
    this.viewMenuLayout = viewMenuLayout;
    this.vvCamera = vvCamera;
    this.vvPlayer = vvPlayer;
    this.vvPublish = vvPublish;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. root may be null, in which
   * case nothing is attached.
   */
  @NonNull
  public static ActivityPushFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component straight through with this layout's resource id. The returned object is
   * the binding instance created for that id.
   */
  @Deprecated
  @NonNull
  public static ActivityPushFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPushFlowBinding>inflateInternal(inflater, R.layout.activity_push_flow, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached; the caller must add binding.getRoot() to a
   * view tree.
   */
  @NonNull
  public static ActivityPushFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPushFlowBinding>inflateInternal(inflater, R.layout.activity_push_flow, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one. The view must be the
   * root of a tree inflated from activity_push_flow.
   */
  public static ActivityPushFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on R.layout.activity_push_flow producing an ActivityPushFlowBinding
    // subclass.
    return (ActivityPushFlowBinding)bind(component, view, R.layout.activity_push_flow);
  }

  /**
   * Returns the last value passed to setListener, or null if none was ever set.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations must store the listener in mListener and schedule a rebind so the views pick
   * up the new value.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);
}
