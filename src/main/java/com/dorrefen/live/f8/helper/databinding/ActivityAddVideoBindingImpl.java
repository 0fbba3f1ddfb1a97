/*
 * Implements the add-video binding: at construction it maps the layout's views into an array by
 * index, passes them to the parent constructor and schedules a full rebind. A long of dirty flags,
 * guarded by synchronizing on this, records what changed: setListener sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, then assigns
 * the current listener to the five clickable views. setVariable is the generic entry point that
 * routes BR.listener to setListener.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrefen.live.f8.helper.BR;
import com.dorrefen.live.f8.helper.R;

public class ActivityAddVideoBindingImpl extends ActivityAddVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_drop_down_content_video, 6);
        sViewsWithIds.put(R.id.iv_drop_down_video, 7);
        sViewsWithIds.put(R.id.rv_add_video_list, 8);
    }

    public ActivityAddVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, one slot per view index read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivityAddVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that identified the views during mapping, before the root is tagged with
        // this binding.
        this.ivPreviewVideo.setTag(null);
        this.ivVideoDelete.setTag(null);
        this.llDropDownListVideo.setTag(null);
        this.tvConfirmButtonVideo.setTag(null);
        this.tvPreviewButtonVideo.setTag(null);
        this.viewVideoListLayout.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to run, so the listener, still null at this point,
        // is applied to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than BR.listener, telling the caller the variable
            // does not belong to this layout.
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setListener the flags are 0x1, and 0x1 & 0x3 is non-zero, so all five views
     * receive the listener; with flags 0 nothing is reassigned.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.ivPreviewVideo.setOnClickListener(listener);
            this.ivVideoDelete.setOnClickListener(listener);
            this.llDropDownListVideo.setOnClickListener(listener);
            this.tvConfirmButtonVideo.setOnClickListener(listener);
            this.tvPreviewButtonVideo.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
