/*
 * Binds the push-setting dialog layout to one click listener. setListener and invalidateAll set
 * dirty bits under the object's lock and request a rebind, and executeBindings clears them and
 * gives the listener to ivDeleteDefinition and tvOk. The other seventeen views are found by id and
 * handed to the superclass unbound, and the root serves directly as rootLayout.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.BR;
import com.dorrefen.live.f8.helper.R;

public class DialogPushSettingBindingImpl extends DialogPushSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 19 are looked up by id. Slots 1 and 2 have no id entry and come from binding
        // tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_encoding_width, 3);
        sViewsWithIds.put(R.id.rg_encoding_width, 4);
        sViewsWithIds.put(R.id.rb_540p, 5);
        sViewsWithIds.put(R.id.rb_720p, 6);
        sViewsWithIds.put(R.id.rb_1080p, 7);
        sViewsWithIds.put(R.id.tv_encoding_type, 8);
        sViewsWithIds.put(R.id.rg_encoding_type, 9);
        sViewsWithIds.put(R.id.rb_264, 10);
        sViewsWithIds.put(R.id.rb_265, 11);
        sViewsWithIds.put(R.id.rb_standard, 12);
        sViewsWithIds.put(R.id.rb_higher, 13);
        sViewsWithIds.put(R.id.rb_highest, 14);
        sViewsWithIds.put(R.id.tv_encoding_fps, 15);
        sViewsWithIds.put(R.id.rg_encoding_fps, 16);
        sViewsWithIds.put(R.id.rb_30fbs, 17);
        sViewsWithIds.put(R.id.rb_50fbs, 18);
        sViewsWithIds.put(R.id.tv_calculate_bps, 19);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogPushSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root plus nineteen views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogPushSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order; for example, rb1080p takes
        // slot 7 and rb264 takes slot 10. Any change to the id table must keep these indices in
        // step.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root and the two tagged views have their tags cleared; the views found by id
        // are left as they are.
        this.rootLayout.setTag(null);
        this.ivDeleteDefinition.setTag(null);
        this.tvOk.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass and lies inside the 0x3 mask that executeBindings
                // checks.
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
        // Accepts only BR.listener, and other ids yield false. A value that is not a listener
        // throws ClassCastException at the cast.
        boolean variableSet = true;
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
        synchronized(this) {
            // OR-ing marks the listener as changed while keeping any pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset in one locked step, so a listener set during the pass
        // leaves its bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Example: after setListener on a bound instance the flags are 0x1, and 0x1 & 0x3 = 0x1,
        // so both views are rewired. The radio groups get nothing here.
        if ((dirtyFlags & 0x3L) != 0) {

            // api target 1
            this.ivDeleteDefinition.setOnClickListener(listener);
            // api target 1
            this.tvOk.setOnClickListener(listener);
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
