/*
 * Concrete binding for view_chat_panel: it maps the inflated views into the base class fields and
 * pushes mListener onto four clickable views. Construction runs mapBindings over the view tree,
 * resets the tags used for that lookup, and calls invalidateAll so that a first pass runs.
 * setListener and invalidateAll set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits and applies the listener when either
 * bit was set.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.BR;
import com.dorrefen.live.f8.helper.R;

public class ViewChatPanelBindingImpl extends ViewChatPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at the given
        // index of the bindings array; indices 5 to 8 match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_input, 5);
        sViewsWithIds.put(R.id.et_content, 6);
        sViewsWithIds.put(R.id.rv_emoji, 7);
        sViewsWithIds.put(R.id.rv_more, 8);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewChatPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array. Indices 0 to 4 hold the root and the views whose
        // tags are reset below; indices 5 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewChatPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Once mapBindings has placed these views in the array, the binding no longer reads their
        // tags, so the tags are reset to null.
        this.rootLayout.setTag(null);
        this.ivEmoji.setTag(null);
        this.ivMore.setTag(null);
        this.tvSend.setTag(null);
        this.ivEmojiDelete.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding from the root find
        // this object.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit the flag mapping calls null. Setting it alone is enough, because
                // executeBindings tests against 0x3 and a full pass re-applies the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the listener variable is known; for any other id the method returns false and
        // ignores the value.
        if (BR.listener == variableId) {
            // A value that is not an OnClickListener throws ClassCastException here.
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The field is written before the flag is set, and executeBindings reads mListener after
        // it takes the flags, so the pass that the flag triggers sees this value.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (local field count 0), so there is no case to handle and
        // the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setListener that arrives during
            // the pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // 0x3 covers both the listener bit and the full-invalidate bit. For example, right after
        // construction the flags are 0x2 and the listener, still null, is set on all four views.
        if ((dirtyFlags & 0x3L) != 0) {

            // api target 1
            this.ivEmoji.setOnClickListener(listener);
            // api target 1
            this.ivMore.setOnClickListener(listener);
            // api target 1
            this.tvSend.setOnClickListener(listener);
            // api target 1
            this.ivEmojiDelete.setOnClickListener(listener);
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
