/*
 * Gives typed access to four views of the fragment_task_detail_list layout: a RecyclerView, a
 * SwipeRefreshLayout, a title bar and a TextView. It also offers the static entry points that
 * create a binding for that layout. The inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and pass it to the overloads that take one, which call the
 * data binding library for R.layout.fragment_task_detail_list. The bindable mListener is read
 * through getListener and changed only through the abstract setListener that a concrete subclass
 * supplies.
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

public abstract class FragmentTaskDetailListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcWaitPerform;

  @NonNull
  public final SwipeRefreshLayout srlWaitPerformRefresh;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvBackGround;

  @Bindable
  protected View.OnClickListener mListener;

  protected FragmentTaskDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcWaitPerform,
      SwipeRefreshLayout srlWaitPerformRefresh,
      TitleBarView tbvTitle,
      TextView tvBackGround) {
    // Gives the base class the number of observable fields to track, then fills the final view
    // fields, which never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.rcWaitPerform = rcWaitPerform;
    this.srlWaitPerformRefresh = srlWaitPerformRefresh;
    this.tbvTitle = tbvTitle;
    this.tvBackGround = tvBackGround;
  }

  /**
   * Follows LayoutInflater rules: the new tree is added to root only when attachToRoot is true;
   * otherwise root only provides layout parameters.
   */
  @NonNull
  public static FragmentTaskDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskDetailListBinding>inflateInternal(inflater, R.layout.fragment_task_detail_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which gives the same result as passing a null root and false.
   */
  @NonNull
  public static FragmentTaskDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskDetailListBinding>inflateInternal(inflater, R.layout.fragment_task_detail_list, null, false, component);
  }

  /**
   * The view must be the root of a fragment_task_detail_list tree, because the library looks up
   * the binding class from that layout id.
   */
  public static FragmentTaskDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskDetailListBinding)bind(component, view, R.layout.fragment_task_detail_list);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations store the listener and flag a rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
