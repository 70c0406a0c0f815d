/*
 * Binds a payment-list header layout to a ContractListViewModel and a ContractListActivity,
 * showing the room title and area, the month's paid and transferred totals, and two click targets.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose inputs
 * changed. Bit 0x1 stands for the totals LiveData, 0x2 for the room LiveData, 0x4 for the model,
 * 0x8 for the activity and 0x10 for a full refresh. Every read and write of mDirtyFlags here is
 * synchronized on this instance.
 */
package com.dormelor.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.weldelin.dabang.core.mamipay.models.RoomModel;
import com.dormelor.pay.BR;
import com.dormelor.pay.R;
import com.dormelor.pay.networks.responses.PaymentTotalAtMonthResponse;

public class PartialHeaderPaymentListBindingImpl extends PartialHeaderPaymentListBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps views that carry no bound expression to their slots (7 to 11) in the array filled
        // by mapBindings; slots 0 to 6 hold the root and the views that do.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrowBottomImageView, 7);
        sViewsWithIds.put(R.id.monthTitleTextView, 8);
        sViewsWithIds.put(R.id.monthTextView, 9);
        sViewsWithIds.put(R.id.arrowImageView, 10);
        sViewsWithIds.put(R.id.noDataTextView, 11);
    }
    // listeners
    public OnClickListenerImpl chooseMonthListener;
    /**
     * Both listeners are created on first need in executeBindings and then reused, with only their
     * target activity swapped.
     */
    public OnClickListenerImpl1 propertyChooseListener;

    public PartialHeaderPaymentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the view array, slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private PartialHeaderPaymentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData observation ids, matching ids 0 and 1 used by
        // updateLiveDataRegistration; the casts must follow the slot numbers in sViewsWithIds and
        // the layout.
        super(bindingComponent, root, 2
            , (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[7]
            , (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[10]
            , (ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the views taken from slots 0 to 6, the root LinearLayout included.
        this.chooseMonthView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.propertyChooseView.setTag(null);
        this.roomAddressTextView.setTag(null);
        this.roomNameTextView.setTag(null);
        this.totalPaidTextView.setTag(null);
        this.totalSentTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes each mask in executeBindings (0x10 & 0x17, 0x15, 0x16 and 0x18
                // are all nonzero), so the next pass is a full one.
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
        // Returns false for any id other than partial or model, so the caller can tell the
        // variable was not taken.
        if (BR.partial == variableId) {
            setPartial((com.dormelor.pay.ui.activities.ContractListActivity) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.dormelor.pay.viewModels.ContractListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPartial(@Nullable com.dormelor.pay.ui.activities.ContractListActivity Partial) {
        this.mPartial = Partial;
        synchronized(this) {
            // 0x8 falls only within mask 0x18, so changing the activity rebuilds the click
            // listeners and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.partial);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.dormelor.pay.viewModels.ContractListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 falls within both 0x15 and 0x16, so a new model makes both of its LiveData be
            // read again and observed again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used at registration: 0 for the totals LiveData, 1 for the room;
        // only a BR._all change marks a bit, and true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeModelRoom(fieldId);
        }
        return false;
    }
    public final boolean onChangeModelRoom(int fieldId) {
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
            // Copying and clearing under the lock means a change that lands during this pass sets
            // a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelor.pay.viewModels.ContractListViewModel model = mModel;
        // These defaults are what the views get when the model, a LiveData or its value is null: 0
        // for the amounts, null for the texts.
        long modelPaymentTotalTransferredAmountRaw = 0;
        java.lang.String modelRoomRoomTitle = null;
        LiveData<RoomModel> modelRoom = null;
        java.lang.String modelRoomAreaFormatted = null;
        OnClickListenerImpl chooseMonthPartialChooseMonthViewClickedAndroidViewViewOnClickListener = null;
        com.dormelor.pay.networks.responses.PaymentTotalAtMonthResponse modelPaymentTotalAtMonthResponseGetValue = null;
        OnClickListenerImpl1 propertyChoosePartialPropertyChooseViewClickedAndroidViewViewOnClickListener = null;
        long modelPaymentTotalPaidAmountRaw = 0;
        LiveData<PaymentTotalAtMonthResponse> modelPaymentTotalAtMonthResponse = null;
        com.weldelin.dabang.core.mamipay.models.RoomModel modelRoomGetValue = null;
        com.dormelor.pay.ui.activities.ContractListActivity partial = mPartial;

        // 0x17 covers every bit that can require reading from the model.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                    if (model != null) {
                        // read model.paymentTotalAtMonthResponse
                        modelPaymentTotalAtMonthResponse = model.getPaymentTotalAtMonthResponse();
                    }
                    // Observing the current totals LiveData under id 0 makes each later change of
                    // it come back through onFieldChange and set 0x1.
                    updateLiveDataRegistration(0, modelPaymentTotalAtMonthResponse);


                    if (modelPaymentTotalAtMonthResponse != null) {
                        // read model.paymentTotalAtMonthResponse.getValue()
                        modelPaymentTotalAtMonthResponseGetValue = modelPaymentTotalAtMonthResponse.getValue();
                    }


                    if (modelPaymentTotalAtMonthResponseGetValue != null) {
                        // read model.paymentTotalAtMonthResponse.getValue().totalPaidAmount
                        modelPaymentTotalPaidAmountRaw = modelPaymentTotalAtMonthResponseGetValue.getTotalPaidAmount();
                        // read model.paymentTotalAtMonthResponse.getValue().totalTransferredAmount
                        modelPaymentTotalTransferredAmountRaw = modelPaymentTotalAtMonthResponseGetValue.getTotalTransferredAmount();
                    }
            }
            // Mask 0x16 is the room LiveData, the model or a full refresh; for example a room
            // change alone gives 0x2 & 0x16 = 0x2, so only this block and the two room texts run.
            if ((dirtyFlags & 0x16L) != 0) {


                    if (model != null) {
                        // read model.room
                        modelRoom = model.getRoom();
                    }
                    updateLiveDataRegistration(1, modelRoom);


                    if (modelRoom != null) {
                        // read model.room.getValue()
                        modelRoomGetValue = modelRoom.getValue();
                    }


                    if (modelRoomGetValue != null) {
                        // read model.room.getValue().roomTitle
                        modelRoomRoomTitle = modelRoomGetValue.getRoomTitle();
                        // read model.room.getValue().areaFormatted
                        modelRoomAreaFormatted = modelRoomGetValue.getAreaFormatted();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // With no activity both listeners stay null, so the two views get a null click
                // listener.
                if (partial != null) {
                    // read partial::chooseMonthViewClicked
                    chooseMonthPartialChooseMonthViewClickedAndroidViewViewOnClickListener = (((chooseMonthListener == null) ? (chooseMonthListener = new OnClickListenerImpl()) : chooseMonthListener).setValue(partial));
                    // read partial::propertyChooseViewClicked
                    propertyChoosePartialPropertyChooseViewClickedAndroidViewViewOnClickListener = (((propertyChooseListener == null) ? (propertyChooseListener = new OnClickListenerImpl1()) : propertyChooseListener).setValue(partial));
                }
        }
        // Example: after setPartial only, dirtyFlags is 0x8, and 0x8 & 0x18 is nonzero while 0x8 &
        // 0x16 and 0x8 & 0x15 are zero, so only the listeners are set.
        if ((dirtyFlags & 0x18L) != 0) {

            this.chooseMonthView.setOnClickListener(chooseMonthPartialChooseMonthViewClickedAndroidViewViewOnClickListener);
            this.propertyChooseView.setOnClickListener(propertyChoosePartialPropertyChooseViewClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomAddressTextView, modelRoomAreaFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomNameTextView, modelRoomRoomTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The raw long amounts go to setPriceRupiah; with no totals value both views get 0.
            com.dormelor.pay.helpers.TextViewExtensionKt.setPriceRupiah(this.totalPaidTextView, modelPaymentTotalPaidAmountRaw);
            com.dormelor.pay.helpers.TextViewExtensionKt.setPriceRupiah(this.totalSentTextView, modelPaymentTotalTransferredAmountRaw);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.dormelor.pay.ui.activities.ContractListActivity value;
        /**
         * Returning null for a null activity lets the caller pass the result straight to
         * setOnClickListener; otherwise the same reused instance comes back.
         */
        public OnClickListenerImpl setValue(com.dormelor.pay.ui.activities.ContractListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is attached, because setValue returns null
            // instead of this for a null activity.
            this.value.chooseMonthViewClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.dormelor.pay.ui.activities.ContractListActivity value;
        public OnClickListenerImpl1 setValue(com.dormelor.pay.ui.activities.ContractListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the activity's propertyChooseViewClicked.
            this.value.propertyChooseViewClicked(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.paymentTotalAtMonthResponse
        flag 1 (0x2L): model.room
        flag 2 (0x4L): model
        flag 3 (0x8L): partial
        flag 4 (0x10L): null
    flag mapping end*/
}
