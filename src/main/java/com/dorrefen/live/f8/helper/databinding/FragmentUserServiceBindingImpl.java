/*
 * Concrete binding for the fragment_user_service layout. The constructor maps a five-slot array
 * from the view tree, hands four LinearLayout rows to FragmentUserServiceBinding, and calls
 * invalidateAll so a first pass runs. setListener or setVariable stores one click listener and
 * sets dirty bit 0x1. executeBindings then attaches that same listener to all four rows. The
 * instance lock guards mDirtyFlags between the setters and the binding pass.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.BR;
import com.dorrefen.live.f8.helper.R;

public class FragmentUserServiceBindingImpl extends FragmentUserServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view bound here is reached through its binding tag, so no view needs
        // an id-only slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentUserServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: slot 0 for the ScrollView root and slots 1 to 4 for the rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUserServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to the superclass parameter order. Slot 4 goes to
        // viewDeviceActivateLayout, 1 to viewDownloadCenterLayout, 3 to viewHelpCenterLayout and 2
        // to viewUpdateCenterLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags that mapBindings used to find each of these views.
        this.mboundView0.setTag(null);
        this.viewDownloadCenterLayout.setTag(null);
        this.viewUpdateCenterLayout.setTag(null);
        this.viewHelpCenterLayout.setTag(null);
        this.viewDeviceActivateLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the initial all-ones value. That bit falls inside
                // mask 0x3, so it makes the next pass reapply the listener.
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
        // Any other variable id leaves state alone and returns false. A value that is not an
        // OnClickListener, passed for BR.listener, throws ClassCastException at the cast.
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
        // Bit 0x1 is raised after the field write, so a pass started by this bit sees the new
        // listener.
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
        // Swaps the flags to zero under the lock, so changes that arrive later set fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Either dirty bit passes the mask. One listener, possibly null, goes to all four rows, so
        // a handler tells the rows apart by the View passed to onClick.
        if ((dirtyFlags & 0x3L) != 0) {

            // api target 1
            this.viewDownloadCenterLayout.setOnClickListener(listener);
            // api target 1
            this.viewUpdateCenterLayout.setOnClickListener(listener);
            // api target 1
            this.viewHelpCenterLayout.setOnClickListener(listener);
            // api target 1
            this.viewDeviceActivateLayout.setOnClickListener(listener);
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
