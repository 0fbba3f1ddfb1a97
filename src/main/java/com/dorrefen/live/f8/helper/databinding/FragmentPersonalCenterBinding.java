/*
 * Declares typed view handles and a click-listener variable for the personal-center layout. How
 * the listener reaches the views is left to a concrete subclass. The static inflate and bind
 * methods create or attach the binding for R.layout.fragment_personal_center. The overloads that
 * take no component pass DataBindingUtil's default component to the deprecated overloads, which
 * call ViewDataBinding. getListener reads mListener, the field the subclass's setListener writes.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public abstract class FragmentPersonalCenterBinding extends ViewDataBinding {
  /**
   * These handles are final and set only by the constructor, so each one refers to the same view
   * for the life of the binding.
   */
  @NonNull
  public final FrameLayout flAbout;

  @NonNull
  public final FrameLayout flHistoryLive;

  @NonNull
  public final FrameLayout flMineResource;

  @NonNull
  public final FrameLayout flMineSuperior;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivMineHeader;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMineAccount;

  @NonNull
  public final TextView tvMineNickname;

  @NonNull
  public final TextView tvSwitchAccount;

  @NonNull
  public final TextView tvTeamAccount;

  @NonNull
  public final LinearLayout viewBlock1;

  @NonNull
  public final LinearLayout viewBlock2;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Parameters arrive in a fixed order from the subclass's array casts. Reordering them here
   * without changing those casts would attach handles to the wrong views or fail the casts.
   */
  protected FragmentPersonalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAbout,
      FrameLayout flHistoryLive,
      FrameLayout flMineResource,
      FrameLayout flMineSuperior,
      ImageView ivLevel,
      ImageView ivMineHeader,
      TextView tvLevel,
      TextView tvMineAccount,
      TextView tvMineNickname,
      TextView tvSwitchAccount,
      TextView tvTeamAccount,
      LinearLayout viewBlock1,
      LinearLayout viewBlock2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAbout = flAbout;
    this.flHistoryLive = flHistoryLive;
    this.flMineResource = flMineResource;
    this.flMineSuperior = flMineSuperior;
    this.ivLevel = ivLevel;
    this.ivMineHeader = ivMineHeader;
    this.tvLevel = tvLevel;
    this.tvMineAccount = tvMineAccount;
    this.tvMineNickname = tvMineNickname;
    this.tvSwitchAccount = tvSwitchAccount;
    this.tvTeamAccount = tvTeamAccount;
    this.viewBlock1 = viewBlock1;
    this.viewBlock2 = viewBlock2;
  }

  /**
   * Uses the default component. With attachToRoot true the new tree is added to root; otherwise
   * root only supplies layout parameters, and a null root is allowed.
   */
  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<FragmentPersonalCenterBinding>inflateInternal(inflater, R.layout.fragment_personal_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no container-derived
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false: the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<FragmentPersonalCenterBinding>inflateInternal(inflater, R.layout.fragment_personal_center, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; the default component is supplied.
   */
  public static FragmentPersonalCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base method which binding to build for the view. The cast assumes
    // the view came from fragment_personal_center.
    return (FragmentPersonalCenterBinding)bind(component, view, R.layout.fragment_personal_center);
  }

  /**
   * Returns null until a listener has been set.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * The subclass implements this and also records the change, so the views pick up the listener on
   * the next binding pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
