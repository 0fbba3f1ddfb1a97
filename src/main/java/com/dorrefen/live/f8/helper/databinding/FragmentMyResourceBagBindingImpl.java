/*
 * Concrete binding for fragment_my_resource_bag. The public constructor asks mapBindings for a
 * 22-slot array: slot 0 for the root ConstraintLayout and slots 1 to 21 for the ids listed in
 * sViewsWithIds. The private constructor then casts each slot into the superclass's view fields.
 * With no variables and no observed fields, a rebind only resets the dirty flag: invalidateAll
 * sets it, requestRebind schedules executeBindings, and executeBindings clears it.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public class FragmentMyResourceBagBindingImpl extends FragmentMyResourceBagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its slot in the bindings array, so the numbers must stay distinct
        // and below the size 22 given to mapBindings. Adding a view means raising that size too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbv_title, 1);
        sViewsWithIds.put(R.id.iv_flow_bg, 2);
        sViewsWithIds.put(R.id.iv_flow_use, 3);
        sViewsWithIds.put(R.id.tv_flow_use_desc, 4);
        sViewsWithIds.put(R.id.cpv_flow_use_desc, 5);
        sViewsWithIds.put(R.id.tv_used_flow_percent, 6);
        sViewsWithIds.put(R.id.tv_total_flow, 7);
        sViewsWithIds.put(R.id.tv_used_flow, 8);
        sViewsWithIds.put(R.id.tv_remain_flow, 9);
        sViewsWithIds.put(R.id.iv_storage_bg, 10);
        sViewsWithIds.put(R.id.iv_storage_use, 11);
        sViewsWithIds.put(R.id.tv_storage_use_desc, 12);
        sViewsWithIds.put(R.id.cpv_storage_use_desc, 13);
        sViewsWithIds.put(R.id.tv_used_storage_percent, 14);
        sViewsWithIds.put(R.id.tv_total_storage, 15);
        sViewsWithIds.put(R.id.tv_used_storage, 16);
        sViewsWithIds.put(R.id.tv_remain_storage, 17);
        sViewsWithIds.put(R.id.iv_combo_bg, 18);
        sViewsWithIds.put(R.id.iv_combo_use, 19);
        sViewsWithIds.put(R.id.tv_combo_use_desc, 20);
        sViewsWithIds.put(R.id.rv_data, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentMyResourceBagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMyResourceBagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order, not slot order. For example, the first argument,
        // cpvFlowUseDesc, comes from slot 5, and rvData comes from slot 21.
        super(bindingComponent, root, 0
            , (com.dorrefen.live.f8.helper.ui.view.CircleProgressView) bindings[5]
            , (com.dorrefen.live.f8.helper.ui.view.CircleProgressView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.dorrefen.live.f8.helper.ui.view.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Runs after the field initializer, so the all-ones value is replaced by 0x1.
                // hasPendingBindings then reports true until the first executeBindings.
                mDirtyFlags = 0x1L;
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
        // There are no variables to store, so the id and value are ignored and true is returned
        // for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change ever
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is the whole bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
