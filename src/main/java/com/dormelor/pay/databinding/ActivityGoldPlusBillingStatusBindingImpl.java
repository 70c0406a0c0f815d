/*
 * Drives the billing-status screen's three visibility states from two Boolean LiveData fields on
 * the view model. A change to either LiveData, or a new view model, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then re-reads only the affected LiveData and passes the
 * values to setVisible for the loading view, the empty-state view and the list. The activity is
 * stored but no binding reads it, so setting it schedules nothing.
 */
package com.dormelor.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;
import com.dormelor.pay.helpers.AnyViewExtensionKt;
import com.dormelor.pay.ui.activities.GPBillingStatusActivity;
import com.dormelor.pay.viewModels.GPBillingStatusViewModel;

public class ActivityGoldPlusBillingStatusBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView billingLoadingView;
    @NonNull
    public final com.dormelor.pay.ui.components.SimpleEmptyStateComponent emptyComponentView;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiToolbarView statusPaymentToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView statusRecyclerView;
    @Nullable
    protected GPBillingStatusActivity mActivity;
    @Nullable
    protected GPBillingStatusViewModel mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, at slot 4; slots 0 to 3 are the root and the three
        // views found by tag.
        sViewsWithIds.put(R.id.statusPaymentToolbar, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ActivityGoldPlusBillingStatusBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }
    private ActivityGoldPlusBillingStatusBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Two observed-field slots: 0 for emptyView and 1 for loading.
        super(bindingComponent, root, 2);
        this.billingLoadingView = (com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView) bindings[3];
        this.emptyComponentView = (com.dormelor.pay.ui.components.SimpleEmptyStateComponent) bindings[2];
        this.statusPaymentToolbar = (com.dormelor.pay.ui.views.MamiToolbarView) bindings[4];
        this.statusRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.billingLoadingView.setTag(null);
        this.emptyComponentView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-bind bit, included in every mask executeBindings tests.
            mDirtyFlags = 16L;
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
        if (BR.activity == variableId) {
            setActivity((GPBillingStatusActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.GPBillingStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable GPBillingStatusActivity activity) {
        // Stores the activity without marking a flag or requesting a rebind, because no binding
        // here depends on it.
        this.mActivity = activity;
    }
    public void setViewModel(@Nullable GPBillingStatusViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 sits in both 0x19 and 0x1a, so a new view model refreshes both LiveData
            // registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyViewChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each LiveData sets its own bit so that only the views tied to it are touched on the next
     * bind.
     */
    private boolean onEmptyViewChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmptyView = null;
        com.dormelor.pay.viewModels.GPBillingStatusViewModel viewModel = mViewModel;
        boolean viewModelLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelEmptyViewGetValue = false;
        boolean viewModelNotEmptyView = false;

        // 0x1b is the union of the two masks below, so the view model is consulted only when at
        // least one side needs work. Example: if only the loading LiveData changed, flags are 0x2;
        // 0x2 & 0x19 is 0 so the empty view and list are untouched, while 0x2 & 0x1a is nonzero so
        // only the loading view is updated.
        if (((dirtyFlags & 0x1bL) != 0)) {

            if (((dirtyFlags & 0x19L) != 0)) {

                if (viewModel != null) {
                    viewModelEmptyView = viewModel.isEmptyView();
                }
                updateLiveDataRegistration(0, viewModelEmptyView);

                // safeUnbox turns a missing view model, LiveData or value into false.
                viewModelEmptyViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyView != null ? viewModelEmptyView.getValue() : null);
                // Negating keeps the list and the empty-state view opposite: one gets true exactly
                // when the other gets false.
                viewModelNotEmptyView = !viewModelEmptyViewGetValue;
            }

            if (((dirtyFlags & 0x1aL) != 0)) {

                if (viewModel != null) {
                    viewModelLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading);

                viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
        }
        if (((dirtyFlags & 0x1aL) != 0)) {

            // With no view model, false reaches the loading and empty views and true reaches the
            // list.
            AnyViewExtensionKt.setVisible(this.billingLoadingView, viewModelLoadingGetValue);
        }
        if (((dirtyFlags & 0x19L) != 0)) {

            AnyViewExtensionKt.setVisible(this.emptyComponentView, viewModelEmptyViewGetValue);
            AnyViewExtensionKt.setVisible(this.statusRecyclerView, viewModelNotEmptyView);
        }
    }
}
/* flag mapping
        flag 0 (0x1L): viewModel.emptyView
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
