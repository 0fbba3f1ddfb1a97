/*
 * Gives typed access to the views of the activity_screen_live layout and holds one bindable click
 * listener. Callers get an instance from inflate, which builds the layout, or from bind, which
 * wraps a view tree already built from it. Both hand off to ViewDataBinding with this layout id
 * and cast the result to this type. The constructor only stores the view references it receives,
 * so every field stays fixed for the life of the binding. Applying the listener is left to the
 * subclass through setListener.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.TitleBarView;

public abstract class ActivityScreenLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackLauncher;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final RadioButton rb1080P;

  @NonNull
  public final RadioButton rb15;

  @NonNull
  public final RadioButton rb25;

  @NonNull
  public final RadioButton rb30;

  @NonNull
  public final RadioButton rb720P;

  @NonNull
  public final RadioButton rbEncodeQualityHigher;

  @NonNull
  public final RadioButton rbEncodeQualityHighest;

  @NonNull
  public final RadioButton rbEncodeQualityStandard;

  @NonNull
  public final RadioButton rbH264;

  @NonNull
  public final RadioButton rbH265;

  @NonNull
  public final RadioButton rbOnlyAudio;

  @NonNull
  public final RadioButton rbVideoAndAudio;

  @NonNull
  public final RadioGroup rgEncodeQuality;

  @NonNull
  public final RadioGroup rgEncodeStyle;

  @NonNull
  public final RadioGroup rgFrameRate;

  @NonNull
  public final RadioGroup rgPushContent;

  @NonNull
  public final RadioGroup rgResolutionRatio;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SeekBar sbVolumeGain;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvEncodeQualityTip;

  @NonNull
  public final TextView tvEncodeQualityTitle;

  @NonNull
  public final TextView tvEncodeStyle;

  @NonNull
  public final TextView tvFrameRate;

  @NonNull
  public final TextView tvMaxVolumeGain;

  @NonNull
  public final TextView tvMinVolumeGain;

  @NonNull
  public final TextView tvPushContentTip;

  @NonNull
  public final TextView tvResolutionRatio;

  @NonNull
  public final TextView tvVolumeGainTitle;

  @NonNull
  public final TextView tvVolumeGainValue;

  @NonNull
  public final View viewTopBg;

  @NonNull
  public final View viewWhiteBg;

  @NonNull
  public final View viewWhiteBg2;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Parameters come in the same order as the fields, and the subclass passes them from the mapped
   * view array. Many share the RadioButton or TextView type, so swapping two arguments would
   * compile but wire a field to the wrong view.
   */
  protected ActivityScreenLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackLauncher, ImageView ivLiveStatus, RadioButton rb1080P, RadioButton rb15,
      RadioButton rb25, RadioButton rb30, RadioButton rb720P, RadioButton rbEncodeQualityHigher,
      RadioButton rbEncodeQualityHighest, RadioButton rbEncodeQualityStandard, RadioButton rbH264,
      RadioButton rbH265, RadioButton rbOnlyAudio, RadioButton rbVideoAndAudio,
      RadioGroup rgEncodeQuality, RadioGroup rgEncodeStyle, RadioGroup rgFrameRate,
      RadioGroup rgPushContent, RadioGroup rgResolutionRatio, ConstraintLayout rootLayout,
      SeekBar sbVolumeGain, TitleBarView tbvTitle, TextView tvEncodeQualityTip,
      TextView tvEncodeQualityTitle, TextView tvEncodeStyle, TextView tvFrameRate,
      TextView tvMaxVolumeGain, TextView tvMinVolumeGain, TextView tvPushContentTip,
      TextView tvResolutionRatio, TextView tvVolumeGainTitle, TextView tvVolumeGainValue,
      View viewTopBg, View viewWhiteBg, View viewWhiteBg2) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackLauncher = ivBackLauncher;
    this.ivLiveStatus = ivLiveStatus;
    this.rb1080P = rb1080P;
    this.rb15 = rb15;
    this.rb25 = rb25;
    this.rb30 = rb30;
    this.rb720P = rb720P;
    this.rbEncodeQualityHigher = rbEncodeQualityHigher;
    this.rbEncodeQualityHighest = rbEncodeQualityHighest;
    this.rbEncodeQualityStandard = rbEncodeQualityStandard;
    this.rbH264 = rbH264;
    this.rbH265 = rbH265;
    this.rbOnlyAudio = rbOnlyAudio;
    this.rbVideoAndAudio = rbVideoAndAudio;
    this.rgEncodeQuality = rgEncodeQuality;
    this.rgEncodeStyle = rgEncodeStyle;
    this.rgFrameRate = rgFrameRate;
    this.rgPushContent = rgPushContent;
    this.rgResolutionRatio = rgResolutionRatio;
    this.rootLayout = rootLayout;
    this.sbVolumeGain = sbVolumeGain;
    this.tbvTitle = tbvTitle;
    this.tvEncodeQualityTip = tvEncodeQualityTip;
    this.tvEncodeQualityTitle = tvEncodeQualityTitle;
    this.tvEncodeStyle = tvEncodeStyle;
    this.tvFrameRate = tvFrameRate;
    this.tvMaxVolumeGain = tvMaxVolumeGain;
    this.tvMinVolumeGain = tvMinVolumeGain;
    this.tvPushContentTip = tvPushContentTip;
    this.tvResolutionRatio = tvResolutionRatio;
    this.tvVolumeGainTitle = tvVolumeGainTitle;
    this.tvVolumeGainValue = tvVolumeGainValue;
    this.viewTopBg = viewTopBg;
    this.viewWhiteBg = viewWhiteBg;
    this.viewWhiteBg2 = viewWhiteBg2;
  }

  /**
   * The subclass stores the listener and marks it dirty, so the next rebind applies it to the
   * click targets.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityScreenLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenLiveBinding>inflateInternal(inflater, R.layout.activity_screen_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenLiveBinding>inflateInternal(inflater, R.layout.activity_screen_live, null, false, component);
  }

  /**
   * The view is expected to be the root of a tree inflated from activity_screen_live.
   */
  public static ActivityScreenLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (ActivityScreenLiveBinding)bind(component, view, R.layout.activity_screen_live);
  }
}
