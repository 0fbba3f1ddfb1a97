/*
 * Builds the reject-screen binding from a root view by collecting the layout's views into an array
 * for the parent constructor. It keeps tvSubmitButton wired to the current click listener. A bit
 * set, mDirtyFlags, guarded by synchronized(this), records pending work: setListener and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears the bits and
 * reapplies the listener when either bit was set. setVariable routes variable id 2 to setListener.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public class FragmentTaskRejectBindingImpl extends FragmentTaskRejectBinding {

    /**
     * There are no included layouts in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns array slots 2 to 14 by view id. Slots 0 and 1 are absent, so the root and
     * tvSubmitButton are found by tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbv_title, 2);
        sViewsWithIds.put(R.id.sv_base_view, 3);
        sViewsWithIds.put(R.id.view_task_book_layout_1, 4);
        sViewsWithIds.put(R.id.iv_task_head_image, 5);
        sViewsWithIds.put(R.id.tv_task_theme, 6);
        sViewsWithIds.put(R.id.tv_task_title, 7);
        sViewsWithIds.put(R.id.iv_task_content_image, 8);
        sViewsWithIds.put(R.id.tv_task_content, 9);
        sViewsWithIds.put(R.id.sv_desc, 10);
        sViewsWithIds.put(R.id.tv_task_desc, 11);
        sViewsWithIds.put(R.id.iv_task_reply_image, 12);
        sViewsWithIds.put(R.id.tv_reply_text, 13);
        sViewsWithIds.put(R.id.et_reject_text, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 15 is the array length: slots 0 through 14, where 14 is et_reject_text.
     */
    public FragmentTaskRejectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices must line up with the parent's parameter order. tvSubmitButton comes from slot
     * 1 and etRejectText from slot 14.
     */
    private FragmentTaskRejectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ScrollView) bindings[3]
            , (com.dorrefen.live.f8.helper.ui.view.MyScrollView) bindings[10]
            , (com.dorrefen.live.f8.helper.ui.view.TitleBarView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // The root and the submit button were located by tag, so their tags are cleared once they
        // are held.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmitButton.setTag(null);
        // Records this binding on the root so that bind(root) finds it later.
        setRootTag(root);
        // Queues a first pass that attaches the listener, even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops the all-ones starting value and leaves only the
                // full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag set means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id that setListener sends to notifyPropertyChanged. Any other id returns
        // false. A wrong value type throws ClassCastException during the cast.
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
        // Writing the field before setting bit 0x1 under the lock means the pass that clears the
        // bit reads this listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers before scheduling the rebind.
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
        // Copy-then-clear under the lock, so bits set during this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mListener = this.mListener;
        // For example, flags of 0x1, 0x2 or 0x3 all mask to nonzero, and tvSubmitButton gets the
        // current listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvSubmitButton.setOnClickListener(mListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
