/*
 * Holds typed references to the account screen's views (title bar, header image and edit controls,
 * and the user name, level, nickname and phone rows) plus the click listener bound into the
 * layout. The inflate overloads load R.layout.fragment_mine_account with or without a parent, and
 * bind wraps a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The listener is read through
 * getListener and changed only through the abstract setListener.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.TitleBarView;

public abstract class FragmentMineAccountBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flNickname;

  @NonNull
  public final FrameLayout flPhoneNumber;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHeaderEdit;

  @NonNull
  public final ImageView ivPhoneNumberNext;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvHeaderEdit;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNicknameTitle;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameTitle;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Stores each view in its matching final field. _localFieldCount is 0 from the implementation,
   * meaning no observable fields are tracked.
   */
  protected FragmentMineAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flNickname,
      FrameLayout flPhoneNumber,
      ImageView ivHeader,
      ImageView ivHeaderEdit,
      ImageView ivPhoneNumberNext,
      TitleBarView tbvTitle,
      TextView tvHeaderEdit,
      TextView tvLevel,
      TextView tvLevelTitle,
      TextView tvNickname,
      TextView tvNicknameTitle,
      TextView tvPhoneNumber,
      TextView tvPhoneNumberTitle,
      TextView tvUserName,
      TextView tvUserNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNickname = flNickname;
    this.flPhoneNumber = flPhoneNumber;
    this.ivHeader = ivHeader;
    this.ivHeaderEdit = ivHeaderEdit;
    this.ivPhoneNumberNext = ivPhoneNumberNext;
    this.tbvTitle = tbvTitle;
    this.tvHeaderEdit = tvHeaderEdit;
    this.tvLevel = tvLevel;
    this.tvLevelTitle = tvLevelTitle;
    this.tvNickname = tvNickname;
    this.tvNicknameTitle = tvNicknameTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.tvUserName = tvUserName;
    this.tvUserNameTitle = tvUserNameTitle;
  }

  @NonNull
  public static FragmentMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineAccountBinding>inflateInternal(inflater, R.layout.fragment_mine_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<FragmentMineAccountBinding>inflateInternal(inflater, R.layout.fragment_mine_account, null, false, component);
  }

  public static FragmentMineAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_mine_account and casts the resulting binding to this
    // type.
    return (FragmentMineAccountBinding)bind(component, view, R.layout.fragment_mine_account);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations must store the listener, mark it dirty and request a rebind. Without the dirty
   * bit, executeBindings would skip applying it.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
