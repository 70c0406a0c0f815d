/*
 * Holds the property-owner layout's views as public final fields and binds nothing else: it has no
 * variables and no observed fields. The constructor finds the nine views by id through
 * mapBindings, tags the root with this binding and calls invalidateAll, which schedules a single
 * pass of executeBindings. That pass only clears the dirty flag, after which hasPendingBindings
 * reports false until invalidateAll is called again.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class ActivityPropertyOwnerBindingImpl extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is filled once in the constructor from the slot the id table gives it and
     * keeps that view for the life of the binding.
     */
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV addPropertyButtonCV;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainCoordinatorLayout;
    @NonNull
    public final com.weldelin.dabang.helper.CustomViewPager mainViewPager;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final com.weldelin.dabang.views.FormSearchView searchPropertyView;
    @NonNull
    public final android.widget.TextView titleCollapsingToolbarTextView;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiToolbarView toolbarView;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 9 are found by id and slot 0 is the root, which is why mapBindings is told there
    // are 10 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarView, 1);
    sViewsWithIds.put(R.id.searchPropertyView, 2);
    sViewsWithIds.put(R.id.mainCoordinatorLayout, 3);
    sViewsWithIds.put(R.id.appBar, 4);
    sViewsWithIds.put(R.id.titleCollapsingToolbarTextView, 5);
    sViewsWithIds.put(R.id.nestedScrollView, 6);
    sViewsWithIds.put(R.id.mainViewPager, 7);
    sViewsWithIds.put(R.id.addPropertyButtonCV, 8);
    sViewsWithIds.put(R.id.loadingView, 9);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Only flag 0x1 exists and stands for a full refresh; the initial -1 still reads as pending
   * until invalidateAll sets 0x1.
   */
  private long mDirtyFlags = -1L;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

  public ActivityPropertyOwnerBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityPropertyOwnerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observer slots, since no observable value is watched here.
    super(bindingComponent, root, 0);
        this.addPropertyButtonCV = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[8];
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[4];
        this.loadingView = (com.weldelin.dabang.helper.LoadingView) bindings[9];
        this.mainCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3];
        this.mainViewPager = (com.weldelin.dabang.helper.CustomViewPager) bindings[7];
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[6];
        this.searchPropertyView = (com.weldelin.dabang.views.FormSearchView) bindings[2];
        this.titleCollapsingToolbarTextView = (android.widget.TextView) bindings[5];
        this.toolbarView = (com.dormelor.pay.ui.views.MamiToolbarView) bindings[1];
    // The root is kept private and its lookup tag is cleared once it has been mapped.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns the single flag so the next executeBindings has a pass to clear.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observer is ever registered here, so no field change arrives that needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to bind, a pass only clears the flag, which makes hasPendingBindings return
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
