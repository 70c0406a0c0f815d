/*
 * Concrete binding for fragment_mamipoint_tnc that locates the scroll view and web view, stores
 * the fragment and view model variables, and keeps a dirty-flag word. No view in this layout reads
 * either variable. The flags therefore only record whether a rebind is pending, and
 * executeBindings simply clears them.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.ui.fragments.TnCMamipointFragment;
import com.weldelin.dabang.viewModels.DetailRewardViewModel;
import com.weldelin.mami.kos.R;
public class FragmentMamipointTncBindingImpl extends FragmentMamipointTncBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Puts the web view in slot 1 of the bindings array; slot 0 holds the root scroll view, which
    // is found through its binding tag instead of an id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tncMamipointWebView, 1);
  }

  /**
   * Starts with every bit set, so the binding reports pending work until the constructor's
   * invalidateAll narrows the flags to 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentMamipointTncBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots are needed, the root at index 0 and the web view at index 1, matching the casts in
    // the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentMamipointTncBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.webkit.WebView) bindings[1]
        );
    // Clears the tag used to find the root; setRootTag then stores this binding on the root so a
    // later bind on the same view can find it.
    this.tncMamipointScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only ids 6 and 16 are accepted. Any other id returns false, telling the caller that this
    // layout has no such variable.
    if (6 == variableId) {
      setFragment((TnCMamipointFragment) variable);
    }
    else if (16 == variableId) {
      setViewModel((DetailRewardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable TnCMamipointFragment Fragment) {
    // Only stores the value and requests no rebind, since executeBindings reads neither variable.
    this.mFragment = Fragment;
  }

  @Override
  public void setViewModel(@Nullable DetailRewardViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing depends on the variables, so resetting the flags is all a rebind needs to do;
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  }
