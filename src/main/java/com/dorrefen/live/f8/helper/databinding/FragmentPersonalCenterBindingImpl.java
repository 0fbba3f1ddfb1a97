/*
 * Wires the personal-center screen's seven clickable views to one shared click listener. The
 * constructor lets mapBindings fill a fourteen-slot view array, passes the typed entries to
 * FragmentPersonalCenterBinding, clears the tags of the bound views and marks the bindings dirty.
 * setListener and setVariable store the listener and set dirty bit 0x1. When requestRebind leads
 * to executeBindings, the flags are taken and cleared under lock, and the listener is attached to
 * all seven targets if either bit of 0x3 is set. The display-only views are reachable through the
 * inherited fields but receive no binding here.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.BR;
import com.dorrefen.live.f8.helper.R;

public class FragmentPersonalCenterBindingImpl extends FragmentPersonalCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids listed here fill slots 8 to 13. Slots 0 to 7 are the scroll root and the seven
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_block_1, 8);
        sViewsWithIds.put(R.id.iv_mine_header, 9);
        sViewsWithIds.put(R.id.tv_mine_nickname, 10);
        sViewsWithIds.put(R.id.iv_level, 11);
        sViewsWithIds.put(R.id.tv_level, 12);
        sViewsWithIds.put(R.id.view_block_2, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPersonalCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indexes 0 to 13, so every index in sViewsWithIds must stay below
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: flAbout is the first
        // parameter but comes from slot 6. Adding a view therefore means matching its slot and its
        // parameter position by hand.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Only the root and the seven click targets carry bindings, so their tags are the ones
        // cleared.
        this.mboundView0.setTag(null);
        this.tvMineAccount.setTag(null);
        this.tvTeamAccount.setTag(null);
        this.flMineSuperior.setTag(null);
        this.flMineResource.setTag(null);
        this.flHistoryLive.setTag(null);
        this.flAbout.setTag(null);
        this.tvSwitchAccount.setTag(null);
        // Stores this binding on the root view so it can be recovered from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, discarding a pending 0x1. This is harmless because mask 0x3
     * in executeBindings reapplies the current listener either way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including right after construction.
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
     * Accepts only BR.listener and returns false for any other id. An object of the wrong type
     * passed for BR.listener throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * null is allowed; it clears click handling on all seven views at the next pass. The views are
     * not touched until executeBindings runs.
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
     * No observable fields are registered, so every change is reported as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reading and zeroing the flags together under the lock ensures a concurrent setListener sets
     * bits for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2, so the seven setOnClickListener
        // calls run; when the flags are 0, nothing is reassigned.
        if ((dirtyFlags & 0x3L) != 0) {

            // api target 1
            this.tvMineAccount.setOnClickListener(listener);
            // api target 1
            this.tvTeamAccount.setOnClickListener(listener);
            // api target 1
            this.flMineSuperior.setOnClickListener(listener);
            // api target 1
            this.flMineResource.setOnClickListener(listener);
            // api target 1
            this.flHistoryLive.setOnClickListener(listener);
            // api target 1
            this.flAbout.setOnClickListener(listener);
            // api target 1
            this.tvSwitchAccount.setOnClickListener(listener);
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
