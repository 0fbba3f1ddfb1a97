/*
 * Holds the nickname edit screen's text field and title bar as typed fields and has no bindable
 * variables. The inflate overloads load R.layout.fragment_modify_nickname with or without a
 * parent, and bind wraps a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants that take one.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.TitleBarView;

public abstract class FragmentModifyNicknameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNickname;

  @NonNull
  public final TitleBarView tbvTitle;

  protected FragmentModifyNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNickname,
      TitleBarView tbvTitle) {
    // _localFieldCount tells the base class how many observable fields to track. Both views are
    // stored once here, and because the fields are final they are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.tbvTitle = tbvTitle;
  }

  @NonNull
  public static FragmentModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentModifyNicknameBinding>inflateInternal(inflater, R.layout.fragment_modify_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent or attachment, the caller must add the returned root view to its container.
    return ViewDataBinding.<FragmentModifyNicknameBinding>inflateInternal(inflater, R.layout.fragment_modify_nickname, null, false, component);
  }

  public static FragmentModifyNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModifyNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentModifyNicknameBinding)bind(component, view, R.layout.fragment_modify_nickname);
  }
}
