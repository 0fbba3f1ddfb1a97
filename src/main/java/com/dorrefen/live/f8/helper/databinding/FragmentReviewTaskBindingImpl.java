/*
 * Concrete binding for fragment_review_task. It maps twenty-four view slots, passes twenty-three
 * of them to the abstract parent, and attaches the single listener variable to four clickable
 * views. Two dirty bits drive rebinding: setListener sets 0x1 and invalidateAll sets 0x2.
 * executeBindings reads and clears both under the object's lock before touching any view, and
 * hasPendingBindings reports whether either bit remains.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public class FragmentReviewTaskBindingImpl extends FragmentReviewTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 23 are found through this id table. Slots 1 to 4 and the root at slot 0 are
        // not listed, and slots 1 to 4 hold exactly the four views that later receive the
        // listener; slot 0 makes the array size 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbv_title, 5);
        sViewsWithIds.put(R.id.sv_task_detail, 6);
        sViewsWithIds.put(R.id.view_task_book_layout_1, 7);
        sViewsWithIds.put(R.id.iv_task_head_image, 8);
        sViewsWithIds.put(R.id.tv_task_theme, 9);
        sViewsWithIds.put(R.id.tv_task_title, 10);
        sViewsWithIds.put(R.id.iv_task_content_image, 11);
        sViewsWithIds.put(R.id.tv_task_content, 12);
        sViewsWithIds.put(R.id.sv_desc, 13);
        sViewsWithIds.put(R.id.tv_task_desc, 14);
        sViewsWithIds.put(R.id.iv_task_media_image, 15);
        sViewsWithIds.put(R.id.tv_task_media_text, 16);
        sViewsWithIds.put(R.id.iv_task_position_image, 17);
        sViewsWithIds.put(R.id.tv_task_positon_text, 18);
        sViewsWithIds.put(R.id.tv_position_detail, 19);
        sViewsWithIds.put(R.id.iv_task_reply_image, 20);
        sViewsWithIds.put(R.id.tv_reply_text, 21);
        sViewsWithIds.put(R.id.sv_reply, 22);
        sViewsWithIds.put(R.id.tv_task_reply, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReviewTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentReviewTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (com.dorrefen.live.f8.helper.ui.view.MyScrollView) bindings[13]
            , (com.dorrefen.live.f8.helper.ui.view.MyScrollView) bindings[22]
            , (android.widget.ScrollView) bindings[6]
            , (com.dorrefen.live.f8.helper.ui.view.TitleBarView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // The four listener targets and the root get their tags cleared after mapping, and
        // setRootTag then attaches this binding to root.
        this.ivSelectImage.setTag(null);
        this.ivSelectVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgreeButton.setTag(null);
        this.tvRejectButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2 alone, so a full rebind is pending
                // even if no listener was ever set. After construction, 0x2 & 0x3 is nonzero, so
                // the views receive the current listener, possibly null.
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
        // Variable id 2 is the listener, the same id setListener announces through
        // notifyPropertyChanged; any other id returns false.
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
            // The OR keeps any pending 0x2 from invalidateAll. The lock matches executeBindings,
            // which reads and clears the word in one step.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered callbacks that the listener changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setListener arriving during the view
            // updates sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setListener alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so all four views
        // get mListener. With dirtyFlags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views receive the same listener instance, so it must tell them apart
            // itself, for example by view id.
            this.ivSelectImage.setOnClickListener(mListener);
            this.ivSelectVideo.setOnClickListener(mListener);
            this.tvAgreeButton.setOnClickListener(mListener);
            this.tvRejectButton.setOnClickListener(mListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
