/*
 * Declares the binding type for the activity_mine_task layout and exposes its
 * FragmentContainerView as navMineTaskFragment. The static inflate overloads inflate that layout
 * resource and return its binding. The bind overloads wrap a view that has already been inflated.
 * The overloads without a component use DataBindingUtil's default component, and a subclass
 * supplies the container through the protected constructor.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorrefen.live.f8.helper.R;

public abstract class ActivityMineTaskBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned afterwards.
   */
  @NonNull
  public final FragmentContainerView navMineTaskFragment;

  /**
   * _localFieldCount is the number of observable fields the base class should watch.
   */
  protected ActivityMineTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navMineTaskFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navMineTaskFragment = navMineTaskFragment;
  }

  @NonNull
  public static ActivityMineTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only measured against
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineTaskBinding>inflateInternal(inflater, R.layout.activity_mine_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, which yields a standalone view tree.
    return ViewDataBinding.<ActivityMineTaskBinding>inflateInternal(inflater, R.layout.activity_mine_task, null, false, component);
  }

  public static ActivityMineTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of an activity_mine_task layout, because the lookup
    // uses that layout id before the cast.
    return (ActivityMineTaskBinding)bind(component, view, R.layout.activity_mine_task);
  }
}
