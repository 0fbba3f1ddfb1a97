/*
 * Exposes the account input field, title bar and two text views of the activity_add_superior_team
 * layout as final fields. Instances come either from inflating that layout or from binding a view
 * already inflated from it. The three-argument and one-argument inflate methods delegate to their
 * deprecated counterparts with DataBindingUtil.getDefaultComponent(), and those call
 * ViewDataBinding.inflateInternal with the fixed layout id; bind follows the same pattern. No
 * bindable variables are declared.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.TitleBarView;

public abstract class ActivityAddSuperiorTeamBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvQuery;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the view arguments must already be
   * the matching views of the layout, as no lookup happens here.
   */
  protected ActivityAddSuperiorTeamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAccount, TitleBarView tbvTitle, TextView tvAccountTitle,
      TextView tvQuery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.tbvTitle = tbvTitle;
    this.tvAccountTitle = tvAccountTitle;
    this.tvQuery = tvQuery;
  }

  @NonNull
  public static ActivityAddSuperiorTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSuperiorTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSuperiorTeamBinding>inflateInternal(inflater, R.layout.activity_add_superior_team, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddSuperiorTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the new view hierarchy stays detached for the
   * caller to add.
   */
  @NonNull
  @Deprecated
  public static ActivityAddSuperiorTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSuperiorTeamBinding>inflateInternal(inflater, R.layout.activity_add_superior_team, null, false, component);
  }

  public static ActivityAddSuperiorTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic result of ViewDataBinding.bind, which is keyed by
   * R.layout.activity_add_superior_team.
   */
  @Deprecated
  public static ActivityAddSuperiorTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddSuperiorTeamBinding)bind(component, view, R.layout.activity_add_superior_team);
  }
}
