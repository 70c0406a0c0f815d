/*
 * Binds a layout directly on ViewDataBinding: a root constraint layout, an icon view, two
 * guidelines and two text views. It sets no view properties from data. The fragment and view model
 * are only stored, and no observable field is registered. A pass only clears the dirty flags, so
 * hasPendingBindings is true between invalidateAll and the next executeBindings.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.mami.kos.R;

public class FragmentOnBoardingTenantDataBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.icon.BasicIconCV mainImageView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline middleGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline middleTextGuideline;
    @NonNull
    public final android.widget.TextView subtitleTextView;
    @NonNull
    public final android.widget.TextView titleTextView;
    @Nullable
    protected com.weldelin.dabang.ui.fragments.OnBoardingTenantDataFragment mFragment;
    @Nullable
    protected com.weldelin.dabang.viewModels.OnBoardingTenantDataViewModel mViewModel;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for the five child views in slots 1 to 5. The root in slot 0 is located by its tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainImageView, 1);
        sViewsWithIds.put(com.weldelin.dabang.R.id.middleGuideline, 2);
        sViewsWithIds.put(com.weldelin.dabang.R.id.middleTextGuideline, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.subtitleTextView, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Only 0x4, from invalidateAll, is ever set. The all-ones start is replaced in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentOnBoardingTenantDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingTenantDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        this.mainImageView = (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[1];
        this.middleGuideline = (androidx.constraintlayout.widget.Guideline) bindings[2];
        this.middleTextGuideline = (androidx.constraintlayout.widget.Guideline) bindings[3];
        // Slots 5 and 4 hold the subtitle and title, per sViewsWithIds.
        this.subtitleTextView = (android.widget.TextView) bindings[5];
        this.titleTextView = (android.widget.TextView) bindings[4];
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag once the views are captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a pass, which here only resets the flags.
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
        // Id 6 sets the fragment and 16 the view model; any other id is declined with false.
        if (6 == variableId) {
            setFragment((com.weldelin.dabang.ui.fragments.OnBoardingTenantDataFragment) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.OnBoardingTenantDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(com.weldelin.dabang.ui.fragments.OnBoardingTenantDataFragment Fragment) {
        // Stored without marking a dirty bit, as no expression reads it.
        this.mFragment = Fragment;
    }
    public void setViewModel(com.weldelin.dabang.viewModels.OnBoardingTenantDataViewModel ViewModel) {
        // Also stored without a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes are never reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable, so this only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
