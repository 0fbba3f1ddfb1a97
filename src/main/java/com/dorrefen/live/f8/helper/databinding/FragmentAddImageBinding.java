/*
 * Gives typed access to the add-image screen: a delete image, an image list, three text views and
 * the layout that contains them. It also holds one click listener. Instances come from an inflate
 * overload using fragment_add_image, or from bind on a tree that already exists. The concrete
 * subclass implements setListener and attaches the listener to the delete image and the preview
 * and confirm texts. The list is only exposed for callers to configure.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrefen.live.f8.helper.R;

public abstract class FragmentAddImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImageDelete;

  /**
   * The list of added images. The binding attaches no data or listener to it, so callers supply
   * its adapter and layout.
   */
  @NonNull
  public final RecyclerView rvAddImageList;

  @NonNull
  public final TextView tvConfirmButtonImage;

  @NonNull
  public final TextView tvDropDownContent;

  @NonNull
  public final TextView tvPreviewButtonImage;

  /**
   * Receives the layout's root view, so this is the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewImageListLayout;

  /**
   * Marked Bindable so that notifyPropertyChanged with the listener id reaches observers. It stays
   * null until setListener runs.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The parameter order must match the order in which the subclass passes array slots.
   * _localFieldCount is the number of observable fields tracked.
   */
  protected FragmentAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImageDelete,
      RecyclerView rvAddImageList,
      TextView tvConfirmButtonImage,
      TextView tvDropDownContent,
      TextView tvPreviewButtonImage,
      ConstraintLayout viewImageListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageDelete = ivImageDelete;
    this.rvAddImageList = rvAddImageList;
    this.tvConfirmButtonImage = tvConfirmButtonImage;
    this.tvDropDownContent = tvDropDownContent;
    this.tvPreviewButtonImage = tvPreviewButtonImage;
    this.viewImageListLayout = viewImageListLayout;
  }

  @NonNull
  public static FragmentAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<FragmentAddImageBinding>inflateInternal(inflater, R.layout.fragment_add_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddImageBinding>inflateInternal(inflater, R.layout.fragment_add_image, null, false, component);
  }

  public static FragmentAddImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_add_image.
    return (FragmentAddImageBinding)bind(component, view, R.layout.fragment_add_image);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations store the listener and request a rebind that passes it to the three clickable
   * views.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
