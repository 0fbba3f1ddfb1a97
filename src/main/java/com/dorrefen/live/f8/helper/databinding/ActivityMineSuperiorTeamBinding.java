/*
 * Declares the binding type for the activity_mine_superior_team layout, with a header image, a
 * TitleBarView and three text views named for account, nickname and leaving the team. The inflate
 * overloads create the layout from its resource id, the bind overloads wrap an existing view, and
 * the short overloads use DataBindingUtil's default component. The layout declares no variables,
 * so the type only offers direct, non-null access to these five views.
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
import com.dorrefen.live.f8.helper.ui.view.TitleBarView;

public abstract class ActivityMineSuperiorTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvLeaveTeam;

  @NonNull
  public final TextView tvNickname;

  /**
   * The parameters follow the alphabetical order of the fields, not their order in the layout. A
   * subclass must pass views in exactly this sequence, or the casts will assign the wrong views.
   */
  protected ActivityMineSuperiorTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeader,
      TitleBarView tbvTitle,
      TextView tvAccount,
      TextView tvLeaveTeam,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.tbvTitle = tbvTitle;
    this.tvAccount = tvAccount;
    this.tvLeaveTeam = tvLeaveTeam;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static ActivityMineSuperiorTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root. With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineSuperiorTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_mine_superior_team and returns the binding created for it,
    // typed to this class.
    return ViewDataBinding.<ActivityMineSuperiorTeamBinding>inflateInternal(inflater, R.layout.activity_mine_superior_team, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineSuperiorTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineSuperiorTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityMineSuperiorTeamBinding>inflateInternal(inflater, R.layout.activity_mine_superior_team, null, false, component);
  }

  public static ActivityMineSuperiorTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineSuperiorTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_mine_superior_team.
    return (ActivityMineSuperiorTeamBinding)bind(component, view, R.layout.activity_mine_superior_team);
  }
}
