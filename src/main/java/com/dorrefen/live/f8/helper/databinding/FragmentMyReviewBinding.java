/*
 * Typed access to the 23 views of the fragment_my_review layout, plus one bindable click-listener
 * variable. The views include two MyScrollView instances, a plain ScrollView and a
 * ConstraintLayout, alongside image views, text views and a title bar. Every inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or bind with that layout id, and the ones
 * without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass must supply
 * the views through the protected constructor and implement setListener.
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

public abstract class FragmentMyReviewBinding extends ViewDataBinding {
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
   * svDesc and svReply are typed as the app's MyScrollView, while svTaskDetail is a plain
   * ScrollView, so code that needs MyScrollView members can use only the first two.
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

  /**
   * A ConstraintLayout held as a field, so that whole group of views can be reached through one
   * reference.
   */
  @NonNull
  public final ConstraintLayout viewTaskBookLayout1;

  /**
   * Holds the listener only after a subclass's setListener assigns it; getListener returns null
   * before then.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Arguments are assigned by name in alphabetical field order. Two parameters of the same type
   * swapped in a subclass call would compile and bind the wrong views.
   */
  protected FragmentMyReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The subclass decides whether setting the listener also marks the binding dirty or requests a
   * rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentMyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_my_review and returns the binding the runtime creates for it. With
    // attachToRoot false, root only lends layout params.
    return ViewDataBinding.<FragmentMyReviewBinding>inflateInternal(inflater, R.layout.fragment_my_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params and stays detached.
    return ViewDataBinding.<FragmentMyReviewBinding>inflateInternal(inflater, R.layout.fragment_my_review, null, false, component);
  }

  public static FragmentMyReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast holds only if that view was inflated from
    // fragment_my_review.
    return (FragmentMyReviewBinding)bind(component, view, R.layout.fragment_my_review);
  }
}
