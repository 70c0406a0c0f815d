/*
 * Keeps the guideline screen's loading indicator visible exactly when the view model's loading
 * LiveData holds true. Setting the view model marks bit 0x4 and schedules a rebind; a change in
 * the observed LiveData marks bit 0x1, and the full-rebind bit 0x8 is set by invalidateAll.
 * executeBindings takes and clears those bits, re-reads and re-observes the loading value when any
 * of them is set, and shows or hides the loading view. The activity variable is stored but drives
 * no view update.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;

public class FragmentMamipoinGuidelineBindingImpl extends FragmentMamipoinGuidelineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 are found by view id; slot 0 is the root and slot 1 is the loading view,
        // whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.guidelineMamipointView, 2);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.filterGoldplusTextInputLayout, 3);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.activeFilterGoldplusEditText, 4);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.chooseFilterTimeView, 5);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.guidelineMamipointRecyclerView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentMamipoinGuidelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 7 is the highest slot index, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMamipoinGuidelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the loading LiveData in slot 0; slot 1 becomes the parent's loadingView
        // field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.view.View) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.weldelin.dabang.helper.LoadingView) bindings[1]
            );
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the loading view gets its initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in the only mask used by executeBindings, so a full rebind re-reads the
            // loading state.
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
        // Ids 1 and 16 select the activity and view model; any other id returns false.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.GuidelineMamipointActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.GuidelineMamipointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.GuidelineMamipointActivity Activity) {

        // Only stores the reference: no dirty bit, no change notice and no rebind, and
        // executeBindings never reads it.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.GuidelineMamipointViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so the next pass fetches the new view model's loading
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; other indexes return false.
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData change arrives with fieldId 0, and returning true schedules the rebind for
        // bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps changes that arrive during this pass for the next one.
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGetValue = false;
        com.weldelin.dabang.viewModels.GuidelineMamipointViewModel viewModel = mViewModel;

        // 0xd joins the full-rebind, view model and loading bits, so any of them leads to a
        // re-read.
        if ((dirtyFlags & 0xdL) != 0) {



                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                }
                // Replaces the observer in slot 0, or removes it when there is no view model.
                updateLiveDataRegistration(0, viewModelLoading);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loadingView, viewModelLoadingGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
