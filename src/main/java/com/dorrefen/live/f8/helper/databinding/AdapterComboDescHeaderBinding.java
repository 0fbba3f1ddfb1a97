/*
 * Typed view holder for the adapter_combo_desc_header layout that exposes its title text view as
 * tvComboTitle. The inflate overloads end in inflateInternal with that layout id, either attached
 * to a parent or detached. bind wraps a view that is already inflated. Variants without a
 * component use DataBindingUtil.getDefaultComponent(). The binding has no variables, so callers
 * set the title text themselves.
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

public abstract class AdapterComboDescHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvComboTitle;

  /**
   * The subclass supplies tvComboTitle from slot 1 of its bindings array.
   */
  protected AdapterComboDescHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvComboTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComboTitle = tvComboTitle;
  }

  @NonNull
  public static AdapterComboDescHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterComboDescHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<AdapterComboDescHeaderBinding>inflateInternal(inflater, R.layout.adapter_combo_desc_header, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterComboDescHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterComboDescHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent for layout params.
    return ViewDataBinding.<AdapterComboDescHeaderBinding>inflateInternal(inflater, R.layout.adapter_combo_desc_header, null, false, component);
  }

  public static AdapterComboDescHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterComboDescHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from adapter_combo_desc_header.
    return (AdapterComboDescHeaderBinding)bind(component, view, R.layout.adapter_combo_desc_header);
  }
}
