/*
 * Binds the owner-property screen by pulling six views out of the inflated tree, exposing four of
 * them and attaching one click listener to the manage-ads button. That listener calls manageAds on
 * the bound OwnerPropertyFragment, read at tap time. mDirtyFlags, guarded by the instance lock,
 * records pending work; only the full-rebind bit, set by invalidateAll during construction, makes
 * executeBindings attach the listener.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOwnerPropertyBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final android.widget.LinearLayout emptyStateView;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView propertyRecyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout propertySwipeRefreshLayout;
    @Nullable
    protected com.weldelin.dabang.ui.fragments.OwnerPropertyFragment mFragment;
    @Nullable
    protected com.weldelin.dabang.viewModels.OwnerPropertyViewModel mViewModel;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2–5 hold views found by id; slots 0 and 1, the root FrameLayout and the button,
        // are found by their lookup tags.
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.emptyStateView, 2);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.propertySwipeRefreshLayout, 3);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.propertyRecyclerView, 4);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.loadingView, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Kept private; the button is used only to receive the listener set in executeBindings.
     */
    @NonNull
    private final android.widget.Button manageAdsButton;
    @Nullable
    private final android.view.View.OnClickListener manageAdsClickCallback;

    public FragmentOwnerPropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array, indexes 0–5, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOwnerPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.emptyStateView = (android.widget.LinearLayout) bindings[2];
        this.loadingView = (com.weldelin.dabang.helper.LoadingView) bindings[5];
        this.propertyRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.propertySwipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared on the two tagged views after they are mapped, and setRootTag links
        // root back to this binding.
        this.rootLayout.setTag(null);
        this.manageAdsButton = (android.widget.Button) bindings[1];
        this.manageAdsButton.setTag(null);
        setRootTag(root);
        // listeners
        manageAdsClickCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-rebind bit 0x4, discarding a pending 0x1.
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
        // Ids 6 and 16 are accepted, and any other id returns false; a value of the wrong class
        // fails the cast.
        if (6 == variableId) {
            setFragment((com.weldelin.dabang.ui.fragments.OwnerPropertyFragment) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.OwnerPropertyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.weldelin.dabang.ui.fragments.OwnerPropertyFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Marks bit 0x1 and notifies under id 6; the rebind that follows attaches nothing new,
            // since the click handler reads mFragment when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.OwnerPropertyViewModel ViewModel) {
        // Stores only; no bit, notification or rebind, and no code in this class reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so bits set meanwhile are kept
            // for the next pass. After setFragment alone, 0x1 & 0x4 is 0 and the button keeps its
            // existing listener.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.ui.fragments.OwnerPropertyFragment fragment = mFragment;
        if ((dirtyFlags & 0x4L) != 0) {

            this.manageAdsButton.setOnClickListener(manageAdsClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.weldelin.dabang.ui.fragments.OwnerPropertyFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;


        // A null fragment drops the tap silently.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.manageAds();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
