/*
 * Binds an expired-booking detail layout to an ExpiredDetailBookingActivity and an
 * ExpiredDetailBookingViewModel. The view model's details and isEmptyView LiveData are observed
 * under local field ids 0 and 1; a change sets its own dirty bit, and executeBindings recomputes
 * only the views that depend on the changed inputs, copying fields of the details model into
 * texts, an image and visibility states. Eight views get click callbacks on the first full pass,
 * and clicks come back to _internalCallbackOnClick, which routes them to the activity's
 * room-detail, chat, transaction-page or retry method. The activity is read only at click time, so
 * setting it requests a rebind but updates no view.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;

import unnamed.PrefixedTextFormatter;

/**
 * Implements the click Listener so each callback object can hand its source id back to this
 * binding.
 */
public class ActivityExpiredUserBookingBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.icon.BasicIconCV chatButton;
    @NonNull
    public final android.widget.TextView discountTextView;
    @NonNull
    public final android.widget.LinearLayout discountView;
    @NonNull
    public final android.widget.ImageView dotGenderImageView;
    @NonNull
    public final android.widget.LinearLayout emptyView;
    @NonNull
    public final android.widget.TextView expiredTitleTextView;
    @NonNull
    public final android.widget.LinearLayout headerStatusView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout historyDetailContainerView;
    @NonNull
    public final com.weldelin.dabang.views.DetailToolbarView historyDetailToolbarView;
    @NonNull
    public final com.weldelin.dabang.core.ui.LoadingView loadingView;
    @NonNull
    public final androidx.core.widget.NestedScrollView parentView;
    @NonNull
    public final android.widget.TextView priceFlashSaleTextView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView retryButton;
    @NonNull
    public final android.widget.TextView tagFlashSaleTextView;
    @NonNull
    public final android.widget.TextView viewAdsTextview;
    @NonNull
    public final android.widget.LinearLayout viewButton;
    /**
     * Target of every click; read only in _internalCallbackOnClick and not during a binding pass.
     */
    @Nullable
    protected com.weldelin.dabang.ui.activities.ExpiredDetailBookingActivity mActivity;
    /**
     * Source of the details and isEmptyView LiveData; replacing it makes the next pass re-read
     * both and move the observers to the new instances.
     */
    @Nullable
    protected com.weldelin.dabang.viewModels.transaction.ExpiredDetailBookingViewModel mViewModel;

    /**
     * Only seven views are mapped by id, at slots 25 to 31; the other slots of the 32 hold the
     * root at 0 and the views reached by layout tag at 1 to 24, whose tags the constructor clears
     * with setTag(null).
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.historyDetailToolbarView, 25);
        sViewsWithIds.put(R.id.headerStatusView, 26);
        sViewsWithIds.put(R.id.expiredTitleTextView, 27);
        sViewsWithIds.put(R.id.dotGenderImageView, 28);
        sViewsWithIds.put(R.id.viewAdsTextview, 29);
        sViewsWithIds.put(R.id.chatButton, 30);
        sViewsWithIds.put(R.id.loadingView, 31);
    }
    // views
    @NonNull
    public final com.dormelor.pay.ui.views.RoundedImageView mThumbnailImageView;
    @NonNull
    public final android.widget.TextView mRentDurationTextView;
    @NonNull
    public final android.widget.TextView mBookingTimeInTextView;
    @NonNull
    public final android.widget.TextView mBookingTimeOutTextView;
    @NonNull
    public final android.widget.LinearLayout mChatOwnerView;
    @NonNull
    public final android.widget.TextView mOwnerNameTextView;
    @NonNull
    public final android.widget.TextView mTenantNameTextView;
    @NonNull
    public final android.widget.LinearLayout mTransactionView;
    @NonNull
    public final android.widget.TextView mTotalDiscountTextView;
    @NonNull
    public final android.widget.TextView mTotalPaymentTextView;
    @NonNull
    public final android.widget.TextView mTransactionDetailTextView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView mRoomDetailButton;
    @NonNull
    public final android.widget.TextView mKostNameTextView;
    @NonNull
    public final android.widget.TextView mKostTypeTextView;
    @NonNull
    public final android.widget.TextView mRoomNameTextView;
    @NonNull
    public final android.widget.TextView mInfoKostTextView;
    // listeners
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mRoomDetailCallback;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mTransactionCallback;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mTotalDiscountCallback;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mTotalPaymentCallback;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mRetryCallback;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mTransactionDetailCallback;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mChatOwnerCallback;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mViewCallback;

    public ActivityExpiredUserBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: root at 0, tagged views at 1 to 24, id-mapped views at 25 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private ActivityExpiredUserBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 for viewModel.details and slot 1 for
        // viewModel.isEmptyView, matching the ids passed to updateLiveDataRegistration and handled
        // in onFieldChange.
        super(bindingComponent, root, 2);
        this.chatButton = (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[30];
        this.discountTextView = (android.widget.TextView) bindings[7];
        this.discountView = (android.widget.LinearLayout) bindings[6];
        this.dotGenderImageView = (android.widget.ImageView) bindings[28];
        this.emptyView = (android.widget.LinearLayout) bindings[23];
        this.expiredTitleTextView = (android.widget.TextView) bindings[27];
        this.headerStatusView = (android.widget.LinearLayout) bindings[26];
        // The container is slot 0, the root itself, and its tag is cleared below like the other
        // bound views.
        this.historyDetailContainerView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.historyDetailToolbarView = (com.weldelin.dabang.views.DetailToolbarView) bindings[25];
        this.loadingView = (com.weldelin.dabang.core.ui.LoadingView) bindings[31];
        this.parentView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.priceFlashSaleTextView = (android.widget.TextView) bindings[8];
        this.retryButton = (com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView) bindings[24];
        this.tagFlashSaleTextView = (android.widget.TextView) bindings[2];
        this.viewAdsTextview = (android.widget.TextView) bindings[29];
        this.viewButton = (android.widget.LinearLayout) bindings[10];
        this.discountTextView.setTag(null);
        this.discountView.setTag(null);
        this.emptyView.setTag(null);
        this.historyDetailContainerView.setTag(null);
        this.mThumbnailImageView = (com.dormelor.pay.ui.views.RoundedImageView) bindings[11];
        this.mThumbnailImageView.setTag(null);
        this.mRentDurationTextView = (android.widget.TextView) bindings[12];
        this.mRentDurationTextView.setTag(null);
        this.mBookingTimeInTextView = (android.widget.TextView) bindings[13];
        this.mBookingTimeInTextView.setTag(null);
        this.mBookingTimeOutTextView = (android.widget.TextView) bindings[14];
        this.mBookingTimeOutTextView.setTag(null);
        this.mChatOwnerView = (android.widget.LinearLayout) bindings[15];
        this.mChatOwnerView.setTag(null);
        this.mOwnerNameTextView = (android.widget.TextView) bindings[16];
        this.mOwnerNameTextView.setTag(null);
        this.mTenantNameTextView = (android.widget.TextView) bindings[17];
        this.mTenantNameTextView.setTag(null);
        this.mTransactionView = (android.widget.LinearLayout) bindings[18];
        this.mTransactionView.setTag(null);
        this.mTotalDiscountTextView = (android.widget.TextView) bindings[19];
        this.mTotalDiscountTextView.setTag(null);
        this.mTotalPaymentTextView = (android.widget.TextView) bindings[20];
        this.mTotalPaymentTextView.setTag(null);
        this.mTransactionDetailTextView = (android.widget.TextView) bindings[21];
        this.mTransactionDetailTextView.setTag(null);
        this.mRoomDetailButton = (com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView) bindings[22];
        this.mRoomDetailButton.setTag(null);
        this.mKostNameTextView = (android.widget.TextView) bindings[3];
        this.mKostNameTextView.setTag(null);
        this.mKostTypeTextView = (android.widget.TextView) bindings[4];
        this.mKostTypeTextView.setTag(null);
        this.mRoomNameTextView = (android.widget.TextView) bindings[5];
        this.mRoomNameTextView.setTag(null);
        this.mInfoKostTextView = (android.widget.TextView) bindings[9];
        this.mInfoKostTextView.setTag(null);
        this.parentView.setTag(null);
        this.priceFlashSaleTextView.setTag(null);
        this.retryButton.setTag(null);
        this.tagFlashSaleTextView.setTag(null);
        this.viewButton.setTag(null);
        setRootTag(root);
        // listeners
        mRoomDetailCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 7);
        mTransactionCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 3);
        mTotalDiscountCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 4);
        mTotalPaymentCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 5);
        mRetryCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 8);
        mTransactionDetailCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 6);
        mChatOwnerCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        mViewCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x10 so the first pass runs every branch,
        // including the one that attaches click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full rebind: every mask tested in executeBindings (0x1b, 0x19, 0x1a
                // and 0x10) includes it.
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
        // Variable id 1 is the activity and 6 the view model; any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.ExpiredDetailBookingActivity) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.transaction.ExpiredDetailBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises flag 0x4, which no mask in executeBindings tests, so the pass it schedules redraws
     * nothing; the new activity takes effect at the next click.
     */
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.ExpiredDetailBookingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Raises flag 0x8, which is in both 0x19 and 0x1a, so the next pass re-reads details and
     * isEmptyView from the new view model and rebinds every view that depends on them.
     */
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.transaction.ExpiredDetailBookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reached when an observed LiveData changes; the local field id says which one, and the
        // return value says whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                // The casts rely on registration order: slot 0 was registered with the details
                // LiveData and slot 1 with isEmptyView.
                return onChangeViewModelDetails((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.models.transactions.ExpiredDetailBookingDetailModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmptyView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetails(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.models.transactions.ExpiredDetailBookingDetailModel> ViewModelDetails, int fieldId) {
        // Only field id 0 sets the details bit 0x1; any other id returns false and rebinds
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmptyView, int fieldId) {
        // Sets bit 0x2, which is in 0x1a but not in 0x19, so only the empty view's visibility is
        // rebound.
        if (fieldId == 0) {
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
        // The flags are copied and cleared under the lock, so a change arriving during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every branch below sees the same view model even if
        // setViewModel runs meanwhile.
        com.weldelin.dabang.viewModels.transaction.ExpiredDetailBookingViewModel viewModel = mViewModel;
        // All outputs start as null or false; when the view model or its details are missing,
        // these defaults are what the views receive, so texts are cleared and the parent view is
        // hidden.
        java.lang.String viewModelDetailsBookingTimeIn = null;
        java.lang.String viewModelDetailsFormattedTotalPayment = null;
        boolean viewModelDetailsHasDiscount = false;
        java.lang.String viewModelDetailsBookingTimeOut = null;
        java.lang.String viewModelDetailsFormattedTotalDiscount = null;
        java.lang.String viewModelDetailsInfoKost = null;
        boolean viewModelDetailsJavaLangObjectNotNull = false;
        java.lang.String viewModelDetailsKostName = null;
        boolean viewModelDetailsIsFlashSale = false;
        java.lang.String viewModelDetailsThumbnailPhoto = null;
        java.lang.String viewModelDetailsBookingRentDuration = null;
        boolean viewModelIsEmptyViewGetValue = false;
        java.lang.String viewModelDetailsFormattedKostType = null;
        boolean viewModelDetailsIsDiscountFlashSale = false;
        java.lang.String viewModelDetailsTenantName = null;
        java.lang.String viewModelDetailsFlashSalePriceText = null;
        java.lang.String viewModelDetailsPercentage = null;
        java.lang.String viewModelDetailsFormattedRoomName = null;
        java.lang.String viewModelDetailsOwnerName = null;

        // 0x1b is the union of the two inner masks; when only the activity bit 0x4 is set, no
        // LiveData is read at all.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Details are re-read when the details LiveData changed (0x1), the view model changed
            // (0x8) or on a full pass (0x10). Example: after setViewModel, dirtyFlags is 0x8 and
            // 0x8 & 0x19 is 0x8, so this branch runs.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.details
                androidx.lifecycle.LiveData viewModelDetails = null;
                if (viewModel != null) {
                    viewModelDetails = viewModel.getDetails();
                }
                // Moves the slot-0 observer onto the current details LiveData, so later changes
                // come back through onChangeViewModelDetails.
                updateLiveDataRegistration(0, viewModelDetails);
                // read viewModel.details.getValue()
                com.weldelin.dabang.models.transactions.ExpiredDetailBookingDetailModel viewModelDetailsValue = null;
                if (viewModelDetails != null) {
                    viewModelDetailsValue = (com.weldelin.dabang.models.transactions.ExpiredDetailBookingDetailModel) viewModelDetails.getValue();
                }
                boolean viewModelDetailsIsEmptyDiscount = false;
                com.dormelor.pay.models.FlashSalePriceModel viewModelDetailsFlashSaleModel = null;
                // A null value leaves every field at its default; the getters are called only on a
                // present model.
                if (viewModelDetailsValue != null) {
                    viewModelDetailsBookingTimeIn = viewModelDetailsValue.getBookingTimeIn();
                    viewModelDetailsIsEmptyDiscount = viewModelDetailsValue.isEmptyDiscount();
                    viewModelDetailsFormattedKostType = viewModelDetailsValue.getFormattedKostType();
                    viewModelDetailsFormattedTotalPayment = viewModelDetailsValue.getFormattedTotalPayment();
                    viewModelDetailsKostName = viewModelDetailsValue.getKostName();
                    viewModelDetailsFormattedRoomName = viewModelDetailsValue.formattedRoomName();
                    viewModelDetailsIsFlashSale = viewModelDetailsValue.isFlashSale();
                    viewModelDetailsBookingTimeOut = viewModelDetailsValue.getBookingTimeOut();
                    viewModelDetailsIsDiscountFlashSale = viewModelDetailsValue.isDiscountFlashSale();
                    viewModelDetailsFormattedTotalDiscount = viewModelDetailsValue.getFormattedTotalDiscount();
                    viewModelDetailsFlashSaleModel = viewModelDetailsValue.getFlashSale();
                    viewModelDetailsThumbnailPhoto = viewModelDetailsValue.getThumbnailPhoto();
                    viewModelDetailsInfoKost = viewModelDetailsValue.getInfoKost();
                    viewModelDetailsOwnerName = viewModelDetailsValue.getOwnerName();
                    viewModelDetailsTenantName = viewModelDetailsValue.getTenantName();
                    viewModelDetailsBookingRentDuration = viewModelDetailsValue.getBookingRentDuration();
                }
                // Drives parentView's visibility: the scroll content is shown only once a details
                // value exists.
                viewModelDetailsJavaLangObjectNotNull = (viewModelDetailsValue) != (null);
                viewModelDetailsHasDiscount = !viewModelDetailsIsEmptyDiscount;
                java.lang.Integer viewModelDetailsPriceAfterDiscount = null;
                // With no flash-sale model, the price stays null and the percentage text stays
                // null.
                if (viewModelDetailsFlashSaleModel != null) {
                    viewModelDetailsPriceAfterDiscount = viewModelDetailsFlashSaleModel.getPriceAfterDiscount();
                    viewModelDetailsPercentage = viewModelDetailsFlashSaleModel.getPercentage();
                }
                // safeUnbox turns a null price into 0, so the flash-sale price text is still
                // built. Example: no flash-sale model gives a null price, unboxed to 0, which is
                // formatted and then prefixed with "Rp. ".
                viewModelDetailsFlashSalePriceText = PrefixedTextFormatter.format("Rp. ", com.dormelor.pay.helpers.ContextExtensionKt.formatPrice(ViewDataBinding.safeUnbox(viewModelDetailsPriceAfterDiscount)));
            }
            // The empty-state flag is re-read on its own change (0x2), a new view model (0x8) or a
            // full pass (0x10); a details-only change skips it because 0x1 & 0x1a is 0.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.isEmptyView
                androidx.lifecycle.LiveData viewModelIsEmptyView = null;
                if (viewModel != null) {
                    viewModelIsEmptyView = viewModel.isEmptyView();
                }
                // Moves the slot-1 observer onto the current isEmptyView LiveData.
                updateLiveDataRegistration(1, viewModelIsEmptyView);
                // A missing LiveData or a null value unboxes to false, which hides the empty view.
                viewModelIsEmptyViewGetValue = ViewDataBinding.safeUnbox(viewModelIsEmptyView != null ? (java.lang.Boolean) viewModelIsEmptyView.getValue() : null);
            }
        }
        // View writes use the same masks as the reads above, so each view is written only when the
        // values it depends on were recomputed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountTextView, viewModelDetailsPercentage);
            // The discount badge follows isDiscountFlashSale, while the total-discount text below
            // follows the separate hasDiscount value.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.discountView, viewModelDetailsIsDiscountFlashSale);
            com.weldelin.dabang.helper.extensions.TypeKt.loadImage(this.mThumbnailImageView, viewModelDetailsThumbnailPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRentDurationTextView, viewModelDetailsBookingRentDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBookingTimeInTextView, viewModelDetailsBookingTimeIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBookingTimeOutTextView, viewModelDetailsBookingTimeOut);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mOwnerNameTextView, viewModelDetailsOwnerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTenantNameTextView, viewModelDetailsTenantName);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.mTotalDiscountTextView, viewModelDetailsHasDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTotalDiscountTextView, viewModelDetailsFormattedTotalDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTotalPaymentTextView, viewModelDetailsFormattedTotalPayment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mKostNameTextView, viewModelDetailsKostName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mKostTypeTextView, viewModelDetailsFormattedKostType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRoomNameTextView, viewModelDetailsFormattedRoomName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mInfoKostTextView, viewModelDetailsInfoKost);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.parentView, viewModelDetailsJavaLangObjectNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceFlashSaleTextView, viewModelDetailsFlashSalePriceText);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.tagFlashSaleTextView, viewModelDetailsIsFlashSale);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.emptyView, viewModelIsEmptyViewGetValue);
        }
        // Listeners are attached only on the full pass (0x10); the callbacks look up the activity
        // when clicked, so an activity change does not require attaching them again.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mChatOwnerView.setOnClickListener(mChatOwnerCallback);
            this.mTransactionView.setOnClickListener(mTransactionCallback);
            this.mTotalDiscountTextView.setOnClickListener(mTotalDiscountCallback);
            this.mTotalPaymentTextView.setOnClickListener(mTotalPaymentCallback);
            this.mTransactionDetailTextView.setOnClickListener(mTransactionDetailCallback);
            this.mRoomDetailButton.setOnClickListener(mRoomDetailCallback);
            this.retryButton.setOnClickListener(mRetryCallback);
            this.viewButton.setOnClickListener(mViewCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.weldelin.dabang.ui.activities.ExpiredDetailBookingActivity activity = mActivity;
        boolean activityJavaLangObjectNotNull = false;

        // Several views share a target: sources 1 and 7 open the room detail, 3 to 6 open the
        // transaction page, 2 chats with the owner and 8 retries; a null activity makes any click
        // a no-op.
        switch(sourceId)
        {
            case 1: {
                // activity != null
                activityJavaLangObjectNotNull = (activity) != (null);
                // activity.openRoomDetail()
                if (activityJavaLangObjectNotNull) {
                    activity.openRoomDetail();
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNotNull = (activity) != (null);
                // activity.chatOwner()
                if (activityJavaLangObjectNotNull) {
                    activity.chatOwner();
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNotNull = (activity) != (null);
                // activity.openTransactionPage()
                if (activityJavaLangObjectNotNull) {
                    activity.openTransactionPage();
                }
                break;
            }
            case 4: {
                // activity != null
                activityJavaLangObjectNotNull = (activity) != (null);
                // activity.openTransactionPage()
                if (activityJavaLangObjectNotNull) {
                    activity.openTransactionPage();
                }
                break;
            }
            case 5: {
                // activity != null
                activityJavaLangObjectNotNull = (activity) != (null);
                // activity.openTransactionPage()
                if (activityJavaLangObjectNotNull) {
                    activity.openTransactionPage();
                }
                break;
            }
            case 6: {
                // activity != null
                activityJavaLangObjectNotNull = (activity) != (null);
                // activity.openTransactionPage()
                if (activityJavaLangObjectNotNull) {
                    activity.openTransactionPage();
                }
                break;
            }
            case 7: {
                // activity != null
                activityJavaLangObjectNotNull = (activity) != (null);
                // activity.openRoomDetail()
                if (activityJavaLangObjectNotNull) {
                    activity.openRoomDetail();
                }
                break;
            }
            case 8: {
                // activity != null
                activityJavaLangObjectNotNull = (activity) != (null);
                // activity.onRetry()
                if (activityJavaLangObjectNotNull) {
                    activity.onRetry();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.details
        flag 1 (0x2L): viewModel.isEmptyView
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
