/*
 * Keeps direct references to the five views of the adapter_item_member_list layout. It also
 * provides static factories that either inflate that layout or attach to a view tree that is
 * already inflated. Each factory without a component argument gets the default binding component
 * from DataBindingUtil and passes it to the matching overload that takes one. Those overloads call
 * ViewDataBinding with R.layout.adapter_item_member_list. Callers read the public view fields once
 * a factory has returned.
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

public abstract class AdapterItemMemberListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final View viewCheckBox;

  /**
   * Only stores the views the concrete subclass has already found. The base constructor receives
   * the binding component, the root view and the number of observed local fields.
   */
  protected AdapterItemMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivEdit, ImageView ivHeader, TextView tvNickname,
      View viewCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivHeader = ivHeader;
    this.tvNickname = tvNickname;
    this.viewCheckBox = viewCheckBox;
  }

  @NonNull
  public static AdapterItemMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes through the overload that takes a component, so the layout id and the call into
    // ViewDataBinding live in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static AdapterItemMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflation call. With attachToRoot true, the item
    // view is added to root as well as being wrapped in the returned binding.
    return ViewDataBinding.<AdapterItemMemberListBinding>inflateInternal(inflater, R.layout.adapter_item_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AdapterItemMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attaching turned off, so the inflated item has no parent when it is
    // returned.
    return ViewDataBinding.<AdapterItemMemberListBinding>inflateInternal(inflater, R.layout.adapter_item_member_list, null, false, component);
  }

  @NonNull
  public static AdapterItemMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AdapterItemMemberListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up a binding for the given view under this layout's id and narrows the base-typed
    // result to this class.
    return (AdapterItemMemberListBinding)bind(component, view, R.layout.adapter_item_member_list);
  }
}
