/*
 * Gives typed access to the account-type dialog's close icon, its tip text and its three text
 * views for team account, monitor center and command center. It also holds one bindable click
 * listener for those views. Inflate and bind overloads without a component argument delegate to
 * the deprecated ones with DataBindingUtil's default component, which call ViewDataBinding with
 * the dialog_account_type layout id. getListener reads mListener directly. setListener is left to
 * the concrete class, which stores the listener and schedules the click handlers to be reapplied.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public abstract class DialogAccountTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCommandCenter;

  @NonNull
  public final TextView tvMonitorCenter;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotalTeamAccount;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Keeps views the subclass located in _root. _localFieldCount is the number of observable fields
   * ViewDataBinding watches.
   */
  protected DialogAccountTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvCommandCenter, TextView tvMonitorCenter, TextView tvTip,
      TextView tvTotalTeamAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCommandCenter = tvCommandCenter;
    this.tvMonitorCenter = tvMonitorCenter;
    this.tvTip = tvTip;
    this.tvTotalTeamAccount = tvTotalTeamAccount;
  }

  @NonNull
  public static DialogAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the dialog content to root. With false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAccountTypeBinding>inflateInternal(inflater, R.layout.dialog_account_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned without a parent, which suits dialogs that set their content view
    // themselves.
    return ViewDataBinding.<DialogAccountTypeBinding>inflateInternal(inflater, R.layout.dialog_account_type, null, false, component);
  }

  public static DialogAccountTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccountTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_account_type, because
    // ViewDataBinding.bind looks up the binding by this layout id.
    return (DialogAccountTypeBinding)bind(component, view, R.layout.dialog_account_type);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations must store the listener and mark it dirty so the next rebind applies it to the
   * clickable views.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
