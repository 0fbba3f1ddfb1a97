/*
 * Gives typed access to the address list item: an EditText for the address, an icon and a title,
 * plus a bindable ObservableField<String> that holds the address text. The static inflate and bind
 * methods get an instance through ViewDataBinding, which builds the concrete subclass for
 * adapter_item_third_address. setAddress is abstract so that the subclass can register the field
 * for change callbacks and schedule a rebind when the field is replaced.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public abstract class AdapterItemThirdAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final TextView tvAddressTitle;

  /**
   * Written only by setAddress in the subclass and may be null. While it is null, text typed into
   * etAddress is discarded.
   */
  @Bindable
  protected ObservableField<String> mAddress;

  protected AdapterItemThirdAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress,
      ImageView ivAddress,
      TextView tvAddressTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.ivAddress = ivAddress;
    this.tvAddressTitle = tvAddressTitle;
  }

  public abstract void setAddress(@Nullable ObservableField<String> address);

  @Nullable
  public ObservableField<String> getAddress() {
    return mAddress;
  }

  @NonNull
  public static AdapterItemThirdAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component. attachToRoot decides whether the new view is added
    // to root or whether root only supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemThirdAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemThirdAddressBinding>inflateInternal(inflater, R.layout.adapter_item_third_address, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemThirdAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are not applied until the
    // caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemThirdAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterItemThirdAddressBinding>inflateInternal(inflater, R.layout.adapter_item_third_address, null, false, component);
  }

  public static AdapterItemThirdAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemThirdAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an adapter_item_third_address layout for this cast to
    // hold.
    return (AdapterItemThirdAddressBinding)bind(component, view, R.layout.adapter_item_third_address);
  }
}
