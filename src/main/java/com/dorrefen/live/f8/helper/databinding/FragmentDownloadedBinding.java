/*
 * Holds the downloaded-items layout's views as final fields set once in the constructor: the
 * ConstraintLayout root, a RecyclerView, three TextViews, a bottom menu View and a Group. The
 * static inflate overloads and bind produce a concrete binding for R.layout.fragment_downloaded. A
 * single bindable click listener is read through getListener and applied by the subclass's
 * setListener.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrefen.live.f8.helper.R;

public abstract class FragmentDownloadedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvDownloaded;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final View viewBottomMenu;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references.
   */
  @NonNull
  public final Group viewBottomMenuGroup;

  /**
   * Listener that the subclass attaches to the layout's clickable views; null until a value is
   * stored.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The seven views arrive in alphabetical field order and must line up with the slot casts in the
   * subclass constructor.
   */
  protected FragmentDownloadedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      RecyclerView rvDownloaded,
      TextView tvComplete,
      TextView tvDelete,
      TextView tvSelect,
      View viewBottomMenu,
      Group viewBottomMenuGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rvDownloaded = rvDownloaded;
    this.tvComplete = tvComplete;
    this.tvDelete = tvDelete;
    this.tvSelect = tvSelect;
    this.viewBottomMenu = viewBottomMenu;
    this.viewBottomMenuGroup = viewBottomMenuGroup;
  }

  @NonNull
  public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking a component. The non-deprecated overloads reach it with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadedBinding>inflateInternal(inflater, R.layout.fragment_downloaded, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no container layout params are used; attach binding.getRoot()
   * yourself.
   */
  @NonNull
  @Deprecated
  public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadedBinding>inflateInternal(inflater, R.layout.fragment_downloaded, null, false, component);
  }

  public static FragmentDownloadedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view and casts the shared result to this type.
   */
  @Deprecated
  public static FragmentDownloadedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDownloadedBinding)bind(component, view, R.layout.fragment_downloaded);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
