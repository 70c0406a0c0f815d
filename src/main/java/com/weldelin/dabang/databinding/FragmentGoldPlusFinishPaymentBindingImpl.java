/*
 * Binds the finish-payment screen: it finds a RecyclerView, an empty-state component and a loading
 * view inside a FrameLayout root and exposes them as public fields, together with the fragment and
 * view model it is given. This class extends ViewDataBinding directly and declares its own fields
 * and setters. The constructor maps the views, tags the root and marks itself dirty. setVariable
 * routes ids 6 and 16 to setters that only store. executeBindings only clears the dirty flag.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.ui.fragments.goldplus.GPFinishPaymentFragment;
import com.weldelin.dabang.viewModels.goldplus.GPBillingFinishViewModel;
import com.weldelin.mami.kos.R;

public class FragmentGoldPlusFinishPaymentBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.dormelor.pay.ui.components.SimpleEmptyStateComponent gpEmptyView;
    @NonNull
    public final com.weldelin.dabang.views.billing.BillingLoadingCV gpLoadingView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView gpRecyvlerView;
    @Nullable
    protected GPFinishPaymentFragment mFragment;
    @Nullable
    protected GPBillingFinishViewModel mViewModel;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 3 hold the three id-bearing views and slot 0 holds the root, hence the array size
    // of 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gpRecyvlerView, 1);
    sViewsWithIds.put(R.id.gpEmptyView, 2);
    sViewsWithIds.put(R.id.gpLoadingView, 3);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentGoldPlusFinishPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A single pass over the tree fills the 4-slot array that the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentGoldPlusFinishPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observable fields, which matches onFieldChange returning false.
    super(bindingComponent, root, 0);
        // The public view fields are read from the slots set in the static block; a wrong type
        // throws ClassCastException.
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
        // Replaces the flag with 4, leaving a nonzero value, so hasPendingBindings returns true
        // until executeBindings clears it.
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
      setFragment((GPFinishPaymentFragment) variable);
    }
    else if (16 == variableId) {
      setViewModel((GPBillingFinishViewModel) variable);
    }
    else {
      // Any id other than 6 or 16 returns false and stores nothing.
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(@Nullable GPFinishPaymentFragment Fragment) {
    // Only stores the value; no rebind is requested.
    this.mFragment = Fragment;
  }

  public void setViewModel(@Nullable GPBillingFinishViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the pending state without writing to any view.
      mDirtyFlags = 0;
    }
  }
}
