/*
 * Binds the waiting-payment screen in the same way as the finish-payment binding, differing only
 * in the fragment and view-model types. It maps a RecyclerView, an empty-state component and a
 * loading view from a FrameLayout root into public fields. The fragment and view model are stored
 * through setVariable or the setters. A long dirty flag, guarded by the instance lock, marks
 * whether a rebind is pending; the constructor sets it, and executeBindings clears it without
 * touching any view.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.ui.fragments.goldplus.GPWaitingPaymentFragment;
import com.weldelin.dabang.viewModels.goldplus.GPBillingWaitingViewModel;
import com.weldelin.mami.kos.R;

public class FragmentGoldPlusWaitingPaymentBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.dormelor.pay.ui.components.SimpleEmptyStateComponent gpEmptyView;
    @NonNull
    public final com.weldelin.dabang.views.billing.BillingLoadingCV gpLoadingView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView gpRecyvlerView;
    @Nullable
    protected GPWaitingPaymentFragment mFragment;
    @Nullable
    protected GPBillingWaitingViewModel mViewModel;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Three views with ids take slots 1 to 3 and slot 0 holds the root, so mapBindings is asked
    // for 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gpRecyvlerView, 1);
    sViewsWithIds.put(R.id.gpEmptyView, 2);
    sViewsWithIds.put(R.id.gpLoadingView, 3);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentGoldPlusWaitingPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fills the bindings array in one walk of the tree under root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentGoldPlusWaitingPaymentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Passes 0 observable fields, which is consistent with onFieldChange returning false.
    super(bindingComponent, root, 0);
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        this.gpEmptyView = (com.dormelor.pay.ui.components.SimpleEmptyStateComponent) bindings[2];
        this.gpLoadingView = (com.weldelin.dabang.views.billing.BillingLoadingCV) bindings[3];
        this.gpRecyvlerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits with 4, making the binding report pending work.
        mDirtyFlags = 0x4L;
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
    // 6: fragment variable id, 16: viewModel variable id
    if (6 == variableId) {
      // Id 6 must carry a GPWaitingPaymentFragment, or the cast throws.
      setFragment((GPWaitingPaymentFragment) variable);
    }
    else if (16 == variableId) {
      setViewModel((GPBillingWaitingViewModel) variable);
    }
    else {
      // Ids not declared here are refused by returning false instead of throwing.
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(@Nullable GPWaitingPaymentFragment Fragment) {
    // Stores only; the dirty flag and the views stay unchanged.
    this.mFragment = Fragment;
  }

  public void setViewModel(@Nullable GPBillingWaitingViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the pending flag; nothing is bound to a view.
      mDirtyFlags = 0;
    }
  }
}
