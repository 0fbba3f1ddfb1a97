/*
 * Provides a one-field holder for the emoji item layout's image view, together with factories that
 * inflate that layout or bind an existing root view. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the explicit ones, so all creation ends in
 * the base class with the emoji layout id.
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

public abstract class AdapterItemEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmoji;

  /**
   * The single image view is captured from the inflated root and never reassigned.
   */
  protected AdapterItemEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji = ivEmoji;
  }

  @NonNull
  public static AdapterItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A list container can pass itself as root with attachToRoot false so that the emoji item gets
    // the right layout parameters but is not added twice.
    return ViewDataBinding.<AdapterItemEmojiBinding>inflateInternal(inflater, R.layout.adapter_item_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterItemEmojiBinding>inflateInternal(inflater, R.layout.adapter_item_emoji, null, false, component);
  }

  public static AdapterItemEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view needs to be the root of an inflated emoji layout for the cast to fit.
   */
  @Deprecated
  public static AdapterItemEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterItemEmojiBinding)bind(component, view, R.layout.adapter_item_emoji);
  }
}
