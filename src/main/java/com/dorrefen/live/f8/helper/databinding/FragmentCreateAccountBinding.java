/*
 * Holds the create-account layout's views as final fields: four EditText inputs, their four title
 * TextViews, the LinearLayout root and two action TextViews, all set once in the constructor. The
 * static inflate overloads create the views from R.layout.fragment_create_account, and bind wraps
 * an already inflated root; each returns a concrete subclass. A single bindable click listener is
 * exposed through getListener. setListener is left abstract so the subclass controls how the value
 * is applied.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public abstract class FragmentCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etMemberUserName;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmPasswordTitle;

  @NonNull
  public final TextView tvMemberUserNameTitle;

  @NonNull
  public final TextView tvNicknameTitle;

  @NonNull
  public final TextView tvPasswordTitle;

  /**
   * Click handler for the layout's clickable views. It is a plain field read by getListener and is
   * null until a value is stored.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Arguments come in alphabetical field order, not layout order, so callers must match positions
   * exactly. All eleven views are annotated non-null.
   */
  protected FragmentCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etConfirmPassword,
      EditText etMemberUserName,
      EditText etNickname,
      EditText etPassword,
      LinearLayout rootLayout,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvConfirmPasswordTitle,
      TextView tvMemberUserNameTitle,
      TextView tvNicknameTitle,
      TextView tvPasswordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmPassword = etConfirmPassword;
    this.etMemberUserName = etMemberUserName;
    this.etNickname = etNickname;
    this.etPassword = etPassword;
    this.rootLayout = rootLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvConfirmPasswordTitle = tvConfirmPasswordTitle;
    this.tvMemberUserNameTitle = tvMemberUserNameTitle;
    this.tvNicknameTitle = tvNicknameTitle;
    this.tvPasswordTitle = tvPasswordTitle;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(), so it inflates the same layout as the
   * four-argument overload.
   */
  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly. The non-deprecated overloads reach this path with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null and attachToRoot is false, so no container layout params are applied and
   * the caller must attach the root.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_create_account, null, false, component);
  }

  public static FragmentCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view instead of inflating, and casts the result of the shared bind to this
   * type.
   */
  @Deprecated
  public static FragmentCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateAccountBinding)bind(component, view, R.layout.fragment_create_account);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
