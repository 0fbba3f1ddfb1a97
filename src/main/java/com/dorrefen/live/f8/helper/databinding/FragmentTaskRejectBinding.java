/*
 * Holds typed references to the views of the fragment_task_reject layout, including the input
 * field etRejectText and tvSubmitButton, plus one bindable click listener. The static inflate and
 * bind methods create instances. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to ones that call the ViewDataBinding helpers
 * with R.layout.fragment_task_reject. Because the constructor is protected and setListener
 * abstract, every instance is a subclass that stores the listener in mListener for getListener to
 * return.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class FragmentTaskRejectBinding extends ViewDataBinding {
  /**
   * This is the only input view in the class. Nothing here observes its text, so callers read it
   * themselves.
   */
  @NonNull
  public final EditText etRejectText;

  @NonNull
  public final ImageView ivTaskContentImage;

  @NonNull
  public final ImageView ivTaskHeadImage;

  @NonNull
  public final ImageView ivTaskReplyImage;

  @NonNull
  public final ScrollView svBaseView;

  /**
   * Typed as MyScrollView, unlike svBaseView, so that class's own members can be reached without a
   * cast.
   */
  @NonNull
  public final MyScrollView svDesc;

  @NonNull
  public final TitleBarView tbvTitle;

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
   * Stores the listener that the subclass applies to the clickable view on each rebind. It is read
   * through getListener.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * 0 observable fields are passed up by the subclass. Parameter order must match the positional
   * casts the subclass makes from its bindings array.
   */
  protected FragmentTaskRejectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRejectText, ImageView ivTaskContentImage, ImageView ivTaskHeadImage,
      ImageView ivTaskReplyImage, ScrollView svBaseView, MyScrollView svDesc, TitleBarView tbvTitle,
      TextView tvReplyText, TextView tvSubmitButton, TextView tvTaskContent, TextView tvTaskDesc,
      TextView tvTaskTheme, TextView tvTaskTitle, ConstraintLayout viewTaskBookLayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRejectText = etRejectText;
    this.ivTaskContentImage = ivTaskContentImage;
    this.ivTaskHeadImage = ivTaskHeadImage;
    this.ivTaskReplyImage = ivTaskReplyImage;
    this.svBaseView = svBaseView;
    this.svDesc = svDesc;
    this.tbvTitle = tbvTitle;
    this.tvReplyText = tvReplyText;
    this.tvSubmitButton = tvSubmitButton;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskTheme = tvTaskTheme;
    this.tvTaskTitle = tvTaskTitle;
    this.viewTaskBookLayout1 = viewTaskBookLayout1;
  }

  /**
   * The subclass implements this to also set a dirty bit and request a rebind, so the change
   * reaches the view.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Adds the default component and forwards. When attachToRoot is false, the returned getRoot()
   * still has to be added to a parent.
   */
  @NonNull
  public static FragmentTaskRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_task_reject and returns the binding created for it.
    return ViewDataBinding.<FragmentTaskRejectBinding>inflateInternal(inflater, R.layout.fragment_task_reject, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout attributes wait for whatever container the caller
   * later adds it to.
   */
  @NonNull
  public static FragmentTaskRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentTaskRejectBinding>inflateInternal(inflater, R.layout.fragment_task_reject, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, using the default component.
   */
  public static FragmentTaskRejectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskRejectBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id on the view and casts it to this type.
    return (FragmentTaskRejectBinding)bind(component, view, R.layout.fragment_task_reject);
  }
}
