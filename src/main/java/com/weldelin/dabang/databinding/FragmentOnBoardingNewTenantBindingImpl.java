/*
 * Binds a layout with one clickable text view, an image, two guidelines and two text views. The
 * only binding work is attaching a single click listener during a full pass. That listener routes
 * each click back into _internalCallbackOnClick, which reads the current fragment at click time
 * and calls openFindPromo if a fragment is set. No observable fields are watched, and the view
 * model is only stored.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.mami.kos.R;

/**
 * Implements the callback listener interface so the click listener built in the constructor can
 * send clicks back to this binding.
 */
public class FragmentOnBoardingNewTenantBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final android.widget.TextView findPromoTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mainImageView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline middleGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline middleTextGuideline;
    @NonNull
    public final android.widget.TextView subtitleTextView;
    @NonNull
    public final android.widget.TextView titleTextView;
    @Nullable
    protected com.weldelin.dabang.ui.fragments.OnBoardingNewTenantFragment mFragment;
    @Nullable
    protected com.weldelin.dabang.viewModels.OnBoardingNewTenantViewModel mViewModel;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainImageView, 2);
        sViewsWithIds.put(com.weldelin.dabang.R.id.middleGuideline, 3);
        sViewsWithIds.put(com.weldelin.dabang.R.id.middleTextGuideline, 4);
        sViewsWithIds.put(R.id.titleTextView, 5);
        sViewsWithIds.put(R.id.subtitleTextView, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached on full passes. Every pass reuses the same
     * listener object.
     */
    private final android.view.View.OnClickListener mCallback6;

    /**
     * 0x1 marks a new fragment and 0x4 a full invalidate. The initial all-ones value is replaced
     * by 0x4 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentOnBoardingNewTenantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, the clickable text view and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingNewTenantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        this.findPromoTextView = (android.widget.TextView) bindings[1];
        this.mainImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.middleGuideline = (androidx.constraintlayout.widget.Guideline) bindings[3];
        this.middleTextGuideline = (androidx.constraintlayout.widget.Guideline) bindings[4];
        this.subtitleTextView = (android.widget.TextView) bindings[6];
        this.titleTextView = (android.widget.TextView) bindings[5];
        this.findPromoTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Must follow the listener's creation, because the first pass this schedules attaches
        // mCallback6.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setFragment((com.weldelin.dabang.ui.fragments.OnBoardingNewTenantFragment) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.OnBoardingNewTenantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(com.weldelin.dabang.ui.fragments.OnBoardingNewTenantFragment Fragment) {
        this.mFragment = Fragment;
        // Sets 0x1 and requests a rebind, but executeBindings acts only on 0x4. The listener still
        // sees the new fragment, because it reads mFragment when the click happens.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewModel(com.weldelin.dabang.viewModels.OnBoardingNewTenantViewModel ViewModel) {
        // Only stored: no dirty bit and no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.ui.fragments.OnBoardingNewTenantFragment fragment = mFragment;
        // Only a full invalidate attaches the listener. For flags 0x1 alone, left by setFragment,
        // 0x1 & 0x4 is 0 and nothing runs.
        if ((dirtyFlags & 0x4L) != 0) {

            this.findPromoTextView.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.weldelin.dabang.ui.fragments.OnBoardingNewTenantFragment fragment = mFragment;



        // Reads mFragment into a local first. A click before any fragment is set, or after it is
        // set to null, does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.openFindPromo();
        }
    }
}
