/*
 * Shows a voucher's title and code on the voucher detail screen. It locates the screen's 19 views
 * once, then copies two strings out of the view model's detail-response LiveData. setViewModel,
 * invalidateAll and a change in that LiveData each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates the two text
 * views only when one of the bits in mask 0xd is set. It registers the LiveData again on each such
 * pass, so the observer follows whichever view model is current.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class ActivityDetailVoucherBindingImpl extends ActivityDetailVoucherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used, so only the id table below is passed to mapBindings.
        sIncludes = null;
        // Each entry maps a view id to the slot where mapBindings stores that view. Slots 0 to 2
        // are missing because the root and the two bound text views are found through their tags,
        // which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailVoucherToolbarView, 3);
        sViewsWithIds.put(com.weldelin.dabang.R.id.detailVoucherCoordinatorView, 4);
        sViewsWithIds.put(R.id.detailVoucherImageView, 5);
        sViewsWithIds.put(com.weldelin.dabang.R.id.headerDetailVoucherView, 6);
        sViewsWithIds.put(R.id.dueDateVoucherCardView, 7);
        sViewsWithIds.put(R.id.dueDateVoucherTextView, 8);
        sViewsWithIds.put(R.id.detailVoucherView, 9);
        sViewsWithIds.put(R.id.termConditionWebView, 10);
        sViewsWithIds.put(com.weldelin.dabang.R.id.termConditionTitleTextView, 11);
        sViewsWithIds.put(com.weldelin.dabang.R.id.copyVoucherView, 12);
        sViewsWithIds.put(com.weldelin.dabang.R.id.copyCardView, 13);
        sViewsWithIds.put(R.id.copyVoucherCardView, 14);
        sViewsWithIds.put(R.id.copyVoucherImageView, 15);
        sViewsWithIds.put(R.id.copyVoucherTextView, 16);
        sViewsWithIds.put(R.id.titleCodeVoucherTextView, 17);
        sViewsWithIds.put(R.id.loadingView, 18);
    }
    /**
     * Root layout, kept from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDetailVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the length of the bindings array: slots 0 through 18, where 18 is the highest slot
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDetailVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot in the base class, which is the response LiveData
        // that executeBindings registers as local field 0; the casts below must match the view
        // types in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.weldelin.dabang.helper.ToolbarView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.weldelin.dabang.helper.LoadingView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.webkit.WebView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            );
        // Tags were only needed to find these views, so they are cleared once the references are
        // held.
        this.codeVoucherTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleDetailVoucherTextView.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Marks everything dirty so the first pass fills both texts even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value collapses to 0x8;
                // because 0x8 & 0xd is non-zero, the next executeBindings refreshes both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use, so a bit set on another thread is seen.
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
        // Id 1 goes to setActivity and id 16 to setViewModel; any other id returns false, and an
        // object of the wrong type throws ClassCastException from the cast.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.DetailVoucherActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.DetailVoucherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.DetailVoucherActivity Activity) {
        // Only stores the reference: it sets no dirty bit and requests no rebind.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.DetailVoucherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xd, so the next pass reads getDetailVoucherResponse from
            // the new model and moves the observer there.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the response LiveData registered in executeBindings; any other
                // id is not observed here and reports no change.
                return onChangeViewModelDetailVoucherResponse((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.network.responses.DetailVoucherResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailVoucherResponse(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.network.responses.DetailVoucherResponse> ViewModelDetailVoucherResponse, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a
        // rebind; other field ids change nothing.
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
            // Snapshot and clear in one locked step, so a change that arrives during this pass
            // sets fresh bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailVoucherResponseDataTitle = null;
        java.lang.String viewModelDetailVoucherResponseDataCode = null;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.network.responses.DetailVoucherResponse> viewModelDetailVoucherResponse = null;
        com.weldelin.dabang.viewModels.DetailVoucherViewModel viewModel = mViewModel;
        com.weldelin.dabang.network.responses.DetailVoucherResponse viewModelDetailVoucherResponseValue = null;
        com.weldelin.dabang.models.VoucherModel viewModelDetailVoucherResponseData = null;

        // 0xd is 0x1 | 0x4 | 0x8 (response change, new view model, full invalidate). For example,
        // after only setViewModel the flags are 0x4, and 0x4 & 0xd = 0x4, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.detailVoucherResponse
                    viewModelDetailVoucherResponse = viewModel.getDetailVoucherResponse();
                }
                // Runs even when the LiveData is null, which drops the observer on a previous
                // LiveData rather than leaving it attached.
                updateLiveDataRegistration(0, viewModelDetailVoucherResponse);

                if (viewModelDetailVoucherResponse != null) {
                    // read viewModel.detailVoucherResponse.getValue()
                    viewModelDetailVoucherResponseValue = viewModelDetailVoucherResponse.getValue();
                }

                if (viewModelDetailVoucherResponseValue != null) {
                    // read viewModel.detailVoucherResponse.getValue().getData()
                    viewModelDetailVoucherResponseData = viewModelDetailVoucherResponseValue.getData();
                }

                // If the model, the LiveData, its value or its data is null, both strings stay
                // null, and the text views below are set to null text.
                if (viewModelDetailVoucherResponseData != null) {
                    // read viewModel.detailVoucherResponse.getValue().getData().getTitle()
                    viewModelDetailVoucherResponseDataTitle = viewModelDetailVoucherResponseData.getTitle();
                    // read viewModel.detailVoucherResponse.getValue().getData().getCode()
                    viewModelDetailVoucherResponseDataCode = viewModelDetailVoucherResponseData.getCode();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeVoucherTextView, viewModelDetailVoucherResponseDataCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleDetailVoucherTextView, viewModelDetailVoucherResponseDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
