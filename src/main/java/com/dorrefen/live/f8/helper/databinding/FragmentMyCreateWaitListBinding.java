/*
 * Typed access to the views of the fragment_my_create_wait_list layout, plus one bindable
 * click-listener variable. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with that single layout id, so the object returned is the binding the data binding
 * runtime creates for that layout, cast to this type. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(). The view fields are final and are handed in by
 * the concrete subclass FragmentMyCreateWaitListBindingImpl, which also implements setListener.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.TitleBarView;

public abstract class FragmentMyCreateWaitListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcWaitPerform;

  @NonNull
  public final SwipeRefreshLayout srlWaitPerformRefresh;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvBackGround;

  /**
   * Backing field for the listener variable. It stays null until a subclass's setListener stores a
   * value, and getListener returns it as is.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected FragmentMyCreateWaitListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcWaitPerform, SwipeRefreshLayout srlWaitPerformRefresh,
      TitleBarView tbvTitle, TextView tvBackGround) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcWaitPerform = rcWaitPerform;
    this.srlWaitPerformRefresh = srlWaitPerformRefresh;
    this.tbvTitle = tbvTitle;
    this.tvBackGround = tvBackGround;
  }

  /**
   * Abstract so the concrete binding decides what storing the listener involves; the Impl in this
   * package only assigns the field.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentMyCreateWaitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCreateWaitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; when it is not attached, a
    // non-null root still supplies layout params.
    return ViewDataBinding.<FragmentMyCreateWaitListBinding>inflateInternal(inflater, R.layout.fragment_my_create_wait_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCreateWaitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCreateWaitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCreateWaitListBinding>inflateInternal(inflater, R.layout.fragment_my_create_wait_list, null, false, component);
  }

  public static FragmentMyCreateWaitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCreateWaitListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyCreateWaitListBinding)bind(component, view, R.layout.fragment_my_create_wait_list);
  }
}
