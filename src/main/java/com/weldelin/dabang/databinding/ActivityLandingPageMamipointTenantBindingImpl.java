/*
 * Binds the mamipoint tenant landing layout to its view model. It maps eleven views, then keeps
 * three of them in step with three LiveData values: the loading flag drives loadingView's
 * visibility, the total points fill one text view and the point response's expiry text fills
 * another. Dirty bits in mDirtyFlags, guarded by this object's lock, record which LiveData or the
 * view model changed; setViewModel and the LiveData callbacks set bits and request a rebind, and
 * executeBindings clears them and updates only the matching views. The activity is stored but no
 * view reads it.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.mami.kos.R;

public class ActivityLandingPageMamipointTenantBindingImpl extends ActivityLandingPageMamipointTenantBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids here come from two resource classes, com.weldelin.mami.kos.R and com.weldelin.dabang.R. Each
        // key must be the id the layout actually uses, or its slot stays null.
        sViewsWithIds.put(R.id.landingMamipointTenantToolbar, 4);
        sViewsWithIds.put(R.id.infoPointView, 5);
        sViewsWithIds.put(com.weldelin.dabang.R.id.mamipointTextView, 6);
        sViewsWithIds.put(com.weldelin.dabang.R.id.mamipointImageView, 7);
        sViewsWithIds.put(com.weldelin.dabang.R.id.mamipointButton, 8);
        sViewsWithIds.put(R.id.historyPointTenantView, 9);
        sViewsWithIds.put(R.id.tncMamipointView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityLandingPageMamipointTenantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 to 3 for views found by binding tag, 4 to 10 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLandingPageMamipointTenantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 LiveData slots are observed: 0 loading, 1 point response, 2 total points.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.weldelin.dabang.helper.ToolbarView) bindings[4]
            , (com.weldelin.dabang.helper.LoadingView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clears the tag each bound view carried so mapBindings could find it.
        this.loadingView.setTag(null);
        this.mamipointTenantTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask used in executeBindings, so the next pass refreshes all
                // three views.
                mDirtyFlags = 0x20L;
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
            setActivity((com.weldelin.dabang.ui.activities.LandingPageMamipoinTenantActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.LandingPageMamipointTenantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.LandingPageMamipoinTenantActivity Activity) {
        // Only the field is set: no bit is raised and no rebind is requested, and executeBindings
        // never reads the activity.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.LandingPageMamipointTenantViewModel ViewModel) {
        // Bit 0x10 is in all three group masks, so a new view model re-reads and re-registers each
        // LiveData; with null, all three are unregistered and the views get null or false values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other slot returns
        // false and causes no rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelGetMamipointResponse((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.network.responses.GetMamipointResponse>) object, fieldId);
        case 2 :
            return onChangeViewModelTotalMamipoint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only whole-value changes, fieldId 0, mark the loading bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetMamipointResponse(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.network.responses.GetMamipointResponse> ViewModelGetMamipointResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalMamipoint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalMamipoint, int fieldId) {
        // Bit 0x4 re-runs only the total-points group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock first, so a change arriving during this
            // pass sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.network.responses.GetMamipointResponse> viewModelGetMamipointResponse = null;
        java.lang.String viewModelGetMamipointResponseExpiredText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalMamipoint = null;
        java.lang.String viewModelTotalMamipointGetValue = null;
        com.weldelin.dabang.viewModels.LandingPageMamipointTenantViewModel viewModel = mViewModel;
        com.weldelin.dabang.network.responses.GetMamipointResponse viewModelGetMamipointResponseGetValue = null;

        // 0x37 joins the three LiveData bits with view model 0x10 and all-bindings 0x20.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                }
                // Runs even with null, so a replaced or cleared view model stops being observed in
                // slot 0.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getMamipointResponse
                    viewModelGetMamipointResponse = viewModel.getGetMamipointResponse();
                }
                updateLiveDataRegistration(1, viewModelGetMamipointResponse);


                if (viewModelGetMamipointResponse != null) {
                    // read viewModel.getMamipointResponse.getValue()
                    viewModelGetMamipointResponseGetValue = viewModelGetMamipointResponse.getValue();
                }


                // A null response leaves the expiry text null, and that null is what mboundView3
                // receives.
                if (viewModelGetMamipointResponseGetValue != null) {
                    // read viewModel.getMamipointResponse.getValue().expiredText
                    viewModelGetMamipointResponseExpiredText = viewModelGetMamipointResponseGetValue.getExpiredText();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalMamipoint
                    viewModelTotalMamipoint = viewModel.getTotalMamipoint();
                }
                updateLiveDataRegistration(2, viewModelTotalMamipoint);


                if (viewModelTotalMamipoint != null) {
                    // read viewModel.totalMamipoint.getValue()
                    viewModelTotalMamipointGetValue = viewModelTotalMamipoint.getValue();
                }
            }
        }
        // safeUnbox maps a null loading value to false, so setVisible gets true only when loading
        // holds true.
        if ((dirtyFlags & 0x31L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loadingView, androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue));
        }
        // Each update block uses the same mask as its read above, so a view is only set in a pass
        // that also computed its value.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mamipointTenantTextView, viewModelTotalMamipointGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGetMamipointResponseExpiredText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.loading
        0x2L: viewModel.getMamipointResponse
        0x4L: viewModel.totalMamipoint
        0x10L: viewModel
        0x20L: all bindings
    */
}
