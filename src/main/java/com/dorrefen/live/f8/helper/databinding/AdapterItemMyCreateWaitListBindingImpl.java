/*
 * Supplies the concrete binding for adapter_item_my_create_wait_list. A static table gives each
 * view id a slot in an array that mapBindings fills by walking the inflated hierarchy. The
 * constructor casts those slots into the parent's fields, tags the root and requests a first
 * rebind. The layout declares no variables or observable fields, so a rebind only resets the dirty
 * flag and never writes to the views.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrefen.live.f8.helper.R;

public class AdapterItemMyCreateWaitListBindingImpl extends AdapterItemMyCreateWaitListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 belong to the identified child views. Slot 0 is left for the root, which is
        // why mapBindings below is sized 7.
        sViewsWithIds.put(R.id.view_task_base_layout, 1);
        sViewsWithIds.put(R.id.tv_task_title, 2);
        sViewsWithIds.put(R.id.tv_task_time, 3);
        sViewsWithIds.put(R.id.tv_task_content, 4);
        sViewsWithIds.put(R.id.tv_task_submit_name, 5);
        sViewsWithIds.put(R.id.iv_had_submit_image, 6);
    }

    public AdapterItemMyCreateWaitListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of 7 entries. For example, the view with id
        // tv_task_submit_name lands in entry 5, which the next constructor passes as the
        // tvTaskSubmitName argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterItemMyCreateWaitListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered. Entry 0, the root, becomes
        // viewTaskItemLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag on the root layout view once the views have been mapped.
        this.viewTaskItemLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag reads and writes are guarded by this object's monitor, so invalidateAll,
                // hasPendingBindings and executeBindings see a consistent value.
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
            // The field starts as all ones, so hasPendingBindings reports true until this first
            // runs. With no variables to apply, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
