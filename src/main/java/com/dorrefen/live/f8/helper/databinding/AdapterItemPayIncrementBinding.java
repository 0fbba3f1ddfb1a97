/*
 * Wraps the adapter_item_pay_increment layout, whose only referenced view is the title text, in a
 * binding object. Static inflate and bind overloads produce the binding, and those without a
 * component argument use the default binding component before delegating to ViewDataBinding with
 * this layout's resource id.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public abstract class AdapterItemPayIncrementBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * tvTitle is assigned exactly once here by a subclass and stays fixed for the life of the
   * binding.
   */
  protected AdapterItemPayIncrementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterItemPayIncrementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemPayIncrementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_item_pay_increment. A non-null root supplies layout parameters, and
    // attachToRoot decides whether the view is also added to it.
    return ViewDataBinding.<AdapterItemPayIncrementBinding>inflateInternal(inflater, R.layout.adapter_item_pay_increment, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemPayIncrementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemPayIncrementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated view is returned unattached, and the caller has to add it to
    // a container.
    return ViewDataBinding.<AdapterItemPayIncrementBinding>inflateInternal(inflater, R.layout.adapter_item_pay_increment, null, false, component);
  }

  @NonNull
  public static AdapterItemPayIncrementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemPayIncrementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_item_pay_increment.
    return (AdapterItemPayIncrementBinding)bind(component, view, R.layout.adapter_item_pay_increment);
  }
}
