/*
 * Gives typed access to the selection image and the two text views of the task-person row layout,
 * and builds that holder by inflating the layout or by binding an existing view. Overloads without
 * a component fetch DataBindingUtil's default component and delegate to the component-taking ones.
 * Those call the base class with this layout's resource id, so every creation path yields fields
 * that match that layout.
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

import com.dorrefen.live.f8.helper.R;

public abstract class AdapterItemAddTaskPersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectWorkPeople;

  @NonNull
  public final TextView tvTeamMate;

  @NonNull
  public final TextView tvTeamName;

  /**
   * The three views come from the inflated root and are fixed for the holder's lifetime; the local
   * field count goes straight to the base class.
   */
  protected AdapterItemAddTaskPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelectWorkPeople, TextView tvTeamMate, TextView tvTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectWorkPeople = ivSelectWorkPeople;
    this.tvTeamMate = tvTeamMate;
    this.tvTeamName = tvTeamName;
  }

  @NonNull
  public static AdapterItemAddTaskPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemAddTaskPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id chooses what is inflated, and root with attachToRoot follows
    // LayoutInflater's rules for parenting and layout parameters.
    return ViewDataBinding.<AdapterItemAddTaskPersonBinding>inflateInternal(inflater, R.layout.adapter_item_add_task_person, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemAddTaskPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemAddTaskPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root means LayoutInflater has no parent to resolve the root element's layout
    // attributes against, so callers who need those should use the overload that takes a root.
    return ViewDataBinding.<AdapterItemAddTaskPersonBinding>inflateInternal(inflater, R.layout.adapter_item_add_task_person, null, false, component);
  }

  public static AdapterItemAddTaskPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemAddTaskPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated task-person layout, or the cast to this type does
    // not fit.
    return (AdapterItemAddTaskPersonBinding)bind(component, view, R.layout.adapter_item_add_task_person);
  }
}
