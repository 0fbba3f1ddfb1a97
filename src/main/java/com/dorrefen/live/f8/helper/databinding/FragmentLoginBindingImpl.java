/*
 * Connects the login layout's tab headers, indicators, text links and image buttons to one shared
 * click listener. The constructor fills an 18-slot array. Slots 0 to 11 hold the root and the
 * eleven views that receive the listener, and id-only views sit in slots 12 to 17. After the views
 * are passed to the parent, their tags are cleared and invalidateAll queues a full pass.
 * setListener or setVariable raises a dirty bit, and executeBindings applies the current listener
 * to the eleven views whenever either bit is set.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.BR;
import com.dorrefen.live.f8.helper.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views with no bound expression. Their slots start at 12, after the twelve bound
        // views, and the highest slot, 17, fixes the array size passed below.
        sViewsWithIds.put(R.id.sv_layout, 12);
        sViewsWithIds.put(R.id.et_account_number, 13);
        sViewsWithIds.put(R.id.et_account_password, 14);
        sViewsWithIds.put(R.id.et_phone_number, 15);
        sViewsWithIds.put(R.id.et_check_code, 16);
        sViewsWithIds.put(R.id.iv_text_input_bg_3, 17);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indices 0 to 17. Adding a view with a higher slot needs a higher count
        // here too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the parent constructor's parameter order, not slot order. For
        // example, etCheckCode takes bindings[16] while etPhoneNumber takes bindings[15]. Both are
        // EditText, so a swap would compile and cast without error yet bind the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            );
        // The root layout is slot 0 and has its tag cleared like the others, but executeBindings
        // gives it no listener.
        this.rootLayout.setTag(null);
        this.tabLeft.setTag(null);
        this.tvAccountLoginTitle.setTag(null);
        this.viewLeftIndicator.setTag(null);
        this.tabRight.setTag(null);
        this.tvPhoneLoginTitle.setTag(null);
        this.viewRightIndicator.setTag(null);
        this.tvCheckCode.setTag(null);
        this.ivButtonBg1.setTag(null);
        this.tvRegisterAtOnce.setTag(null);
        this.tvForgetPassword.setTag(null);
        this.ivWxLogin.setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the listener id is accepted. Any other id returns false and changes nothing, and a
        // value that is not an OnClickListener fails the cast with ClassCastException.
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
            // The listener bit stays set until executeBindings reads the flags and zeroes them.
            mDirtyFlags |= 0x1L;
        }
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
            mDirtyFlags = 0;
        }
        // The listener is read once, so all eleven views receive the same one even if setListener
        // runs during this pass.
        android.view.View.OnClickListener listener = mListener;

        // Example: flags of 0x3 (a full pass plus a listener change) give 0x3 & 0x3 = 3, which
        // runs a single pass of eleven calls. A null listener is passed on as null to each view.
        if ((dirtyFlags & 0x3L) != 0) {

            // api target 1
            this.tabLeft.setOnClickListener(listener);
            // api target 1
            this.tvAccountLoginTitle.setOnClickListener(listener);
            // api target 1
            this.viewLeftIndicator.setOnClickListener(listener);
            // api target 1
            this.tabRight.setOnClickListener(listener);
            // api target 1
            this.tvPhoneLoginTitle.setOnClickListener(listener);
            // api target 1
            this.viewRightIndicator.setOnClickListener(listener);
            // api target 1
            this.tvCheckCode.setOnClickListener(listener);
            // api target 1
            this.ivButtonBg1.setOnClickListener(listener);
            // api target 1
            this.tvRegisterAtOnce.setOnClickListener(listener);
            // api target 1
            this.tvForgetPassword.setOnClickListener(listener);
            // api target 1
            this.ivWxLogin.setOnClickListener(listener);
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
