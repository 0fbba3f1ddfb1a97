/*
 * Binds the completed-items layout and exposes its views as final fields: two SwipeRefreshLayouts,
 * two RecyclerViews, a title bar, two tab texts and a tab indicator view. One bindable click
 * listener is stored for the concrete subclass, which attaches it to the tab texts in its binding
 * pass. getListener returns it and setListener is left abstract. Instances come from the inflate
 * overloads, which all reach inflateInternal with R.layout.fragment_had_complete, or from bind on
 * an existing root view. Overloads without a component forward DataBindingUtil's default
 * component.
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

public abstract class FragmentHadCompleteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcMyCreate;

  @NonNull
  public final RecyclerView rcWaitPerform;

  @NonNull
  public final SwipeRefreshLayout srlMyCreateRefresh;

  @NonNull
  public final SwipeRefreshLayout srlWaitPerformRefresh;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvMyCreate;

  @NonNull
  public final TextView tvSuperiorTask;

  @NonNull
  public final View viewTabMyCreate;

  /**
   * Most recent value given to setListener; null until set or when cleared.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The views come already located, and each is stored once in a final field. _localFieldCount is
   * the number of observable fields the subclass watches.
   */
  protected FragmentHadCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcMyCreate,
      RecyclerView rcWaitPerform,
      SwipeRefreshLayout srlMyCreateRefresh,
      SwipeRefreshLayout srlWaitPerformRefresh,
      TitleBarView tbvTitle,
      TextView tvMyCreate,
      TextView tvSuperiorTask,
      View viewTabMyCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcMyCreate = rcMyCreate;
    this.rcWaitPerform = rcWaitPerform;
    this.srlMyCreateRefresh = srlMyCreateRefresh;
    this.srlWaitPerformRefresh = srlWaitPerformRefresh;
    this.tbvTitle = tbvTitle;
    this.tvMyCreate = tvMyCreate;
    this.tvSuperiorTask = tvSuperiorTask;
    this.viewTabMyCreate = viewTabMyCreate;
  }

  @NonNull
  public static FragmentHadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, matching the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and may be null.
    return ViewDataBinding.<FragmentHadCompleteBinding>inflateInternal(inflater, R.layout.fragment_had_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHadCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHadCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller is responsible for adding the returned root view.
    return ViewDataBinding.<FragmentHadCompleteBinding>inflateInternal(inflater, R.layout.fragment_had_complete, null, false, component);
  }

  public static FragmentHadCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHadCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binder by the fragment_had_complete layout id and narrows it to this type.
    return (FragmentHadCompleteBinding)bind(component, view, R.layout.fragment_had_complete);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations store the listener and schedule a rebind rather than touching the views at
   * once.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
