/*
 * Binds the Mamipoint guideline layout to a TNCMamipointTenantViewModel so that loadingView
 * follows the view model's loading LiveData. setViewModel, or a change in that LiveData, marks a
 * bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits,
 * re-observes the LiveData in local slot 0 and passes its unboxed value to setVisible. The
 * activity variable is stored without affecting binding.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.weldelin.dabang.R;
import com.weldelin.dabang.ui.fragments.GuidelineMamipointTenantFragment;

public class FragmentGuidelineMamipointTenantBindingImpl extends FragmentGuidelineMamipointTenantBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six views are found by id into slots 2 to 7. Slot 0 is the LinearLayout root and slot 1
        // is loadingView, which is located by its binding tag.
        sViewsWithIds.put(R.id.guidelineMamipointView, 2);
        sViewsWithIds.put(R.id.titleEasyMamipoint, 3);
        sViewsWithIds.put(R.id.titleEasyMamipointDesc, 4);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.guidelineMamipointRecyclerView, 5);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.lineView, 6);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.moreQuestionGuidelineTextView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Stores the fragment only: no dirty bit is set, and executeBindings never reads mActivity.
     */
    @Override
    public void setActivity(@Nullable GuidelineMamipointTenantFragment Activity) {
        this.mActivity = Activity;
    }

    public FragmentGuidelineMamipointTenantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the loading view and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGuidelineMamipointTenantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the loading LiveData observed in slot 0. The views are passed in
        // constructor parameter order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.view.View) bindings[6]
            , (com.weldelin.dabang.helper.LoadingView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the lookup tags from the bound views before the root is tagged with this
        // binding.
        this.loadingView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough to pass the 0xd mask, so invalidation always recomputes
                // loadingView's visibility.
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
        // Variable ids 1 and 16 are the only ones accepted. Any other id returns false and leaves
        // the binding unchanged.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.fragments.GuidelineMamipointTenantFragment) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.TNCMamipointTenantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.TNCMamipointTenantViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 together with notifyPropertyChanged(16) tells listeners of variable 16 that
            // it changed before the rebind runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    private boolean onChangeLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0, the whole-value change of the LiveData, marks bit 0x1. Other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, matching the local field count of 1 passed to the parent
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock ensures that bits set during this pass trigger a later pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<Boolean> viewModelLoading = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;
        com.weldelin.dabang.viewModels.TNCMamipointTenantViewModel viewModel = mViewModel;
        // For example, when the LiveData reports a change, onChangeLoading sets 0x1, and 0x1 & 0xd
        // is 0x1, so the value is read again and applied.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.isLoading();
            }
            // Registering null when there is no view model removes any observer left on an earlier
            // view model's LiveData.
            updateLiveDataRegistration(0, viewModelLoading);


            if (viewModelLoading != null) {
                // read viewModel.loading.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = viewModelLoading.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loadingView, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
