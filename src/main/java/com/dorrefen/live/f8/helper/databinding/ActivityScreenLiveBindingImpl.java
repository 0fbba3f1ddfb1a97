/*
 * Concrete binding for activity_screen_live. It finds each view once, hands the views to the
 * parent constructor, and applies the click listener to the two image views whenever it rebinds.
 * sViewsWithIds maps view ids to slots in the array that mapBindings fills, and the private
 * constructor casts each slot to its field type. mDirtyFlags is the shared state and is guarded by
 * synchronizing on this. invalidateAll and setListener set bits and request a rebind;
 * executeBindings then takes and clears those bits before it touches any view.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public class ActivityScreenLiveBindingImpl extends ActivityScreenLiveBinding  {

    /**
     * No layouts are included, so nothing is mapped through sIncludes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fills slots 3 to 35 by id; for example, R.id.rb_h264 maps to 9, and bindings[9] becomes
     * rbH264. Slot 0 (the ScrollView root) and slots 1 and 2 (the two image views) have no entry
     * here, yet the constructor reads them from the same array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.view_top_bg, 4);
        sViewsWithIds.put(R.id.tbv_title, 5);
        sViewsWithIds.put(R.id.view_white_bg, 6);
        sViewsWithIds.put(R.id.tv_encode_style, 7);
        sViewsWithIds.put(R.id.rg_encode_style, 8);
        sViewsWithIds.put(R.id.rb_h264, 9);
        sViewsWithIds.put(R.id.rb_h265, 10);
        sViewsWithIds.put(R.id.tv_resolution_ratio, 11);
        sViewsWithIds.put(R.id.rg_resolution_ratio, 12);
        sViewsWithIds.put(R.id.rb_720P, 13);
        sViewsWithIds.put(R.id.rb_1080P, 14);
        sViewsWithIds.put(R.id.tv_encode_quality_title, 15);
        sViewsWithIds.put(R.id.rg_encode_quality, 16);
        sViewsWithIds.put(R.id.rb_encode_quality_standard, 17);
        sViewsWithIds.put(R.id.rb_encode_quality_higher, 18);
        sViewsWithIds.put(R.id.rb_encode_quality_highest, 19);
        sViewsWithIds.put(R.id.tv_encode_quality_tip, 20);
        sViewsWithIds.put(R.id.tv_frame_rate, 21);
        sViewsWithIds.put(R.id.rg_frame_rate, 22);
        sViewsWithIds.put(R.id.rb_15, 23);
        sViewsWithIds.put(R.id.rb_25, 24);
        sViewsWithIds.put(R.id.rb_30, 25);
        sViewsWithIds.put(R.id.tv_volume_gain_title, 26);
        sViewsWithIds.put(R.id.tv_volume_gain_value, 27);
        sViewsWithIds.put(R.id.tv_min_volume_gain, 28);
        sViewsWithIds.put(R.id.sb_volume_gain, 29);
        sViewsWithIds.put(R.id.tv_max_volume_gain, 30);
        sViewsWithIds.put(R.id.view_white_bg2, 31);
        sViewsWithIds.put(R.id.rg_push_content, 32);
        sViewsWithIds.put(R.id.rb_only_audio, 33);
        sViewsWithIds.put(R.id.rb_video_and_audio, 34);
        sViewsWithIds.put(R.id.tv_push_content_tip, 35);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityScreenLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array size: one slot for each index from 0 to 35 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityScreenLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so bindings[2] goes to
        // ivBackLauncher and bindings[1] to ivLiveStatus. The local field count of 0 matches
        // onFieldChange, which never reacts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioGroup) bindings[32]
            , (android.widget.RadioGroup) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.SeekBar) bindings[29]
            , (com.dorrefen.live.f8.helper.ui.view.TitleBarView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[31]
            );
        // The two image views and the root are the slots found without an id entry, and their tags
        // are set to null once mapping has used them.
        this.ivBackLauncher.setTag(null);
        this.ivLiveStatus.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding so that a later lookup on the same view can
        // find it.
        setRootTag(root);
        // Marks the start state dirty so the first executeBindings applies the listener, even if
        // it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing them, which drops a pending 0x1. Even
                // so, 0x2 alone passes the 0x3 test in executeBindings, so the listener is
                // reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so bindings count as pending even before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the id setListener announces through notifyPropertyChanged. Any other id changes
        // nothing and returns false.
        if (2 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The field is written before the flag is set, so the rebind requested below reads the new
        // listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setListener that arrives while views are
        // being updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // The 0x3 mask covers both bits. Flags of 0x1 after setListener, or 0x2 after
        // invalidateAll, both pass, while 0 skips the view calls.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener removes the click handler from both image views.
            this.ivBackLauncher.setOnClickListener(listener);
            this.ivLiveStatus.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
