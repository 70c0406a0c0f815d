/*
 * Binds the mamipoint dashboard layout to a MamipointDashboardViewModel. Two of its LiveData
 * values are observed and copied into two TextViews: the point total, and the expired text of the
 * mamipoint response. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later consumes those bits and refreshes only the views whose inputs
 * changed. The static id map tells mapBindings which array slot each identified view fills, and
 * the private constructor casts those slots into view fields. The stored activity is not read by
 * any binding.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class ActivityDashboardMamipointBindingImpl extends ActivityDashboardMamipointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are mapped, so mapBindings receives null for them.
        sIncludes = null;

        // Keys are view ids and values are array slots. For example, the view with id loadingView
        // lands in bindings[3]. Slots 0 to 2 are not listed here, yet the constructor still reads
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingView, 3);
        sViewsWithIds.put(R.id.backPointImageView, 4);
        sViewsWithIds.put(R.id.mamipointDashboardView, 5);
        sViewsWithIds.put(com.weldelin.dabang.R.id.guidelineMamipointView, 6);
        sViewsWithIds.put(R.id.myRewardView, 7);
        sViewsWithIds.put(R.id.historyPointView, 8);
        sViewsWithIds.put(R.id.mamipointGuidelineView, 9);
        sViewsWithIds.put(R.id.redeemPointView, 10);
        sViewsWithIds.put(com.weldelin.dabang.R.id.redeemPointImageView, 11);
        sViewsWithIds.put(com.weldelin.dabang.R.id.redeemPointDescView, 12);
    }
    /**
     * Root LinearLayout from slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * TextView from slot 2 that receives the expired text of the mamipoint response.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityDashboardMamipointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the array mapBindings fills, one entry per slot 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardMamipointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, which are registration slots 0 and 1 in
        // executeBindings. The views follow in the order the parent constructor declares.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.weldelin.dabang.helper.LoadingView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        this.mamipoinValueTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills both TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask tested in executeBindings (0x19, 0x1a and 0x1b), so
                // both texts are rebound. Plain assignment can discard other pending bits because
                // this bit already covers them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a rebind was requested that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the activity and id 16 the view model. Any other id returns false. A value
        // of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.MamipointDashboardActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.MamipointDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.MamipointDashboardActivity Activity) {
        // Stored without a dirty bit or rebind, since no binding reads the activity.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.MamipointDashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both 0x19 and 0x1a, so a new view model rereads and re-registers both
            // LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the response, 1 for
        // the total. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetMamipointResponse((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.network.responses.GetMamipointResponse>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalMamipoint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetMamipointResponse(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.network.responses.GetMamipointResponse> ViewModelGetMamipointResponse, int fieldId) {
        // Only fieldId 0 counts. It sets 0x1, which only the expired-text path (0x19) tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalMamipoint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalMamipoint, int fieldId) {
        // Sets 0x2, which only the 0x1a path tests, so a new total refreshes only the total
        // TextView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change arriving mid-pass sets fresh bits for
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalMamipointGetValue = null;
        java.lang.String viewModelGetMamipointResponseGetValueGetExpiredText = null;
        com.weldelin.dabang.network.responses.GetMamipointResponse viewModelGetMamipointResponseGetValue = null;
        com.weldelin.dabang.viewModels.MamipointDashboardViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.network.responses.GetMamipointResponse> viewModelGetMamipointResponse = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalMamipoint = null;

        // 0x1b is the union of the two inner masks. For example, flags 0x2 pass this test, skip
        // 0x19 and enter 0x1a.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getMamipointResponse
                    viewModelGetMamipointResponse = viewModel.getGetMamipointResponse();
                }
                // Registering in slot 0 on each pass moves the observer to the current LiveData.
                // With a null view model, null is passed and the earlier observer is dropped.
                updateLiveDataRegistration(0, viewModelGetMamipointResponse);


                if (viewModelGetMamipointResponse != null) {
                    // read viewModel.getMamipointResponse.getValue()
                    viewModelGetMamipointResponseGetValue = viewModelGetMamipointResponse.getValue();
                }
                // A null view model, LiveData or value leaves the expired text null, and that null
                // is what gets written.
                if (viewModelGetMamipointResponseGetValue != null) {
                    // read viewModel.getMamipointResponse.getValue().getExpiredText()
                    viewModelGetMamipointResponseGetValueGetExpiredText = viewModelGetMamipointResponseGetValue.getExpiredText();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalMamipoint
                    viewModelTotalMamipoint = viewModel.getTotalMamipoint();
                }
                // Same registration rule as slot 0, applied to the total LiveData.
                updateLiveDataRegistration(1, viewModelTotalMamipoint);


                if (viewModelTotalMamipoint != null) {
                    // read viewModel.totalMamipoint.getValue()
                    viewModelTotalMamipointGetValue = viewModelTotalMamipoint.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Written only when bit 0x2, 0x8 or 0x10 was set; a null total is written as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mamipoinValueTextView, viewModelTotalMamipointGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGetMamipointResponseGetValueGetExpiredText);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll overwrites it with 0x10 before any
     * pass, because field initializers run before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getMamipointResponse
        flag 1 (0x2L): viewModel.totalMamipoint
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
