/*
 * Binds a task card with fifteen child views under a ConstraintLayout root: ConstraintLayout
 * sections, TextViews and one ImageView. The public constructor has mapBindings spread the views
 * across a sixteen-slot array using the id table. The private constructor casts every slot into
 * the parent binding's fields in the parent's own parameter order, then marks the binding dirty.
 * The layout has no variables or observed fields, so setVariable and onFieldChange decline every
 * call and executeBindings only clears the dirty flags.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public class AdapterItemTaskBindingImpl extends AdapterItemTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 15 in put order, with slot 0 held for the root. For example,
        // view_review_task_layout maps to 13 and is cast from bindings[13] to a ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_task_base_layout, 1);
        sViewsWithIds.put(R.id.tv_task_title, 2);
        sViewsWithIds.put(R.id.iv_reject_task, 3);
        sViewsWithIds.put(R.id.tv_task_time, 4);
        sViewsWithIds.put(R.id.tv_task_content, 5);
        sViewsWithIds.put(R.id.view_task_funtion_layout, 6);
        sViewsWithIds.put(R.id.view_task_book_layout, 7);
        sViewsWithIds.put(R.id.tv_task_book_image, 8);
        sViewsWithIds.put(R.id.tv_task_book_title, 9);
        sViewsWithIds.put(R.id.view_task_submit_layout, 10);
        sViewsWithIds.put(R.id.tv_task_submit_image, 11);
        sViewsWithIds.put(R.id.tv_task_submit_title, 12);
        sViewsWithIds.put(R.id.view_review_task_layout, 13);
        sViewsWithIds.put(R.id.tv_review_task_image, 14);
        sViewsWithIds.put(R.id.tv_review_task_title, 15);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AdapterItemTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the fifteen mapped ids plus the root. Lowering it would leave no slot for ids
        // mapped to the top indexes, such as tv_review_task_title at 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdapterItemTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's field order does not follow slot order. The first argument is the ImageView
        // at bindings[3], TextViews and ConstraintLayouts follow, the root from bindings[0] is
        // second to last, and bindings[10] ends the list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // The root appears only as viewTaskItemLayout, so its layout tag is cleared through that
        // field.
        this.viewTaskItemLayout.setTag(null);
        // Records this binding on the root so the binding can be recovered from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit, replacing the all-ones value the field starts with, so the
                // next pass treats everything as changed.
                mDirtyFlags = 0x1L;
        }
        // requestRebind queues executeBindings for later instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a rebind is still owed. The lock matches the writers in
            // invalidateAll and executeBindings.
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
            // There are no layout variables, so false is returned whatever the id or value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // A local field count of 0 means no observed fields, so every notification is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps an invalidateAll from another thread from
            // slipping between the two steps.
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
