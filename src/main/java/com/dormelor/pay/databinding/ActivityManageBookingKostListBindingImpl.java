/*
 * Binds a layout's views to a ManageBookingKostListViewModel and drives three
 * AVLoadingIndicatorView instances from the view model's three Boolean LiveData flags. The
 * constructor maps the inflated views into a 23-slot array and then calls invalidateAll to
 * schedule a first pass. Later, setViewModel or a LiveData change sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock. It re-reads
 * and re-registers only the LiveData whose bits are set, and passes each result to
 * AnyViewExtensionKt.setVisible for the matching indicator. The activity variable is stored, but
 * no binding here reads it.
 */
package com.dormelor.pay.databinding;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV;
import com.dormelor.pay.BR;
import com.dormelor.pay.R;
import com.dormelor.pay.helpers.AnyViewExtensionKt;
import com.dormelor.pay.ui.views.HorizontalFilterView;
import com.dormelor.pay.ui.views.MamiButtonView;
import com.dormelor.pay.ui.views.MamiToolbarView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Extends ViewDataBinding directly, so the public view fields and both variables are declared here
 * and assigned once in the constructor.
 */
public class ActivityManageBookingKostListBindingImpl extends androidx.databinding.ViewDataBinding {
    /**
     * Set through setActivity or setVariable; executeBindings never reads it, so changing it
     * updates no view.
     */
    @Nullable
    protected com.dormelor.pay.ui.activities.ManageBookingKostListActivity mActivity;
    /**
     * Source of the three loading LiveData objects; while it is null, every indicator is bound
     * with false.
     */
    @Nullable
    protected com.dormelor.pay.viewModels.ManageBookingKostListViewModel mViewModel;

    @NonNull
    public final MamiButtonView activationBookingKosButton;
    @NonNull
    public final TextView approvedKostTextView;
    @NonNull
    public final LinearLayout approvedKostView;
    @NonNull
    public final RecyclerView approvedRecyclerView;
    @NonNull
    public final Group bottomMenuGroup;
    @NonNull
    public final View buttonLineView;
    @NonNull
    public final EmptyStateCV emptyStateCV;
    @NonNull
    public final AlertCV infoManageBookingAlertCV;
    @NonNull
    public final HorizontalFilterView kosFilterView;
    @NonNull
    public final MamiPayLoadingView loadingView;
    @NonNull
    public final CoordinatorLayout mainView;
    @NonNull
    public final RecyclerView notActiveKostRecyclerView;
    @NonNull
    public final TextView notActiveKostTextView;
    @NonNull
    public final LinearLayout notActiveKostView;
    @NonNull
    public final TextView titleFilterTextView;
    @NonNull
    public final MamiToolbarView toolbarView;
    @NonNull
    public final RecyclerView waitingKostRecyclerView;
    @NonNull
    public final TextView waitingKostTextView;
    @NonNull
    public final LinearLayout waitingKostView;


    /**
     * No included layouts, so mapBindings resolves only views that sit directly in this layout.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 4–22 of the bindings array; slots 1–3 have no entry, because those
     * loading indicators carry bindings and are located by tag instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbarView, 4);
        sViewsWithIds.put(R.id.mainView, 5);
        sViewsWithIds.put(R.id.infoManageBookingAlertCV, 6);
        sViewsWithIds.put(R.id.titleFilterTextView, 7);
        sViewsWithIds.put(R.id.kosFilterView, 8);
        sViewsWithIds.put(R.id.notActiveKostView, 9);
        sViewsWithIds.put(R.id.notActiveKostTextView, 10);
        sViewsWithIds.put(R.id.notActiveKostRecyclerView, 11);
        sViewsWithIds.put(R.id.waitingKostView, 12);
        sViewsWithIds.put(R.id.waitingKostTextView, 13);
        sViewsWithIds.put(R.id.waitingKostRecyclerView, 14);
        sViewsWithIds.put(R.id.approvedKostView, 15);
        sViewsWithIds.put(R.id.approvedKostTextView, 16);
        sViewsWithIds.put(R.id.approvedRecyclerView, 17);
        sViewsWithIds.put(R.id.emptyStateCV, 18);
        sViewsWithIds.put(R.id.bottomMenuGroup, 19);
        sViewsWithIds.put(R.id.buttonLineView, 20);
        sViewsWithIds.put(R.id.activationBookingKosButton, 21);
        sViewsWithIds.put(R.id.loadingView, 22);
    }

    /**
     * Slots 0–3 get private fields, since only this class touches the root and the three
     * indicators.
     */
    private final ConstraintLayout rootLayout;
    private final AVLoadingIndicatorView notActiveKostLoadingView;
    private final AVLoadingIndicatorView waitingKostLoadingView;
    private final AVLoadingIndicatorView approvedKostLoadingView;
    /**
     * Bit set of pending updates, guarded by synchronized(this) and decoded in the flag mapping at
     * the end. The -1 start value is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ActivityManageBookingKostListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 23 is the slot count: index 0 is the root, 1–3 are the indicators and 4–22 are the views
        // listed in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 23, sIncludes, sViewsWithIds));
    }

    private ActivityManageBookingKostListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData observer slots, matching localFieldId cases 0–2 in
        // onFieldChange and the three updateLiveDataRegistration calls.
        super(bindingComponent, root, 3);
        this.activationBookingKosButton = (MamiButtonView) bindings[21];
        this.approvedKostTextView = (TextView) bindings[16];
        this.approvedKostView = (LinearLayout) bindings[15];
        this.approvedRecyclerView = (RecyclerView) bindings[17];
        this.bottomMenuGroup = (Group) bindings[19];
        this.buttonLineView = (View) bindings[20];
        this.emptyStateCV = (EmptyStateCV) bindings[18];
        this.infoManageBookingAlertCV = (AlertCV) bindings[6];
        this.kosFilterView = (HorizontalFilterView) bindings[8];
        this.loadingView = (MamiPayLoadingView) bindings[22];
        this.mainView = (CoordinatorLayout) bindings[5];
        this.notActiveKostRecyclerView = (RecyclerView) bindings[11];
        this.notActiveKostTextView = (TextView) bindings[10];
        this.notActiveKostView = (LinearLayout) bindings[9];
        this.titleFilterTextView = (TextView) bindings[7];
        this.toolbarView = (MamiToolbarView) bindings[4];
        this.waitingKostRecyclerView = (RecyclerView) bindings[14];
        this.waitingKostTextView = (TextView) bindings[13];
        this.waitingKostView = (LinearLayout) bindings[12];
        // Tags that mapBindings used to find the bound views are cleared once the views are held
        // in fields.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notActiveKostLoadingView = (AVLoadingIndicatorView) bindings[1];
        this.notActiveKostLoadingView.setTag(null);
        this.waitingKostLoadingView = (AVLoadingIndicatorView) bindings[2];
        this.waitingKostLoadingView.setTag(null);
        this.approvedKostLoadingView = (AVLoadingIndicatorView) bindings[3];
        this.approvedKostLoadingView.setTag(null);
        // Attaches this binding to the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Must come last: it marks everything dirty, so the first executeBindings reads every
        // LiveData and registers all three observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x20 is in every mask executeBindings
            // tests (0x31, 0x32, 0x34), so all three indicators rebind.
            dirtyFlags = 0x20L;
        }
        // requestRebind defers executeBindings instead of running it at once, so several changes
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the lone 0x20 left by invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for IDs other than activity and viewModel, so callers can tell the
        // variable is not part of this layout; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dormelor.pay.ui.activities.ManageBookingKostListActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.ManageBookingKostListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(com.dormelor.pay.ui.activities.ManageBookingKostListActivity Activity) {
        // Only stores the reference: no dirty bit, no notification and no rebind follow.
        this.mActivity = Activity;
    }

    public void setViewModel(com.dormelor.pay.viewModels.ManageBookingKostListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 appears in masks 0x31, 0x32 and 0x34, so a new view model makes all three
            // LiveData be read and registered again.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 not-active, 1 waiting, 2
        // approved. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onNotActiveKostLoadingChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onWaitingKostLoadingChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onApprovedKostLoadingChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onNotActiveKostLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsLoadingNotActiveKost, int fieldId) {
        // LiveData changes arrive as BR._all; any other field ID returns false, so no bit is set
        // and no rebind is requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x1 falls only within mask 0x31, so only the not-active indicator is refreshed.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onWaitingKostLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsLoadingWaitingKost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x2 falls only within mask 0x32, limiting the refresh to the waiting indicator.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onApprovedKostLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsLoadingApprovedKost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x4 falls only within mask 0x34, limiting the refresh to the approved indicator.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that arrives while bindings run sets fresh
        // bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dormelor.pay.viewModels.ManageBookingKostListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelIsLoadingNotActiveKost = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelIsLoadingWaitingKost = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelIsLoadingApprovedKost = null;
        // These stay false when the view model or its LiveData is null, and false is then what
        // setVisible receives.
        boolean viewModelIsLoadingNotActiveKostAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingNotActiveKost = false;
        boolean viewModelIsLoadingWaitingKostAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingWaitingKost = false;
        boolean viewModelIsLoadingApprovedKostAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingApprovedKost = false;

        // 0x37 is the union of every bit this pass reacts to. Example: only the waiting LiveData
        // changed, so flags are 0x2; 0x2 & 0x37 is nonzero, the 0x31 and 0x34 tests fail, and only
        // the 0x32 branch reads isLoadingWaitingKost.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoadingNotActiveKost()
                    viewModelIsLoadingNotActiveKost = viewModel.isLoadingNotActiveKost();
                }
                // Registering even null drops the observer on the LiveData previously held in slot
                // 0, so a replaced or cleared view model stops driving this indicator.
                updateLiveDataRegistration(0, viewModelIsLoadingNotActiveKost);


                // ViewDataBinding.safeUnbox maps a null Boolean value to false.
                if (viewModelIsLoadingNotActiveKost != null) {
                    // read viewModel.isLoadingNotActiveKost().getValue()
                    viewModelIsLoadingNotActiveKostAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingNotActiveKost = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingNotActiveKost.getValue());
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isLoadingWaitingKost()
                        viewModelIsLoadingWaitingKost = viewModel.isLoadingWaitingKost();
                    }
                    updateLiveDataRegistration(1, viewModelIsLoadingWaitingKost);


                    if (viewModelIsLoadingWaitingKost != null) {
                        // read viewModel.isLoadingWaitingKost().getValue()
                        viewModelIsLoadingWaitingKostAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingWaitingKost = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingWaitingKost.getValue());
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isLoadingApprovedKost()
                        viewModelIsLoadingApprovedKost = viewModel.isLoadingApprovedKost();
                    }
                    updateLiveDataRegistration(2, viewModelIsLoadingApprovedKost);


                    if (viewModelIsLoadingApprovedKost != null) {
                        // read viewModel.isLoadingApprovedKost().getValue()
                        viewModelIsLoadingApprovedKostAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingApprovedKost = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingApprovedKost.getValue());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Applied after every read, using the same mask as the read, so an indicator is
            // touched only when its inputs may have changed.
            AnyViewExtensionKt.setVisible(this.notActiveKostLoadingView, viewModelIsLoadingNotActiveKostAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingNotActiveKost);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            AnyViewExtensionKt.setVisible(this.waitingKostLoadingView, viewModelIsLoadingWaitingKostAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingWaitingKost);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            AnyViewExtensionKt.setVisible(this.approvedKostLoadingView, viewModelIsLoadingApprovedKostAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingApprovedKost);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoadingNotActiveKost
        flag 1 (0x2L): viewModel.isLoadingWaitingKost
        flag 2 (0x4L): viewModel.isLoadingApprovedKost
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
