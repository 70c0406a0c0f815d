/*
 * Binds the `activity_mamipoint_tnc` layout to a `MamipointTncViewModel`, showing or hiding its
 * loading view from the view model's loading LiveData. The constructor resolves six view slots and
 * clears the bound views' tags. `setViewModel` and a LiveData change each set a bit in
 * `mDirtyFlags` and lead to a rebind. `executeBindings` then takes and clears those bits under a
 * lock, re-reads the loading value, re-registers its LiveData and applies the visibility.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMamipointTncBindingImpl extends ActivityMamipointTncBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 are found by id. Slot 0 (the root) and slot 1 (the loading view) are found
        // through their tags and are left out of this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.mamipointTncToolbarView, 2);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.tncMamipointWebView, 3);
        sViewsWithIds.put(com.weldelin.dabang.R.id.learnMoreView, 4);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.learnMoreButton, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMamipointTncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }
    private ActivityMamipointTncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the loading LiveData in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.weldelin.dabang.helper.LoadingView) bindings[1]
            , (com.weldelin.dabang.helper.ToolbarView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.loadingView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is included in the 0xd mask in `executeBindings`, so the next pass
                // re-reads the loading value.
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
        // Only ids 1 and 16 are accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.MamipointTncActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.MamipointTncViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.MamipointTncActivity Activity) {
        // No rebind is requested, since nothing in `executeBindings` reads the activity.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.MamipointTncViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0xd mask, so a new view model causes the loading LiveData to be
            // re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a `fieldId` of 0 sets bit 0x1 and reports a change.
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
        // The snapshot-and-clear under the lock keeps changes that arrive during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.viewModels.MamipointTncViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

        // The mask 0xd is 0x1 | 0x4 | 0x8, covering a loading change, a new view model and a full
        // invalidation. For example, `dirtyFlags` of 0x4 gives 0x4 & 0xd = 0x4, so the section
        // runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelLoading = viewModel.isLoading();
                }
                // Registration runs even with no view model, so slot 0 follows whatever LiveData
                // was read in this pass.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.isLoading().getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read safeUnbox(viewModel.isLoading().getValue())
                viewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        // This uses the same mask as the read step, so the visibility is applied only when a fresh
        // value was computed; a null value unboxes to false and hides the loading view.
        if ((dirtyFlags & 0xdL) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loadingView, viewModelLoadingGetValueBoolean);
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
