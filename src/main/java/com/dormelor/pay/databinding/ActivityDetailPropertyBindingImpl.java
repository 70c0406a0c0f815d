/*
 * Binds a property detail screen to a DetailPropertyViewModel and a DetailPropertyActivity. Five
 * MutableLiveData values from the view model are registered as local fields 0 to 4, and a change
 * in one makes onFieldChange set its bit. setActivity, setViewModel and invalidateAll set bits
 * 0x20, 0x40 and 0x80. executeBindings copies and clears the flags under the object's lock,
 * re-reads only the sources whose masks match, and writes text, images, visibility and click
 * listeners. Clicks on three views go through numbered callbacks into _internalCallbackOnClick,
 * and the back image uses a cached OnClickListenerImpl.
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;

/**
 * Implementing the callback Listener lets the numbered click callbacks created in the constructor
 * route back into _internalCallbackOnClick.
 */
public class ActivityDetailPropertyBindingImpl extends androidx.databinding.ViewDataBinding implements com.dormelor.pay.generated.callback.OnClickListener.Listener {
    /**
     * Each public view field is assigned once in the constructor from its slot in the bindings
     * array.
     */
    @NonNull
    public final android.widget.ImageView backImageView;
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final android.widget.ImageView iconBookingImageView;
    @NonNull
    public final android.widget.ImageView iconUpdateRoomImageView;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView labelBookingListTextView;
    @NonNull
    public final android.widget.TextView labelBookingTextView;
    @NonNull
    public final android.widget.TextView labelUpdateRoomTextView;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final android.widget.TextView namePropertyTextView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.Button requestBookingButton;
    @NonNull
    public final android.widget.TextView statusWaitingTextView;
    @NonNull
    public final android.widget.RelativeLayout viewMamiPay;
    @NonNull
    public final android.widget.RelativeLayout viewUpdatePrice;
    /**
     * Both fields are read only inside executeBindings or during a click. Changing them through
     * setActivity or setViewModel is what marks the binding dirty and requests a rebind.
     */
    @Nullable
    protected com.dormelor.pay.ui.activities.DetailPropertyActivity mActivity;
    @Nullable
    protected com.dormelor.pay.viewModels.DetailPropertyViewModel mViewModel;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no bound expressions fill slots 12 to 17. Slots 0 to 11 hold the root and
     * the views that carry expressions or listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card, 12);
        sViewsWithIds.put(R.id.iconBookingImageView, 13);
        sViewsWithIds.put(R.id.labelBookingListTextView, 14);
        sViewsWithIds.put(R.id.iconUpdateRoomImageView, 15);
        sViewsWithIds.put(R.id.labelUpdateRoomTextView, 16);
        sViewsWithIds.put(R.id.progressBar, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private OnClickListenerImpl mActivityClickListenerAndroidViewViewOnClickListener;
    /**
     * These three callbacks read mActivity at click time, so they are set once and need no
     * rebinding when the activity changes.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public ActivityDetailPropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the bindings array size, covering slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDetailPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observable fields, matching ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        this.backImageView = (android.widget.ImageView) bindings[11];
        this.card = (androidx.cardview.widget.CardView) bindings[12];
        this.iconBookingImageView = (android.widget.ImageView) bindings[13];
        this.iconUpdateRoomImageView = (android.widget.ImageView) bindings[15];
        this.imageView = (android.widget.ImageView) bindings[1];
        this.labelBookingListTextView = (android.widget.TextView) bindings[14];
        this.labelBookingTextView = (android.widget.TextView) bindings[3];
        this.labelUpdateRoomTextView = (android.widget.TextView) bindings[16];
        this.lineView = (android.view.View) bindings[8];
        this.namePropertyTextView = (android.widget.TextView) bindings[2];
        this.progressBar = (android.widget.ProgressBar) bindings[17];
        this.requestBookingButton = (android.widget.Button) bindings[4];
        this.statusWaitingTextView = (android.widget.TextView) bindings[5];
        this.viewMamiPay = (android.widget.RelativeLayout) bindings[6];
        this.viewUpdatePrice = (android.widget.RelativeLayout) bindings[9];
        // Each view with a bound expression or listener has its tag reset to null once stored.
        this.backImageView.setTag(null);
        this.imageView.setTag(null);
        this.labelBookingTextView.setTag(null);
        this.lineView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.namePropertyTextView.setTag(null);
        this.requestBookingButton.setTag(null);
        this.statusWaitingTextView.setTag(null);
        this.viewMamiPay.setTag(null);
        this.viewUpdatePrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dormelor.pay.generated.callback.OnClickListener(this, 2);
        // The id given to each callback selects a case in _internalCallbackOnClick: 1 is
        // requestBookingButton, 2 is viewMamiPay and 3 is viewUpdatePrice.
        mCallback1 = new com.dormelor.pay.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dormelor.pay.generated.callback.OnClickListener(this, 3);
        // This sets 0x80, which every mask in executeBindings includes, so the first pass binds
        // all views and installs all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces every pending bit with 0x80 alone. Because each mask in
                // executeBindings contains 0x80, that still rebinds every view.
                mDirtyFlags = 0x80L;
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
            setActivity((com.dormelor.pay.ui.activities.DetailPropertyActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.DetailPropertyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dormelor.pay.ui.activities.DetailPropertyActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x20 appears only in the 0xa0 mask, so a new activity refreshes just the back
            // listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dormelor.pay.viewModels.DetailPropertyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every view-model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0 and 0xdf). A new view
            // model therefore re-reads and re-registers all five LiveData values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration. Any other id returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onShowRequestButtonChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onRoomModelChange((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.core.mamipay.models.RoomModel>) object, fieldId);
            case 2 :
                return onStatusBookingMessageChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onStatusApprovedChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onStatusWaitingChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onShowRequestButtonChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowRequestButtonBooking, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Returning true tells the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRoomModelChange(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.core.mamipay.models.RoomModel> ViewModelRoomModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusBookingMessageChange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStatusBookingMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusApprovedChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStatusApprovedOfBooking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusWaitingChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStatusWaitingOfBooking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        com.dormelor.pay.ui.activities.DetailPropertyActivity activity = mActivity;
        OnClickListenerImpl activityBackAndroidViewViewOnClickListener = null;
        boolean viewModelIsShowRequestButtonBookingGetValue = false;
        java.lang.String viewModelStatusBookingMessageGetValue = null;
        boolean viewModelIsStatusApprovedOfBookingGetValue = false;
        boolean viewModelIsStatusApprovedOfBookingGetValueFalseTrue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowRequestButtonBooking = null;
        com.dormelor.pay.viewModels.DetailPropertyViewModel viewModel = mViewModel;
        java.lang.String roomModelTotalWaitingRenterText = null;
        boolean viewModelIsStatusWaitingOfBookingGetValue = false;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.core.mamipay.models.RoomModel> roomModel = null;
        com.weldelin.dabang.core.mamipay.models.RoomModel roomModelGetValue = null;
        com.weldelin.dabang.core.mamipay.models.PhotoUrlModel roomModelPhoto = null;
        java.lang.String roomModelPhotoSmall = null;
        java.lang.String roomModelRoomAvailableText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> statusBookingMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isStatusApprovedOfBooking = null;
        java.lang.String roomModelRoomTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> isStatusWaitingOfBooking = null;

        // 0xa0 is activity (0x20) or invalidateAll (0x80). A null activity leaves the listener
        // null, which clears the back click handler.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (activity != null) {
                    // read activity::back
                    if (mActivityClickListenerAndroidViewViewOnClickListener == null) {
                        mActivityClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The listener object is created once and reused. setValue points it at the
                    // new activity and returns it, or returns null for a null activity.
                    activityBackAndroidViewViewOnClickListener = mActivityClickListenerAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        // 0xdf is every bit except the activity bit, meaning any change on the view-model side.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.isShowRequestButtonBooking
                    viewModelIsShowRequestButtonBooking = viewModel != null ? viewModel.isShowRequestButtonBooking() : null;
                    // Registering at id 0 replaces whatever was observed there before, including
                    // with null, so later value changes arrive as onFieldChange id 0. A null
                    // LiveData or null value unboxes to false, which is passed to setVisible for
                    // the request button.
                    updateLiveDataRegistration(0, viewModelIsShowRequestButtonBooking);

                    // read viewModel.isShowRequestButtonBooking.getValue()
                    viewModelIsShowRequestButtonBookingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowRequestButtonBooking != null ? viewModelIsShowRequestButtonBooking.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.getRoomModel()
                    roomModel = viewModel != null ? viewModel.getRoomModel() : null;
                    // A null view model, LiveData or RoomModel leaves all four strings null. The
                    // three texts are then set to null and loadUrl receives null.
                    updateLiveDataRegistration(1, roomModel);

                    // read viewModel.roomModel.getValue()
                    roomModelGetValue = roomModel != null ? roomModel.getValue() : null;

                    // Title, availability, waiting text and photo come from one RoomModel
                    // snapshot. photo.small is read only when the photo is not null.
                    if (roomModelGetValue != null) {
                        // read viewModel.roomModel.getValue().photo
                        roomModelPhoto = roomModelGetValue.getPhoto();
                        // read viewModel.roomModel.getValue().totalWaitingRenterText
                        roomModelTotalWaitingRenterText = roomModelGetValue.getTotalWaitingRenterText();
                        // read viewModel.roomModel.getValue().roomTitle
                        roomModelRoomTitle = roomModelGetValue.getRoomTitle();
                        // read viewModel.roomModel.getValue().roomAvailableText
                        roomModelRoomAvailableText = roomModelGetValue.getRoomAvailableText();
                    }
                    // read viewModel.roomModel.getValue().photo.small
                    roomModelPhotoSmall = roomModelPhoto != null ? roomModelPhoto.getSmall() : null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel._statusBookingMessage
                    statusBookingMessage = viewModel != null ? viewModel.getStatusBookingMessage() : null;
                    updateLiveDataRegistration(2, statusBookingMessage);

                    // read viewModel.statusBookingMessage.getValue()
                    viewModelStatusBookingMessageGetValue = statusBookingMessage != null ? statusBookingMessage.getValue() : null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.isStatusApprovedOfBooking
                    isStatusApprovedOfBooking = viewModel != null ? viewModel.isStatusApprovedOfBooking() : null;
                    // The approval flag is also negated. For example, true passes false for
                    // labelBookingTextView and true for lineView, viewMamiPay and viewUpdatePrice.
                    // A null value counts as false and reverses all four.
                    updateLiveDataRegistration(3, isStatusApprovedOfBooking);

                    // read viewModel.isStatusApprovedOfBooking.getValue()
                    viewModelIsStatusApprovedOfBookingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isStatusApprovedOfBooking != null ? isStatusApprovedOfBooking.getValue() : null);

                    // read viewModel.isStatusApprovedOfBooking.getValue() ? false : true
                    viewModelIsStatusApprovedOfBookingGetValueFalseTrue = !viewModelIsStatusApprovedOfBookingGetValue;
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.isStatusWaitingOfBooking
                    isStatusWaitingOfBooking = viewModel != null ? viewModel.isStatusWaitingOfBooking() : null;
                    updateLiveDataRegistration(4, isStatusWaitingOfBooking);

                    // read viewModel.isStatusWaitingOfBooking.getValue()
                    viewModelIsStatusWaitingOfBookingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isStatusWaitingOfBooking != null ? isStatusWaitingOfBooking.getValue() : null);
            }
        }
        // Each group of views is written only when its mask matches, so views tied to unchanged
        // sources keep their state.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.backImageView.setOnClickListener(activityBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The same 0xc2 mask guards the reads above, so the image and three texts always come
            // from the same RoomModel value.
            com.dormelor.pay.helpers.AnyViewExtensionKt.loadUrl(this.imageView, roomModelPhotoSmall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, roomModelRoomAvailableText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, roomModelTotalWaitingRenterText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.namePropertyTextView, roomModelRoomTitle);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.labelBookingTextView, viewModelIsStatusApprovedOfBookingGetValueFalseTrue);
            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.lineView, viewModelIsStatusApprovedOfBookingGetValue);
            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.viewMamiPay, viewModelIsStatusApprovedOfBookingGetValue);
            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.viewUpdatePrice, viewModelIsStatusApprovedOfBookingGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.requestBookingButton, viewModelIsShowRequestButtonBookingGetValue);
        }
        // The three click listeners are set only on an invalidateAll pass; later passes leave them
        // untouched.
        if ((dirtyFlags & 0x80L) != 0) {

            this.requestBookingButton.setOnClickListener(mCallback1);
            this.viewMamiPay.setOnClickListener(mCallback2);
            this.viewUpdatePrice.setOnClickListener(mCallback3);
        }
        // statusWaitingTextView takes its text from the message LiveData (0xc4) and its visibility
        // from the waiting LiveData (0xd0), and each updates independently.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusWaitingTextView, viewModelStatusBookingMessageGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.statusWaitingTextView, viewModelIsStatusWaitingOfBookingGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.dormelor.pay.ui.activities.DetailPropertyActivity activity = mActivity;



        // The activity is copied into a local first, so one click works with one value. With no
        // activity set, the click does nothing, and ids other than 1 to 3 are ignored.
        switch(sourceId) {
            case 1: {
                if (activity != null) {
                    activity.requestBookingActivateClicked();
                }
                break;
            }
            case 2: {
                if (activity != null) {
                    activity.openBookingList();
                }
                break;
            }
            case 3: {
                if (activity != null) {
                    activity.updatePriceClicked();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dormelor.pay.ui.activities.DetailPropertyActivity value;
        /**
         * Returning null for a null activity lets the caller pass the result straight to
         * setOnClickListener and clear the handler. Otherwise the same instance is returned,
         * re-pointed at the new activity.
         */
        public OnClickListenerImpl setValue(com.dormelor.pay.ui.activities.DetailPropertyActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, together with the clicked view, to the activity's back method.
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowRequestButtonBooking
        flag 1 (0x2L): viewModel.roomModel
        flag 2 (0x4L): viewModel.statusBookingMessage
        flag 3 (0x8L): viewModel.isStatusApprovedOfBooking
        flag 4 (0x10L): viewModel.isStatusWaitingOfBooking
        flag 5 (0x20L): activity
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null (invalidateAll)
    flag mapping end*/
}
