/*
 * Typed access to the four id-bearing views of the fragment_task_deal_list layout (a RecyclerView,
 * a SwipeRefreshLayout, a TitleBarView and a TextView) plus a bindable click listener. The static
 * inflate and bind factories route through DataBindingUtil's default component to ViewDataBinding
 * with R.layout.fragment_task_deal_list, and the concrete subclass supplies the views and handles
 * the listener.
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

public abstract class FragmentTaskDealListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcWaitPerform;

  @NonNull
  public final SwipeRefreshLayout srlWaitPerformRefresh;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvBackGround;

  /**
   * Last listener passed to setListener; getListener returns it, or null until one is set.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Assigns each final view field once; the subclass decides which array slot feeds which
   * argument.
   */
  protected FragmentTaskDealListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcWaitPerform, SwipeRefreshLayout srlWaitPerformRefresh,
      TitleBarView tbvTitle, TextView tvBackGround) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcWaitPerform = rcWaitPerform;
    this.srlWaitPerformRefresh = srlWaitPerformRefresh;
    this.tbvTitle = tbvTitle;
    this.tvBackGround = tvBackGround;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * No parent and attachToRoot false, so the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static FragmentTaskDealListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskDealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskDealListBinding>inflateInternal(inflater, R.layout.fragment_task_deal_list, null, false, component);
  }

  /**
   * root only supplies layout params unless attachToRoot is true, in which case the inflated view
   * is also added to it.
   */
  @NonNull
  public static FragmentTaskDealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskDealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskDealListBinding>inflateInternal(inflater, R.layout.fragment_task_deal_list, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from fragment_task_deal_list; the two-argument form casts the
   * result, assuming that layout.
   */
  public static FragmentTaskDealListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskDealListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskDealListBinding)bind(component, view, R.layout.fragment_task_deal_list);
  }
}
