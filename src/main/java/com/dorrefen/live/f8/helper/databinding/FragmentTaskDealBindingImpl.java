/*
 * Concrete binding for fragment_task_deal that locates the layout's views in one pass and wires a
 * single click listener to the two selection images and the accept text. The public constructor
 * collects views into a 23-slot array, the private one casts those slots into the parent's fields,
 * and invalidateAll then schedules the first bind. setListener and invalidateAll raise bits in
 * mDirtyFlags under the object lock, and executeBindings takes and clears those bits and reapplies
 * the listener when either bit is set.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public class FragmentTaskDealBindingImpl extends FragmentTaskDealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
     * 23 is the slot count, one slot for each index 0 to 22 used below.
     */
    public FragmentTaskDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from field order: slot 1 is ivSelectImage, yet slot 3 is tvAccptButton,
     * which comes after tbvTitle at slot 4 in the argument list. Any layout change must keep these
     * indices in step with sViewsWithIds.
     */
    private FragmentTaskDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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

        // Clears the tags mapBindings used to find the views without an id entry, so those tags
        // are free for other use after binding.
        this.ivSelectImage.setTag(null);
        this.ivSelectVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccptButton.setTag(null);
        // Marks the root so DataBindingUtil can later retrieve this binding from it.
        setRootTag(root);
        // Comes last so the first executeBindings sees every field already assigned.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 1 rather than OR-ing it in, which makes executeBindings reapply
     * the current listener even if it never changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones starting value before the constructor's
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is known. Any other id leaves state alone and returns false, and a value
     * that is not an OnClickListener fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so a setListener arriving during the pass sets
     * fresh bits and triggers another pass instead of being lost. Example: after setListener the
     * copy is 0x1, and 0x1 & 0x3 = 0x1, so all three views get the listener; a copy of 0 skips
     * them.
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

            this.ivSelectImage.setOnClickListener(listener);
            this.ivSelectVideo.setOnClickListener(listener);
            this.tvAccptButton.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
