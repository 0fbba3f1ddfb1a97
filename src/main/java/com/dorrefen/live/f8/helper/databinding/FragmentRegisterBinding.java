/*
 * Exposes the register layout's five input fields, password-visibility icon, title bar and two
 * action texts as typed handles, plus a click-listener variable for a subclass to apply. inflate
 * and bind create the binding for R.layout.fragment_register. The overloads that take no component
 * forward DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding. getListener returns mListener, the field the subclass's setListener writes.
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

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  /**
   * The handles are final and assigned only in the constructor, so each one stays tied to one view
   * of the inflated tree.
   */
  @NonNull
  public final EditText etAccountPassword;

  @NonNull
  public final EditText etCheckCode;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivPasswordVisibility;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvCheckCode;

  @NonNull
  public final TextView tvRegister;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * A subclass passes views in this fixed order. Changing the order here without matching that
   * subclass's casts would bind handles to the wrong views or fail the casts.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccountPassword,
      EditText etCheckCode,
      EditText etNickname,
      EditText etPhoneNumber,
      EditText etUserName,
      ImageView ivPasswordVisibility,
      TitleBarView tbvTitle,
      TextView tvCheckCode,
      TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccountPassword = etAccountPassword;
    this.etCheckCode = etCheckCode;
    this.etNickname = etNickname;
    this.etPhoneNumber = etPhoneNumber;
    this.etUserName = etUserName;
    this.ivPasswordVisibility = ivPasswordVisibility;
    this.tbvTitle = tbvTitle;
    this.tvCheckCode = tvCheckCode;
    this.tvRegister = tvRegister;
  }

  /**
   * With attachToRoot true the tree is added to root; otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_register and returns its binding, typed by the explicit type argument.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attachment: the caller must add the returned root view to a parent.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  /**
   * Binds a view tree already inflated from fragment_register.
   */
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to fragment_register; the layout id tells the base method
    // which binding to build.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }

  /**
   * Returns null until a listener has been set.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * The subclass implements this and applies the listener to the views on its next binding pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
