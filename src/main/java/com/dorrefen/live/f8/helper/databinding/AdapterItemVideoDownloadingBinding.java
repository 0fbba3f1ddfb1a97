/*
 * Gives typed access to the views of the adapter_item_video_downloading layout and builds that
 * access either by inflating the layout or by wrapping a view that is already inflated. Each
 * inflate and bind overload without a component argument passes DataBindingUtil's default
 * component to the deprecated overload. The deprecated overloads do the work through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by the layout id. The concrete
 * subclass finds the views and hands them to the constructor, which stores each one once in a
 * final field.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public abstract class AdapterItemVideoDownloadingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final ImageView ivCoverPic;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCheckBox;

  /**
   * Takes views the subclass has already located in the inflated tree, so every field refers to a
   * view inside _root. _localFieldCount is the number of observable fields ViewDataBinding tracks
   * for this binding.
   */
  protected AdapterItemVideoDownloadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSwitch, ImageView ivCoverPic, ProgressBar pbProgress,
      TextView tvFileSize, TextView tvSpeed, TextView tvTitle, View viewCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSwitch = cbSwitch;
    this.ivCoverPic = ivCoverPic;
    this.pbProgress = pbProgress;
    this.tvFileSize = tvFileSize;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
    this.viewCheckBox = viewCheckBox;
  }

  @NonNull
  public static AdapterItemVideoDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new item view is added to root. With false, root only supplies
    // layout parameters, which suits list adapters that attach the view themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemVideoDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemVideoDownloadingBinding>inflateInternal(inflater, R.layout.adapter_item_video_downloading, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemVideoDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemVideoDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, and the layout parameters
    // from the layout's root element are not applied.
    return ViewDataBinding.<AdapterItemVideoDownloadingBinding>inflateInternal(inflater, R.layout.adapter_item_video_downloading, null, false, component);
  }

  public static AdapterItemVideoDownloadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemVideoDownloadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind checks the view against this layout id, so the view passed in must be
    // the root of adapter_item_video_downloading for the cast to succeed.
    return (AdapterItemVideoDownloadingBinding)bind(component, view, R.layout.adapter_item_video_downloading);
  }
}
