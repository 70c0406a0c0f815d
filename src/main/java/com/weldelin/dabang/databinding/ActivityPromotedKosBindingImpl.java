/*
 * Binds the promoted kos screen's layout to a PromotedKosActivity and a PromotedKosViewModel. The
 * view model's promotedCitySelected LiveData supplies the text of selectedCityTextView. The back
 * image sends its clicks through _internalCallbackOnClick, which calls onBackPressed on the stored
 * activity. The setters and onFieldChange set bits in mDirtyFlags under a lock on this.
 * executeBindings swaps the bits to zero and sets the text when 0x1, 0x4 or 0x8 is set, but
 * attaches the listener only on 0x8.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class ActivityPromotedKosBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.ImageView emptyListImageView;
    @NonNull
    public final android.widget.TextView emptyListTitleTextView;
    @NonNull
    public final android.widget.LinearLayout emptyListView;
    @NonNull
    public final com.weldelin.dabang.core.ui.LoadingView loadMoreLoadingView;
    @NonNull
    public final android.widget.LinearLayout promotedCitiesView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView promotedKosRecyclerView;
    @Nullable
    protected com.weldelin.dabang.ui.activities.PromotedKosActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.PromotedKosViewModel mViewModel;

    /**
     * Slots 3 to 9 hold views found by id. Slots 0 to 2 hold the root, backImageView and
     * selectedCityTextView, which mapBindings finds by their layout tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.promotedCitiesView, 4);
        sViewsWithIds.put(R.id.promotedKosRecyclerView, 5);
        sViewsWithIds.put(R.id.emptyListView, 6);
        sViewsWithIds.put(R.id.emptyListTitleTextView, 7);
        sViewsWithIds.put(R.id.emptyListImageView, 8);
        sViewsWithIds.put(R.id.loadMoreLoadingView, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageView backImageView;
    @NonNull
    public final android.widget.TextView selectedCityTextView;
    /**
     * Callback id 1; a click routes to onBackPressed on the activity.
     */
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener backClickCallback;

    public ActivityPromotedKosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: three tagged views and seven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityPromotedKosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, used at index 0 for promotedCitySelected.
        super(bindingComponent, root, 1);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[3];
        this.emptyListImageView = (android.widget.ImageView) bindings[8];
        this.emptyListTitleTextView = (android.widget.TextView) bindings[7];
        this.emptyListView = (android.widget.LinearLayout) bindings[6];
        this.loadMoreLoadingView = (com.weldelin.dabang.core.ui.LoadingView) bindings[9];
        this.promotedCitiesView = (android.widget.LinearLayout) bindings[4];
        this.promotedKosRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The tags on the root, the back image and the city text are cleared once mapBindings has
        // located those views.
        this.backImageView = (android.widget.ImageView) bindings[1];
        this.backImageView.setTag(null);
        this.selectedCityTextView = (android.widget.TextView) bindings[2];
        this.selectedCityTextView.setTag(null);
        setRootTag(root);
        // listeners
        backClickCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Sets full invalidation, so the first pass both attaches the listener and sets the city
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0x8 and 0xd tests in executeBindings.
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
        // Ids 1 and 6 are stored; any other id returns false.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.PromotedKosActivity) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.PromotedKosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.PromotedKosActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x2 matches neither test in executeBindings, so a new activity changes no view. The
            // activity is read at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.PromotedKosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in 0xd, so the city text is re-read from the new view model and the observer
            // moves to its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the index given to updateLiveDataRegistration for promotedCitySelected.
            case 0 :
                return onChangeViewModelPromotedCitySelected((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPromotedCitySelected(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPromotedCitySelected, int fieldId) {
        // Only fieldId 0 marks the value changed and returns true; other ids are ignored.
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
            // Snapshot and clear happen under one lock, so a change made during this pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.viewModels.PromotedKosViewModel viewModel = mViewModel;
        java.lang.String viewModelPromotedCitySelectedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPromotedCitySelected = null;

        // 0xd is 0x1, 0x4 and 0x8. Example: when the selected city changes, the flags are 0x1; 0x1
        // & 0xd is 0x1, so the text is refreshed, and 0x1 & 0x8 is 0, so the listener is left
        // alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.promotedCitySelected
                    viewModelPromotedCitySelected = viewModel.getPromotedCitySelected();
                }
                // Called even when the LiveData is null, so any previous observer in slot 0 is
                // released.
                updateLiveDataRegistration(0, viewModelPromotedCitySelected);


                // Without a view model or LiveData, the text value stays null, and that null is
                // what gets passed to setText.
                if (viewModelPromotedCitySelected != null) {
                    // read viewModel.promotedCitySelected.getValue()
                    viewModelPromotedCitySelectedGetValue = viewModelPromotedCitySelected.getValue();
                }
        }
        // The back listener is a fixed object, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backImageView.setOnClickListener(backClickCallback);
        }
        // Same mask as the read above, so the text is written exactly when it was recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedCityTextView, viewModelPromotedCitySelectedGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // activity != null
        boolean androidxDatabindingViewDataBindingSafeUnboxActivityJavaLangObjectNull = false;
        // activity
        androidx.activity.ComponentActivity activity = mActivity;
        // activity != null



        androidxDatabindingViewDataBindingSafeUnboxActivityJavaLangObjectNull = (activity) != (null);
        // The activity is held as a ComponentActivity, which is all onBackPressed needs. A click
        // with no activity set does nothing, and sourceId is not checked because there is only one
        // callback.
        if (androidxDatabindingViewDataBindingSafeUnboxActivityJavaLangObjectNull) {




            activity.onBackPressed();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.promotedCitySelected
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
