/*
 * Declares the typed view fields, the bindable click listener and the factory methods for the
 * fragment_my_task layout. The layout holds a title bar, a TextView named tvMyTaskNum and four
 * LinearLayout sections. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_my_task, and the bind overloads wrap a view already inflated from that layout.
 * setListener is left to a subclass.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.TitleBarView;

public abstract class FragmentMyTaskBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvMyTaskNum;

  @NonNull
  public final LinearLayout viewCreateTaskLayout;

  @NonNull
  public final LinearLayout viewHadCompleteLayout;

  @NonNull
  public final LinearLayout viewHadSubmitLayout;

  @NonNull
  public final LinearLayout viewWaitPerformLayout;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views arrive from the subclass already cast, in this parameter order; _localFieldCount sizes
   * the table of observed fields.
   */
  protected FragmentMyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarView tbvTitle,
      TextView tvMyTaskNum,
      LinearLayout viewCreateTaskLayout,
      LinearLayout viewHadCompleteLayout,
      LinearLayout viewHadSubmitLayout,
      LinearLayout viewWaitPerformLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbvTitle = tbvTitle;
    this.tvMyTaskNum = tvMyTaskNum;
    this.viewCreateTaskLayout = viewCreateTaskLayout;
    this.viewHadCompleteLayout = viewHadCompleteLayout;
    this.viewHadSubmitLayout = viewHadSubmitLayout;
    this.viewWaitPerformLayout = viewWaitPerformLayout;
  }

  @NonNull
  public static FragmentMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_my_task and returns its binding; attachToRoot decides whether the
    // view joins root.
    return ViewDataBinding.<FragmentMyTaskBinding>inflateInternal(inflater, R.layout.fragment_my_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyTaskBinding>inflateInternal(inflater, R.layout.fragment_my_task, null, false, component);
  }

  public static FragmentMyTaskBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_my_task, returns the binding stored on it or
    // creates one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view from this layout, because the binding class is chosen by
    // the layout id.
    return (FragmentMyTaskBinding)bind(component, view, R.layout.fragment_my_task);
  }

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the last listener given to setListener, or null before any call.
    return mListener;
  }

  /**
   * Concrete implementations store the listener and are expected to schedule the rebind that
   * applies it.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
