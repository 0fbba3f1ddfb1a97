/*
 * Declares the typed view holder for fragment_review_task, with twenty-three non-null views and a
 * bindable click listener. The views are images, scroll containers, text views, a title bar and a
 * constraint layout. A subclass locates the views and hands them to the constructor. The static
 * inflate and bind methods resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_review_task, using DataBindingUtil.getDefaultComponent() when no component is
 * given. The subclass implements setListener and decides which views receive the listener.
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

public abstract class FragmentReviewTaskBinding extends ViewDataBinding {
  /**
   * ivSelectImage, ivSelectVideo, tvAgreeButton and tvRejectButton are the views
   * FragmentReviewTaskBindingImpl wires to mListener; that class gives the other fields no
   * binding.
   */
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

  /**
   * svDesc and svReply are MyScrollView instances, while svTaskDetail below is a plain ScrollView.
   */
  @NonNull
  public final MyScrollView svDesc;

  @NonNull
  public final MyScrollView svReply;

  @NonNull
  public final ScrollView svTaskDetail;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvAgreeButton;

  @NonNull
  public final TextView tvPositionDetail;

  @NonNull
  public final TextView tvRejectButton;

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

  /**
   * Written by setListener and read both by getListener and by the subclass's executeBindings; it
   * stays null until a listener is supplied.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Parameters come in alphabetical field order, not layout order. A subclass must pass each array
   * slot in exactly this sequence. Many adjacent parameters share a type, so a swap still compiles
   * but wires the wrong view.
   */
  protected FragmentReviewTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectImage, ImageView ivSelectVideo, ImageView ivTaskContentImage,
      ImageView ivTaskHeadImage, ImageView ivTaskMediaImage, ImageView ivTaskPositionImage,
      ImageView ivTaskReplyImage, MyScrollView svDesc, MyScrollView svReply, ScrollView svTaskDetail,
      TitleBarView tbvTitle, TextView tvAgreeButton, TextView tvPositionDetail,
      TextView tvRejectButton, TextView tvReplyText, TextView tvTaskContent, TextView tvTaskDesc,
      TextView tvTaskMediaText, TextView tvTaskPositonText, TextView tvTaskReply,
      TextView tvTaskTheme, TextView tvTaskTitle, ConstraintLayout viewTaskBookLayout1) {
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
    this.tvAgreeButton = tvAgreeButton;
    this.tvPositionDetail = tvPositionDetail;
    this.tvRejectButton = tvRejectButton;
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
   * FragmentReviewTaskBindingImpl stores the listener, sets dirty bit 0x1 and requests a rebind,
   * so the four clickable views pick it up on the next pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentReviewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call rather than cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with a null root nothing is
    // attached.
    return ViewDataBinding.<FragmentReviewTaskBinding>inflateInternal(inflater, R.layout.fragment_review_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must place the returned root itself.
    return ViewDataBinding.<FragmentReviewTaskBinding>inflateInternal(inflater, R.layout.fragment_review_task, null, false, component);
  }

  public static FragmentReviewTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_review_task inflation.
    return (FragmentReviewTaskBinding)bind(component, view, R.layout.fragment_review_task);
  }
}
