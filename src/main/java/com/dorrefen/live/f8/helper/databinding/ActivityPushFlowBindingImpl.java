/*
 * Fills in the activity_push_flow binding by finding the layout's views, passing them to the
 * superclass, and keeping the listener in sync on the views. The constructor maps the root into a
 * 27-slot array and passes each slot to the superclass by index. It then clears the tags of the
 * eleven clickable views and calls invalidateAll to schedule the first binding pass. All changes
 * flow through mDirtyFlags, which is guarded by synchronized(this): setListener sets bit 0x1 and
 * invalidateAll sets 0x2, and both request a rebind. executeBindings then takes and clears the
 * mask and reattaches the listener if either bit is set.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.VerticalRangeSeekBar;
import com.dorrefen.live.f8.helper.R;
import com.dorrefen.live.f8.helper.ui.view.PlayRenderView;
import com.dorrefen.live.f8.helper.ui.view.PrePlayView;
import com.dorrefen.live.f8.helper.ui.view.SubConstraintLayout;

public class ActivityPushFlowBindingImpl extends ActivityPushFlowBinding {

  /**
   * No included layouts, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the ids of views that carry only an id to array slots 11 to 26. Slots 0 to 10 are filled
   * from the views' binding tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, so hasPendingBindings reports true until the constructor's
   * invalidateAll narrows the mask to 0x2.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vv_camera, 11);
    sViewsWithIds.put(R.id.sl_root_camera, 12);
    sViewsWithIds.put(R.id.vv_publish, 13);
    sViewsWithIds.put(R.id.tv_publish_title, 14);
    sViewsWithIds.put(R.id.iv_focus_camera, 15);
    sViewsWithIds.put(R.id.view_divide_line, 16);
    sViewsWithIds.put(R.id.sl_root_player, 17);
    sViewsWithIds.put(R.id.vv_player, 18);
    sViewsWithIds.put(R.id.remote_surface, 19);
    sViewsWithIds.put(R.id.cl_camera_layout, 20);
    sViewsWithIds.put(R.id.iv_line_camera, 21);
    sViewsWithIds.put(R.id.sb_line_camera, 22);
    sViewsWithIds.put(R.id.cl_volume_layout, 23);
    sViewsWithIds.put(R.id.iv_line_volume, 24);
    sViewsWithIds.put(R.id.sb_line_volume, 25);
    sViewsWithIds.put(R.id.view_menu_layout, 26);
  }

  public ActivityPushFlowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 is the array size: the highest slot, 26, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private ActivityPushFlowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must match its view's slot. For example, bindings[20] is cl_camera_layout per
    // sViewsWithIds, and bindings[0] is the root. A wrong index would cast the wrong view and
    // throw ClassCastException. The 0 means no observable fields are tracked, which is consistent
    // with onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[20]
        , (ConstraintLayout) bindings[23]
        , (ImageView) bindings[4]
        , (ImageView) bindings[15]
        , (ImageView) bindings[21]
        , (ImageView) bindings[24]
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (SurfaceView) bindings[19]
        , (ConstraintLayout) bindings[0]
        , (VerticalRangeSeekBar) bindings[22]
        , (VerticalRangeSeekBar) bindings[25]
        , (SubConstraintLayout) bindings[12]
        , (SubConstraintLayout) bindings[17]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[14]
        , (View) bindings[16]
        , (ConstraintLayout) bindings[26]
        , (PrePlayView) bindings[11]
        , (PrePlayView) bindings[18]
        , (PlayRenderView) bindings[13]
        );
    // These are the eleven views in slots 0 to 10. Their binding tags were needed only to find
    // them during mapBindings, so they are cleared here.
    this.ivCameraFocus.setTag(null);
    this.ivLiveStatus.setTag(null);
    this.ivPlayerAudio.setTag(null);
    this.ivQuitPushStream.setTag(null);
    this.ivSeparateLine.setTag(null);
    this.ivSwitchCameraFrontBack.setTag(null);
    this.ivSwitchScreenBigSmall.setTag(null);
    this.rootLayout.setTag(null);
    this.tvCut.setTag(null);
    this.tvDefinition.setTag(null);
    this.tvPublishSetting.setTag(null);
    // Records this binding on the root view so that a later bind() on the same root can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Any pending 0x1 bit needs no separate record, because
        // executeBindings tests 0x3 and a 0x2 alone already causes the rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, from either setListener or invalidateAll, means a binding pass is still
        // owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the listener's variable id. Any other id returns false so the caller knows the variable
    // was not accepted. Passing a non-listener object with id 2 throws ClassCastException.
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
    // The field is written before the flag is set, so the pass that sees 0x1 reads the new
    // listener.
    this.mListener = Listener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that property 2, the listener, has changed.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so no field change ever causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking a snapshot and clearing it under the lock means a setListener call during this pass
    // sets a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;

    // After only setListener the mask is 0x1, and 0x1 & 0x3 = 1, so the block runs; after
    // invalidateAll the mask is 0x2, which also passes. Passing a null listener removes the click
    // handling from all eleven views.
    if ((dirtyFlags & 0x3L) != 0) {
        this.ivCameraFocus.setOnClickListener(listener);
        this.ivLiveStatus.setOnClickListener(listener);
        this.ivPlayerAudio.setOnClickListener(listener);
        this.ivQuitPushStream.setOnClickListener(listener);
        this.ivSeparateLine.setOnClickListener(listener);
        this.ivSwitchCameraFrontBack.setOnClickListener(listener);
        this.ivSwitchScreenBigSmall.setOnClickListener(listener);
        this.rootLayout.setOnClickListener(listener);
        this.tvCut.setOnClickListener(listener);
        this.tvDefinition.setOnClickListener(listener);
        this.tvPublishSetting.setOnClickListener(listener);
    }
  }
}
