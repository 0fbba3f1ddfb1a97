/*
 * Declares the binding type for the activity_modify_member_info layout. It exposes fifteen views,
 * including title bar, header image, user name, nickname and password inputs, and cancel and
 * confirm texts, plus one click listener variable. The inflate and bind overloads create or wrap
 * the layout, and the short forms use DataBindingUtil's default component. Callers assign the
 * listener through setListener, which a subclass implements, and read it back with getListener.
 * The subclass wires the listener onto the layout's clickable views when a binding pass runs.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.TitleBarView;

public abstract class ActivityModifyMemberInfoBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is non-null for the binding's
   * lifetime.
   */
  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHeaderEdit;

  /**
   * The root LinearLayout of the layout is exposed as a field of its own, instead of being kept
   * privately by the subclass.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmPasswordTitle;

  @NonNull
  public final TextView tvHeaderEdit;

  @NonNull
  public final TextView tvNewPasswordTitle;

  @NonNull
  public final TextView tvNicknameTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameTitle;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The views arrive in alphabetical order of their field names, from etConfirmPassword to
   * tvUserNameTitle. A subclass must keep that order when it casts its mapped array.
   */
  protected ActivityModifyMemberInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etConfirmPassword,
      EditText etNewPassword,
      EditText etNickName,
      ImageView ivHeader,
      ImageView ivHeaderEdit,
      LinearLayout rootLayout,
      TitleBarView tbvTitle,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvConfirmPasswordTitle,
      TextView tvHeaderEdit,
      TextView tvNewPasswordTitle,
      TextView tvNicknameTitle,
      TextView tvUserName,
      TextView tvUserNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etNickName = etNickName;
    this.ivHeader = ivHeader;
    this.ivHeaderEdit = ivHeaderEdit;
    this.rootLayout = rootLayout;
    this.tbvTitle = tbvTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvConfirmPasswordTitle = tvConfirmPasswordTitle;
    this.tvHeaderEdit = tvHeaderEdit;
    this.tvNewPasswordTitle = tvNewPasswordTitle;
    this.tvNicknameTitle = tvNicknameTitle;
    this.tvUserName = tvUserName;
    this.tvUserNameTitle = tvUserNameTitle;
  }

  @NonNull
  public static ActivityModifyMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root. With false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_modify_member_info and returns its binding, typed to this class through
    // inflateInternal.
    return ViewDataBinding.<ActivityModifyMemberInfoBinding>inflateInternal(inflater, R.layout.activity_modify_member_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityModifyMemberInfoBinding>inflateInternal(inflater, R.layout.activity_modify_member_info, null, false, component);
  }

  public static ActivityModifyMemberInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyMemberInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an inflated activity_modify_member_info layout.
    return (ActivityModifyMemberInfoBinding)bind(component, view, R.layout.activity_modify_member_info);
  }

  /**
   * Returns whatever setListener stored last, or null if it was never called.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations store the listener, mark it dirty and schedule a rebind, so that the clickable
   * views receive it.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
