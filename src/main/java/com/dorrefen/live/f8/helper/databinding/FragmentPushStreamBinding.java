/*
 * Holds the four clickable layouts of the push-stream screen and one click-listener variable for a
 * subclass to bind. inflate and bind create the binding for R.layout.fragment_push_stream. The
 * non-deprecated overloads supply DataBindingUtil's default component to the deprecated ones,
 * which call ViewDataBinding. getListener returns mListener, which the subclass setter writes.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public abstract class FragmentPushStreamBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout viewProductPushStreamLayout;

  @NonNull
  public final LinearLayout viewPushStreamLayout;

  @NonNull
  public final LinearLayout viewScreenPushLayout;

  @NonNull
  public final LinearLayout viewThirdPlatformLayout;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The subclass passes the views in this exact order; the casts there must change together with
   * these parameters.
   */
  protected FragmentPushStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout viewProductPushStreamLayout,
      LinearLayout viewPushStreamLayout,
      LinearLayout viewScreenPushLayout,
      LinearLayout viewThirdPlatformLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewProductPushStreamLayout = viewProductPushStreamLayout;
    this.viewPushStreamLayout = viewPushStreamLayout;
    this.viewScreenPushLayout = viewScreenPushLayout;
    this.viewThirdPlatformLayout = viewThirdPlatformLayout;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentPushStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_push_stream and returns its binding, typed by the explicit type argument.
    return ViewDataBinding.<FragmentPushStreamBinding>inflateInternal(inflater, R.layout.fragment_push_stream, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPushStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentPushStreamBinding>inflateInternal(inflater, R.layout.fragment_push_stream, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout, using the default component.
   */
  public static FragmentPushStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPushStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_push_stream.
    return (FragmentPushStreamBinding)bind(component, view, R.layout.fragment_push_stream);
  }

  /**
   * Returns null until a listener has been set.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * The subclass stores the listener and schedules the pass that applies it to the views.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);
}
