/*
 * Implements the balance allocation binding. It finds the layout's views and watches three
 * LiveData values from BalanceAllocationViewModel: the loading flag, the room and the membership.
 * It writes the room's premium daily budget into the amount field, the membership's views balance
 * as a rupiah string into the balance text, and the loading flag into the loading view's
 * visibility. Setting the view model, or any watched LiveData changing, records a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock
 * and recomputes only the groups whose bits are set. The activity variable is stored, but no
 * binding reads it.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class ActivityBalanceAllocationBindingImpl extends ActivityBalanceAllocationBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 13 are views found by id. Slots 1, 2 and 3 are the amount field, the balance
        // text and the loading view, which carry binding tags; slot 0 is the root.
        sViewsWithIds.put(R.id.balanceToolbar, 4);
        sViewsWithIds.put(R.id.lineToolbarView, 5);
        sViewsWithIds.put(R.id.balanceAllocationLayout, 6);
        sViewsWithIds.put(R.id.titleTextView, 7);
        sViewsWithIds.put(com.dormelor.pay.R.id.editTextView, 8);
        sViewsWithIds.put(R.id.lineView, 9);
        sViewsWithIds.put(R.id.rupiahTextView, 10);
        sViewsWithIds.put(com.weldelin.dabang.R.id.balanceImageView, 11);
        sViewsWithIds.put(com.weldelin.dabang.R.id.titleBalanceAdsTextView, 12);
        sViewsWithIds.put(R.id.numericKeyboardView, 13);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBalanceAllocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root, three tagged views and ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBalanceAllocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots (0 to 2) registered in executeBindings.
        // Each cast slot is passed to the base-class constructor parameter in the same position.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.weldelin.dabang.helper.ToolbarView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (com.weldelin.dabang.helper.LoadingView) bindings[3]
            , (com.weldelin.dabang.views.NumericKeyboardView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding markers on the three tagged views and the root once they have been
        // found.
        this.allocationAmountEditText.setTag(null);
        this.balanceAdsTextView.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Triggers the first pass so all three LiveData values are read and registered even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every mask tested in executeBindings includes
                // it.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than 1 and 16 return false. A value of the wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.BalanceAllocationActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.BalanceAllocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.weldelin.dabang.ui.activities.BalanceAllocationActivity Activity) {
        // Only stores the activity. No flag is set and no rebind is requested, since
        // executeBindings never reads mActivity.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(com.weldelin.dabang.viewModels.BalanceAllocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 is part of all three group masks, so a new view model rereads and
            // re-registers all three LiveData values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateLiveDataRegistration: 0 for loading, 1
        // for room and 2 for membership. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onRoomChanged((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.OwnerDataKostEntity>) object, fieldId);
            case 2 :
                return onMembershipChanged((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.OwnerMembershipEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        // Marks flag 0x1, which only the loading group tests. Any fieldId other than 0 is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRoomChanged(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.OwnerDataKostEntity> Room, int fieldId) {
        // Flag 0x2 reruns only the room group and the amount field write.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMembershipChanged(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.OwnerMembershipEntity> Membership, int fieldId) {
        // Flag 0x4 reruns only the membership group and the balance text write.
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps any change that arrives
            // during this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMembershipGetValueViewsRp = null;
        boolean viewModelLoadingGetValue = false;
        com.weldelin.dabang.entities.OwnerMembershipEntity viewModelMembershipGetValue = null;
        com.weldelin.dabang.entities.OwnerDataKostEntity viewModelRoomGetValue = null;
        com.weldelin.dabang.viewModels.BalanceAllocationViewModel viewModel = mViewModel;
        java.lang.String viewModelRoomEmptyString = null;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.OwnerMembershipEntity> viewModelMembership = null;
        java.lang.Object viewModelRoomGetValuePremiumDailyBudget = null;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.OwnerDataKostEntity> viewModelRoom = null;
        java.lang.String stringFormatRupiahPriceViewModelMembershipGetValueViewsRp = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

        // 0x37 joins the three group masks below, so all reads are skipped when no group is dirty.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 is 0x20 | 0x10 | 0x1. For example, a loading change alone gives flags 0x1,
            // which passes this test but fails 0x32 and 0x34, so only the loading view is updated.
            if ((dirtyFlags & 0x31L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(0, viewModelLoading);


                    // safeUnbox maps a null Boolean to false.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                    }
            }
            // 0x32 is 0x20 | 0x10 | 0x2, so this group runs on a full refresh, a new view model or
            // a room change.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.room
                        viewModelRoom = viewModel.getRoom();
                    }
                    // Registered even when the value is null, so a replaced or missing view model
                    // stops observation of the previous room LiveData.
                    updateLiveDataRegistration(1, viewModelRoom);


                    if (viewModelRoom != null) {
                        // read viewModel.room.getValue()
                        viewModelRoomGetValue = viewModelRoom.getValue();
                    }


                    // The budget is read as an Object. Concatenating it with an empty string
                    // converts it to the text written into the amount field.
                    if (viewModelRoomGetValue != null) {
                        // read viewModel.room.getValue().getPremiumDailyBudget()
                        viewModelRoomGetValuePremiumDailyBudget = viewModelRoomGetValue.getPremiumDailyBudget();
                    }


                    // read ("") + (viewModel.room.getValue().getPremiumDailyBudget())
                    viewModelRoomEmptyString = ("") + (viewModelRoomGetValuePremiumDailyBudget);
            }
            // 0x34 is 0x20 | 0x10 | 0x4, so this group runs on a full refresh, a new view model or
            // a membership change. The views balance is passed to formatRupiahPrice whether or not
            // it was found.
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.membership
                        viewModelMembership = viewModel.getMembership();
                    }
                    updateLiveDataRegistration(2, viewModelMembership);


                    if (viewModelMembership != null) {
                        // read viewModel.membership.getValue()
                        viewModelMembershipGetValue = viewModelMembership.getValue();
                    }


                    if (viewModelMembershipGetValue != null) {
                        // read viewModel.membership.getValue().getViewsRp()
                        viewModelMembershipGetValueViewsRp = viewModelMembershipGetValue.getViewsRp();
                    }


                    // read com.weldelin.dabang.helper.extensions.StringKt.formatRupiahPrice(viewModel.membership.getValue().getViewsRp())
                    stringFormatRupiahPriceViewModelMembershipGetValueViewsRp = com.weldelin.dabang.helper.extensions.StringKt.formatRupiahPrice(viewModelMembershipGetValueViewsRp);
            }
        }
        // Each write uses the same mask as the group that computed its value, so a view is written
        // only with a value computed in this pass.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allocationAmountEditText, viewModelRoomEmptyString);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceAdsTextView, stringFormatRupiahPriceViewModelMembershipGetValueViewsRp);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loadingView, viewModelLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.room
        flag 2 (0x4L): viewModel.membership
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
