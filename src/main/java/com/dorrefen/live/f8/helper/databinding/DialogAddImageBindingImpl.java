/*
 * Binds one click listener to the six clickable views of the add-image dialog layout, and uses a
 * long of dirty bits to decide when that listener must be applied again. The constructor turns the
 * inflated view tree into a bindings array and passes its slots to the superclass fields. It then
 * clears the view tags and calls invalidateAll, so the first executeBindings pass always runs.
 * setListener stores the listener, sets bit 0x1 and requests a rebind. executeBindings copies and
 * clears the bits under the lock, then applies the listener when either bit is set.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public class DialogAddImageBindingImpl extends DialogAddImageBinding  {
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
     * Bit 0x1 means the listener changed and bit 0x2 means a full invalidate. Starting at -1L sets
     * every bit, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DialogAddImageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: seven tagged slots (0 to 6) plus the three id-only
        // slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogAddImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            );
        // The tags were only needed by mapBindings to find these views, so clearing them leaves
        // each view's tag unset.
        this.tvAddImageButton.setTag(null);
        this.tvAddImageCancel.setTag(null);
        this.tvImageFromAlbum.setTag(null);
        this.viewAddImageButton.setTag(null);
        this.viewAddImageCancel.setTag(null);
        this.viewAddImageLayout.setTag(null);
        this.viewImageFromAlbum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is a plain assignment, not an OR, so any pending 0x1 bit is replaced; 0x2 alone
            // still passes the 0x3 mask in executeBindings.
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
        // 2 is the only variable id this binding accepts; for any other id it returns false and
        // leaves the listener unchanged.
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
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable listener property are told of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits under one lock means a concurrent setListener either
            // lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mListener = this.mListener;
        // Example: after only setListener, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all six
        // views receive the listener. A null listener is applied the same way and removes their
        // click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvAddImageButton.setOnClickListener(mListener);
            this.tvAddImageCancel.setOnClickListener(mListener);
            this.tvImageFromAlbum.setOnClickListener(mListener);
            this.viewAddImageButton.setOnClickListener(mListener);
            this.viewAddImageCancel.setOnClickListener(mListener);
            this.viewImageFromAlbum.setOnClickListener(mListener);
        }
    }
}
