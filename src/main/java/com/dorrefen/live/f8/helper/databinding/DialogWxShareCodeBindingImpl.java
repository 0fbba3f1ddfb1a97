/*
 * Maps the share-code dialog into an eleven-slot array and attaches the stored click listener to
 * four views: the delete image, the save text and the two share images. Bit 0x1 of mDirtyFlags
 * means the listener changed and bit 0x2 means a full refresh. setListener and invalidateAll set
 * these bits and request a rebind. executeBindings reads and clears the bits under the lock and
 * then applies the listener. Nothing observable is tracked, so onFieldChange does nothing.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.BR;
import com.dorrefen.live.f8.helper.R;

public class DialogWxShareCodeBindingImpl extends DialogWxShareCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the six untagged views by id to slots 5 through 10. Slot 0 is the root, and slots 1
        // to 4 are the tagged clickable views that mapBindings finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_wx_share_code, 5);
        sViewsWithIds.put(R.id.tv_wx_scan_watch, 6);
        sViewsWithIds.put(R.id.iv_wx_scan_code, 7);
        sViewsWithIds.put(R.id.tv_share_title, 8);
        sViewsWithIds.put(R.id.tv_wx_group, 9);
        sViewsWithIds.put(R.id.tv_wx_moments, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogWxShareCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten named views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogWxShareCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters in the base constructor's order. For example, slot 3 goes to
        // ivWxGroup, slot 1 to ivWxShareCodeDelete and slot 2 to tvSaveCode. The local field count
        // is 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the four tagged views have tags to clear. The six views mapped by id
        // are left untouched.
        this.ivWxShareCodeDelete.setTag(null);
        this.tvSaveCode.setTag(null);
        this.ivWxGroup.setTag(null);
        this.ivWxMoments.setTag(null);
        // Stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. During construction this turns the all-ones start value
                // into 0x2, so the first pass rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever a bit is set, including from construction until the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false with no effect. A non-listener object passed under BR.listener
        // fails at the cast with ClassCastException.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // OR keeps any full-refresh bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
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
            // The flags are read and cleared in one locked step, so a concurrent setListener is
            // applied either now or on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Mask 0x3 accepts either bit, so 0x1 or 0x2 rebinds and 0 does nothing. All four views
        // share one listener, so a null value removes click handling from all of them.
        if ((dirtyFlags & 0x3L) != 0) {

            // api target 1
            this.ivWxShareCodeDelete.setOnClickListener(listener);
            // api target 1
            this.tvSaveCode.setOnClickListener(listener);
            // api target 1
            this.ivWxGroup.setOnClickListener(listener);
            // api target 1
            this.ivWxMoments.setOnClickListener(listener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
