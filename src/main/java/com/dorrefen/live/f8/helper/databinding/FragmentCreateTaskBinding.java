/*
 * Holds thirteen views of the create-task layout as final fields: two EditText inputs, three
 * ImageViews, a RecyclerView, a ScrollView, a TitleBarView, three TextViews, a LinearLayout and a
 * ConstraintLayout. There is no field for the root view, which is reached through getRoot(). The
 * static inflate and bind methods return a concrete binding for R.layout.fragment_create_task. One
 * bindable click listener is read by getListener and applied by the subclass's setListener.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.TitleBarView;

public abstract class FragmentCreateTaskBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTaskContent;

  @NonNull
  public final EditText etTaskTitle;

  @NonNull
  public final ImageView ivOpenSelectPeople;

  @NonNull
  public final ImageView ivTransmitHeadImage;

  @NonNull
  public final ImageView ivTransmitSelectPeople;

  @NonNull
  public final RecyclerView rcWorkPeople;

  @NonNull
  public final ScrollView svCreateTask;

  /**
   * Typed as the app's own TitleBarView, so callers can use its methods without casting.
   */
  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvAccptButton;

  @NonNull
  public final TextView tvOpenSelectPeople;

  @NonNull
  public final TextView tvTransmitTitle;

  @NonNull
  public final LinearLayout viewCreateTask;

  @NonNull
  public final ConstraintLayout viewSelectWorkPeopleName;

  /**
   * Click handler for the clickable views in this layout; null until a value is stored.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The thirteen views arrive in alphabetical field order. The fields are final, so this is the
   * only place they are assigned.
   */
  protected FragmentCreateTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTaskContent,
      EditText etTaskTitle,
      ImageView ivOpenSelectPeople,
      ImageView ivTransmitHeadImage,
      ImageView ivTransmitSelectPeople,
      RecyclerView rcWorkPeople,
      ScrollView svCreateTask,
      TitleBarView tbvTitle,
      TextView tvAccptButton,
      TextView tvOpenSelectPeople,
      TextView tvTransmitTitle,
      LinearLayout viewCreateTask,
      ConstraintLayout viewSelectWorkPeopleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTaskContent = etTaskContent;
    this.etTaskTitle = etTaskTitle;
    this.ivOpenSelectPeople = ivOpenSelectPeople;
    this.ivTransmitHeadImage = ivTransmitHeadImage;
    this.ivTransmitSelectPeople = ivTransmitSelectPeople;
    this.rcWorkPeople = rcWorkPeople;
    this.svCreateTask = svCreateTask;
    this.tbvTitle = tbvTitle;
    this.tvAccptButton = tvAccptButton;
    this.tvOpenSelectPeople = tvOpenSelectPeople;
    this.tvTransmitTitle = tvTransmitTitle;
    this.viewCreateTask = viewCreateTask;
    this.viewSelectWorkPeopleName = viewSelectWorkPeopleName;
  }

  /**
   * Default-component path: delegates to the four-argument overload with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FragmentCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateTaskBinding>inflateInternal(inflater, R.layout.fragment_create_task, root, attachToRoot, component);
  }

  /**
   * No parent and not attached, so the caller is responsible for adding the returned root to a
   * container.
   */
  @NonNull
  public static FragmentCreateTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateTaskBinding>inflateInternal(inflater, R.layout.fragment_create_task, null, false, component);
  }

  /**
   * Wraps an existing root inflated from fragment_create_task rather than inflating again.
   */
  public static FragmentCreateTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateTaskBinding)bind(component, view, R.layout.fragment_create_task);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Left abstract so the concrete binding can record the change and schedule the views' update.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
