/*
 * Concrete binding for the downloading-video item that collects the layout's root and its seven
 * views with ids into one array, then passes them to the abstract parent. The layout has no
 * variables, so binding only manages a single dirty bit, 0x1. invalidateAll sets that bit and asks
 * for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set. All
 * three read or write the bit while holding the lock on this.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public class AdapterItemVideoDownloadingBindingImpl extends AdapterItemVideoDownloadingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
    // seven ids need an array of 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_check_box, 1);
    sViewsWithIds.put(R.id.iv_cover_pic, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.pb_progress, 4);
    sViewsWithIds.put(R.id.cb_switch, 5);
    sViewsWithIds.put(R.id.tv_speed, 6);
    sViewsWithIds.put(R.id.tv_file_size, 7);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public AdapterItemVideoDownloadingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and places each view whose id appears in sViewsWithIds at its mapped
    // index. For example, R.id.cb_switch ends up in bindings[5], which the private constructor
    // passes as cbSwitch.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AdapterItemVideoDownloadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[5]
        , (ImageView) bindings[2]
        , (ProgressBar) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (View) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag the inflated layout left on the root before setRootTag stores this binding on
    // root, so a later bind on the same view finds this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions depend on the flag, so the only effect of a rebind is that
        // hasPendingBindings turns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
