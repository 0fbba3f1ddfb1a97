/*
 * Declares the binding type for the other-login dialog. It holds four views from
 * R.layout.dialog_other_login and a click listener, and offers static factories that inflate that
 * layout or wrap an already inflated view. Subclasses supply setListener, which stores the
 * listener in mListener and attaches it to views.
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

public abstract class DialogOtherLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCheckCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivButtonBg1;

  @NonNull
  public final TextView tvCheckCode;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The views are final and assigned only here. _localFieldCount is the number of observable
   * fields the subclass tracks, and DialogOtherLoginBindingImpl passes 0.
   */
  protected DialogOtherLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCheckCode,
      EditText etPhoneNumber,
      ImageView ivButtonBg1,
      TextView tvCheckCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCheckCode = etCheckCode;
    this.etPhoneNumber = etPhoneNumber;
    this.ivButtonBg1 = ivButtonBg1;
    this.tvCheckCode = tvCheckCode;
  }

  @NonNull
  public static DialogOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and attachToRoot decides whether the inflated view is
    // added to root.
    return ViewDataBinding.<DialogOtherLoginBinding>inflateInternal(inflater, R.layout.dialog_other_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<DialogOtherLoginBinding>inflateInternal(inflater, R.layout.dialog_other_login, null, false, component);
  }

  public static DialogOtherLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOtherLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from R.layout.dialog_other_login and
    // casts it to this type.
    return (DialogOtherLoginBinding)bind(component, view, R.layout.dialog_other_login);
  }

  @Nullable
  public View.OnClickListener getListener() {
    // Returns whatever setListener stored last, which may be null.
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
