/*
 * Gives typed access to the downloaded-video item: a cover image, a title and a check-box view,
 * with no bindable variables. Instances come from the static inflate and bind methods, which rely
 * on ViewDataBinding to build the concrete subclass for adapter_item_video_downloaded.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public abstract class AdapterItemVideoDownloadedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoverPic;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewCheckBox;

  protected AdapterItemVideoDownloadedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoverPic,
      TextView tvTitle,
      View viewCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoverPic = ivCoverPic;
    this.tvTitle = tvTitle;
    this.viewCheckBox = viewCheckBox;
  }

  @NonNull
  public static AdapterItemVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether root receives the view or
    // only supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemVideoDownloadedBinding>inflateInternal(inflater, R.layout.adapter_item_video_downloaded, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_ attributes are not resolved until the
    // view is added to a container.
    return ViewDataBinding.<AdapterItemVideoDownloadedBinding>inflateInternal(inflater, R.layout.adapter_item_video_downloaded, null, false, component);
  }

  public static AdapterItemVideoDownloadedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemVideoDownloadedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an adapter_item_video_downloaded layout for the cast
    // to succeed.
    return (AdapterItemVideoDownloadedBinding)bind(component, view, R.layout.adapter_item_video_downloaded);
  }
}
