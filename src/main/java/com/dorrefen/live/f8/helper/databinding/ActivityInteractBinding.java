/*
 * Exposes the chat panel, comment list and title bar of the activity_interact layout as typed
 * fields, plus factories that inflate the layout or bind to a view already inflated from it. No
 * bindable variables are declared, so callers configure these views directly. All factories use
 * one layout id and return what ViewDataBinding produces for it.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.ChatPanelView;
import com.dorrefen.live.f8.helper.ui.view.TitleBarView;

public abstract class ActivityInteractBinding extends ViewDataBinding {
  @NonNull
  public final ChatPanelView cpvPanel;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TitleBarView tbvTitle;

  /**
   * Assigns cpvPanel, rvComment and tbvTitle in parameter order; the subclass decides which array
   * slot feeds each one.
   */
  protected ActivityInteractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatPanelView cpvPanel,
      RecyclerView rvComment,
      TitleBarView tbvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpvPanel = cpvPanel;
    this.rvComment = rvComment;
    this.tbvTitle = tbvTitle;
  }

  /**
   * Adds the inflated views to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static ActivityInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes an explicit component through to inflateInternal; otherwise the same as the overload
   * above.
   */
  @NonNull
  @Deprecated
  public static ActivityInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInteractBinding>inflateInternal(inflater, R.layout.activity_interact, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component; the caller attaches the result.
   */
  @NonNull
  public static ActivityInteractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInteractBinding>inflateInternal(inflater, R.layout.activity_interact, null, false, component);
  }

  /**
   * Attaches to an existing view from this layout, using the default component.
   */
  public static ActivityInteractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what bind returns for this layout id to this binding type.
   */
  @Deprecated
  public static ActivityInteractBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInteractBinding)bind(component, view, R.layout.activity_interact);
  }
}
