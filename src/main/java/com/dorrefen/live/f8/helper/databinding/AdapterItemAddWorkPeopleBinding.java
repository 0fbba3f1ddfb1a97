/*
 * Wraps the work-people row layout with typed fields for its selection image and two text views,
 * and provides inflate and bind factories. These match the task-person holder field for field but
 * point at a different layout resource, so the two are not interchangeable. Each factory without a
 * component argument adds DataBindingUtil's default component and delegates to the overload that
 * takes one.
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

public abstract class AdapterItemAddWorkPeopleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectWorkPeople;

  @NonNull
  public final TextView tvTeamMate;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Fields are final and set only here, from views the subclass located in the inflated root.
   */
  protected AdapterItemAddWorkPeopleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelectWorkPeople, TextView tvTeamMate, TextView tvTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectWorkPeople = ivSelectWorkPeople;
    this.tvTeamMate = tvTeamMate;
    this.tvTeamName = tvTeamName;
  }

  @NonNull
  public static AdapterItemAddWorkPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemAddWorkPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the work-people layout resource; passing the task-person layout here would break
    // the cast to this type.
    return ViewDataBinding.<AdapterItemAddWorkPeopleBinding>inflateInternal(inflater, R.layout.adapter_item_add_work_people, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemAddWorkPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemAddWorkPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new row stays detached and its root layout attributes are not applied
    // until it is added to a container.
    return ViewDataBinding.<AdapterItemAddWorkPeopleBinding>inflateInternal(inflater, R.layout.adapter_item_add_work_people, null, false, component);
  }

  public static AdapterItemAddWorkPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemAddWorkPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding result to this type; the view must come from the work-people layout.
    return (AdapterItemAddWorkPeopleBinding)bind(component, view, R.layout.adapter_item_add_work_people);
  }
}
