/*
 * Binds the password-reset layout and exposes its views as final fields: phone, check-code and
 * password inputs, a visibility-toggle image, a title bar, and check-code and reset texts. One
 * bindable click listener is held for the concrete subclass, which attaches it to the clickable
 * views. getListener returns the stored value, and setListener is left to that subclass. The
 * inflate overloads all reach inflateInternal with R.layout.fragment_forget_pwd, and bind wraps an
 * existing root view. Overloads without a component forward DataBindingUtil's default component.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.TitleBarView;

public abstract class FragmentForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccountPassword;

  @NonNull
  public final EditText etCheckCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivPasswordVisibility;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvCheckCode;

  @NonNull
  public final TextView tvReset;

  /**
   * Latest listener passed to setListener, possibly null; getListener reads it directly.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Each located view is stored once in a final field. _localFieldCount is how many observable
   * fields the subclass watches.
   */
  protected FragmentForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccountPassword,
      EditText etCheckCode,
      EditText etPhoneNumber,
      ImageView ivPasswordVisibility,
      TitleBarView tbvTitle,
      TextView tvCheckCode,
      TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccountPassword = etAccountPassword;
    this.etCheckCode = etCheckCode;
    this.etPhoneNumber = etPhoneNumber;
    this.ivPasswordVisibility = ivPasswordVisibility;
    this.tbvTitle = tbvTitle;
    this.tvCheckCode = tvCheckCode;
    this.tvReset = tvReset;
  }

  @NonNull
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, matching the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params; root may be null.
    return ViewDataBinding.<FragmentForgetPwdBinding>inflateInternal(inflater, R.layout.fragment_forget_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached until the caller adds it.
    return ViewDataBinding.<FragmentForgetPwdBinding>inflateInternal(inflater, R.layout.fragment_forget_pwd, null, false, component);
  }

  public static FragmentForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binder by the fragment_forget_pwd layout id and narrows the result to this
    // type.
    return (FragmentForgetPwdBinding)bind(component, view, R.layout.fragment_forget_pwd);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations record the listener and request a rebind, so it reaches the views on the next
   * binding pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
