/*
 * Binds the exit-review layout and keeps one view in step with the view model's loading LiveData.
 * Setting the view model or an emission from the LiveData raises a dirty bit, and executeBindings
 * then reads the current Boolean and passes it to setVisible on the loading view. The activity is
 * stored but triggers nothing. The class extends ViewDataBinding directly and holds its view
 * handles as public fields.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;

public class ActivityReviewExitGpBindingImpl extends androidx.databinding.ViewDataBinding  {
    /**
     * Handles taken once from binding slots in the constructor; loadingView is the only one with a
     * value bound to it.
     */
    @NonNull
    public final android.widget.TextView errorTextView;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV nextGPReviewButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText otherReviewEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout otherReviewTextInputLayout;
    @NonNull
    public final android.widget.TextView questionTitleTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reviewGPRecyclerView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView2;
    @NonNull
    public final android.widget.TextView textCounterTextView;
    /**
     * setActivity stores this without marking anything dirty, so changing it alone never causes a
     * rebind.
     */
    @Nullable
    protected com.weldelin.dabang.ui.activities.GPReviewActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.GPReviewExitViewModel mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 10 are id-mapped. Slot 1 is the loading view, which is found through its
        // layout tag instead because it has a binding.
        sViewsWithIds.put(R.id.scrollView2, 2);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.questionTitleTextView, 3);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.reviewGPRecyclerView, 4);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.otherReviewTextInputLayout, 5);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.otherReviewEditText, 6);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.errorTextView, 7);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.textCounterTextView, 8);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.lineView, 9);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.nextGPReviewButton, 10);
    }
    /**
     * Bits: 0x1 means the loading LiveData changed, 0x4 the view model was replaced, 0x8 a full
     * invalidate; starting at -1 keeps the binding pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityReviewExitGpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityReviewExitGpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, which holds the loading LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1);
        this.errorTextView = (android.widget.TextView) bindings[7];
        this.lineView = (android.view.View) bindings[9];
        this.loadingView = (com.weldelin.dabang.helper.LoadingView) bindings[1];
        this.nextGPReviewButton = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[10];
        this.otherReviewEditText = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.otherReviewTextInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.questionTitleTextView = (android.widget.TextView) bindings[3];
        this.reviewGPRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.scrollView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.textCounterTextView = (android.widget.TextView) bindings[8];
        // The tag is cleared once the view is held, as is the root's below.
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xd mask tested by executeBindings, so a full invalidate
                // re-reads the loading state.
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
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.GPReviewActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.GPReviewExitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.GPReviewActivity Activity) {
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.GPReviewExitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model bit and notifies property 16 before requesting the rebind that
            // re-reads the loading LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only registered field; any other index is ignored.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the loading bit; returning true tells the runtime that a rebind
            // is needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingGetValueBoolean0 = false;
        com.weldelin.dabang.viewModels.GPReviewExitViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

        // 0xd combines 0x1, 0x4 and 0x8. After invalidateAll the flags are 0x8, and 0x8 & 0xd =
        // 0x8, so the block runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                }
                // Registers the current LiveData under field 0 on every pass, which replaces the
                // LiveData of an earlier view model; with a null view model the registration is
                // cleared. Updates arrive only while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        // Uses the same mask as the read above, so the view is updated exactly when the value was
        // re-read.
        if ((dirtyFlags & 0xdL) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loadingView, viewModelLoadingGetValueBoolean0);
        }
    }
}
