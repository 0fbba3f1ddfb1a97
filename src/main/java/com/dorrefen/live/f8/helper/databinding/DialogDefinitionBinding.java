/*
 * Gives typed access to the definition dialog layout: a delete icon and two text views, tvHd and
 * tvSd, plus a bindable click listener. Instances come from the static inflate and bind methods,
 * which go through ViewDataBinding to build the concrete subclass for dialog_definition.
 * setListener is abstract so that the subclass can record the listener and schedule applying it to
 * the views.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public abstract class DialogDefinitionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteDefinition;

  @NonNull
  public final TextView tvHd;

  @NonNull
  public final TextView tvSd;

  /**
   * Read via getListener. The subclass sets it on the icon and on both text views.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected DialogDefinitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteDefinition,
      TextView tvHd,
      TextView tvSd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteDefinition = ivDeleteDefinition;
    this.tvHd = tvHd;
    this.tvSd = tvSd;
  }

  @NonNull
  public static DialogDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether root receives the view or
    // only supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDefinitionBinding>inflateInternal(inflater, R.layout.dialog_definition, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the view
    // joins a container.
    return ViewDataBinding.<DialogDefinitionBinding>inflateInternal(inflater, R.layout.dialog_definition, null, false, component);
  }

  public static DialogDefinitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDefinitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a dialog_definition layout for this cast to succeed.
    return (DialogDefinitionBinding)bind(component, view, R.layout.dialog_definition);
  }

  @Nullable
  public View.OnClickListener getListener() {
    // Null until setListener is first called.
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
