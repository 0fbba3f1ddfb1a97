/*
 * Builds the task book binding from an inflated tree and routes one click listener to five views:
 * the transmit select image, the open select text and image, and the accept and convey texts. The
 * constructor maps nineteen slots, passes eighteen to FragmentTaskBookBinding, keeps slot 0 as the
 * root LinearLayout, and then calls invalidateAll. setListener and invalidateAll set dirty bits
 * under the object lock. executeBindings takes and clears them and, when the listener bit or the
 * full-refresh bit is present, calls setOnClickListener on all five views with the same listener.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.BR;
import com.dorrefen.live.f8.helper.R;

public class FragmentTaskBookBindingImpl extends FragmentTaskBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 are left out of the id table because those five clickable views are found
        // by their binding tags; ids fill slots 6 to 18.
        sViewsWithIds.put(R.id.tbv_title, 6);
        sViewsWithIds.put(R.id.view_task_content_layout, 7);
        sViewsWithIds.put(R.id.tv_task_title_detail, 8);
        sViewsWithIds.put(R.id.tv_task_desc, 9);
        sViewsWithIds.put(R.id.view_reject_reason_layout, 10);
        sViewsWithIds.put(R.id.iv_reject_task_image, 11);
        sViewsWithIds.put(R.id.tv_reject_content, 12);
        sViewsWithIds.put(R.id.sv_reject_desc, 13);
        sViewsWithIds.put(R.id.tv_reject_task_desc, 14);
        sViewsWithIds.put(R.id.iv_transmit_head_image, 15);
        sViewsWithIds.put(R.id.tv_transmit_title, 16);
        sViewsWithIds.put(R.id.view_select_work_people_name, 17);
        sViewsWithIds.put(R.id.rc_work_people, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTaskBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indices 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTaskBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 3 is
        // ivOpenSelectPeople, slot 1 ivTransmitSelectPeople, slot 2 tvOpenSelectPeople, slot 4
        // tvAccptButton and slot 5 tvConveyButton.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ScrollView) bindings[13]
            , (com.dorrefen.live.f8.helper.ui.view.TitleBarView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of exactly the five views that receive the listener in executeBindings.
        this.ivTransmitSelectPeople.setTag(null);
        this.tvOpenSelectPeople.setTag(null);
        this.ivOpenSelectPeople.setTag(null);
        this.tvAccptButton.setTag(null);
        this.tvConveyButton.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, so the next pass reapplies the stored listener
                // even if setListener was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen.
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
        // Returns true only for BR.listener; a value of another type fails the cast with
        // ClassCastException.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The lock guards only the flag update; mListener is written before it, and the notify and
     * rebind calls follow outside the lock.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * The switch is empty because this layout observes no fields, so change events never trigger a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags in one locked block lets a concurrent setListener
        // raise a bit for a later pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Both bits lead to the same work: 0x1 from setListener or 0x2 from invalidateAll each
        // give a nonzero result against 0x3. All five views then share the one listener, which can
        // tell them apart by the View it receives.
        if ((dirtyFlags & 0x3L) != 0) {

            // api target 1
            this.ivTransmitSelectPeople.setOnClickListener(listener);
            // api target 1
            this.tvOpenSelectPeople.setOnClickListener(listener);
            // api target 1
            this.ivOpenSelectPeople.setOnClickListener(listener);
            // api target 1
            this.tvAccptButton.setOnClickListener(listener);
            // api target 1
            this.tvConveyButton.setOnClickListener(listener);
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
