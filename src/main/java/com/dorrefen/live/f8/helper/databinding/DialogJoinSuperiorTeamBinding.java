/*
 * Binds the dialog_join_superior_team layout. Public fields expose its header image, its user-name
 * text and the cancel and confirm text views, and one click-listener variable is kept for the
 * subclass to apply. The static inflate and bind factories all resolve to that layout id, and the
 * overloads without a component substitute DataBindingUtil.getDefaultComponent(). A caller
 * inflates or binds, uses the fields for any view it updates itself, then passes a listener to
 * setListener.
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

public abstract class DialogJoinSuperiorTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvUserName;

  /**
   * The subclass applies this only to the cancel and confirm views; the header and name views
   * never receive it.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected DialogJoinSuperiorTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeader,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static DialogJoinSuperiorTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJoinSuperiorTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogJoinSuperiorTeamBinding>inflateInternal(inflater, R.layout.dialog_join_superior_team, root, attachToRoot, component);
  }

  @NonNull
  public static DialogJoinSuperiorTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJoinSuperiorTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogJoinSuperiorTeamBinding>inflateInternal(inflater, R.layout.dialog_join_superior_team, null, false, component);
  }

  public static DialogJoinSuperiorTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJoinSuperiorTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from dialog_join_superior_team, because that layout id decides
    // which binding class is created.
    return (DialogJoinSuperiorTeamBinding)bind(component, view, R.layout.dialog_join_superior_team);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Abstract here; the concrete subclass stores the value and marks it dirty before requesting a
   * rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
