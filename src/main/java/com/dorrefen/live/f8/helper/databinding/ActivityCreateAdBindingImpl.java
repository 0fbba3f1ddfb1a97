/*
 * Keeps the create-ad screen in step with its CreateAdViewModel in both directions. The title,
 * intro and time LiveData fill two edit fields and a text view, and typing in the edit fields
 * writes back into the title and intro LiveData. A single click listener goes to six views.
 * Setters and LiveData changes only set bits in mDirtyFlags and ask for a rebind; executeBindings
 * later takes and clears those bits under the lock and updates only the views whose bits were set.
 * Registrations in slots 0, 1 and 2 tie each LiveData to onFieldChange, so replacing the view
 * model moves the observers to the new LiveData.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.BR;
import com.dorrefen.live.f8.helper.R;

public class ActivityCreateAdBindingImpl extends ActivityCreateAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without expressions are listed here; the eight bound views take slots 1 to 8
        // from their own binding tags, so these ids start at slot 9.
        sViewsWithIds.put(R.id.tbv_title, 9);
        sViewsWithIds.put(R.id.iv_headline, 10);
        sViewsWithIds.put(R.id.tv_headline_title, 11);
        sViewsWithIds.put(R.id.iv_intro, 12);
        sViewsWithIds.put(R.id.tv_intro_title, 13);
        sViewsWithIds.put(R.id.iv_time, 14);
        sViewsWithIds.put(R.id.tv_time_title, 15);
        sViewsWithIds.put(R.id.tv_cover_title, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etHeadlineandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etHeadline once executeBindings has installed it, copying
        // the text into mLiveTitle. That change sets flag 0x1 and causes a rebind, and setText
        // then finds the same text and leaves the field as it is.
        @Override
        public void onChange() {
            // Inverse of viewModel.mLiveTitle.getValue()
            //         is viewModel.mLiveTitle.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etHeadline);
            // localize variables for thread safety
            // viewModel
            com.dorrefen.live.f8.helper.viewmodel.CreateAdViewModel viewModel = mViewModel;
            // viewModel.mLiveTitle
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMLiveTitle = null;

            // With a null view model or LiveData, the typed text is dropped without an error.
            if ((viewModel) != (null)) {
                viewModelMLiveTitle = viewModel.getMLiveTitle();
                if ((viewModelMLiveTitle) != (null)) {
                    viewModelMLiveTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, from etIntro into mLiveIntro; tvTime has none, so its text only flows from
     * the view model to the view.
     */
    private androidx.databinding.InverseBindingListener etIntroandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mLiveIntro.getValue()
            //         is viewModel.mLiveIntro.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIntro);
            // localize variables for thread safety
            // viewModel
            com.dorrefen.live.f8.helper.viewmodel.CreateAdViewModel viewModel = mViewModel;
            // viewModel.mLiveIntro
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMLiveIntro = null;

            if ((viewModel) != (null)) {
                viewModelMLiveIntro = viewModel.getMLiveIntro();
                if ((viewModelMLiveIntro) != (null)) {
                    viewModelMLiveIntro.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityCreateAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root, eight bound views and eight views listed only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, the LiveData slots 0 to 2 that updateLiveDataRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.dorrefen.live.f8.helper.ui.view.TitleBarView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound view carries a binding tag for mapBindings; clearing the tag after mapping
        // leaves it null.
        this.etHeadline.setTag(null);
        this.etIntro.setTag(null);
        this.tvTime.setTag(null);
        this.ivDefaultLiveCover.setTag(null);
        this.tvDefaultCover.setTag(null);
        this.ivCustomLiveCover.setTag(null);
        this.tvCustomCover.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which belongs to no variable. Every mask in executeBindings
                // includes it, so a full invalidation refreshes everything and is the only case
                // that installs the text watchers.
                mDirtyFlags = 0x20L;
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
        // Returns false for any id this layout does not declare, so the caller can tell that the
        // value was not taken.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dorrefen.live.f8.helper.viewmodel.CreateAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Flag 3; executeBindings tests it only through 0x28, so a new listener redoes just
            // the click handlers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dorrefen.live.f8.helper.viewmodel.CreateAdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 is in each LiveData mask (0x31, 0x32, 0x34), so a new view model makes the
            // next pass reread and reregister all three LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the title, 1 the
        // intro, 2 the time.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMLiveTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMLiveIntro((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMLiveTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMLiveTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMLiveTitle, int fieldId) {
        // Only a whole-value change counts; returning true tells the caller to schedule a rebind
        // for the bit just set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLiveIntro(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMLiveIntro, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLiveTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMLiveTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the bits and zeroing them in one locked step means a change made during this
            // pass sets fresh bits and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMLiveTitleGetValue = null;
        java.lang.String viewModelMLiveIntroGetValue = null;
        java.lang.String viewModelMLiveTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMLiveTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMLiveIntro = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMLiveTime = null;
        android.view.View.OnClickListener listener = mListener;
        com.dorrefen.live.f8.helper.viewmodel.CreateAdViewModel viewModel = mViewModel;

        // 0x37 is every flag except the listener's 0x8, which covers every case that needs values
        // read from the view model.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 means the title, the view model or a full pass. For example, after typing in
            // the headline field the flags are 0x1, so only this block and the matching setText
            // run; a new view model gives 0x10, which matches all three blocks.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mLiveTitle
                        viewModelMLiveTitle = viewModel.getMLiveTitle();
                    }
                    // Runs even when the LiveData is null, which drops the observer from whatever
                    // LiveData slot 0 held before.
                    updateLiveDataRegistration(0, viewModelMLiveTitle);


                    if (viewModelMLiveTitle != null) {
                        // read viewModel.mLiveTitle.getValue()
                        viewModelMLiveTitleGetValue = viewModelMLiveTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mLiveIntro
                        viewModelMLiveIntro = viewModel.getMLiveIntro();
                    }
                    updateLiveDataRegistration(1, viewModelMLiveIntro);


                    if (viewModelMLiveIntro != null) {
                        // read viewModel.mLiveIntro.getValue()
                        viewModelMLiveIntroGetValue = viewModelMLiveIntro.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mLiveTime
                        viewModelMLiveTime = viewModel.getMLiveTime();
                    }
                    updateLiveDataRegistration(2, viewModelMLiveTime);


                    if (viewModelMLiveTime != null) {
                        // read viewModel.mLiveTime.getValue()
                        viewModelMLiveTimeGetValue = viewModelMLiveTime.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHeadline, viewModelMLiveTitleGetValue);
        }
        // Only on a full pass, since the watchers depend on no variable.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHeadline, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHeadlineandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIntro, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIntroandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIntro, viewModelMLiveIntroGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelMLiveTimeGetValue);
        }
        // 0x28 means the listener changed or a full pass; a null listener removes the click
        // handler from all six views.
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.tvTime.setOnClickListener(listener);
            this.ivDefaultLiveCover.setOnClickListener(listener);
            this.tvDefaultCover.setOnClickListener(listener);
            this.ivCustomLiveCover.setOnClickListener(listener);
            this.tvCustomCover.setOnClickListener(listener);
            this.tvConfirm.setOnClickListener(listener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mLiveTitle
        flag 1 (0x2L): viewModel.mLiveIntro
        flag 2 (0x4L): viewModel.mLiveTime
        flag 3 (0x8L): listener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
