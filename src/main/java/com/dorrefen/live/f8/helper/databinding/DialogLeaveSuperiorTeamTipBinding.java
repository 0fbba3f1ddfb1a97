/*
 * Binds the dialog_leave_superior_team_tip layout, exposing its left and right text views and one
 * click listener that the subclass installs on both. Each static inflate and bind overload ends at
 * that layout id, with DataBindingUtil.getDefaultComponent() filled in when no component is
 * passed. Callers inflate or bind, call setListener, and read the views through the public fields.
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

import com.dorrefen.live.f8.helper.R;

public abstract class DialogLeaveSuperiorTeamTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeftViewText;

  @NonNull
  public final TextView tvRightViewText;

  /**
   * One listener serves both text views, so a handler tells the clicks apart by the View passed to
   * onClick.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected DialogLeaveSuperiorTeamTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeftViewText,
      TextView tvRightViewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeftViewText = tvLeftViewText;
    this.tvRightViewText = tvRightViewText;
  }

  @NonNull
  public static DialogLeaveSuperiorTeamTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLeaveSuperiorTeamTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLeaveSuperiorTeamTipBinding>inflateInternal(inflater, R.layout.dialog_leave_superior_team_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLeaveSuperiorTeamTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLeaveSuperiorTeamTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching: the returned root is detached and the caller
    // places it.
    return ViewDataBinding.<DialogLeaveSuperiorTeamTipBinding>inflateInternal(inflater, R.layout.dialog_leave_superior_team_tip, null, false, component);
  }

  public static DialogLeaveSuperiorTeamTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLeaveSuperiorTeamTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from dialog_leave_superior_team_tip, since that layout id
    // picks the binding class.
    return (DialogLeaveSuperiorTeamTipBinding)bind(component, view, R.layout.dialog_leave_superior_team_tip);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
