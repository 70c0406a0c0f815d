/*
 * Binds the onboarding add-tenant screen to an OnBoardingAddTenantViewModel and shows or hides the
 * back button and close icon based on the view model's current page. The constructor maps the
 * inflated views into a six-slot array, caches the view references and calls invalidateAll, so the
 * first executeBindings pass runs with the initial flag set. setViewModel and the LiveData change
 * callback set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and clears
 * those bits under the object's lock. When the view model, page or initial bit is set, it
 * re-registers the page LiveData and updates both views' visibility.
 */
package com.dormelor.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;

public class ActivityOnboardingAddTenantBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline halfScreenGuideline;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV onboardingAddTenantBackButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView onboardingAddTenantCloseIcon;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV onboardingAddTenantContinueButton;
    @NonNull
    public final com.dormelor.pay.ui.views.SwipeLockableViewPager onboardingAddTenantViewPager;
    /**
     * Set through setActivity or setVariable; executeBindings never reads it.
     */
    @Nullable
    protected com.dormelor.pay.ui.activities.OnBoardingAddTenantActivity mActivity;
    @Nullable
    protected com.dormelor.pay.viewModels.OnBoardingAddTenantViewModel mViewModel;


    /**
     * Maps ids of views that have no binding expressions to their slots 3 to 5 in the bindings
     * array; slots 0 to 2 hold the root, close icon and back button, which are located through
     * their binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.halfScreenGuideline, 3);
        sViewsWithIds.put(R.id.onboardingAddTenantContinueButton, 4);
        sViewsWithIds.put(R.id.onboardingAddTenantViewPager, 5);
    }

    public ActivityOnboardingAddTenantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityOnboardingAddTenantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: slot 0, the view model's currentPage LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1);
        this.halfScreenGuideline = (androidx.constraintlayout.widget.Guideline) bindings[3];
        this.onboardingAddTenantBackButton = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[2];
        this.onboardingAddTenantCloseIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.onboardingAddTenantContinueButton = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[4];
        this.onboardingAddTenantViewPager = (com.dormelor.pay.ui.views.SwipeLockableViewPager) bindings[5];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.onboardingAddTenantBackButton.setTag(null);
        this.onboardingAddTenantCloseIcon.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks the initial flag so the first executeBindings reads the view model and sets both
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial flag; on its own it is enough, because executeBindings tests
                // it in the same 0xd mask as the view model and page bits.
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
        // Any other variable id returns false, telling the caller this layout does not declare it.
        if (BR.activity == variableId) {
            setActivity((com.dormelor.pay.ui.activities.OnBoardingAddTenantActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.OnBoardingAddTenantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the activity, with no dirty bit or rebind, since no binding expression reads it.
     */
    public void setActivity(@Nullable com.dormelor.pay.ui.activities.OnBoardingAddTenantActivity Activity) {
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.dormelor.pay.viewModels.OnBoardingAddTenantViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as changed, so the next pass re-reads currentPage from
            // the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the currentPage LiveData; any other id is reported as
                // unhandled.
                return onChangeViewModelCurrentPage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentPage, int fieldId) {
        // Only a whole-object change counts; any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass start another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.dormelor.pay.viewModels.OnBoardingAddTenantViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentPage = null;
        java.lang.Integer viewModelCurrentPageGetValue = null;
        boolean viewModelCurrentPageGetValueInt0x00 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPageGetValueInt0x00Else0 = false;

        // 0xd combines the page (0x1), view model (0x4) and initial (0x8) bits.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentPage
                    viewModelCurrentPage = viewModel.getCurrentPage();
                }
                // Re-registering slot 0 moves observation to the current view model's LiveData, or
                // drops it when the view model or its LiveData is null.
                updateLiveDataRegistration(0, viewModelCurrentPage);


                if (viewModelCurrentPage != null) {
                    // read viewModel.currentPage.getValue()
                    viewModelCurrentPageGetValue = viewModelCurrentPage.getValue();
                }


                // read viewModel.currentPage.getValue() == 0
                viewModelCurrentPageGetValueInt0x00 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentPageGetValue)) == (0);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPage.getValue()) == (0) ? false : true
                androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPageGetValueInt0x00Else0 = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentPageGetValue)) == (0)) ? false : true;
        }
        // Worked example: currentPage 0 or null unboxes to 0, so the close icon is shown and the
        // back button hidden; currentPage 2 gives the reverse.
        if ((dirtyFlags & 0xdL) != 0) {

            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.onboardingAddTenantBackButton, androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentPageGetValueInt0x00Else0);
            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.onboardingAddTenantCloseIcon, viewModelCurrentPageGetValueInt0x00);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentPage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
