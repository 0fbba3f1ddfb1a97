/*
 * Gives typed access to the three text views of the upload-file dialog layout and holds one click
 * listener for that layout. Callers get an instance from an inflate overload, which builds the
 * view tree, or from bind, which wraps a tree that already exists. Both paths name the
 * dialog_upload_file resource and leave construction to the data binding runtime. The concrete
 * subclass implements setListener and passes the listener to its views.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public abstract class DialogUploadFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTip;

  /**
   * Marked Bindable so that notifyPropertyChanged with the listener id reaches registered
   * observers. It stays null until setListener is called.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Receives view references that the subclass has already pulled from the mapped layout.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected DialogUploadFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvProgress,
      TextView tvStatus,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. When attachToRoot is true, root also becomes the parent of
    // the inflated tree.
    return ViewDataBinding.<DialogUploadFileBinding>inflateInternal(inflater, R.layout.dialog_upload_file, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUploadFileBinding>inflateInternal(inflater, R.layout.dialog_upload_file, null, false, component);
  }

  public static DialogUploadFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUploadFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_upload_file instead of inflating a new one.
    return (DialogUploadFileBinding)bind(component, view, R.layout.dialog_upload_file);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations store the listener and request a rebind, and the rebind is what gives the
   * listener to the views.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
