/*
 * Concrete binding for fragment_my_create_wait_list. The public constructor has mapBindings walk
 * the inflated tree into a five-slot array, and the private one hands slots 1 to 4 to the
 * superclass fields and keeps slot 0 as the root ConstraintLayout. A dirty-flag long records
 * pending work: invalidateAll sets it, requestRebind schedules executeBindings, and
 * executeBindings clears it. Clearing the flag is all a rebind does here, since no view receives a
 * value.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public class FragmentMyCreateWaitListBindingImpl extends FragmentMyCreateWaitListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // array needs 5 entries for these 4 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_back_ground, 1);
        sViewsWithIds.put(R.id.tbv_title, 2);
        sViewsWithIds.put(R.id.srl_wait_perform_refresh, 3);
        sViewsWithIds.put(R.id.rc_wait_perform, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentMyCreateWaitListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyCreateWaitListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.dorrefen.live.f8.helper.ui.view.TitleBarView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer has already set every bit, but this line replaces that
                // with just 0x2. After construction, hasPendingBindings stays true until
                // executeBindings runs.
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
        // 2 is the id of the "listener" variable
        if (2 == variableId) {
            // Id 2 is the only variable this binding accepts, and any other id returns false. A
            // non-null value that is not a View.OnClickListener throws ClassCastException here.
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Only stores the reference: it sets no dirty bit and requests no rebind.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is what makes hasPendingBindings return false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
