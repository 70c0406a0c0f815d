/*
 * Binds the billing filter layout's views to a BillingFilterKostViewModel and drives the recycler
 * and the empty-state component from the view model's isEmptyView LiveData. Setting the view
 * model, or a change in that LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the object lock and re-registers slot 0 on
 * the current isEmptyView. It finally hands opposite flags for the two views to ViewKt.setVisible.
 * The activity is only stored and is never read while binding.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class ActivityBillingFilterKostBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout billingContainerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView billingRecyclerView;
    @NonNull
    public final com.weldelin.dabang.views.DetailToolbarView billingToolbarView;
    @NonNull
    public final com.dormelor.pay.ui.components.SimpleEmptyStateComponent emptyComponentView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @Nullable
    protected com.weldelin.dabang.ui.activities.billing.BillingFilterKostActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.billing.BillingFilterKostViewModel mViewModel;

    /**
     * Views found by id rather than by binding tag, each with its slot in the bindings array: the
     * toolbar gets slot 3 and the refresh layout slot 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.billingToolbarView, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
    }

    public ActivityBillingFilterKostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 5-slot array with the root in slot 0. Slots 1 and
        // 2 are read below but are not listed in sViewsWithIds, so they come from the views'
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityBillingFilterKostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the isEmptyView LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1);
        this.billingContainerView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.billingRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.billingToolbarView = (com.weldelin.dabang.views.DetailToolbarView) bindings[3];
        this.emptyComponentView = (com.dormelor.pay.ui.components.SimpleEmptyStateComponent) bindings[2];
        this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4];
        // Binding tags are cleared once the references are held; setRootTag then ties the root
        // view to this binding.
        this.billingContainerView.setTag(null);
        this.billingRecyclerView.setTag(null);
        this.emptyComponentView.setTag(null);
        setRootTag(root);
        // Starts from the invalidateAll bit so that the first executeBindings runs the whole
        // visibility block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them in; 0x8 on its own still passes the
                // 0xd mask in executeBindings.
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
            // Only ids 1 and 6 are accepted; any other id changes nothing and returns false.
            if (1 == variableId) {
                setActivity((com.weldelin.dabang.ui.activities.billing.BillingFilterKostActivity) variable);
            }
            else if (6 == variableId) {
                setViewModel((com.weldelin.dabang.viewModels.billing.BillingFilterKostViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.billing.BillingFilterKostActivity Activity) {
        // Stores the activity only: no dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.billing.BillingFilterKostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside the 0xd mask, so the next executeBindings re-reads isEmptyView from
            // the new view model.
            mDirtyFlags |= 0x4L;
        }
        // Id 6 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...); any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmptyView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmptyView, int fieldId) {
        // fieldId 0 is the id InnerBrLookup names "_all", meaning the whole value changed. Only
        // then is 0x1 set and true returned to mark the binding dirty.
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
        // Copying and zeroing the flags under the lock means a change arriving while the views
        // update sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.viewModels.billing.BillingFilterKostViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsEmptyViewGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmptyView = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyView = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBoxedAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyView = false;

        // 0xd is 0x1 | 0x4 | 0x8. For example, after only setViewModel the flags are 0x4, and 0x4
        // & 0xd = 4, so the block runs.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isEmptyView
                    viewModelIsEmptyView = viewModel.isEmptyView();
                }
                // Runs even when the LiveData is null, so slot 0 always tracks the current view
                // model's LiveData and none is left registered from an old view model.
                updateLiveDataRegistration(0, viewModelIsEmptyView);


                if (viewModelIsEmptyView != null) {
                    // read viewModel.isEmptyView.getValue()
                    viewModelIsEmptyViewGetValue = viewModelIsEmptyView.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyView.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyView = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyViewGetValue);
            // safeUnbox turns null into false. With no view model or no value the flag is false
            // and this negation is true; a value of true flips both.
            androidxDatabindingViewDataBindingSafeUnboxBoxedAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyView = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyView);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Inside this block the recycler and the empty component always receive opposite
            // flags.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.billingRecyclerView, androidxDatabindingViewDataBindingSafeUnboxBoxedAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyView);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.emptyComponentView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyView);
        }
    }
    // dirty flags: 0x1 viewModel.isEmptyView, 0x4 viewModel, 0x8 invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
