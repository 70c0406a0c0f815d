/*
 * Wires the owner-ads screen's view tree to an OwnerAdsFragment. It looks up eleven views once,
 * exposes them as fields, and attaches five click listeners that send taps on the kost, apartment,
 * marketplace, vacancy and search views to fragment methods. Each listener wrapper is built with a
 * small source id, and _internalCallbackOnClick switches on that id. It reads mFragment at click
 * time, so a fragment set later takes effect without re-attaching anything. Setters and
 * invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind;
 * executeBindings consumes those bits and attaches the listeners only when the full-rebind bit is
 * set.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOwnerAdsBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView adPropertyRecyclerView;
    @NonNull
    public final android.widget.TextView apartmentOwnerTextView;
    @NonNull
    public final com.weldelin.dabang.helper.EmptyMamiGreyView emptyAdsView;
    @NonNull
    public final android.widget.TextView kostOwnerTextView;
    @NonNull
    public final android.widget.TextView marketplaceOwnerTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ownerMyAddsView;
    @NonNull
    public final android.widget.TextView searchAdsEditText;
    @NonNull
    public final android.widget.ImageView searchAdsOwnerImageView;
    @NonNull
    public final android.widget.RelativeLayout searchAdsView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.TextView vacancyOwnerTextView;
    @Nullable
    protected com.weldelin.dabang.ui.fragments.OwnerAdsFragment mFragment;
    @Nullable
    protected com.weldelin.dabang.viewModels.OwnerAdsViewModel mViewModel;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6–10 of the array built by mapBindings hold the views found through this id map;
        // slots 0–5 hold the tagged views, which need no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.searchAdsView, 6);
        sViewsWithIds.put(com.weldelin.dabang.R.id.searchAdsOwnerImageView, 7);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.swipeRefresh, 8);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.adPropertyRecyclerView, 9);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.emptyAdsView, 10);
    }
    /**
     * One click wrapper per clickable view; all five are created once in the constructor and never
     * replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener vacancyClickCallback;
    @Nullable
    private final android.view.View.OnClickListener apartmentClickCallback;
    @Nullable
    private final android.view.View.OnClickListener kostClickCallback;
    @Nullable
    private final android.view.View.OnClickListener marketplaceClickCallback;
    @Nullable
    private final android.view.View.OnClickListener searchAdsClickCallback;

    public FragmentOwnerAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-slot array, indexes 0–10, which the private
        // constructor unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOwnerAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.adPropertyRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.apartmentOwnerTextView = (android.widget.TextView) bindings[2];
        this.emptyAdsView = (com.weldelin.dabang.helper.EmptyMamiGreyView) bindings[10];
        this.kostOwnerTextView = (android.widget.TextView) bindings[1];
        this.marketplaceOwnerTextView = (android.widget.TextView) bindings[3];
        this.ownerMyAddsView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.searchAdsEditText = (android.widget.TextView) bindings[5];
        this.searchAdsOwnerImageView = (android.widget.ImageView) bindings[7];
        this.searchAdsView = (android.widget.RelativeLayout) bindings[6];
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8];
        this.vacancyOwnerTextView = (android.widget.TextView) bindings[4];
        // Clears the lookup tags on the six tagged views (slots 0–5) once they are mapped;
        // setRootTag then links root back to this binding.
        this.apartmentOwnerTextView.setTag(null);
        this.kostOwnerTextView.setTag(null);
        this.marketplaceOwnerTextView.setTag(null);
        this.ownerMyAddsView.setTag(null);
        this.searchAdsEditText.setTag(null);
        this.vacancyOwnerTextView.setTag(null);
        setRootTag(root);
        // listeners
        vacancyClickCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 4);
        apartmentClickCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        kostClickCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        marketplaceClickCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 3);
        searchAdsClickCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 5);
        // The field initializer sets every bit first, then this replaces them with only the
        // full-rebind bit 0x4, so the first executeBindings pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending fragment bit is dropped; the full-rebind
                // pass covers what that bit would have done.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ids 6 and 16 are accepted; any other id returns false, telling the caller
        // the variable is not part of this layout. A value of the wrong class throws
        // ClassCastException at the cast.
        if (6 == variableId) {
            setFragment((com.weldelin.dabang.ui.fragments.OwnerAdsFragment) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.OwnerAdsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.weldelin.dabang.ui.fragments.OwnerAdsFragment Fragment) {
        this.mFragment = Fragment;
        // Sets bit 0x1 and notifies observers under id 6 before requesting a rebind;
        // executeBindings does no work for this bit alone, because the click handler fetches
        // mFragment when tapped.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.OwnerAdsViewModel ViewModel) {
        // Only stores the reference: no dirty bit, no notification and no rebind, and nothing in
        // this class reads mViewModel.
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
            // The flags are read and cleared together under the lock, so bits set by a setter
            // running at the same time go to the next pass. Example: after only setFragment,
            // dirtyFlags is 0x1, 0x1 & 0x4 is 0, and the listeners from the first pass stay as
            // they are.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.ui.fragments.OwnerAdsFragment fragment = mFragment;
        if ((dirtyFlags & 0x4L) != 0) {

            this.apartmentOwnerTextView.setOnClickListener(apartmentClickCallback);
            this.kostOwnerTextView.setOnClickListener(kostClickCallback);
            this.marketplaceOwnerTextView.setOnClickListener(marketplaceClickCallback);
            this.searchAdsEditText.setOnClickListener(searchAdsClickCallback);
            this.vacancyOwnerTextView.setOnClickListener(vacancyClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.weldelin.dabang.ui.fragments.OwnerAdsFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;



        // Reads mFragment once into a local so the null check and the call use the same reference;
        // with no fragment set, every tap is ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // The ids come from the constructor: 1 kost, 2 apartment, 3 marketplace, 4 vacancy, 5
            // search. Only the kost handler takes an argument, and it is always true here.
            switch(sourceId) {
                case 4: {
                    fragment.onClickVacancyView();
                    break;
                }
                case 2: {
                    fragment.onClickApartmentView();
                    break;
                }
                case 1: {
                    fragment.onClickKostView(true);
                    break;
                }
                case 3: {
                    fragment.onClickMarketplaceView();
                    break;
                }
                case 5: {
                    fragment.onSearchAdsView();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
