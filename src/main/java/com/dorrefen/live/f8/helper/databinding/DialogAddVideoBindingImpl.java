/*
 * Connects the add-video dialog's six clickable views to one shared click listener, using dirty
 * bits to track when the listener must be reapplied. The private constructor reads views from the
 * array built by mapBindings and hands them to the superclass in its parameter order. It then
 * clears the view tags and marks everything dirty. Calls must run in this order: setListener
 * records the value and flags bit 0x1, requestRebind schedules work, and executeBindings takes and
 * clears the bits atomically before setting listeners.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public class DialogAddVideoBindingImpl extends DialogAddVideoBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_base_image_add_image, 7);
        sViewsWithIds.put(R.id.iv_small_line, 8);
        sViewsWithIds.put(R.id.tv_big_line, 9);
    }
    /**
     * -1L leaves every bit set from the start, so bindings count as pending even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public DialogAddVideoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers the highest slot used, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogAddVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.tvAddVideoButton.setTag(null);
        this.tvAddVideoCancel.setTag(null);
        this.tvVideoFromAlbum.setTag(null);
        // The root container's tag is cleared here along with the six clickable views. setRootTag
        // then attaches this binding to the root.
        this.viewAddImageLayout.setTag(null);
        this.viewAddVideoButton.setTag(null);
        this.viewAddVideoCancel.setTag(null);
        this.viewVideoFromAlbum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwriting with 0x2 rather than OR-ing it in is enough, because executeBindings
            // tests both bits with one mask.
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
        // Any variable id other than 2 is rejected with false; no cast runs in that case.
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
            // The OR keeps a pending invalidate bit, so 0x2 | 0x1 gives 0x3, and both cases are
            // handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass is given a local field count of
        // 0, so every change notification is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mListener = this.mListener;
        // Each of the two bits leads to the same six calls; for example 0x2 after invalidateAll
        // gives 0x2 & 0x3 = 0x2, which is nonzero, and the stored listener is reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvAddVideoButton.setOnClickListener(mListener);
            this.tvAddVideoCancel.setOnClickListener(mListener);
            this.tvVideoFromAlbum.setOnClickListener(mListener);
            this.viewAddVideoButton.setOnClickListener(mListener);
            this.viewAddVideoCancel.setOnClickListener(mListener);
            this.viewVideoFromAlbum.setOnClickListener(mListener);
        }
    }
}
