/*
 * Gives typed access to the activity_team_account layout: a TabLayout, a title bar, a plain View
 * and a ViewPager2. It also holds one bindable click listener. inflate builds the layout and bind
 * wraps an existing view tree from it; both hand off to ViewDataBinding with this layout id and
 * cast the result to this type. The constructor only stores the views it receives, and setListener
 * is left to the subclass.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.TitleBarView;

public abstract class ActivityTeamAccountBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds whatever setListener last stored, or null until then.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views arrive in field order, so the subclass must pass each array slot in this order.
   */
  protected ActivityTeamAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TitleBarView tbvTitle, View viewLine, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tbvTitle = tbvTitle;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityTeamAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. Pass attachToRoot as false when root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamAccountBinding>inflateInternal(inflater, R.layout.activity_team_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamAccountBinding>inflateInternal(inflater, R.layout.activity_team_account, null, false, component);
  }

  /**
   * Expects the root of a view tree inflated from activity_team_account.
   */
  public static ActivityTeamAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeamAccountBinding)bind(component, view, R.layout.activity_team_account);
  }
}
