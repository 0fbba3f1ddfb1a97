/*
 * Gives typed access to the views of the fragment_task_detail layout and offers the static entry
 * points that create a binding for it. The inflate overloads build a new view tree, and the bind
 * overloads wrap a tree that already exists. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the overload that takes one, so every path
 * ends in the data binding library's inflateInternal or bind for R.layout.fragment_task_detail.
 * The single bindable variable, mListener, is read through getListener and written through the
 * abstract setListener. The concrete subclass implements setListener so that each change also
 * schedules a rebind of the views that use the listener.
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

/**
 * Instances come only from the static inflate and bind methods. The library resolves the layout id
 * to a concrete subclass, which fills every final view field through the constructor below.
 */
public abstract class FragmentTaskDetailBinding extends ViewDataBinding {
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
  public final TextView tvRemoveButton;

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

  protected FragmentTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectImage,
      ImageView ivSelectVideo,
      ImageView ivTaskContentImage,
      ImageView ivTaskHeadImage,
      ImageView ivTaskMediaImage,
      ImageView ivTaskPositionImage,
      ImageView ivTaskReplyImage,
      ScrollView svDesc,
      MyScrollView svReply,
      ScrollView svTaskDetail,
      TitleBarView tbvTitle,
      TextView tvAccptButton,
      TextView tvPositionDetail,
      TextView tvRemoveButton,
      TextView tvReplyText,
      TextView tvTaskContent,
      TextView tvTaskDesc,
      TextView tvTaskMediaText,
      TextView tvTaskPositonText,
      TextView tvTaskReply,
      TextView tvTaskTheme,
      TextView tvTaskTitle,
      ConstraintLayout viewTaskBookLayout1) {
    // _localFieldCount tells the base class how many observable fields it must track. The concrete
    // subclass passes 0, because nothing observable is bound in this layout.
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
    this.tvRemoveButton = tvRemoveButton;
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
   * Follows LayoutInflater rules. When attachToRoot is true the new tree is added to root; when it
   * is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal looks up the binding registered for R.layout.fragment_task_detail. The
    // explicit type argument makes the result this abstract type.
    return ViewDataBinding.<FragmentTaskDetailBinding>inflateInternal(inflater, R.layout.fragment_task_detail, root, attachToRoot, component);
  }

  /**
   * Passes a null root and attachToRoot false, so the returned root view gets no parent layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskDetailBinding>inflateInternal(inflater, R.layout.fragment_task_detail, null, false, component);
  }

  /**
   * The view must be the root of a fragment_task_detail tree, because the library picks the
   * binding class by that layout id.
   */
  public static FragmentTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so the cast relies on the layout id mapping
    // to a subclass of this class.
    return (FragmentTaskDetailBinding)bind(component, view, R.layout.fragment_task_detail);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations must store the listener and mark the binding dirty. Without that, the views
   * that take the listener are never updated.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
