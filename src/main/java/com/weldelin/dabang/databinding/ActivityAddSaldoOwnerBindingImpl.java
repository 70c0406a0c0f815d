/*
 * Binds a layout to a PremiumBalanceFormActivity and a PremiumBalanceFormViewModel. The view
 * model's changeBalance and loading LiveData decide which header views and the loading view are
 * shown, and two views forward clicks to the activity's onBackPressed. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and re-reads just the values they cover. Bit 4, set by invalidateAll, forces
 * every expression and both listeners to be applied. The activity is read when a click happens,
 * not during executeBindings.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.mami.kos.R;

public class ActivityAddSaldoOwnerBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView balanceOwnerRecyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeImageView;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    @NonNull
    public final android.widget.FrameLayout toolbarView;
    @Nullable
    protected com.weldelin.dabang.PremiumBalanceFormActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.PremiumBalanceFormViewModel mViewModel;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These two views have ids but no binding expressions, and they sit at indices 6 and 7 of
        // the bindings array. Indices 0 to 5 are the views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 6);
        sViewsWithIds.put(R.id.balanceOwnerRecyclerView, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * mCallback2 serves closeImageView and mCallback1 serves mboundView1. The number passed when
     * each listener is created comes back as sourceId in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityAddSaldoOwnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, five bound views and the two id-only views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddSaldoOwnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 for changeBalance and slot 1 for loading, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.balanceOwnerRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.closeImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.lineView = (android.view.View) bindings[4];
        this.loadingView = (com.weldelin.dabang.helper.LoadingView) bindings[5];
        this.toolbarView = (android.widget.FrameLayout) bindings[6];
        this.closeImageView.setTag(null);
        this.lineView.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Runs after both callbacks exist, so the first executeBindings can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set, but every mask in executeBindings includes 0x10, so the next
                // pass re-reads both LiveData values and sets both listeners.
                mDirtyFlags = 0x10L;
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
            setActivity((com.weldelin.dabang.PremiumBalanceFormActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.PremiumBalanceFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.PremiumBalanceFormActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 2 appears in no mask in executeBindings, so a new activity changes no view; the
            // click handlers pick it up from mActivity.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.PremiumBalanceFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in both 0x19 and 0x1a, so a new view model re-reads changeBalance and
            // loading and moves the LiveData observers onto its objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any localFieldId other than 0 or 1 reports no change.
                return onChangeBalanceChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalanceChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChangeBalance, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty. Any other id returns false and leaves the
            // flags as they are.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // The flags are taken and cleared under the lock. A change that arrives while the
            // views are being updated therefore sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChangeBalance = null;
        boolean viewModelChangeBalanceGetValue = false;
        boolean viewModelChangeBalanceGetValueNot = false;
        boolean viewModelLoadingGetValue = false;
        com.weldelin.dabang.PremiumBalanceFormActivity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.weldelin.dabang.viewModels.PremiumBalanceFormViewModel viewModel = mViewModel;

        // 0x1b is the union of the two inner masks. For example, after a loading change alone the
        // flags are 0x2, which passes 0x1a but not 0x19, so only loadingView is updated.
        if ((dirtyFlags & 0x1bL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.changeBalance
                        viewModelChangeBalance = viewModel.isChangeBalance();
                    }
                    // This runs even when viewModel is null: the observer on the old LiveData is
                    // dropped and slot 0 is left empty. A null LiveData or a null value unboxes to
                    // false.
                    updateLiveDataRegistration(0, viewModelChangeBalance);

                        // read viewModel.changeBalance.getValue()
                        viewModelChangeBalanceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChangeBalance != null ? viewModelChangeBalance.getValue() : null);
                        // read !(viewModel.changeBalance.getValue())
                        viewModelChangeBalanceGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(!(viewModelChangeBalanceGetValue));
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                    // Same as slot 0, for loading: with no view model the loading view receives
                    // false.
                    updateLiveDataRegistration(1, viewModelLoading);

                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                }
        }
        // closeImageView follows changeBalance, and the other three views follow its negation.
        // With no view model the flag is false, so closeImageView gets false and lineView,
        // mboundView1 and mboundView2 get true.
        if ((dirtyFlags & 0x19L) != 0) {
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.closeImageView, viewModelChangeBalanceGetValue);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.lineView, viewModelChangeBalanceGetValueNot);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.mboundView1, viewModelChangeBalanceGetValueNot);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.mboundView2, viewModelChangeBalanceGetValueNot);
        }
        // Listeners are set only on a full invalidation, because only invalidateAll sets bit 4.
        if ((dirtyFlags & 0x10L) != 0) {
            this.closeImageView.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loadingView, viewModelLoadingGetValue);
        }
    }
    /**
     * sourceId 1 comes from mboundView1 and 2 from closeImageView, and both call onBackPressed. A
     * click while no activity is set, or with any other sourceId, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.weldelin.dabang.PremiumBalanceFormActivity activity = mActivity;

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull1 = false;
                // activity
                com.weldelin.dabang.PremiumBalanceFormActivity activity1 = mActivity;

                activityJavaLangObjectNull1 = (activity1) != (null);
                if (activityJavaLangObjectNull1) {
                    activity1.onBackPressed();
                }
                break;
            }
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onBackPressed();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.changeBalance
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): click listeners
    flag mapping end*/
}
