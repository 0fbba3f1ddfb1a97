/*
 * Gives typed access to the rebind screen's phone and code inputs, their titles, the title bar and
 * two action texts, plus a click-listener variable that a subclass applies. inflate and bind
 * create the binding for R.layout.fragment_rebind, and the overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads. getListener returns mListener,
 * which the subclass setter writes.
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

public abstract class FragmentRebindBinding extends ViewDataBinding {
  /**
   * The view handles are final and set only in the constructor, so each refers to one view for the
   * binding's lifetime.
   */
  @NonNull
  public final EditText etCheckCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvCheckCode;

  @NonNull
  public final TextView tvCheckCodeTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPhoneNumberTitle;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The subclass supplies views in this parameter order; its array casts must stay aligned with
   * it.
   */
  protected FragmentRebindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCheckCode,
      EditText etPhoneNumber,
      TitleBarView tbvTitle,
      TextView tvCheckCode,
      TextView tvCheckCodeTitle,
      TextView tvConfirm,
      TextView tvPhoneNumberTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCheckCode = etCheckCode;
    this.etPhoneNumber = etPhoneNumber;
    this.tbvTitle = tbvTitle;
    this.tvCheckCode = tvCheckCode;
    this.tvCheckCodeTitle = tvCheckCodeTitle;
    this.tvConfirm = tvConfirm;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * returned root.
   */
  @NonNull
  public static FragmentRebindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRebindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_rebind and returns its binding, typed by the explicit type argument.
    return ViewDataBinding.<FragmentRebindBinding>inflateInternal(inflater, R.layout.fragment_rebind, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRebindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRebindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the returned root is detached.
    return ViewDataBinding.<FragmentRebindBinding>inflateInternal(inflater, R.layout.fragment_rebind, null, false, component);
  }

  /**
   * Binds an already inflated fragment_rebind tree using the default component.
   */
  public static FragmentRebindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRebindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_rebind.
    return (FragmentRebindBinding)bind(component, view, R.layout.fragment_rebind);
  }

  @Nullable
  public View.OnClickListener getListener() {
    // null until a listener is set.
    return mListener;
  }

  /**
   * The subclass stores the listener and schedules the pass that applies it to the views.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
