/*
 * Typed view holder for the activity_use_help layout that exposes its title bar and web view as
 * non-null fields. The inflate overloads all end in inflateInternal with that layout, either
 * attached to a parent or detached. The bind overloads wrap a view that is already inflated.
 * Variants without a component argument use DataBindingUtil.getDefaultComponent(). No bindable
 * variables are declared, so callers work with the views directly.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.TitleBarView;

public abstract class ActivityUseHelpBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final WebView wvHelp;

  /**
   * The subclass supplies the view arguments in this order from its bindings array.
   */
  protected ActivityUseHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarView tbvTitle,
      WebView wvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbvTitle = tbvTitle;
    this.wvHelp = wvHelp;
  }

  @NonNull
  public static ActivityUseHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUseHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<ActivityUseHelpBinding>inflateInternal(inflater, R.layout.activity_use_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUseHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUseHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the layout detached; the caller adds getRoot()
    // wherever it is needed.
    return ViewDataBinding.<ActivityUseHelpBinding>inflateInternal(inflater, R.layout.activity_use_help, null, false, component);
  }

  public static ActivityUseHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUseHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_use_help.
    return (ActivityUseHelpBinding)bind(component, view, R.layout.activity_use_help);
  }
}
