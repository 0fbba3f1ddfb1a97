/*
 * Holds typed references to the views of the fragment_task_submit layout plus one bindable click
 * listener. Those views include the EditText etReplyText, pick and delete controls for an image
 * and a video, position text views and tvSubmitButton. The static inflate and bind methods create
 * instances: the short overloads add DataBindingUtil.getDefaultComponent() and forward to ones
 * that call the ViewDataBinding helpers with R.layout.fragment_task_submit. setListener is
 * abstract, so any instance is a subclass that stores the listener in mListener, which getListener
 * returns.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class FragmentTaskSubmitBinding extends ViewDataBinding {
  /**
   * This input field's text is not observed by this class, so callers read it directly.
   */
  @NonNull
  public final EditText etReplyText;

  @NonNull
  public final ImageView ivPositionImage;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final ImageView ivSelectVideo;

  @NonNull
  public final ImageView ivTaskContentImage;

  @NonNull
  public final ImageView ivTaskHeadImage;

  @NonNull
  public final ImageView ivTaskReplyImage;

  /**
   * llAddImage and llAddVideo are containers, so a visibility change on one of them applies to all
   * its children at once.
   */
  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final LinearLayout llAddVideo;

  @NonNull
  public final ScrollView svBaseView;

  /**
   * Typed as MyScrollView, while svBaseView stays a plain ScrollView, so the custom class's
   * members are reachable without a cast.
   */
  @NonNull
  public final MyScrollView svDesc;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvDeleteSelectImage;

  @NonNull
  public final TextView tvDeleteSelectVideo;

  @NonNull
  public final TextView tvPositionDetail;

  @NonNull
  public final TextView tvPositionRemind;

  @NonNull
  public final TextView tvReplyText;

  @NonNull
  public final TextView tvSubmitButton;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskTheme;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final ConstraintLayout viewTaskBookLayout1;

  /**
   * Holds the click listener that the subclass applies to its clickable views. Read it through
   * getListener.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Every view field is final and set only here. A subclass must pass the views in exactly this
   * parameter order, because they are matched by position.
   */
  protected FragmentTaskSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReplyText, ImageView ivPositionImage, ImageView ivSelectImage,
      ImageView ivSelectVideo, ImageView ivTaskContentImage, ImageView ivTaskHeadImage,
      ImageView ivTaskReplyImage, LinearLayout llAddImage, LinearLayout llAddVideo,
      ScrollView svBaseView, MyScrollView svDesc, TitleBarView tbvTitle,
      TextView tvDeleteSelectImage, TextView tvDeleteSelectVideo, TextView tvPositionDetail,
      TextView tvPositionRemind, TextView tvReplyText, TextView tvSubmitButton,
      TextView tvTaskContent, TextView tvTaskDesc, TextView tvTaskTheme, TextView tvTaskTitle,
      ConstraintLayout viewTaskBookLayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReplyText = etReplyText;
    this.ivPositionImage = ivPositionImage;
    this.ivSelectImage = ivSelectImage;
    this.ivSelectVideo = ivSelectVideo;
    this.ivTaskContentImage = ivTaskContentImage;
    this.ivTaskHeadImage = ivTaskHeadImage;
    this.ivTaskReplyImage = ivTaskReplyImage;
    this.llAddImage = llAddImage;
    this.llAddVideo = llAddVideo;
    this.svBaseView = svBaseView;
    this.svDesc = svDesc;
    this.tbvTitle = tbvTitle;
    this.tvDeleteSelectImage = tvDeleteSelectImage;
    this.tvDeleteSelectVideo = tvDeleteSelectVideo;
    this.tvPositionDetail = tvPositionDetail;
    this.tvPositionRemind = tvPositionRemind;
    this.tvReplyText = tvReplyText;
    this.tvSubmitButton = tvSubmitButton;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskTheme = tvTaskTheme;
    this.tvTaskTitle = tvTaskTitle;
    this.viewTaskBookLayout1 = viewTaskBookLayout1;
  }

  /**
   * Implemented by the subclass so that setting the listener also marks it dirty and schedules a
   * rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Forwards with the default component. With attachToRoot false, the caller attaches getRoot()
   * itself.
   */
  @NonNull
  public static FragmentTaskSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_task_submit and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<FragmentTaskSubmitBinding>inflateInternal(inflater, R.layout.fragment_task_submit, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout attributes on the root take effect only once the caller adds it
   * to a container.
   */
  @NonNull
  public static FragmentTaskSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentTaskSubmitBinding>inflateInternal(inflater, R.layout.fragment_task_submit, null, false, component);
  }

  /**
   * For a view already inflated from this layout. It forwards with the default component.
   */
  public static FragmentTaskSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this layout id on the view and casts it to this type.
    return (FragmentTaskSubmitBinding)bind(component, view, R.layout.fragment_task_submit);
  }
}
