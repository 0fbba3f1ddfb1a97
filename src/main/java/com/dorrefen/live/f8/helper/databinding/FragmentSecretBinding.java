/*
 * Declares the typed view holder for fragment_secret, with its root ConstraintLayout, a title bar
 * and a WebView as non-null fields. It has no bindable variable, so callers work with the views
 * directly. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, both with R.layout.fragment_secret. DataBindingUtil.getDefaultComponent()
 * is substituted when no component is given.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.TitleBarView;

public abstract class FragmentSecretBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final WebView wvSecret;

  /**
   * A subclass locates the three views and passes them in this order; _localFieldCount is the
   * number of observable fields it tracks.
   */
  protected FragmentSecretBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TitleBarView tbvTitle, WebView wvSecret) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tbvTitle = tbvTitle;
    this.wvSecret = wvSecret;
  }

  @NonNull
  public static FragmentSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view joins root; a null root leaves it unattached.
    return ViewDataBinding.<FragmentSecretBinding>inflateInternal(inflater, R.layout.fragment_secret, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so placement is left to the caller.
    return ViewDataBinding.<FragmentSecretBinding>inflateInternal(inflater, R.layout.fragment_secret, null, false, component);
  }

  public static FragmentSecretBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecretBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from the fragment_secret layout.
    return (FragmentSecretBinding)bind(component, view, R.layout.fragment_secret);
  }
}
