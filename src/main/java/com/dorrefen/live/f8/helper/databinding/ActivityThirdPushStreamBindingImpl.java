/*
 * Binds a layout with a ConstraintLayout root, a title bar, a RecyclerView, an image, and three
 * text views. A single click listener is attached to two of these, the image and the submit text.
 * Views with ids take slots 3 to 6, and the three tagged views take slots 0 to 2. The constructor
 * clears the tags of those three tagged views. setListener stores the listener in the inherited
 * mListener, sets dirty bit 0x1 and schedules a pass, while invalidateAll sets 0x2.
 * executeBindings re-applies the listener whenever either bit is set. setVariable accepts only
 * BR.listener, and the two text views found by the stop-using and start-using ids get no listener
 * here.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.BR;
import com.dorrefen.live.f8.helper.R;

public class ActivityThirdPushStreamBindingImpl extends ActivityThirdPushStreamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots follow layout order: title bar 3, RecyclerView 4, stop-using text 5,
        // start-using text 6.
        sViewsWithIds.put(R.id.tbv_title, 3);
        sViewsWithIds.put(R.id.rv_address, 4);
        sViewsWithIds.put(R.id.tv_stop_using, 5);
        sViewsWithIds.put(R.id.tv_start_using, 6);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityThirdPushStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots hold indices 0 to 6. The root, image and submit text use 0 to 2, and the id
        // lookups use 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityThirdPushStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow ActivityThirdPushStreamBinding's parameter order. The ImageView in
        // bindings[1] comes before the ConstraintLayout root in bindings[0], and the RecyclerView
        // in bindings[4] comes before the TitleBarView in bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dorrefen.live.f8.helper.ui.view.TitleBarView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // These three views were mapped by tag. Clearing the tags after capture leaves only the
        // tag that setRootTag sets on the root.
        this.rootLayout.setTag(null);
        this.ivUsingStatus.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind. Because it falls inside the 0x3 mask, it also causes
                // the listener to be applied again.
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
        // Any other variable id falls through and returns false. A value that is not a
        // View.OnClickListener throws ClassCastException at the cast.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // mListener is inherited from ActivityThirdPushStreamBinding. It is written before the
        // dirty bit so that the next pass reads the new value.
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 records only a listener change, as distinct from the full-rebind bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.listener before requesting the rebind.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set after this reset, such as by a concurrent setListener, stay set for the
            // following pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Either bit triggers the assignments. For example, 0x1 alone after setListener passes the
        // check, and so does 0x2 alone after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            // api target 1
            this.ivUsingStatus.setOnClickListener(listener);
            // api target 1
            this.tvSubmit.setOnClickListener(listener);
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
