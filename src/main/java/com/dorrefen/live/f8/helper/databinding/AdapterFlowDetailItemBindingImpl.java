/*
 * Locates the views of one item layout, a ConstraintLayout root and eleven children found by id,
 * and hands them to the parent binding as typed fields. No variables or observable fields exist,
 * so setVariable and onFieldChange always return false and executeBindings only clears the dirty
 * flag. The flag is read and written only under synchronized(this): invalidateAll sets it and
 * requests a rebind, and hasPendingBindings reports it until the next pass takes it.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public class AdapterFlowDetailItemBindingImpl extends AdapterFlowDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; slots 1 to 11 are used and
        // slot 0 holds the root, which gives the size 12 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_flow_title_1, 1);
        sViewsWithIds.put(R.id.tv_flow_title_1, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.iv_flow_title_2, 4);
        sViewsWithIds.put(R.id.tv_flow_title_2, 5);
        sViewsWithIds.put(R.id.tv_total_flow, 6);
        sViewsWithIds.put(R.id.tv_valid_time, 7);
        sViewsWithIds.put(R.id.pb_flow, 8);
        sViewsWithIds.put(R.id.tv_remain_flow, 9);
        sViewsWithIds.put(R.id.tv_used_flow, 10);
        sViewsWithIds.put(R.id.tv_expired, 11);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AdapterFlowDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size argument must exceed the highest slot, 11, or the read of bindings[11] below
        // would throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterFlowDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: bindings[1] comes first
        // and the root, bindings[0], fourth. A view whose real type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            );
        this.rootLayout.setTag(null);
        // Registers this binding on the root view; the invalidateAll call after it must stay after
        // all fields are set, since it requests the first binding pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x1, the only flag this class defines;
                // any nonzero value counts as pending.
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
