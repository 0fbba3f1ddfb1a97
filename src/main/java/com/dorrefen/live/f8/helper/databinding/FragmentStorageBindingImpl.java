/*
 * Holds typed references to the storage screen's views: a progress circle, text views for used,
 * remaining and total storage, a list and background views. The constructor fills a thirteen-slot
 * array with mapBindings, passes twelve slots to the parent and keeps slot 0 as the root
 * ConstraintLayout. No variables or expressions are bound, so the cycle of invalidateAll,
 * hasPendingBindings and executeBindings only raises and clears one bit.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public class FragmentStorageBindingImpl extends FragmentStorageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every child view is found by id, in slots 1 to 12, so only the root carries a binding
        // tag.
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.view_top_layout, 2);
        sViewsWithIds.put(R.id.tbv_title, 3);
        sViewsWithIds.put(R.id.iv_storage_bg, 4);
        sViewsWithIds.put(R.id.tv_storage_use_desc, 5);
        sViewsWithIds.put(R.id.cpv_storage_use_desc, 6);
        sViewsWithIds.put(R.id.tv_used_storage_percent, 7);
        sViewsWithIds.put(R.id.tv_total_storage, 8);
        sViewsWithIds.put(R.id.tv_used_storage, 9);
        sViewsWithIds.put(R.id.tv_remain_storage, 10);
        sViewsWithIds.put(R.id.view_storage_bg, 11);
        sViewsWithIds.put(R.id.rv_storage, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentStorageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots in its parameter order, not slot order; the progress circle
        // comes first from slot 6 and the list third from slot 12, so a change to either order has
        // to be matched on the other side.
        super(bindingComponent, root, 0
            , (com.dorrefen.live.f8.helper.ui.view.CircleProgressView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.dorrefen.live.f8.helper.ui.view.TitleBarView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag is cleared once mapping has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, 0x1, replacing the all-ones start value, so
                // hasPendingBindings stays true until the pass runs.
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

    /**
     * Always false because this layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has nothing to write to the views; taking and clearing the flags under the lock
        // only marks the binding as up to date.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
