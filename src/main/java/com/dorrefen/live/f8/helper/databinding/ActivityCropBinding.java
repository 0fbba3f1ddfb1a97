/*
 * Typed view holder for the activity_crop layout: the factory methods inflate or attach that
 * layout through ViewDataBinding and return the generated subclass, whose constructor fills the
 * four view fields. The one bindable variable is a click listener. It is read through getListener
 * and written only through the subclass's setListener, which also schedules the views to pick it
 * up.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public abstract class ActivityCropBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCrop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ImageView ucvCrop;

  /**
   * Backing field for the bindable listener; assigning it directly skips the dirty flag and rebind
   * that setListener performs, so the views would keep their old handler.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCrop,
      TextView tvCancel,
      TextView tvConfirm,
      ImageView ucvCrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCrop = flCrop;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.ucvCrop = ucvCrop;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, null, false, component);
  }

  public static ActivityCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_crop instead of inflating a new one; the layout
    // id tells the library which binding class to build.
    return (ActivityCropBinding)bind(component, view, R.layout.activity_crop);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
