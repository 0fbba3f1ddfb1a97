/*
 * Applies one click listener to the close icon and two text views of the app-update dialog,
 * tracking pending work with dirty bits. The constructor maps eight slots, passes seven of them to
 * the superclass, and keeps slot 0 as a private root field. It then clears tags and invalidates.
 * setListener flags bit 0x1 and requests a rebind. executeBindings swaps the bits out under the
 * lock and sets the listener on the three views when either bit was set.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public class DialogAppUpdateBindingImpl extends DialogAppUpdateBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_total_bg, 4);
        sViewsWithIds.put(R.id.tv_current_version, 5);
        sViewsWithIds.put(R.id.tv_new_version, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
    }
    /**
     * Same bit meanings as the other dialog bindings: 0x1 for a new listener, 0x2 for invalidate;
     * -1L starts with everything pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogAppUpdateBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: four tagged views in slots 0 to 3 and four id-only views in slots 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogAppUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivClose.setTag(null);
        // Assigned after super() because a final field of this class can only be set once the
        // superclass constructor has run.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTip.setTag(null);
        this.tvUpdate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate bit; the 0x3 mask in executeBindings treats it like a
            // listener change.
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
        // Variable id 2 is the listener; for other ids the method returns false and leaves state
        // unchanged.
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
            // Set under the same lock that executeBindings uses, so the bit cannot be lost between
            // its read and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // With zero local fields there is nothing to observe, so this always reports no
            // change.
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
        // Example: setListener after a finished pass leaves dirtyFlags at 0x1, so all three views
        // get the new listener; with 0 nothing is done.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivClose.setOnClickListener(mListener);
            this.tvTip.setOnClickListener(mListener);
            this.tvUpdate.setOnClickListener(mListener);
        }
    }
}
