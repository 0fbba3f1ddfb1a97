/*
 * Concrete account-type dialog binding that finds its views and attaches mListener as the click
 * handler of the close icon and the three center and account text views. Two dirty bits control
 * this: 0x1 is set by setListener and 0x2 by invalidateAll. executeBindings takes a snapshot of
 * both bits, clears them and reapplies the listener if either was set. setVariable sends the
 * variable with id 2 to setListener, so a generic setVariable call and a direct setListener call
 * behave the same.
 */
package com.dorrefen.live.f8.helper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.R;

public class DialogAccountTypeBindingImpl extends DialogAccountTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only tv_tip is found by id, at slot 5. The views at slots 1 to 4 are the ones with click
    // bindings, which mapBindings places by their layout tags. That is why the constructor clears
    // their tags.
    sViewsWithIds.put(R.id.tv_tip, 5);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogAccountTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots cover the root at 0, the four bound views at 1 to 4 and tv_tip at 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogAccountTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    // Clears the layout tags that mapBindings used to locate the bound views, before setRootTag
    // stores this binding on root.
    this.ivClose.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCommandCenter.setTag(null);
    this.tvMonitorCenter.setTag(null);
    this.tvTotalTeamAccount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses a bit separate from setListener's 0x1. Either bit alone makes executeBindings
        // reapply the listener.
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
    // 2 is the generated id of the "listener" variable
    if (2 == variableId) {
      setListener((View.OnClickListener) variable);
    }
    else {
      // Any other id is reported as not handled, so the caller can try other bindings.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setListener(@Nullable View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // ORs into the existing flags so an invalidateAll that is still pending keeps its bit. On a
      // fresh binding, the flags become 0x2 | 0x1 = 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the @Bindable listener property, using the same id 2 that setVariable
    // checks.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a setListener call that arrives during the
        // apply sets a new bit and triggers another pass, so that change is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    View.OnClickListener listener = mListener;
    // The mask 0x3 covers both bits, so either a new listener or a full invalidation reapplies it.
    // A null listener is applied as well, which removes the handlers. tvTip never receives it.
    if ((dirtyFlags & 0x3L) != 0) {
        this.ivClose.setOnClickListener(listener);
        this.tvCommandCenter.setOnClickListener(listener);
        this.tvMonitorCenter.setOnClickListener(listener);
        this.tvTotalTeamAccount.setOnClickListener(listener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
    flag mapping end*/
}
