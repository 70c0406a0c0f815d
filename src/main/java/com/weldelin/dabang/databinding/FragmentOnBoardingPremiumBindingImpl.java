/*
 * Concrete binding for a layout of a root constraint layout, an image view, two guidelines and two
 * text views. No view depends on a variable, so the binding only captures view references. The
 * fragment and view model setters just store their arguments. executeBindings only clears the
 * pending flags, which is all a pass needs to do.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import com.weldelin.mami.kos.R;

public class FragmentOnBoardingPremiumBindingImpl extends FragmentOnBoardingPremiumBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 5. Slot 0, the root, is found through its tag.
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
     * Only 0x4, set by invalidateAll, is ever used. It keeps hasPendingBindings true until the
     * next pass clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentOnBoardingPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the subtitle takes slot 5
        // and the title slot 4, as mapped above. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag once it is captured.
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 goes to setFragment and id 16 to setViewModel; other ids return false.
        if (6 == variableId) {
            setFragment((com.weldelin.dabang.ui.fragments.OnBoardingPremiumFragment) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.OnBoardingPremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.weldelin.dabang.ui.fragments.OnBoardingPremiumFragment Fragment) {
        // Only stored: nothing in this layout reads the fragment, so no rebind is requested.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(com.weldelin.dabang.viewModels.OnBoardingPremiumViewModel ViewModel) {
        // Also only stored, for the same reason.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable, so a pass only resets the flags, which makes
        // hasPendingBindings false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
