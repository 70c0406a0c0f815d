/*
 * Connects the owner QR screen's inflated layout to a POTSOwnerQRActivity and a
 * POTSOwnerQRCodeViewModel. The constructor picks the views out of the layout tree. The setters
 * store the two variables and set dirty bits in mDirtyFlags, and executeBindings then applies only
 * the work those bits ask for. The view model's isEmptyView LiveData drives the visibility of
 * emptyScrollView. The share and reset buttons send their clicks through _internalCallbackOnClick
 * to methods on the current activity. Every write to mDirtyFlags, and the read that swaps it to
 * zero, locks on this, so a change that arrives while bindings run is kept for the next pass.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class ActivityPotsOwnerQrBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final androidx.core.widget.NestedScrollView contentView;
    @NonNull
    public final android.widget.TextView infoQRTextView;
    @NonNull
    public final com.weldelin.dabang.core.ui.LoadingView loadingView;
    @NonNull
    public final android.widget.ImageView logoImageView;
    @NonNull
    public final android.widget.ImageView ownerQRCodeImageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ownerQRContainerView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.ToolbarView ownerToolbarView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView resetButton;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView shareButton;
    @Nullable
    protected com.weldelin.dabang.ui.activities.pots.POTSOwnerQRActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.pots.POTSOwnerQRCodeViewModel mViewModel;

    /**
     * Maps layout ids to slots in the bindings array. Slots 4 to 9 hold views found by id, and
     * slots 0 to 3 hold the views this binding writes to, which mapBindings finds by their layout
     * tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ownerToolbarView, 4);
        sViewsWithIds.put(R.id.contentView, 5);
        sViewsWithIds.put(R.id.logoImageView, 6);
        sViewsWithIds.put(R.id.ownerQRCodeImageView, 7);
        sViewsWithIds.put(R.id.infoQRTextView, 8);
        sViewsWithIds.put(R.id.loadingView, 9);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView emptyScrollView;
    /**
     * Callback id 1; _internalCallbackOnClick maps this id to sharePage on the activity.
     */
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener shareClickCallback;
    /**
     * Callback id 2; _internalCallbackOnClick maps this id to resetQRCode on the activity.
     */
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener resetClickCallback;

    public ActivityPotsOwnerQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers the four tagged slots plus the six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityPotsOwnerQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed-field slot, and isEmptyView uses it at index 0.
        super(bindingComponent, root, 1);
        this.contentView = (androidx.core.widget.NestedScrollView) bindings[5];
        this.infoQRTextView = (android.widget.TextView) bindings[8];
        this.loadingView = (com.weldelin.dabang.core.ui.LoadingView) bindings[9];
        this.logoImageView = (android.widget.ImageView) bindings[6];
        this.ownerQRCodeImageView = (android.widget.ImageView) bindings[7];
        this.ownerQRContainerView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.ownerToolbarView = (com.weldelin.dabang.lib.ui.component.legacy.ToolbarView) bindings[4];
        this.resetButton = (com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView) bindings[2];
        this.shareButton = (com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView) bindings[1];
        this.emptyScrollView = (androidx.core.widget.NestedScrollView) bindings[3];
        // The layout tags have been used by mapBindings, so they are cleared here and the views
        // keep no binding markers.
        this.emptyScrollView.setTag(null);
        this.ownerQRContainerView.setTag(null);
        this.resetButton.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(root);
        // listeners
        shareClickCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        resetClickCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value with the full-invalidation bit, so the first pass
        // runs every branch of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, with no OR, because 0x8 alone passes both the 0xd
                // and 0x8 tests in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2, even though 0x2 changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 and 6 belong to this layout. Any other id returns false and leaves both
        // fields unchanged.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.pots.POTSOwnerQRActivity) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.pots.POTSOwnerQRCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.pots.POTSOwnerQRActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is in neither the 0xd mask nor the 0x8 mask, so a new activity reruns
            // executeBindings without touching any view. The activity is read only when a click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.pots.POTSOwnerQRCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside 0xd, so a new view model makes executeBindings re-read isEmptyView
            // and move the observer to the new LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the index that executeBindings passes to updateLiveDataRegistration for
        // isEmptyView.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmptyView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmptyView, int fieldId) {
        // A fieldId of 0 marks the LiveData value as changed and returns true so a rebind is
        // scheduled; other field ids are ignored.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Takes the bits and clears them under one lock, so a bit set later by another thread
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.viewModels.pots.POTSOwnerQRCodeViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyViewGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmptyView = null;

        // 0xd is 0x1, 0x4 and 0x8 together: a changed value, a replaced view model, or full
        // invalidation. After only setViewModel the flags are 0x4; 0x4 & 0xd is 0x4, so this
        // branch runs, while 0x4 & 0x8 is 0, so the click listeners are left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEmptyView
                    viewModelIsEmptyView = viewModel.isEmptyView();
                }
                // Runs even when viewModelIsEmptyView is null, so that slot 0 stops observing any
                // LiveData it held before.
                updateLiveDataRegistration(0, viewModelIsEmptyView);


                // If the view model or its LiveData is null, the flag stays false. safeUnbox also
                // turns a null value into false, so setVisible receives false in each of these
                // cases.
                if (viewModelIsEmptyView != null) {
                    // read viewModel.isEmptyView.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyView.getValue());
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.emptyScrollView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyViewGetValue);
        }
        // The two callbacks are fixed objects made in the constructor, so they are attached only
        // on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.resetButton.setOnClickListener(resetClickCallback);
            this.shareButton.setOnClickListener(shareClickCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // Activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.weldelin.dabang.ui.activities.pots.POTSOwnerQRActivity activity = mActivity;



        // sourceId is the id given to each callback in the constructor. Any id other than 1 or 2
        // does nothing.
        switch(sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // With no activity set, the click is dropped.
                if (activityJavaLangObjectNull) {




                    activity.sharePage();
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.resetQRCode();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmptyView
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
