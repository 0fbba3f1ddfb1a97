/*
 * Binds the cloud service dialog layout to a single click listener. mapBindings locates 26 views:
 * the root, two tagged views in slots 1 and 2, and the rest by id. The constructor passes them in
 * the base class's parameter order. setListener stores the listener and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings reads and clears the bits under the lock. If either
 * bit was set, it attaches the listener to ivCloudClose and tvCloudConfirmButton. No radio button
 * or radio group is touched by the binding.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.BR;
import com.dorrefen.live.f8.helper.R;

public class DialogCloudServiceBindingImpl extends DialogCloudServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 25 come from view ids. Slots 1 and 2 are absent from this table because those
        // views are found through binding tags.
        sViewsWithIds.put(R.id.iv_cloud_service_bg, 3);
        sViewsWithIds.put(R.id.iv_cloud_service_choice, 4);
        sViewsWithIds.put(R.id.tv_cloud_service_choice, 5);
        sViewsWithIds.put(R.id.rg_network_mode_choice, 6);
        sViewsWithIds.put(R.id.rb_standard_mode, 7);
        sViewsWithIds.put(R.id.rb_custom_mode, 8);
        sViewsWithIds.put(R.id.tv_standard_remind, 9);
        sViewsWithIds.put(R.id.tv_custom_remind, 10);
        sViewsWithIds.put(R.id.iv_area_choice_bg, 11);
        sViewsWithIds.put(R.id.rg_area_choice, 12);
        sViewsWithIds.put(R.id.rb_china_east, 13);
        sViewsWithIds.put(R.id.rb_china_south, 14);
        sViewsWithIds.put(R.id.rb_china_west, 15);
        sViewsWithIds.put(R.id.rb_china_north, 16);
        sViewsWithIds.put(R.id.rb_china_center, 17);
        sViewsWithIds.put(R.id.iv_area_choice_bg_standard, 18);
        sViewsWithIds.put(R.id.rg_area_choice_standard, 19);
        sViewsWithIds.put(R.id.rb_china_east_standard, 20);
        sViewsWithIds.put(R.id.rb_china_south_standard, 21);
        sViewsWithIds.put(R.id.rb_china_west_standand, 22);
        sViewsWithIds.put(R.id.rb_china_north_standard, 23);
        sViewsWithIds.put(R.id.rb_china_center_standard, 24);
        sViewsWithIds.put(R.id.tv_mark, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogCloudServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one more than the highest slot index, 25, so every index read below fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogCloudServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots: the listener is a plain variable, not an Observable.
        // Each cast relies on the view in that slot having the stated class. If a layout change
        // swaps a view type, this throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (com.dorrefen.live.f8.helper.ui.view.MutilRadioGroup) bindings[12]
            , (com.dorrefen.live.f8.helper.ui.view.MutilRadioGroup) bindings[19]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two tagged views have their tags cleared once resolved. The id-mapped views never
        // had one.
        this.ivCloudClose.setTag(null);
        this.tvCloudConfirmButton.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own is enough, because executeBindings tests 0x3. The field starts
                // with every bit set, so work counts as pending until the first pass.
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
        // Any other id returns false and leaves the listener as it was.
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
            // The OR keeps a queued full refresh (0x2) intact.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object. This is separate from the rebind that
        // actually applies the listener to the views.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever reaches this method.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a setListener call during this pass
            // raises a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Example: after setListener(l) the flags are 0x1, and 0x1 & 0x3 is nonzero, so both views
        // get l. After setListener(null), both views have their click listener set to null.
        if ((dirtyFlags & 0x3L) != 0) {

            // api target 1
            this.ivCloudClose.setOnClickListener(listener);
            // api target 1
            this.tvCloudConfirmButton.setOnClickListener(listener);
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
