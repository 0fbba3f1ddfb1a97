/*
 * Fills in the play-URL share binding: it resolves the layout's views into a 16-slot array, passes
 * them to the parent constructor and applies the one listener to the flv, m3u8 and rtmp copy
 * icons. A dirty-flag mask guarded by synchronized(this) ties the steps together: setListener sets
 * 0x1, invalidateAll sets 0x2, and executeBindings takes and clears the mask, then reapplies the
 * listener when either bit is set. The constructor ends with invalidateAll, so a first pass is
 * always pending.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public class ActivityPlayUrlShareBindingImpl extends ActivityPlayUrlShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tbv_title, 4);
    sViewsWithIds.put(R.id.sv_layout, 5);
    sViewsWithIds.put(R.id.iv_rtmp_play_url, 6);
    sViewsWithIds.put(R.id.tv_rtmp_play_url_tip, 7);
    sViewsWithIds.put(R.id.tv_rtmp_play_url, 8);
    sViewsWithIds.put(R.id.iv_flv_play_url, 9);
    sViewsWithIds.put(R.id.tv_flv_play_url_tip, 10);
    sViewsWithIds.put(R.id.tv_flv_play_url, 11);
    sViewsWithIds.put(R.id.iv_m3u8_play_url, 12);
    sViewsWithIds.put(R.id.tv_m3u8_play_url_tip, 13);
    sViewsWithIds.put(R.id.tv_m3u8_play_url, 14);
    sViewsWithIds.put(R.id.tv_copy_tip, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityPlayUrlShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots, from index 0 for the root through 15 for the copy-tip text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityPlayUrlShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: slot 2 is the flv copy icon,
    // 3 the m3u8 one and 1 the rtmp one. The 0 means no observable local fields.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ScrollView) bindings[5]
        , (com.dorrefen.live.f8.helper.ui.view.TitleBarView) bindings[4]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    this.ivCopyFlvPlayUrl.setTag(null);
    this.ivCopyM3u8PlayUrl.setTag(null);
    this.ivCopyRtmpPlayUrl.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x2 alone passes the 0x3 test in executeBindings, so dropping a
        // pending 0x1 loses nothing.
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
    // 2 is the id of the "listener" variable
    if (2 == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 2 that setVariable matches, so property observers learn that the listener
    // changed.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear share one lock, so a setListener during the pass leaves a fresh bit and
    // another rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;
    // Right after construction the mask is 0x2, and 0x2 & 0x3 = 2, so all three copy icons get the
    // current listener, even a null one.
    if ((dirtyFlags & 0x3L) != 0) {

      this.ivCopyFlvPlayUrl.setOnClickListener(listener);
      this.ivCopyM3u8PlayUrl.setOnClickListener(listener);
      this.ivCopyRtmpPlayUrl.setOnClickListener(listener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
    flag mapping end*/
}
