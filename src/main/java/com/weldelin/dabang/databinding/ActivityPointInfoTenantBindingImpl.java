/*
 * Concrete point-info binding. mapBindings fills twelve slots: the root LinearLayout at 0,
 * loadingView at 1, and ten views found by id at 2 to 11. The only observed source is the view
 * model's loading LiveData, and its value drives the visibility of loadingView. setViewModel and
 * onFieldChange set bits in a long mask, and executeBindings clears the mask and applies the
 * visibility when the loading, view model or full-bind bit is set. The activity is stored but read
 * nowhere in this class.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class ActivityPointInfoTenantBindingImpl extends ActivityPointInfoTenantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 11 are found by id; the root (0) and loadingView (1) are not listed and are
        // located through their binding tags.
        sViewsWithIds.put(R.id.pointInfoToolbarView, 2);
        sViewsWithIds.put(R.id.floatingMamipointView, 3);
        sViewsWithIds.put(com.weldelin.dabang.R.id.textView8, 4);
        sViewsWithIds.put(R.id.infoPointTextView, 5);
        sViewsWithIds.put(R.id.descExpiredPointTextView, 6);
        sViewsWithIds.put(R.id.tablePointView, 7);
        sViewsWithIds.put(R.id.myVoucherView, 8);
        sViewsWithIds.put(R.id.pointInfoRecycleView, 9);
        sViewsWithIds.put(R.id.emptyPointInfoView, 10);
        sViewsWithIds.put(R.id.toGuidelineTextView, 11);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityPointInfoTenantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, matching the indexes the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPointInfoTenantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the loading LiveData registered at index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.weldelin.dabang.helper.LoadingView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.weldelin.dabang.helper.ToolbarView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag used to locate loadingView, since it is now held in a field.
        this.loadingView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a full bind so loadingView's visibility is set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-bind bit, and it is part of the 0xd mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * With no included layouts, pending work depends only on the dirty mask.
     */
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
        // Id 1 goes to setActivity and id 16 to setViewModel; any other id returns false.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.PointInfoTenantActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.PointInfoTenantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.PointInfoTenantActivity Activity) {
        // Only the reference is stored. No dirty bit is set and no rebind is requested, because
        // executeBindings never reads the activity.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.PointInfoTenantViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model, which falls in the 0xd mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Field id 0 is taken as a change to the whole LiveData and sets the loading bit 0x1.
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
        // The mask is snapshot and cleared under the lock, so bits set during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.viewModels.PointInfoTenantViewModel viewModel = mViewModel;
        boolean viewModelLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

        // 0xd is loading (0x1), view model (0x4) and full bind (0x8), leaving out the activity bit
        // 0x2. For example, setActivity alone leaves the mask at 0 and nothing runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                }
                // Observes the current loading LiveData at index 0 in place of any earlier one; a
                // null view model leaves nothing observed.
                updateLiveDataRegistration(0, viewModelLoading);

                // safeUnbox turns a null value into false, so the loader is hidden until loading
                // holds true.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Shows loadingView while loading is true and hides it otherwise.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loadingView, viewModelLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
