/*
 * Declares the typed view fields and the two bound variables of the create-ad layout: a click
 * listener and a CreateAdViewModel. It also holds the static entry points that inflate a new copy
 * of that layout or bind an existing one. Each overload without a component passes
 * DataBindingUtil's default component on to the overload that takes one. That overload inflates or
 * binds R.layout.activity_create_ad and returns the subclass the registered mapper builds for that
 * layout. Views reach the final fields once, through the constructor. The variables are protected,
 * so they change only through the subclass setters, which mark them dirty and schedule a rebind.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.TitleBarView;
import com.dorrefen.live.f8.helper.viewmodel.CreateAdViewModel;

public abstract class ActivityCreateAdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHeadline;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final ImageView ivCustomLiveCover;

  @NonNull
  public final ImageView ivDefaultLiveCover;

  @NonNull
  public final ImageView ivHeadline;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCoverTitle;

  @NonNull
  public final TextView tvCustomCover;

  @NonNull
  public final TextView tvDefaultCover;

  @NonNull
  public final TextView tvHeadlineTitle;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * May be null; the subclass then shows null text in the bound views and drops its LiveData
   * registrations.
   */
  @Bindable
  protected CreateAdViewModel mViewModel;

  /**
   * _localFieldCount is how many observed fields the subclass tracks, three for the title, intro
   * and time LiveData; the views arrive already looked up.
   */
  protected ActivityCreateAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etHeadline,
      EditText etIntro,
      ImageView ivCustomLiveCover,
      ImageView ivDefaultLiveCover,
      ImageView ivHeadline,
      ImageView ivIntro,
      ImageView ivTime,
      TitleBarView tbvTitle,
      TextView tvConfirm,
      TextView tvCoverTitle,
      TextView tvCustomCover,
      TextView tvDefaultCover,
      TextView tvHeadlineTitle,
      TextView tvIntroTitle,
      TextView tvTime,
      TextView tvTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHeadline = etHeadline;
    this.etIntro = etIntro;
    this.ivCustomLiveCover = ivCustomLiveCover;
    this.ivDefaultLiveCover = ivDefaultLiveCover;
    this.ivHeadline = ivHeadline;
    this.ivIntro = ivIntro;
    this.ivTime = ivTime;
    this.tbvTitle = tbvTitle;
    this.tvConfirm = tvConfirm;
    this.tvCoverTitle = tvCoverTitle;
    this.tvCustomCover = tvCustomCover;
    this.tvDefaultCover = tvDefaultCover;
    this.tvHeadlineTitle = tvHeadlineTitle;
    this.tvIntroTitle = tvIntroTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  @NonNull
  public static ActivityCreateAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which needs no instance adapters here, so this is the usual
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivityCreateAdBinding>inflateInternal(inflater, R.layout.activity_create_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container until it is
    // added somewhere.
    return ViewDataBinding.<ActivityCreateAdBinding>inflateInternal(inflater, R.layout.activity_create_ad, null, false, component);
  }

  public static ActivityCreateAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for view.
    return (ActivityCreateAdBinding)bind(component, view, R.layout.activity_create_ad);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * The subclass implements this, also setting the listener's dirty bit and asking for a rebind;
   * writing mListener directly would skip both.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public CreateAdViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with setListener, only the subclass setter marks the view model dirty, which makes the next
   * pass reread and reregister all three LiveData.
   */
  public abstract void setViewModel(@Nullable CreateAdViewModel viewModel);
}
