/*
 * Fills in the activity_push_stream binding. The constructor maps the root into a 12-slot array,
 * passes each slot to the superclass, clears the tags of the five tagged views, and schedules a
 * first pass via invalidateAll. mDirtyFlags, guarded by synchronized(this), records pending work:
 * 0x1 is a listener change and 0x2 is a full invalidation. executeBindings reattaches the listener
 * to the four clickable views on either bit, but applies the definition button's background only
 * on 0x2.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.binding.adapter.BindingAdapter;
import com.dorrefen.live.f8.helper.ui.view.PlayRenderView;
import com.dorrefen.live.f8.helper.ui.view.PrePlayView;

public class ActivityPushStreamBindingImpl extends ActivityPushStreamBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps id-only views to slots 5 to 11; slots 0 to 4 come from binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits start set, so hasPendingBindings is true before invalidateAll sets the mask to
   * exactly 0x2.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vv_camera, 5);
    sViewsWithIds.put(R.id.vv_publish, 6);
    sViewsWithIds.put(R.id.tv_publish_title, 7);
    sViewsWithIds.put(R.id.view_divide_line, 8);
    sViewsWithIds.put(R.id.vv_player, 9);
    sViewsWithIds.put(R.id.tv_player_title, 10);
    sViewsWithIds.put(R.id.view_menu_layout, 11);
  }

  public ActivityPushStreamBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: the highest index, 11, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityPushStreamBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must match its view's slot, for example bindings[10] is tv_player_title and
    // bindings[0] is the root. A mismatch throws ClassCastException.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[10]
        , (TextView) bindings[7]
        , (View) bindings[8]
        , (View) bindings[11]
        , (PrePlayView) bindings[5]
        , (PrePlayView) bindings[9]
        , (PlayRenderView) bindings[6]
        );
    // These are the five views in slots 0 to 4; their binding tags are no longer needed after
    // mapping.
    this.ivLiveStatus.setTag(null);
    this.ivQuitPushStream.setTag(null);
    this.ivSwitchCameraFrontBack.setTag(null);
    this.rootLayout.setTag(null);
    this.tvDefinition.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 covers any pending 0x1 as well, since the next pass reattaches the
        // listener either way.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2, the listener, is accepted; other ids return false.
    if (2 == variableId) {
        setListener((android.view.View.OnClickListener) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable View.OnClickListener Listener) {
    // The field is written before the flag so the next pass reads this value.
    this.mListener = Listener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so nothing triggers a rebind from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is read and cleared under the lock so bits set during this pass trigger another
    // one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;

    // Runs on 0x1 or 0x2. rootLayout's tag is cleared in the constructor, but the root gets no
    // listener here, unlike in ActivityPushFlowBindingImpl.
    if ((dirtyFlags & 0x3L) != 0) {
        this.ivLiveStatus.setOnClickListener(listener);
        this.ivQuitPushStream.setOnClickListener(listener);
        this.ivSwitchCameraFrontBack.setOnClickListener(listener);
        this.tvDefinition.setOnClickListener(listener);
    }
    // Runs only on a full invalidation. After setListener alone the mask is 0x1, and 0x1 & 0x2 =
    // 0, so the background is not redone. The colors are resolved from the view at bind time.
    if ((dirtyFlags & 0x2L) != 0) {
        // transparent fill with a white border on the definition button
        BindingAdapter.backGround3(this.tvDefinition, getColorFromResource(this.tvDefinition, R.color.color_transparent), 20.0f, 1.0f, getColorFromResource(this.tvDefinition, R.color.color_white));
    }
  }
}
