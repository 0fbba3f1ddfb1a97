/*
 * Declares the typed view holder for fragment_storage, with twelve non-null views. These are a
 * CircleProgressView, an image, a RecyclerView, a title bar, five text views and three plain
 * Views. No bindable variable exists, so any content must be set on these fields directly.
 * Inflation and binding go through ViewDataBinding.inflateInternal and ViewDataBinding.bind with
 * R.layout.fragment_storage, and DataBindingUtil.getDefaultComponent() fills in when no component
 * is supplied.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.CircleProgressView;
import com.dorrefen.live.f8.helper.ui.view.TitleBarView;

public abstract class FragmentStorageBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressView cpvStorageUseDesc;

  @NonNull
  public final ImageView ivStorageBg;

  @NonNull
  public final RecyclerView rvStorage;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvRemainStorage;

  @NonNull
  public final TextView tvStorageUseDesc;

  @NonNull
  public final TextView tvTotalStorage;

  @NonNull
  public final TextView tvUsedStorage;

  @NonNull
  public final TextView tvUsedStoragePercent;

  /**
   * viewBg, viewStorageBg and viewTopLayout are typed only as View, so any subclass method needs a
   * cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewStorageBg;

  @NonNull
  public final View viewTopLayout;

  /**
   * Parameters follow alphabetical field order. Several TextView and View parameters sit next to
   * each other, so a subclass that swaps two of them still compiles but wires the wrong views.
   */
  protected FragmentStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressView cpvStorageUseDesc, ImageView ivStorageBg, RecyclerView rvStorage,
      TitleBarView tbvTitle, TextView tvRemainStorage, TextView tvStorageUseDesc,
      TextView tvTotalStorage, TextView tvUsedStorage, TextView tvUsedStoragePercent, View viewBg,
      View viewStorageBg, View viewTopLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpvStorageUseDesc = cpvStorageUseDesc;
    this.ivStorageBg = ivStorageBg;
    this.rvStorage = rvStorage;
    this.tbvTitle = tbvTitle;
    this.tvRemainStorage = tvRemainStorage;
    this.tvStorageUseDesc = tvStorageUseDesc;
    this.tvTotalStorage = tvTotalStorage;
    this.tvUsedStorage = tvUsedStorage;
    this.tvUsedStoragePercent = tvUsedStoragePercent;
    this.viewBg = viewBg;
    this.viewStorageBg = viewStorageBg;
    this.viewTopLayout = viewTopLayout;
  }

  @NonNull
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with a null root nothing is
    // attached.
    return ViewDataBinding.<FragmentStorageBinding>inflateInternal(inflater, R.layout.fragment_storage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached and the caller must add
    // it.
    return ViewDataBinding.<FragmentStorageBinding>inflateInternal(inflater, R.layout.fragment_storage, null, false, component);
  }

  public static FragmentStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStorageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_storage inflation.
    return (FragmentStorageBinding)bind(component, view, R.layout.fragment_storage);
  }
}
