/*
 * Concrete binding for fragment_my_expired_voucher that locates its five views and keeps the
 * loading view in step with the view model's isLoading LiveData. A new view model or a LiveData
 * change sets a dirty bit and asks for a rebind. executeBindings then snapshots and clears the
 * bits under the lock, re-registers the observer at slot 0 and hands the unboxed flag to
 * setVisible. The fragment variable is only stored.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.weldelin.dabang.ui.fragments.MyVoucherFragment;
import com.weldelin.dabang.viewModels.MyVoucherViewModel;
import com.weldelin.mami.kos.R;
public class FragmentMyExpiredVoucherBindingImpl extends FragmentMyExpiredVoucherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by id fill slots 2, 3 and 4; the root (slot 0) and the loading view (slot 1) are
    // found by binding tags.
    sViewsWithIds.put(R.id.myVoucherView, 2);
    sViewsWithIds.put(R.id.myVoucherRecyclerView, 3);
    sViewsWithIds.put(R.id.emptyVoucherView, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with all bits set, so hasPendingBindings is true until the first executeBindings clears
   * the flags.
   */
  private long mDirtyFlags = -1L;

  public FragmentMyExpiredVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root, the loading view, the container, the recycler and the empty-state
    // layout, matching the indices cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentMyExpiredVoucherBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves observer slot 0 for the loading LiveData; the view arguments
    // come from slots 4, 1, 3 and 2 in that order.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[4]
        , (com.weldelin.dabang.helper.LoadingView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
    this.loadingView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that a later bind on it returns the same instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x8, the full-rebind bit, which falls inside the 0xd mask, so the next pass
        // recomputes everything.
        mDirtyFlags = 0x8L;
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
    // Id 6 sets the fragment and id 16 the view model; false tells the caller that any other id
    // does not belong to this layout.
    if (6 == variableId) {
      setFragment((MyVoucherFragment) variable);
    }
    else if (16 == variableId) {
      setViewModel((MyVoucherViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable MyVoucherFragment Fragment) {
    // Stores the value without marking any bit, so setting only the fragment triggers no view
    // update.
    this.mFragment = Fragment;
  }

  @Override
  public void setViewModel(@Nullable MyVoucherViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets 0x4 before scheduling the rebind, so the pass reads isLoading from this model, or
      // falls back to false when it is null.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0, registered in executeBindings, is the only observed field; any other slot
        // returns false.
        return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onLoadingChanged(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
    switch (fieldId) {
      // Field id 0 means the LiveData's value changed; bit 0x1 records this, and returning true
      // lets a rebind follow.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under one lock keeps a change that arrives mid-update as a fresh bit
      // for the next pass.
      mDirtyFlags = 0;
    }
    boolean isLoading = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
    com.weldelin.dabang.viewModels.MyVoucherViewModel viewModel = mViewModel;

    // The mask 0xd combines 0x1, 0x4 and 0x8. For example, if a LiveData change and a new view
    // model both arrive before the pass, the flags are 0x5, and 0x5 & 0xd = 5, so this runs once
    // for both.
    if ((dirtyFlags & 0xdL) != 0) {



        if (viewModel != null) {
          // read viewModel.isLoading
          viewModelIsLoading = viewModel.isLoading();
        }
        // Passing null when there is no view model drops any previous observer instead of leaving
        // an old LiveData attached.
        updateLiveDataRegistration(0, viewModelIsLoading);


        if (viewModelIsLoading != null) {
          // read viewModel.isLoading.getValue()
          isLoading = ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Runs whenever isLoading was recomputed, so the false default also reaches the loading view
      // after the view model is cleared.
      com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loadingView, isLoading);
    }
  }
}
