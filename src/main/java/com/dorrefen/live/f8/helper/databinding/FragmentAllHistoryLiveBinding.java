/*
 * Holds the views of the all-history live fragment layout as final fields and turns either a
 * LayoutInflater or an already inflated root view into a concrete binding for
 * R.layout.fragment_all_history_live. Every field is assigned once, in the constructor, so the
 * views must already be resolved when it runs. The one bindable variable is a click listener.
 * getListener reads the protected field, and setListener is left abstract so the subclass decides
 * how a new value reaches the views. Callers inflate or bind first, then set the listener.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrefen.live.f8.helper.R;

public abstract class FragmentAllHistoryLiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final View viewBottomMenu;

  /**
   * This is a ConstraintLayout Group: setting its visibility applies to all the views it
   * references, not to a view of its own.
   */
  @NonNull
  public final Group viewBottomMenuGroup;

  /**
   * Shared click handler for the layout's clickable views. It stays null until a value is stored,
   * so getListener can return null.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The nine views arrive
   * in alphabetical field order and must already be resolved, since each field is final and set
   * only here.
   */
  protected FragmentAllHistoryLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      RecyclerView rvData,
      SwipeRefreshLayout srlRefresh,
      TextView tvComplete,
      TextView tvDelete,
      TextView tvDownload,
      TextView tvSelect,
      View viewBottomMenu,
      Group viewBottomMenuGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rvData = rvData;
    this.srlRefresh = srlRefresh;
    this.tvComplete = tvComplete;
    this.tvDelete = tvDelete;
    this.tvDownload = tvDownload;
    this.tvSelect = tvSelect;
    this.viewBottomMenu = viewBottomMenu;
    this.viewBottomMenuGroup = viewBottomMenuGroup;
  }

  /**
   * Passes the default component into the four-argument overload. With attachToRoot true, the
   * inflated tree is added to root.
   */
  @NonNull
  public static FragmentAllHistoryLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllHistoryLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllHistoryLiveBinding>inflateInternal(inflater, R.layout.fragment_all_history_live, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentAllHistoryLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllHistoryLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllHistoryLiveBinding>inflateInternal(inflater, R.layout.fragment_all_history_live, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_all_history_live instead of inflating a new tree.
   */
  public static FragmentAllHistoryLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllHistoryLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllHistoryLiveBinding)bind(component, view, R.layout.fragment_all_history_live);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Abstract so the concrete binding decides how the stored listener is pushed to the views.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
