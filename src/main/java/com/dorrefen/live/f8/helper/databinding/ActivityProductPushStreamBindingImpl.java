/*
 * Completes the product push-stream binding: it collects the layout's views into a 15-slot array,
 * hands them to the parent constructor and wires the single listener onto the download icon, the
 * copy-URL text and the push-stream URL text. setListener sets dirty bit 0x1 and invalidateAll
 * sets 0x2, both under synchronized(this); executeBindings takes and clears the mask and reapplies
 * the listener when either bit is set. Construction finishes with invalidateAll, so one pass is
 * queued before any listener is given.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public class ActivityProductPushStreamBindingImpl extends ActivityProductPushStreamBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 3 are absent from this map; the constructor uses them for the root, the
    // push-stream URL text, the download icon and the copy-URL text.
    sViewsWithIds.put(R.id.tbv_title, 4);
    sViewsWithIds.put(R.id.sv, 5);
    sViewsWithIds.put(R.id.tv_source_additional_info, 6);
    sViewsWithIds.put(R.id.et_source_additional_info, 7);
    sViewsWithIds.put(R.id.iv_product_push_stream_bg, 8);
    sViewsWithIds.put(R.id.tv_scan_qr_code, 9);
    sViewsWithIds.put(R.id.iv_qr_code, 10);
    sViewsWithIds.put(R.id.iv_line, 11);
    sViewsWithIds.put(R.id.tv_copy_push_stream_url_tip, 12);
    sViewsWithIds.put(R.id.tv_copy_push_stream_url, 13);
    sViewsWithIds.put(R.id.group_1, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityProductPushStreamBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the array size, because the highest slot used is 14, the Group.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityProductPushStreamBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameters follow the parent's order, not slot order: slot 2 is the download icon, 3 the
    // copy-URL text and 1 the push-stream URL text.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[7]
        , (androidx.constraintlayout.widget.Group) bindings[14]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ScrollView) bindings[5]
        , (com.dorrefen.live.f8.helper.ui.view.TitleBarView) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        );
    this.ivDownload.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCopyUrl.setTag(null);
    this.tvProductPushStreamUrl.setTag(null);
    setRootTag(root);
    // Ensures the first executeBindings sets the listener, null until setListener runs, on the
    // three clickable views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // A value of another type under id 2 throws ClassCastException; unknown ids return false.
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
      // Guarded because executeBindings reads and resets the mask under the same lock.
      mDirtyFlags |= 0x1L;
    }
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
    synchronized(this) {
      // Snapshotting under the lock means a listener set mid-pass marks a new bit and gets its own
      // rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;
    // After setListener alone the mask is 0x1, and 0x1 & 0x3 = 1, so the three views are rewired.
    if ((dirtyFlags & 0x3L) != 0) {

      this.ivDownload.setOnClickListener(listener);
      this.tvCopyUrl.setOnClickListener(listener);
      this.tvProductPushStreamUrl.setOnClickListener(listener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
    flag mapping end*/
}
