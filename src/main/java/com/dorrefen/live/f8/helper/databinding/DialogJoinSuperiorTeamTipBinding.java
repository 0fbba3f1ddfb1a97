/*
 * Binds the dialog_join_superior_team_tip layout, exposing its close image, two text views and
 * bottom LinearLayout as public fields. It keeps one click listener for the subclass to apply.
 * Every static inflate and bind overload reaches that layout id, and those without a component
 * pass DataBindingUtil.getDefaultComponent(). Callers inflate or bind, then call setListener; the
 * close image and the add-team text are the only views that receive the listener.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public abstract class DialogJoinSuperiorTeamTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAddSuperiorTeam;

  @NonNull
  public final TextView tvAddSuperiorTip;

  @NonNull
  public final LinearLayout viewBottomLayout;

  /**
   * Read by the subclass's binding pass; change it through setListener so that a rebind is
   * scheduled and the views are updated.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected DialogJoinSuperiorTeamTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvAddSuperiorTeam,
      TextView tvAddSuperiorTip,
      LinearLayout viewBottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAddSuperiorTeam = tvAddSuperiorTeam;
    this.tvAddSuperiorTip = tvAddSuperiorTip;
    this.viewBottomLayout = viewBottomLayout;
  }

  @NonNull
  public static DialogJoinSuperiorTeamTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJoinSuperiorTeamTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogJoinSuperiorTeamTipBinding>inflateInternal(inflater, R.layout.dialog_join_superior_team_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogJoinSuperiorTeamTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJoinSuperiorTeamTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent or attaching, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<DialogJoinSuperiorTeamTipBinding>inflateInternal(inflater, R.layout.dialog_join_superior_team_tip, null, false, component);
  }

  public static DialogJoinSuperiorTeamTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJoinSuperiorTeamTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_join_superior_team_tip, because that layout id selects which
    // binding class is produced.
    return (DialogJoinSuperiorTeamTipBinding)bind(component, view, R.layout.dialog_join_superior_team_tip);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
