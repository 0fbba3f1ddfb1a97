/*
 * Holds direct references to the two image views of the add-image item layout and offers static
 * ways to create that holder. The inflate and bind overloads without a component argument look up
 * DataBindingUtil's default component and pass it on to the overloads that take one. Inflation
 * goes through the base class's inflateInternal and binding goes through its bind helper, both
 * with the same layout resource, so the fields always match that layout.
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

public abstract class AdapterItemAddImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbumImage;

  @NonNull
  public final ImageView ivSelectIcon;

  /**
   * A subclass passes in the views it found in the inflated root; each is stored in a final field,
   * so callers read the fields directly instead of searching the hierarchy.
   */
  protected AdapterItemAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlbumImage, ImageView ivSelectIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbumImage = ivAlbumImage;
    this.ivSelectIcon = ivSelectIcon;
  }

  @NonNull
  public static AdapterItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new item view, and the
    // caller attaches the view itself.
    return ViewDataBinding.<AdapterItemAddImageBinding>inflateInternal(inflater, R.layout.adapter_item_add_image, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterItemAddImageBinding>inflateInternal(inflater, R.layout.adapter_item_add_image, null, false, component);
  }

  public static AdapterItemAddImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemAddImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only when the view is the root of an inflated add-image layout.
    return (AdapterItemAddImageBinding)bind(component, view, R.layout.adapter_item_add_image);
  }
}
