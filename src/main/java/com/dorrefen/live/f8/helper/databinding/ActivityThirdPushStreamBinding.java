/*
 * Gives typed access to the activity_third_push_stream layout and holds a bindable click listener.
 * The layout's views are a status image, a RecyclerView, a title bar, three text views and the
 * root ConstraintLayout. Instances come from inflate, which builds the layout, or from bind, which
 * wraps a view tree already built from it. Both go through ViewDataBinding with this layout id and
 * cast the result. The constructor stores the views as final fields, and applying the listener is
 * left to a subclass through setListener.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ActivityThirdPushStreamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUsingStatus;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvStartUsing;

  @NonNull
  public final TextView tvStopUsing;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Last listener given to setListener, or null until one is set.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views arrive in field order. Three parameters share the TextView type, so a subclass that
   * swaps them would compile and still wire the wrong view.
   */
  protected ActivityThirdPushStreamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivUsingStatus, ConstraintLayout rootLayout,
      RecyclerView rvAddress, TitleBarView tbvTitle, TextView tvStartUsing, TextView tvStopUsing,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUsingStatus = ivUsingStatus;
    this.rootLayout = rootLayout;
    this.rvAddress = rvAddress;
    this.tbvTitle = tbvTitle;
    this.tvStartUsing = tvStartUsing;
    this.tvStopUsing = tvStopUsing;
    this.tvSubmit = tvSubmit;
  }

  /**
   * The subclass decides how and when the listener reaches the views.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityThirdPushStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and keeps the caller's attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdPushStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThirdPushStreamBinding>inflateInternal(inflater, R.layout.activity_third_push_stream, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdPushStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdPushStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityThirdPushStreamBinding>inflateInternal(inflater, R.layout.activity_third_push_stream, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from activity_third_push_stream.
   */
  public static ActivityThirdPushStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdPushStreamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (ActivityThirdPushStreamBinding)bind(component, view, R.layout.activity_third_push_stream);
  }
}
