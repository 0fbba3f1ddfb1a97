/*
 * Concrete binding for the submit layout. It finds the views in one pass over the tree, passes 23
 * of them to the parent constructor, and sets one shared click listener on six views: the two
 * select images, the two delete texts, the position image and the submit text. Ids in
 * sViewsWithIds take slots 7 to 23. Slot 0 is the root, and the six listener views are the ones
 * whose tags the constructor clears. Rebinding follows the same cycle as the other bindings:
 * setListener sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings takes and clears both
 * under the lock before applying the listener.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.BR;
import com.dorrefen.live.f8.helper.R;

public class FragmentTaskSubmitBindingImpl extends FragmentTaskSubmitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 6 are missing from this table. The constructor clears the tags of the root
        // and six views, which matches that gap. Every index here must stay below the 24 given to
        // mapBindings.
        sViewsWithIds.put(R.id.tbv_title, 7);
        sViewsWithIds.put(R.id.sv_base_view, 8);
        sViewsWithIds.put(R.id.view_task_book_layout_1, 9);
        sViewsWithIds.put(R.id.iv_task_head_image, 10);
        sViewsWithIds.put(R.id.tv_task_theme, 11);
        sViewsWithIds.put(R.id.tv_task_title, 12);
        sViewsWithIds.put(R.id.iv_task_content_image, 13);
        sViewsWithIds.put(R.id.tv_task_content, 14);
        sViewsWithIds.put(R.id.sv_desc, 15);
        sViewsWithIds.put(R.id.tv_task_desc, 16);
        sViewsWithIds.put(R.id.iv_task_reply_image, 17);
        sViewsWithIds.put(R.id.tv_reply_text, 18);
        sViewsWithIds.put(R.id.et_reply_text, 19);
        sViewsWithIds.put(R.id.ll_add_image, 20);
        sViewsWithIds.put(R.id.ll_add_video, 21);
        sViewsWithIds.put(R.id.tv_position_remind, 22);
        sViewsWithIds.put(R.id.tv_position_detail, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTaskSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the highest index used, 23, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentTaskSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order. The types guard some
        // mismatches (EditText, LinearLayout, ScrollView), but a swap between two TextView or two
        // ImageView slots would compile and wire the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ScrollView) bindings[8]
            , (com.dorrefen.live.f8.helper.ui.view.MyScrollView) bindings[15]
            , (com.dorrefen.live.f8.helper.ui.view.TitleBarView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags of the six views that receive the listener in executeBindings,
        // after they are stored in fields.
        this.ivSelectImage.setTag(null);
        this.tvDeleteSelectImage.setTag(null);
        this.ivSelectVideo.setTag(null);
        this.tvDeleteSelectVideo.setTag(null);
        this.ivPositionImage.setTag(null);
        this.tvSubmitButton.setTag(null);
        // Attaches this binding to the root view before invalidateAll, which requests the first
        // rebind over the now-complete fields.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets every flag to 0x2 in place of OR-ing. A pending listener bit is still
                // honoured, because executeBindings tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setListener or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.listener is handled. Other ids return false, and a value of the wrong type for
        // this id fails at the cast.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The field is written before the dirty bit, so a rebind that sees the bit reads the new
        // listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced to observers before the rebind is scheduled, and the views are
        // updated later in executeBindings.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable field is bound here, so field changes never
        // request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setListener made during this pass
            // mark a fresh bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Runs when either bit is set. For example, after setListener only 0x1 is set, and 0x1 &
        // 0x3 = 1. All six views get the same listener object, so that listener must tell clicks
        // apart by the view it receives.
        if ((dirtyFlags & 0x3L) != 0) {

            // api target 1
            this.ivSelectImage.setOnClickListener(listener);
            // api target 1
            this.tvDeleteSelectImage.setOnClickListener(listener);
            // api target 1
            this.ivSelectVideo.setOnClickListener(listener);
            // api target 1
            this.tvDeleteSelectVideo.setOnClickListener(listener);
            // api target 1
            this.ivPositionImage.setOnClickListener(listener);
            // api target 1
            this.tvSubmitButton.setOnClickListener(listener);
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
