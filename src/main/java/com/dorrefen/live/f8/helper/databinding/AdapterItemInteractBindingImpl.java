/*
 * Looks up an ImageView and two TextViews of an item layout by id and passes them, with the
 * ConstraintLayout root as itemRoot, to the parent binding. No variables are declared, so
 * setVariable refuses every id and executeBindings only clears the dirty flag. invalidateAll at
 * the end of construction marks one pending pass.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public class AdapterItemInteractBindingImpl extends AdapterItemInteractBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Three ids fill slots 1 to 3 and the root slot 0, matching the size 4 given to
        // mapBindings.
        sViewsWithIds.put(R.id.iv_header, 1);
        sViewsWithIds.put(R.id.tv_nickname, 2);
        sViewsWithIds.put(R.id.tv_comment, 3);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AdapterItemInteractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterItemInteractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root, bindings[0], is the first argument, then slots 1, 3 and 2; the order must
        // match the parent's parameters and each cast the real view type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // itemRoot is the parent's field for the root, so its plain tag is cleared through it.
        this.itemRoot.setTag(null);
        // Stores this binding on the root view; invalidateAll comes next so every field is set
        // before a pass is requested.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0x1, the only one defined, replacing the all-ones starting value.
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
        // Any variable id is rejected, so false is always returned.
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
            // Taken and cleared under the lock shared with invalidateAll and hasPendingBindings;
            // no view is updated afterwards.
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
