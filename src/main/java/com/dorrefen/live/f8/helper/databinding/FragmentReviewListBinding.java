/*
 * Declares the typed view holder for the fragment_review_list layout. It holds four non-null view
 * fields, a bindable click listener, and static factories that either inflate that layout or bind
 * to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_review_list. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setListener and locates the views
 * before calling the constructor.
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

public abstract class FragmentReviewListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcWaitPerform;

  @NonNull
  public final SwipeRefreshLayout srlWaitPerformRefresh;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvBackGround;

  /**
   * Holds whatever setListener stored, and getListener returns it; it is null until a listener is
   * set, and the subclass decides whether any view receives it.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentReviewListBindingImpl passes 0.
   */
  protected FragmentReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcWaitPerform, SwipeRefreshLayout srlWaitPerformRefresh, TitleBarView tbvTitle,
      TextView tvBackGround) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcWaitPerform = rcWaitPerform;
    this.srlWaitPerformRefresh = srlWaitPerformRefresh;
    this.tbvTitle = tbvTitle;
    this.tvBackGround = tvBackGround;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new view is added to root depends on attachToRoot; a null root means nothing is
    // attached.
    return ViewDataBinding.<FragmentReviewListBinding>inflateInternal(inflater, R.layout.fragment_review_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated on its own and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentReviewListBinding>inflateInternal(inflater, R.layout.fragment_review_list, null, false, component);
  }

  public static FragmentReviewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class bind result for this layout id, so view is expected to be the root of a
    // fragment_review_list inflation.
    return (FragmentReviewListBinding)bind(component, view, R.layout.fragment_review_list);
  }
}
