/*
 * Gives typed access to the views of the fragment_unbind layout, namely an EditText, a
 * TitleBarView and five TextViews, along with static entry points that create a binding for it.
 * The inflate and bind overloads without a component use DataBindingUtil.getDefaultComponent() and
 * pass it to the overloads that take one, which call the data binding library for
 * R.layout.fragment_unbind. The bindable mListener is read with getListener and set only through
 * the abstract setListener that a concrete subclass implements.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.TitleBarView;

public abstract class FragmentUnbindBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCheckCode;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvCheckCode;

  @NonNull
  public final TextView tvCheckCodeTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberTitle;

  @Bindable
  protected View.OnClickListener mListener;

  protected FragmentUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCheckCode,
      TitleBarView tbvTitle,
      TextView tvCheckCode,
      TextView tvCheckCodeTitle,
      TextView tvConfirm,
      TextView tvPhoneNumber,
      TextView tvPhoneNumberTitle) {
    // Passes the observable field count to the base class, then stores each view handle in its
    // final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCheckCode = etCheckCode;
    this.tbvTitle = tbvTitle;
    this.tvCheckCode = tvCheckCode;
    this.tvCheckCodeTitle = tvCheckCodeTitle;
    this.tvConfirm = tvConfirm;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
  }

  /**
   * When attachToRoot is true the new tree is added to root; when it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnbindBinding>inflateInternal(inflater, R.layout.fragment_unbind, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as a null root with attachToRoot false.
   */
  @NonNull
  public static FragmentUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnbindBinding>inflateInternal(inflater, R.layout.fragment_unbind, null, false, component);
  }

  /**
   * The view must be the root of a fragment_unbind tree, because the library picks the binding
   * class from that layout id.
   */
  public static FragmentUnbindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnbindBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUnbindBinding)bind(component, view, R.layout.fragment_unbind);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * The subclass must store the listener and request a rebind; otherwise views never receive it.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
