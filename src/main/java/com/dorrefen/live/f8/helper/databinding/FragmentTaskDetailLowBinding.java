/*
 * Holds typed references to the views of the fragment_task_detail_low layout plus one bindable
 * click listener, so a screen can reach each view without looking it up by id. The static inflate
 * and bind methods create instances. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take a component. Those
 * call the ViewDataBinding helpers with R.layout.fragment_task_detail_low. The constructor is
 * protected and setListener is abstract, so every instance is a subclass that stores the listener
 * in mListener, which getListener reads back.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.MyScrollView;
import com.dorrefen.live.f8.helper.ui.view.TitleBarView;

public abstract class FragmentTaskDetailLowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final ImageView ivSelectVideo;

  @NonNull
  public final ImageView ivTaskContentImage;

  @NonNull
  public final ImageView ivTaskHeadImage;

  @NonNull
  public final ImageView ivTaskMediaImage;

  @NonNull
  public final ImageView ivTaskPositionImage;

  @NonNull
  public final ImageView ivTaskReplyImage;

  @NonNull
  public final ScrollView svDesc;

  @NonNull
  public final MyScrollView svReply;

  @NonNull
  public final ScrollView svTaskDetail;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvAccptButton;

  @NonNull
  public final TextView tvPositionDetail;

  @NonNull
  public final TextView tvReplyText;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskMediaText;

  @NonNull
  public final TextView tvTaskPositonText;

  @NonNull
  public final TextView tvTaskReply;

  @NonNull
  public final TextView tvTaskTheme;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final ConstraintLayout viewTaskBookLayout1;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * _localFieldCount counts observable fields the binding tracks, and the subclass passes 0
   * because only a plain listener is bound. The view arguments must keep this order, since the
   * subclass matches array slots to them by position.
   */
  protected FragmentTaskDetailLowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectImage, ImageView ivSelectVideo, ImageView ivTaskContentImage,
      ImageView ivTaskHeadImage, ImageView ivTaskMediaImage, ImageView ivTaskPositionImage,
      ImageView ivTaskReplyImage, ScrollView svDesc, MyScrollView svReply, ScrollView svTaskDetail,
      TitleBarView tbvTitle, TextView tvAccptButton, TextView tvPositionDetail,
      TextView tvReplyText, TextView tvTaskContent, TextView tvTaskDesc, TextView tvTaskMediaText,
      TextView tvTaskPositonText, TextView tvTaskReply, TextView tvTaskTheme, TextView tvTaskTitle,
      ConstraintLayout viewTaskBookLayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectImage = ivSelectImage;
    this.ivSelectVideo = ivSelectVideo;
    this.ivTaskContentImage = ivTaskContentImage;
    this.ivTaskHeadImage = ivTaskHeadImage;
    this.ivTaskMediaImage = ivTaskMediaImage;
    this.ivTaskPositionImage = ivTaskPositionImage;
    this.ivTaskReplyImage = ivTaskReplyImage;
    this.svDesc = svDesc;
    this.svReply = svReply;
    this.svTaskDetail = svTaskDetail;
    this.tbvTitle = tbvTitle;
    this.tvAccptButton = tvAccptButton;
    this.tvPositionDetail = tvPositionDetail;
    this.tvReplyText = tvReplyText;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskMediaText = tvTaskMediaText;
    this.tvTaskPositonText = tvTaskPositonText;
    this.tvTaskReply = tvTaskReply;
    this.tvTaskTheme = tvTaskTheme;
    this.tvTaskTitle = tvTaskTitle;
    this.viewTaskBookLayout1 = viewTaskBookLayout1;
  }

  /**
   * The subclass implements this so that it also marks the listener dirty and requests a rebind.
   * Writing mListener directly would skip both, and the views would keep the old listener.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Forwards to the four-argument overload with the default binding component. With attachToRoot
   * false, the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentTaskDetailLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskDetailLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to it. The type
    // argument only fixes the return type.
    return ViewDataBinding.<FragmentTaskDetailLowBinding>inflateInternal(inflater, R.layout.fragment_task_detail_low, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentTaskDetailLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskDetailLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskDetailLowBinding>inflateInternal(inflater, R.layout.fragment_task_detail_low, null, false, component);
  }

  /**
   * Use this for a view that already holds this layout. It forwards with the default component.
   */
  public static FragmentTaskDetailLowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskDetailLowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind maps the view to a binding for R.layout.fragment_task_detail_low, and
    // the result is cast to this type.
    return (FragmentTaskDetailLowBinding)bind(component, view, R.layout.fragment_task_detail_low);
  }
}
