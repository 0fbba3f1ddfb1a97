/*
 * Declares the typed view fields and the bindable click listener for the task book layout. Its
 * views cover a task title and description, a reject reason area, a transmit area with a worker
 * list, and accept and convey texts. Static inflate and bind methods create or attach a binding
 * for R.layout.fragment_task_book, using DataBindingUtil.getDefaultComponent() when no component
 * is passed. A subclass supplies the views through the protected constructor and implements
 * setListener; FragmentTaskBookBindingImpl then applies the stored listener to the clickable
 * views.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentTaskBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOpenSelectPeople;

  @NonNull
  public final ImageView ivRejectTaskImage;

  @NonNull
  public final ImageView ivTransmitHeadImage;

  @NonNull
  public final ImageView ivTransmitSelectPeople;

  @NonNull
  public final RecyclerView rcWorkPeople;

  @NonNull
  public final ScrollView svRejectDesc;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvAccptButton;

  @NonNull
  public final TextView tvConveyButton;

  @NonNull
  public final TextView tvOpenSelectPeople;

  @NonNull
  public final TextView tvRejectContent;

  @NonNull
  public final TextView tvRejectTaskDesc;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskTitleDetail;

  @NonNull
  public final TextView tvTransmitTitle;

  @NonNull
  public final LinearLayout viewRejectReasonLayout;

  @NonNull
  public final ConstraintLayout viewSelectWorkPeopleName;

  @NonNull
  public final LinearLayout viewTaskContentLayout;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Eighteen views are passed in and stored as given; the subclass decides which array slot feeds
   * each one.
   */
  protected FragmentTaskBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOpenSelectPeople,
      ImageView ivRejectTaskImage,
      ImageView ivTransmitHeadImage,
      ImageView ivTransmitSelectPeople,
      RecyclerView rcWorkPeople,
      ScrollView svRejectDesc,
      TitleBarView tbvTitle,
      TextView tvAccptButton,
      TextView tvConveyButton,
      TextView tvOpenSelectPeople,
      TextView tvRejectContent,
      TextView tvRejectTaskDesc,
      TextView tvTaskDesc,
      TextView tvTaskTitleDetail,
      TextView tvTransmitTitle,
      LinearLayout viewRejectReasonLayout,
      ConstraintLayout viewSelectWorkPeopleName,
      LinearLayout viewTaskContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOpenSelectPeople = ivOpenSelectPeople;
    this.ivRejectTaskImage = ivRejectTaskImage;
    this.ivTransmitHeadImage = ivTransmitHeadImage;
    this.ivTransmitSelectPeople = ivTransmitSelectPeople;
    this.rcWorkPeople = rcWorkPeople;
    this.svRejectDesc = svRejectDesc;
    this.tbvTitle = tbvTitle;
    this.tvAccptButton = tvAccptButton;
    this.tvConveyButton = tvConveyButton;
    this.tvOpenSelectPeople = tvOpenSelectPeople;
    this.tvRejectContent = tvRejectContent;
    this.tvRejectTaskDesc = tvRejectTaskDesc;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskTitleDetail = tvTaskTitleDetail;
    this.tvTransmitTitle = tvTransmitTitle;
    this.viewRejectReasonLayout = viewRejectReasonLayout;
    this.viewSelectWorkPeopleName = viewSelectWorkPeopleName;
    this.viewTaskContentLayout = viewTaskContentLayout;
  }

  @NonNull
  public static FragmentTaskBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form delegates to the deprecated four-argument one with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step; with attachToRoot
    // true the result is added to root.
    return ViewDataBinding.<FragmentTaskBookBinding>inflateInternal(inflater, R.layout.fragment_task_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskBookBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating with no parent, when the caller attaches the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to
    // anything.
    return ViewDataBinding.<FragmentTaskBookBinding>inflateInternal(inflater, R.layout.fragment_task_book, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_task_book instead of inflating a new one.
   */
  public static FragmentTaskBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the fragment_task_book layout id and casts it to this type.
    return (FragmentTaskBookBinding)bind(component, view, R.layout.fragment_task_book);
  }

  /**
   * Returns the current listener, which may be null.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * FragmentTaskBookBindingImpl stores the value and schedules a pass that gives it to five of the
   * views.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
