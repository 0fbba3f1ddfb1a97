/*
 * Typed view holder for the adapter_combo_desc_item layout that exposes four text views as
 * non-null fields. The inflate overloads route to inflateInternal with that layout id, either
 * attached to a parent or detached. The bind overloads wrap a view that is already inflated.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). No variables are
 * declared, so callers fill the text views directly.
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

public abstract class AdapterComboDescItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCombo;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvValidTime;

  /**
   * The subclass passes the four text views in this order from slots 1 to 4 of its bindings array;
   * changing the order would assign the wrong view to a field.
   */
  protected AdapterComboDescItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCombo,
      TextView tvFlow,
      TextView tvStorage,
      TextView tvValidTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCombo = tvCombo;
    this.tvFlow = tvFlow;
    this.tvStorage = tvStorage;
    this.tvValidTime = tvValidTime;
  }

  @NonNull
  public static AdapterComboDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterComboDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<AdapterComboDescItemBinding>inflateInternal(inflater, R.layout.adapter_combo_desc_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterComboDescItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterComboDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the view detached.
    return ViewDataBinding.<AdapterComboDescItemBinding>inflateInternal(inflater, R.layout.adapter_combo_desc_item, null, false, component);
  }

  public static AdapterComboDescItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterComboDescItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from adapter_combo_desc_item.
    return (AdapterComboDescItemBinding)bind(component, view, R.layout.adapter_combo_desc_item);
  }
}
