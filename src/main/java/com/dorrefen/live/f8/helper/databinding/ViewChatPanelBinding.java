/*
 * Holds typed references to the views of the view_chat_panel layout and one bindable click
 * listener. The inflate overloads create the layout through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). ViewChatPanelBindingImpl fills the view fields through
 * the protected constructor and implements setListener, which is what gets mListener onto the
 * clickable views.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrefen.live.f8.helper.R;

public abstract class ViewChatPanelBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivEmoji;

  /**
   * Declared as a TextView; ViewChatPanelBindingImpl gives it the same click listener as the image
   * views.
   */
  @NonNull
  public final TextView ivEmojiDelete;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvEmoji;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TextView tvSend;

  /**
   * Read by getListener. It is written only by setListener in the subclass, which also marks the
   * binding dirty so that the next executeBindings pushes the value onto the views.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * ViewChatPanelBindingImpl passes 0 for _localFieldCount, so the binding tracks no observable
   * fields.
   */
  protected ViewChatPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      ImageView ivEmoji,
      TextView ivEmojiDelete,
      ImageView ivMore,
      LinearLayout llInput,
      ConstraintLayout rootLayout,
      RecyclerView rvEmoji,
      RecyclerView rvMore,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivEmoji = ivEmoji;
    this.ivEmojiDelete = ivEmojiDelete;
    this.ivMore = ivMore;
    this.llInput = llInput;
    this.rootLayout = rootLayout;
    this.rvEmoji = rvEmoji;
    this.rvMore = rvMore;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ViewChatPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params and the new view is not
    // added to it; with true the view is added to root.
    return ViewDataBinding.<ViewChatPanelBinding>inflateInternal(inflater, R.layout.view_chat_panel, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root gets no parent layout params and is attached
    // nowhere.
    return ViewDataBinding.<ViewChatPanelBinding>inflateInternal(inflater, R.layout.view_chat_panel, null, false, component);
  }

  public static ViewChatPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a view_chat_panel layout.
    return (ViewChatPanelBinding)bind(component, view, R.layout.view_chat_panel);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * The implementation stores the listener and schedules a rebind; passing null clears the click
   * listeners on the next rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
