/*
 * Exposes the member list layout's RecyclerView and SwipeRefreshLayout as typed fields and has no
 * bindable variables. The inflate overloads load R.layout.fragment_member_list with or without a
 * parent, and bind wraps a view already inflated from that layout. Overloads without a component
 * pass the default component on to the deprecated ones.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrefen.live.f8.helper.R;

public abstract class FragmentMemberListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  protected FragmentMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvData,
      SwipeRefreshLayout srlRefresh) {
    // Both fields are set once here from views the subclass has located. _localFieldCount is 0
    // from the implementation, since nothing observable is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.srlRefresh = srlRefresh;
  }

  @NonNull
  public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberListBinding>inflateInternal(inflater, R.layout.fragment_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentMemberListBinding>inflateInternal(inflater, R.layout.fragment_member_list, null, false, component);
  }

  public static FragmentMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMemberListBinding)bind(component, view, R.layout.fragment_member_list);
  }
}
