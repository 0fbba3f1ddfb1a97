/*
 * Gives typed access to the tab layout, title bar and ViewPager2 of the activity_history_live
 * layout, with static factories that inflate that layout or attach to an existing view. No
 * bindable variables are declared, so it serves only as a view holder and callers configure the
 * views directly. Each factory passes the same layout id to ViewDataBinding, which returns the
 * matching concrete subclass.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.TitleBarView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityHistoryLiveBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the three views supplied by the subclass; nothing else is set up here.
   */
  protected ActivityHistoryLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      TitleBarView tbvTitle,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tbvTitle = tbvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component. When attachToRoot is true the inflated views are added to root,
   * which may be null.
   */
  @NonNull
  public static ActivityHistoryLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component through to inflateInternal with this layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityHistoryLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryLiveBinding>inflateInternal(inflater, R.layout.activity_history_live, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityHistoryLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryLiveBinding>inflateInternal(inflater, R.layout.activity_history_live, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityHistoryLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result for this layout id to this binding type.
   */
  @Deprecated
  public static ActivityHistoryLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHistoryLiveBinding)bind(component, view, R.layout.activity_history_live);
  }
}
