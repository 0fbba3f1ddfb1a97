/*
 * Builds the detail-low binding from a root view by collecting the layout's views into an array
 * and handing them to the parent constructor. It keeps ivSelectImage, ivSelectVideo and
 * tvAccptButton wired to the current click listener. State lives in mDirtyFlags, a bit set guarded
 * by synchronized(this). setListener and invalidateAll set bits and request a rebind;
 * executeBindings later takes and clears the bits and reapplies the listener if either bit was
 * set. setVariable is the generic entry and routes variable id 2 to setListener.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public class FragmentTaskDetailLowBindingImpl extends FragmentTaskDetailLowBinding {

    /**
     * There are no included layouts, so null is passed through to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 3 are not listed, so mapBindings
     * finds those views by their tags, which the constructor clears afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbv_title, 4);
        sViewsWithIds.put(R.id.sv_task_detail, 5);
        sViewsWithIds.put(R.id.view_task_book_layout_1, 6);
        sViewsWithIds.put(R.id.iv_task_head_image, 7);
        sViewsWithIds.put(R.id.tv_task_theme, 8);
        sViewsWithIds.put(R.id.tv_task_title, 9);
        sViewsWithIds.put(R.id.iv_task_content_image, 10);
        sViewsWithIds.put(R.id.tv_task_content, 11);
        sViewsWithIds.put(R.id.sv_desc, 12);
        sViewsWithIds.put(R.id.tv_task_desc, 13);
        sViewsWithIds.put(R.id.iv_task_media_image, 14);
        sViewsWithIds.put(R.id.tv_task_media_text, 15);
        sViewsWithIds.put(R.id.iv_task_position_image, 16);
        sViewsWithIds.put(R.id.tv_task_positon_text, 17);
        sViewsWithIds.put(R.id.tv_position_detail, 18);
        sViewsWithIds.put(R.id.iv_task_reply_image, 19);
        sViewsWithIds.put(R.id.tv_reply_text, 20);
        sViewsWithIds.put(R.id.sv_reply, 21);
        sViewsWithIds.put(R.id.tv_task_reply, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 23 is the array length: slots run from 0 up to the highest index, 22 for tv_task_reply.
     */
    public FragmentTaskDetailLowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast pairs one array slot with a parent-constructor parameter. A wrong index either
     * throws ClassCastException or points a field at the wrong view.
     */
    private FragmentTaskDetailLowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ScrollView) bindings[12]
            , (com.dorrefen.live.f8.helper.ui.view.MyScrollView) bindings[21]
            , (android.widget.ScrollView) bindings[5]
            , (com.dorrefen.live.f8.helper.ui.view.TitleBarView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // These views were located by tag, so the tags are cleared once the views are captured.
        this.ivSelectImage.setTag(null);
        this.ivSelectVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccptButton.setTag(null);
        // Stores this binding on the root view so that a later bind(root) can return it.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass attaches whatever listener is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with 0x2, which still
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a rebind is still owed. The lock keeps this read consistent with
        // writers.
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
        // Id 2 is the same id that setListener passes to notifyPropertyChanged. Other ids return
        // false, meaning the variable is not part of this layout. A value that is not a
        // View.OnClickListener throws ClassCastException here.
        if (2 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        // The field is written before the flag is set under the lock, so a pass that sees the bit
        // also sees the new listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers learn that the listener changed, then requestRebind schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change made during this pass sets bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mListener = this.mListener;
        // For example, after the constructor the flags are 0x2, and a setListener call makes them
        // 0x3. Either way, masking with 0x3 gives nonzero, so all three views get the listener,
        // even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivSelectImage.setOnClickListener(mListener);
            this.ivSelectVideo.setOnClickListener(mListener);
            this.tvAccptButton.setOnClickListener(mListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
