/*
 * Holds typed references to the six views of the activity_about layout and offers static factories
 * that create such a binding. Every inflate overload funnels into ViewDataBinding.inflateInternal
 * with R.layout.activity_about, and each bind overload wraps a view that is already inflated. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * binding declares no variables, so callers only read the view fields.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.TitleBarView;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMyAbout;

  @NonNull
  public final ScrollView svLayout;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores each view reference once; the fields are final, so a binding stays tied to the views it
   * was built with for its whole life.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMyAbout, ScrollView svLayout, TitleBarView tbvTitle, TextView tvDesc,
      TextView tvExplain, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMyAbout = ivMyAbout;
    this.svLayout = svLayout;
    this.tbvTitle = tbvTitle;
    this.tvDesc = tvDesc;
    this.tvExplain = tvExplain;
    this.tvVersion = tvVersion;
  }

  /**
   * With attachToRoot true the views are added to root; with false, root only supplies layout
   * parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
