/*
 * Gives typed access to the single image view and single text view of the adapter_item_more
 * layout. It also provides static helpers that inflate that layout or bind a view that already
 * exists. The short overloads get DataBindingUtil's default component and hand it to the overloads
 * that take a component. Only those overloads name R.layout.adapter_item_more.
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

public abstract class AdapterItemMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvItem;

  /**
   * Both view fields are final and set only here, so a binding instance keeps the same two views
   * for its whole life.
   */
  protected AdapterItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItem, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
    this.tvItem = tvItem;
  }

  @NonNull
  public static AdapterItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers of this overload never handle
    // the component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static AdapterItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag go unchanged to ViewDataBinding. With attachToRoot true, the
    // inflated row is also added to root.
    return ViewDataBinding.<AdapterItemMoreBinding>inflateInternal(inflater, R.layout.adapter_item_more, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AdapterItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaching off, which gives the same result as the three-argument
    // form called with null and false.
    return ViewDataBinding.<AdapterItemMoreBinding>inflateInternal(inflater, R.layout.adapter_item_more, null, false, component);
  }

  @NonNull
  public static AdapterItemMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AdapterItemMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for this view under adapter_item_more to this type.
    return (AdapterItemMoreBinding)bind(component, view, R.layout.adapter_item_more);
  }
}
