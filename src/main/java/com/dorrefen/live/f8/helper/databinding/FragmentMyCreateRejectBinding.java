/*
 * Declares the typed view fields, the bindable click listener and the factory methods for the
 * fragment_my_create_reject layout. Besides title and task text views, the layout includes an
 * EditText, two scroll views and a submit TextView. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_my_create_reject, and the bind overloads
 * wrap a view already inflated from it. A concrete subclass receives the views from its
 * mapBindings array, passes them to the constructor and supplies setListener.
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

public abstract class FragmentMyCreateRejectBinding extends ViewDataBinding {
  /**
   * No binding expression reads or writes this field's text, so entered text must be taken from
   * the view itself.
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
   * Declared as MyScrollView, so the view at this id must be that type or the subclass cast fails
   * at construction.
   */
  @NonNull
  public final MyScrollView svDesc;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvReplyText;

  /**
   * The subclass attaches mListener to this view whenever it rebinds.
   */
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

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Parameters are in alphabetical order of field name rather than layout order, so the subclass
   * must pass each array slot in exactly this order; for example the ninth argument is
   * tvSubmitButton.
   */
  protected FragmentMyCreateRejectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRejectText,
      ImageView ivTaskContentImage,
      ImageView ivTaskHeadImage,
      ImageView ivTaskReplyImage,
      ScrollView svBaseView,
      MyScrollView svDesc,
      TitleBarView tbvTitle,
      TextView tvReplyText,
      TextView tvSubmitButton,
      TextView tvTaskContent,
      TextView tvTaskDesc,
      TextView tvTaskTheme,
      TextView tvTaskTitle,
      ConstraintLayout viewTaskBookLayout1) {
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

  @NonNull
  public static FragmentMyCreateRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCreateRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_my_create_reject and returns the binding; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<FragmentMyCreateRejectBinding>inflateInternal(inflater, R.layout.fragment_my_create_reject, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCreateRejectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCreateRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCreateRejectBinding>inflateInternal(inflater, R.layout.fragment_my_create_reject, null, false, component);
  }

  public static FragmentMyCreateRejectBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, returns the binding stored on it or creates
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCreateRejectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from fragment_my_create_reject, because the binding type is
    // chosen by the layout id.
    return (FragmentMyCreateRejectBinding)bind(component, view, R.layout.fragment_my_create_reject);
  }

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the last value passed to setListener, or null before any call.
    return mListener;
  }

  /**
   * Implementations store the value and schedule a rebind that attaches it to the submit view.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
