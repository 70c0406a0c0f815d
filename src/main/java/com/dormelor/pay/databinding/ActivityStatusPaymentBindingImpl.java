/*
 * Drives the status-payment screen from its view model: the loading view, the empty-state
 * component and the recycler view each get a visibility boolean taken from one of two
 * LiveData<Boolean> values, isLoading and isEmptyView. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose bit masks match. The empty-state component and the recycler view
 * always get opposite booleans from the same value. The activity variable is only stored.
 */
package com.dormelor.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.dormelor.pay.BR;
import com.dormelor.pay.R;
import com.dormelor.pay.helpers.AnyViewExtensionKt;
import com.dormelor.pay.ui.activities.StatusPaymentActivity;
import com.dormelor.pay.ui.components.SimpleEmptyStateComponent;
import com.dormelor.pay.viewModels.StatusPaymentViewModel;

/**
 * super is told there are two observable slots, 0 for isEmptyView and 1 for loading, matching the
 * ids later passed to updateLiveDataRegistration and switched on in onFieldChange.
 */
public class ActivityStatusPaymentBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final MamiPayLoadingView billingLoadingView;
    @NonNull
    public final SimpleEmptyStateComponent emptyComponentView;
    @NonNull
    public final MamiToolbarView statusPaymentToolbar;
    @NonNull
    public final RecyclerView statusRecyclerView;
    /**
     * Stored by setActivity but never read in executeBindings, so changing it never marks anything
     * dirty.
     */
    @Nullable
    protected StatusPaymentActivity mActivity;
    @Nullable
    protected StatusPaymentViewModel mViewModel;


    /**
     * The layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar has no bound expression, so mapBindings finds it by its view id and puts it
        // at slot 4, rather than finding it through a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusPaymentToolbar, 4);
    }

    public ActivityStatusPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots that the private constructor reads back by index: 0 the
        // root ConstraintLayout, 1 the recycler view, 2 the empty component, 3 the loading view
        // and 4 the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStatusPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.billingLoadingView = (MamiPayLoadingView) bindings[3];
        this.emptyComponentView = (SimpleEmptyStateComponent) bindings[2];
        this.statusPaymentToolbar = (MamiToolbarView) bindings[4];
        this.statusRecyclerView = (RecyclerView) bindings[1];
        // Clears the binding tag each bound view carried so that mapBindings could locate it.
        this.billingLoadingView.setTag(null);
        this.emptyComponentView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.statusRecyclerView.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and schedules the first
        // pass, so both branches of executeBindings run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit, and it lies inside both branch masks, 0x19 and 0x1a.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids leave everything unchanged and return false, which tells the caller
        // that this layout declares no such variable.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((StatusPaymentActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((StatusPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable StatusPaymentActivity Activity) {
        // No dirty bit is set and no rebind is requested, because no expression reads this
        // variable.
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable StatusPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in both masks, so a new view model makes the next pass re-read both
            // LiveData values and re-register both observers.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration: 0 for isEmptyView
        // and 1 for loading.
        switch (localFieldId) {
            case 0 :
                MutableLiveData<?> viewModelIsEmptyView = (MutableLiveData<?>) object;
                boolean changed = false;
                // A LiveData change arrives with fieldId BR._all. Any other field id leaves the
                // flags alone and returns false, so no rebind follows.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                            changed = true;
                    }
                }
                return changed;
            case 1 :
                MutableLiveData<?> viewModelLoading = (MutableLiveData<?>) object;
                return onChangeViewModelLoading(fieldId);
        }
        return false;
    }
    /**
     * Follows the same rule as slot 0, but sets the loading bit 0x2.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a change that lands while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatusPaymentViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelIsEmptyView = null;
        Boolean viewModelIsEmptyViewGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyViewGetValue = false;
        boolean viewModelIsEmptyViewGetValueInverse = false;
        LiveData<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;

        // 0x1b is the union of the two branch masks, so a pass with only unrelated bits reads
        // nothing.
        if ((dirtyFlags & 0x1bL) != 0) {
                // 0x19 is isEmptyView (0x1), viewModel (0x8) and the catch-all bit (0x10). For
                // example, if only loading changed, dirtyFlags is 0x2, 0x2 & 0x19 is 0, and this
                // branch and its observer registration are skipped.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isEmptyView
                            viewModelIsEmptyView = viewModel.isEmptyView();
                        }
                        // With a null view model this drops the slot-0 observer. With a new
                        // LiveData it replaces the old observer, so only the current view model's
                        // value calls onFieldChange.
                        updateLiveDataRegistration(0, viewModelIsEmptyView);

                        if (viewModelIsEmptyView != null) {
                            // read viewModel.isEmptyView.getValue()
                            viewModelIsEmptyViewGetValue = viewModelIsEmptyView.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyView.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyViewGetValue = ViewDataBinding.safeUnbox(viewModelIsEmptyViewGetValue);

                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyView.getValue())
                        viewModelIsEmptyViewGetValueInverse = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyViewGetValue;
                }
                // 0x1a is loading (0x2), viewModel (0x8) and the catch-all bit (0x10).
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.isLoading();
                        }
                        // Registers or replaces the slot-1 observer in the same way as slot 0.
                        updateLiveDataRegistration(1, viewModelLoading);

                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                }
        }
        // The view updates use the same masks as the reads above, so the local default of false
        // never reaches a view whose branch was skipped.
        if ((dirtyFlags & 0x1aL) != 0) {
            AnyViewExtensionKt.setVisible(this.billingLoadingView, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null view model or a null value unboxes to false, so the empty component gets
            // false and the recycler view gets true.
            AnyViewExtensionKt.setVisible(this.emptyComponentView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyViewGetValue);
            AnyViewExtensionKt.setVisible(this.statusRecyclerView, viewModelIsEmptyViewGetValueInverse);
        }
    }
    /**
     * Every method shown here reads or writes this field inside synchronized(this). The all-ones
     * start is overwritten by the constructor's invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmptyView
        flag 1 (0x2L): viewModel.loading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
