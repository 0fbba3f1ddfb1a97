/*
 * Concrete storage-detail binding that gathers the root ConstraintLayout and eleven views with ids
 * into a 12-slot array and passes them to the parent. The root at slot 0 becomes the parent's
 * rootLayout field, so this class keeps no separate root field. Without variables, its binding
 * state is one dirty bit, 0x1. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings tests it, each under the lock on this.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public class AdapterStorageDetailItemBindingImpl extends AdapterStorageDetailItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers start at 1 because mapBindings puts the root at slot 0. The highest slot, 11,
    // for R.id.tv_expired, gives the array size of 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_storage_title_1, 1);
    sViewsWithIds.put(R.id.tv_storage_title_1, 2);
    sViewsWithIds.put(R.id.view_line, 3);
    sViewsWithIds.put(R.id.iv_storage_title_2, 4);
    sViewsWithIds.put(R.id.tv_storage_title_2, 5);
    sViewsWithIds.put(R.id.tv_total_storage, 6);
    sViewsWithIds.put(R.id.tv_valid_time, 7);
    sViewsWithIds.put(R.id.pb_storage, 8);
    sViewsWithIds.put(R.id.tv_remain_storage, 9);
    sViewsWithIds.put(R.id.tv_used_storage, 10);
    sViewsWithIds.put(R.id.tv_expired, 11);
  }

  public AdapterStorageDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size passed here must be one more than the largest index in sViewsWithIds, or
    // mapBindings would have no slot for tv_expired.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private AdapterStorageDetailItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not the slot order. For example, bindings[11]
    // (tv_expired) goes fifth as tvExpired, and bindings[8] (pb_storage) goes third as pbStorage.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (ProgressBar) bindings[8]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[11]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[10]
        , (TextView) bindings[7]
        , (View) bindings[3]
        );
    // rootLayout is the root view itself, so its layout tag is cleared here before setRootTag
    // attaches this binding to root.
    this.rootLayout.setTag(null);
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
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
