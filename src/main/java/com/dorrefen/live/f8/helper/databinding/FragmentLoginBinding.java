/*
 * Holds typed references to the views of the login layout and the click listener bound into it.
 * The static inflate methods load R.layout.fragment_login, and the bind methods wrap a view
 * already inflated from that layout; both return the concrete subclass as this type. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() through to the deprecated
 * variants that take one. The listener is read with getListener and changed only through the
 * abstract setListener, whose implementation marks it dirty and schedules the views to be updated.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etAccountPassword;

  @NonNull
  public final EditText etCheckCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivButtonBg1;

  @NonNull
  public final ImageView ivTextInputBg3;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ScrollView svLayout;

  @NonNull
  public final LinearLayout tabLeft;

  @NonNull
  public final LinearLayout tabRight;

  @NonNull
  public final TextView tvAccountLoginTitle;

  @NonNull
  public final TextView tvCheckCode;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvPhoneLoginTitle;

  @NonNull
  public final TextView tvRegisterAtOnce;

  @NonNull
  public final View viewLeftIndicator;

  @NonNull
  public final View viewRightIndicator;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Each view argument is stored unchanged in the field of the same name. _localFieldCount, which
   * is 0 from the implementation, tells the base class how many observable fields to track.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccountNumber,
      EditText etAccountPassword,
      EditText etCheckCode,
      EditText etPhoneNumber,
      ImageView ivButtonBg1,
      ImageView ivTextInputBg3,
      ImageView ivWxLogin,
      FrameLayout rootLayout,
      ScrollView svLayout,
      LinearLayout tabLeft,
      LinearLayout tabRight,
      TextView tvAccountLoginTitle,
      TextView tvCheckCode,
      TextView tvForgetPassword,
      TextView tvPhoneLoginTitle,
      TextView tvRegisterAtOnce,
      View viewLeftIndicator,
      View viewRightIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccountNumber = etAccountNumber;
    this.etAccountPassword = etAccountPassword;
    this.etCheckCode = etCheckCode;
    this.etPhoneNumber = etPhoneNumber;
    this.ivButtonBg1 = ivButtonBg1;
    this.ivTextInputBg3 = ivTextInputBg3;
    this.ivWxLogin = ivWxLogin;
    this.rootLayout = rootLayout;
    this.svLayout = svLayout;
    this.tabLeft = tabLeft;
    this.tabRight = tabRight;
    this.tvAccountLoginTitle = tvAccountLoginTitle;
    this.tvCheckCode = tvCheckCode;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPhoneLoginTitle = tvPhoneLoginTitle;
    this.tvRegisterAtOnce = tvRegisterAtOnce;
    this.viewLeftIndicator = viewLeftIndicator;
    this.viewRightIndicator = viewRightIndicator;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * The implementation stores the value, sets the listener dirty bit and requests a rebind. The
   * new listener reaches the views only once executeBindings runs, so assigning mListener directly
   * would leave the views holding the old one.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
