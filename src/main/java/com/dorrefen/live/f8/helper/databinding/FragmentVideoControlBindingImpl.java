/*
 * Concrete binding for the fragment_video_control layout. The constructor maps a nine-slot array
 * and passes the eight typed views to FragmentVideoControlBinding. It then clears the tags on the
 * root and seven layouts and calls invalidateAll so a first pass runs. setListener and setVariable
 * store one click listener and set dirty bit 0x1. executeBindings later assigns that listener to
 * the seven LinearLayouts, while tvMyTaskNum is only held as a reference. mDirtyFlags, guarded by
 * the instance lock, links the setters to that pass.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.BR;
import com.dorrefen.live.f8.helper.R;

public class FragmentVideoControlBindingImpl extends FragmentVideoControlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvMyTaskNum is found by id, in slot 8. The root and the seven layouts occupy slots
        // 0 to 7.
        sViewsWithIds.put(R.id.tv_my_task_num, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentVideoControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8, and the private constructor reads bindings[8].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentVideoControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots in superclass parameter order: 3 is llPlayUrlShare, 7 is llUpCloudLink, 4 is
        // llWxVideoShare and 8 is tvMyTaskNum. Then 5 is viewCloudServiceLayout, 2 is
        // viewCreateAdLayout, 1 is viewLiveInteractLayout and 6 is viewMyTaskLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags mapBindings used on the root and the seven layouts. tvMyTaskNum, found
        // by id, is left alone.
        this.mboundView0.setTag(null);
        this.viewLiveInteractLayout.setTag(null);
        this.viewCreateAdLayout.setTag(null);
        this.llPlayUrlShare.setTag(null);
        this.llWxVideoShare.setTag(null);
        this.viewCloudServiceLayout.setTag(null);
        this.viewMyTaskLayout.setTag(null);
        this.llUpCloudLink.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 alone. executeBindings masks with 0x3, which
                // includes this bit, so the listener is reapplied.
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
        // Any other id returns false untouched. A non-listener value for BR.listener throws
        // ClassCastException at the cast.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The field is written first, then bit 0x1 is raised under the lock, then observers are
        // notified and a rebind is requested.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags under the lock, so a concurrent setListener leaves its
            // own bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Runs when either bit is set, for example 0x2 after invalidateAll. All seven layouts
        // share the one listener, so a handler distinguishes them by the View passed to onClick.
        if ((dirtyFlags & 0x3L) != 0) {

            // api target 1
            this.viewLiveInteractLayout.setOnClickListener(listener);
            // api target 1
            this.viewCreateAdLayout.setOnClickListener(listener);
            // api target 1
            this.llPlayUrlShare.setOnClickListener(listener);
            // api target 1
            this.llWxVideoShare.setOnClickListener(listener);
            // api target 1
            this.viewCloudServiceLayout.setOnClickListener(listener);
            // api target 1
            this.viewMyTaskLayout.setOnClickListener(listener);
            // api target 1
            this.llUpCloudLink.setOnClickListener(listener);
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
