/*
 * Concrete binding for fragment_mamipoint_tnc_tenant that drives the loading view from the view
 * model's isLoading LiveData. Setting the view model, or a change in that LiveData, sets a dirty
 * bit and requests a rebind. executeBindings then takes and clears the bits under the lock,
 * re-registers the LiveData observer and passes the unboxed value to setVisible. The fragment
 * variable is stored but never read here.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.weldelin.dabang.ui.fragments.TnCMamipointTenantFragment;
import com.weldelin.dabang.viewModels.TNCMamipointTenantViewModel;
import com.weldelin.mami.kos.R;
public class FragmentMamipointTncTenantBindingImpl extends FragmentMamipointTncTenantBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the web view is looked up by id, at slot 2; the root layout (slot 0) and the loading
    // view (slot 1) are found through their binding tags.
    sViewsWithIds.put(R.id.tncMamipointWebView, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a loading LiveData change, 0x4 a new view model and 0x8 a full invalidate;
   * executeBindings tests all three together through the mask 0xd.
   */
  private long mDirtyFlags = -1L;

  public FragmentMamipointTncTenantBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentMamipointTncTenantBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 reserves observer slot 0 for the isLoading LiveData.
    super(bindingComponent, root, 1
        , (com.weldelin.dabang.helper.LoadingView) bindings[1]
        , (android.webkit.WebView) bindings[2]
        );
    this.loadingView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 1 routes to setActivity and id 16 to setViewModel; any other id returns false.
    if (1 == variableId) {
      setActivity((TnCMamipointTenantFragment) variable);
    }
    else if (16 == variableId) {
      setViewModel((TNCMamipointTenantViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable TnCMamipointTenantFragment Activity) {
    // Only stores the value; no dirty bit is set and no rebind is requested, so this call alone
    // leaves the views unchanged.
    this.mActivity = Activity;
  }

  @Override
  public void setViewModel(@Nullable TNCMamipointTenantViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks the view model bit before notifying property 16 and scheduling a rebind, so the next
      // pass rereads isLoading from the new model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field, registered in executeBindings; changes reported for
        // any other slot are ignored.
        return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onLoadingChanged(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
    switch (fieldId) {
      // Field id 0 stands for any change in the LiveData's value. Returning true marks the change
      // as relevant, so a rebind follows.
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
      // Copies and resets the flags under the lock, so a change that arrives during the update
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isLoading = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
    com.weldelin.dabang.viewModels.TNCMamipointTenantViewModel viewModel = mViewModel;

    // Example: right after construction the flags are 0x8, and 0x8 & 0xd = 8, so this block runs.
    // After setViewModel the flags are 0x4, and 0x4 & 0xd = 4, which also runs it.
    if ((dirtyFlags & 0xdL) != 0) {



        if (viewModel != null) {
          // read viewModel.isLoading
          viewModelIsLoading = viewModel.isLoading();
        }
        // Runs even when the view model is null, so the observer moves to the current LiveData, or
        // the old one is dropped when there is none.
        updateLiveDataRegistration(0, viewModelIsLoading);


        if (viewModelIsLoading != null) {
          // read viewModel.isLoading.getValue()
          isLoading = ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Uses the same mask as the block above, so every pass that recomputed isLoading also pushes
      // it to the loading view, including the false default.
      com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loadingView, isLoading);
    }
  }
}
