/*
 * Connects the list-reward screen layout to a `ListRewardViewModel`, keeping a loading indicator's
 * visibility and two text views in step with three LiveData values on the view model. The
 * constructor resolves the layout's views into a 20-slot array and hands them to the superclass.
 * Changes are recorded as bits in `mDirtyFlags`: `setViewModel` sets one bit, and each observed
 * LiveData sets its own bit through `onFieldChange`. `executeBindings` takes and clears those bits
 * under a lock. It then re-reads and re-applies only the values whose bits are set, and
 * re-registers each LiveData it reads so later changes keep arriving.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityListRewardBindingImpl extends ActivityListRewardBinding  {

    /**
     * No included layouts are bound, so `mapBindings` is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 (the root, the loading
        // view and the two bound text views) are absent here because those views are found through
        // their tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.backPointImageView, 4);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.floatingMamipointView, 5);
        sViewsWithIds.put(com.weldelin.dabang.R.id.textView8, 6);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.emptyRewardViewView, 7);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.statusRewardImageView, 8);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.statusTitleRewardTextView, 9);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.statusRewardTextView, 10);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.listRewardMamipointScrollView, 11);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.mamipointRewardView, 12);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.coinImageView, 13);
        sViewsWithIds.put(com.weldelin.dabang.R.id.coinView, 14);
        sViewsWithIds.put(com.weldelin.dabang.R.id.toolbarListRewardView, 15);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.listRewardRecyclerView, 16);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.helpMamipointImageView, 17);
        sViewsWithIds.put(com.weldelin.dabang.R.id.textView2, 18);
        sViewsWithIds.put(com.weldelin.dabang.R.id.headerListRewardView, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityListRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 must exceed the highest slot used, which is 19 for
        // `headerListRewardView`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludedLayouts, sViewsWithIds));
    }
    private ActivityListRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the LiveData slots 0 to 2 handled
        // in `onFieldChange` and passed to `updateLiveDataRegistration`.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.weldelin.dabang.helper.LoadingView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[15]
            );
        this.loadingView.setTag(null);
        this.mamipoinValueFloatingTextView.setTag(null);
        this.mamipoinValueTextView.setTag(null);
        // The root `LinearLayout` occupies slot 0 and is kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in `executeBindings` (0x37, 0x31, 0x32 and
                // 0x34), so the next pass re-reads and re-applies all three values. For example,
                // 0x20 & 0x31 = 0x20, which is non-zero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left from a change not yet executed, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 and 16 are accepted; any other id leaves the binding untouched and returns
        // false so the caller knows the variable does not belong here.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.ListRewardActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.ListRewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.ListRewardActivity Activity) {
        // No dirty bit is set and no rebind is requested, since no expression in `executeBindings`
        // reads the activity.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.ListRewardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in all three section masks, so swapping the view model refreshes
            // every bound view and re-registers all three LiveData slots against the new instance.
            mDirtyFlags |= 0x10L;
        }
        // The 16 matches the variable id accepted in `setVariable`.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the slot number used with `updateLiveDataRegistration`: 0 is
        // `totalMamipointLabel`, 1 is loading and 2 is `totalMamipoint`. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalMamipointLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalMamipoint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalMamipointLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalMamipointLabel, int fieldId) {
        // Only a `fieldId` of 0 marks the bit and reports a change; any other id returns false
        // without scheduling work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalMamipoint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalMamipoint, int fieldId) {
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
        // Copying and zeroing the flags inside the lock means a change arriving while bindings run
        // sets bits for the next pass rather than being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalMamipointLabelGet = null;
        com.weldelin.dabang.viewModels.ListRewardViewModel viewModel = mViewModel;
        java.lang.String viewModelTotalMamipointGet = null;
        boolean viewModelLoadingGetValueBoolean = false;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalMamipointLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalMamipoint = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

        // For example, if only `totalMamipoint` changed, `dirtyFlags` is 0x4. Then 0x4 & 0x37 and
        // 0x4 & 0x34 are non-zero, while 0x4 & 0x31 and 0x4 & 0x32 are zero, so only the floating
        // text view is updated.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalMamipointLabel
                    viewModelTotalMamipointLabel = viewModel.getTotalMamipointLabel();
                }
                // Registration runs even when the view model is null, so slot 0 always tracks
                // whatever LiveData was read in this pass.
                updateLiveDataRegistration(0, viewModelTotalMamipointLabel);


                if (viewModelTotalMamipointLabel != null) {
                    // read viewModel.totalMamipointLabel.getValue()
                    viewModelTotalMamipointLabelGet = viewModelTotalMamipointLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.isLoading().getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read safeUnbox(viewModel.isLoading().getValue())
                viewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalMamipoint
                    viewModelTotalMamipoint = viewModel.getTotalMamipoint();
                }
                updateLiveDataRegistration(2, viewModelTotalMamipoint);


                if (viewModelTotalMamipoint != null) {
                    // read viewModel.totalMamipoint.getValue()
                    viewModelTotalMamipointGet = viewModelTotalMamipoint.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loadingView, viewModelLoadingGetValueBoolean);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The floating text view shows `totalMamipoint`, whereas `mamipoinValueTextView` below
            // shows `totalMamipointLabel`.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mamipoinValueFloatingTextView, viewModelTotalMamipointGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mamipoinValueTextView, viewModelTotalMamipointLabelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalMamipointLabel
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.totalMamipoint
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
