/*
 * Concrete binding for the activity_download_center layout: it locates the views, wires one click
 * listener to six of them, and tracks pending work in the bit mask mDirtyFlags. setListener and
 * invalidateAll set bits and request a rebind. executeBindings later takes the mask and clears it
 * under the lock; if bit 0x1 (listener) or bit 0x2 (everything) is set, it assigns the current
 * mListener to each clickable view. Every read and write of mDirtyFlags happens inside
 * synchronized(this), so a setter and a binding pass cannot overwrite each other's bits.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.BR;
import com.dorrefen.live.f8.helper.R;

public class ActivityDownloadCenterBindingImpl extends ActivityDownloadCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings builds. Slots 7 to 10 are found by
        // id; slots 0 to 6 are the root and the six clickable views, whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbv_title, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.iv_qr_code, 9);
        sViewsWithIds.put(R.id.tv_download_tip, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityDownloadCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10; the highest, 10, is tv_download_tip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: ivQrCode comes from slot 9, tvHelperDownload
        // from slot 2 and llSaveQrCode from slot 6. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dorrefen.live.f8.helper.ui.view.TitleBarView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After lookup, tags are cleared on the root and on the six views that receive the
        // listener; the views found by id are left as they are.
        this.mboundView0.setTag(null);
        this.ivHelperDownload.setTag(null);
        this.tvHelperDownload.setTag(null);
        this.ivUserDownload.setTag(null);
        this.tvUserDownload.setTag(null);
        this.llShareToWx.setTag(null);
        this.llSaveQrCode.setTag(null);
        // Links this binding to root. The invalidateAll that follows schedules a first pass, so
        // the listener is applied to the views even while it is still null.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2 rather than ORing into it. executeBindings tests 0x3,
                // so this bit alone still causes the listener to be reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; this layout has no included bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the listener id is accepted, and any other id returns false with no change. An
        // object that is not an OnClickListener under this id makes the cast throw
        // ClassCastException.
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
            // The OR keeps bits that are already set. If a full invalidation (0x2) is still
            // pending, the mask becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the listener property first, then schedules the pass that pushes
        // the listener onto the views.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock. A setListener that arrives during this
            // pass therefore sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all six views get the same listener; a null value clears their click
        // handler.
        android.view.View.OnClickListener listener = mListener;

        // Example: after a setListener call alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
        // the listener is reapplied. With a mask of 0 the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // api target 1
            this.ivHelperDownload.setOnClickListener(listener);
            // api target 1
            this.tvHelperDownload.setOnClickListener(listener);
            // api target 1
            this.ivUserDownload.setOnClickListener(listener);
            // api target 1
            this.tvUserDownload.setOnClickListener(listener);
            // api target 1
            this.llShareToWx.setOnClickListener(listener);
            // api target 1
            this.llSaveQrCode.setOnClickListener(listener);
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
