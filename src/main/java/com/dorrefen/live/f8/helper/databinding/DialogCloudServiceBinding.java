/*
 * Exposes every view of the cloud-service dialog layout as a typed final field, holds a bindable
 * click listener, and offers static factories to inflate dialog_cloud_service or bind an existing
 * view to it. Among the fields are radio buttons grouped into two MutilRadioGroup instances, which
 * are paired as plain and Standard variants. A third group, a plain RadioGroup, holds rbCustomMode
 * and rbStandardMode. The protected constructor stores each view as passed. Non-deprecated
 * factories forward to deprecated ones with DataBindingUtil's default component, and those call
 * inflateInternal or bind with the layout id.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.MutilRadioGroup;

public abstract class DialogCloudServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAreaChoiceBg;

  /**
   * Standard-suffixed fields form a second set parallel to the unsuffixed ones: an image, five
   * region radio buttons, a MutilRadioGroup and a reminder text.
   */
  @NonNull
  public final ImageView ivAreaChoiceBgStandard;

  @NonNull
  public final ImageView ivCloudClose;

  @NonNull
  public final ImageView ivCloudServiceBg;

  @NonNull
  public final ImageView ivCloudServiceChoice;

  /**
   * The five unsuffixed region buttons sit beside rgAreaChoice, and their Standard counterparts
   * sit beside rgAreaChoiceStandard. This file does not show which group contains which buttons.
   */
  @NonNull
  public final RadioButton rbChinaCenter;

  @NonNull
  public final RadioButton rbChinaCenterStandard;

  @NonNull
  public final RadioButton rbChinaEast;

  @NonNull
  public final RadioButton rbChinaEastStandard;

  @NonNull
  public final RadioButton rbChinaNorth;

  @NonNull
  public final RadioButton rbChinaNorthStandard;

  @NonNull
  public final RadioButton rbChinaSouth;

  @NonNull
  public final RadioButton rbChinaSouthStandard;

  @NonNull
  public final RadioButton rbChinaWest;

  /**
   * The name is spelled rbChinaWestStandand, unlike its siblings; references in other code must
   * use this exact spelling.
   */
  @NonNull
  public final RadioButton rbChinaWestStandand;

  /**
   * rbCustomMode and rbStandardMode sit beside rgNetworkModeChoice, the only group typed as a
   * plain RadioGroup.
   */
  @NonNull
  public final RadioButton rbCustomMode;

  @NonNull
  public final RadioButton rbStandardMode;

  /**
   * MutilRadioGroup is the project's own view type from the ui.view package, used here instead of
   * RadioGroup for both area groups.
   */
  @NonNull
  public final MutilRadioGroup rgAreaChoice;

  @NonNull
  public final MutilRadioGroup rgAreaChoiceStandard;

  @NonNull
  public final RadioGroup rgNetworkModeChoice;

  @NonNull
  public final TextView tvCloudConfirmButton;

  @NonNull
  public final TextView tvCloudServiceChoice;

  /**
   * tvCustomRemind and tvStandardRemind mirror the two modes and the two area groups.
   */
  @NonNull
  public final TextView tvCustomRemind;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvStandardRemind;

  /**
   * Null until a subclass's setListener stores a value; getListener returns it as is.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * 25 view arguments, stored one-to-one into the final fields. Their order must match the order
   * in which the subclass passes its slots.
   */
  protected DialogCloudServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAreaChoiceBg, ImageView ivAreaChoiceBgStandard, ImageView ivCloudClose,
      ImageView ivCloudServiceBg, ImageView ivCloudServiceChoice, RadioButton rbChinaCenter,
      RadioButton rbChinaCenterStandard, RadioButton rbChinaEast, RadioButton rbChinaEastStandard,
      RadioButton rbChinaNorth, RadioButton rbChinaNorthStandard, RadioButton rbChinaSouth,
      RadioButton rbChinaSouthStandard, RadioButton rbChinaWest, RadioButton rbChinaWestStandand,
      RadioButton rbCustomMode, RadioButton rbStandardMode, MutilRadioGroup rgAreaChoice,
      MutilRadioGroup rgAreaChoiceStandard, RadioGroup rgNetworkModeChoice,
      TextView tvCloudConfirmButton, TextView tvCloudServiceChoice, TextView tvCustomRemind,
      TextView tvMark, TextView tvStandardRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAreaChoiceBg = ivAreaChoiceBg;
    this.ivAreaChoiceBgStandard = ivAreaChoiceBgStandard;
    this.ivCloudClose = ivCloudClose;
    this.ivCloudServiceBg = ivCloudServiceBg;
    this.ivCloudServiceChoice = ivCloudServiceChoice;
    this.rbChinaCenter = rbChinaCenter;
    this.rbChinaCenterStandard = rbChinaCenterStandard;
    this.rbChinaEast = rbChinaEast;
    this.rbChinaEastStandard = rbChinaEastStandard;
    this.rbChinaNorth = rbChinaNorth;
    this.rbChinaNorthStandard = rbChinaNorthStandard;
    this.rbChinaSouth = rbChinaSouth;
    this.rbChinaSouthStandard = rbChinaSouthStandard;
    this.rbChinaWest = rbChinaWest;
    this.rbChinaWestStandand = rbChinaWestStandand;
    this.rbCustomMode = rbCustomMode;
    this.rbStandardMode = rbStandardMode;
    this.rgAreaChoice = rgAreaChoice;
    this.rgAreaChoiceStandard = rgAreaChoiceStandard;
    this.rgNetworkModeChoice = rgNetworkModeChoice;
    this.tvCloudConfirmButton = tvCloudConfirmButton;
    this.tvCloudServiceChoice = tvCloudServiceChoice;
    this.tvCustomRemind = tvCustomRemind;
    this.tvMark = tvMark;
    this.tvStandardRemind = tvStandardRemind;
  }

  /**
   * The implementation chooses which of the views above receive the listener and when it is
   * applied.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogCloudServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only contributes layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloudServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_cloud_service and returns the binding that inflateInternal creates
    // for it, cast to this type.
    return ViewDataBinding.<DialogCloudServiceBinding>inflateInternal(inflater, R.layout.dialog_cloud_service, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCloudServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloudServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached from any parent.
    return ViewDataBinding.<DialogCloudServiceBinding>inflateInternal(inflater, R.layout.dialog_cloud_service, null, false, component);
  }

  public static DialogCloudServiceBinding bind(@NonNull View view) {
    // Uses the default component, the same as the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCloudServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call is cast to this type. The view must come from the
    // dialog_cloud_service layout.
    return (DialogCloudServiceBinding)bind(component, view, R.layout.dialog_cloud_service);
  }
}
