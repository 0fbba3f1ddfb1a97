/*
 * Gives typed access to the interaction item layout: a ConstraintLayout container, an avatar
 * image, and comment and nickname text views. Inflate overloads build the hierarchy, and bind
 * overloads wrap a view that already exists. The overloads without a component first fetch
 * DataBindingUtil's default component. Every path passes the interaction layout's resource id to
 * the base class.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public abstract class AdapterItemInteractBinding extends ViewDataBinding {
  /**
   * A field for a container inside the item; it is kept apart from the base class's root view
   * accessor.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvNickname;

  /**
   * The four views are taken from the inflated root and stored in final fields so callers can set
   * the avatar and text without lookups.
   */
  protected AdapterItemInteractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemRoot, ImageView ivHeader, TextView tvComment, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.ivHeader = ivHeader;
    this.tvComment = tvComment;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static AdapterItemInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller decides
    // when the interaction item joins the parent.
    return ViewDataBinding.<AdapterItemInteractBinding>inflateInternal(inflater, R.layout.adapter_item_interact, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemInteractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached item built without a parent's layout parameters.
    return ViewDataBinding.<AdapterItemInteractBinding>inflateInternal(inflater, R.layout.adapter_item_interact, null, false, component);
  }

  public static AdapterItemInteractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemInteractBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs the root of an inflated interaction layout; any other view does not fit this type.
    return (AdapterItemInteractBinding)bind(component, view, R.layout.adapter_item_interact);
  }
}
