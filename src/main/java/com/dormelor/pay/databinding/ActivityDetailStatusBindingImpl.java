/*
 * Binds the detail-status screen's views to a DetailStatusViewModel and sends its clicks to a
 * DetailStatusActivity. Three LiveData sources on the view model (the payment detail response, the
 * kost-price flag and the additional-price flag) are observed in local field slots 0 to 2. A
 * change in any of them, or a new view model, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views tied to the dirty
 * sources. Clicks go through eleven numbered listener wrappers into _internalCallbackOnClick,
 * which reads the activity only at click time.
 */
package com.dormelor.pay.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;
import com.dormelor.pay.generated.callback.OnClickListener;
import com.dormelor.pay.helpers.AnyViewExtensionKt;
import com.dormelor.pay.helpers.TextViewExtensionKt;
import com.dormelor.pay.models.DetailPaymentModel;
import com.dormelor.pay.networks.responses.PaymentDetailResponse;
import com.dormelor.pay.ui.activities.DetailStatusActivity;
import com.dormelor.pay.viewModels.DetailStatusViewModel;

/**
 * Implements the Listener interface so that each numbered OnClickListener wrapper created in the
 * constructor can call back into _internalCallbackOnClick with its own source id.
 */
public class ActivityDetailStatusBindingImpl extends ActivityDetailStatusBinding implements com.dormelor.pay.generated.callback.OnClickListener.Listener {

    /**
     * Holds views that have an id but no bound expression, mapped to their fixed slot in the
     * 51-entry bindings array. mapBindings uses this to place them at slots 41 to 50, after the
     * expression-bound views at 0 to 40.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled once in the static block and shared by every instance. The slot numbers must
        // match the indexes read in the private constructor, or the casts there would pick the
        // wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.partialBottomBarView, 41);
        sViewsWithIds.put(R.id.contentView, 42);
        sViewsWithIds.put(R.id.dueDateView, 43);
        sViewsWithIds.put(R.id.rentView, 44);
        sViewsWithIds.put(R.id.invoiceView, 45);
        sViewsWithIds.put(R.id.billingView, 46);
        sViewsWithIds.put(R.id.priceRecyclerView, 47);
        sViewsWithIds.put(R.id.otherRecyclerView, 48);
        sViewsWithIds.put(R.id.emailImageView, 49);
        sViewsWithIds.put(R.id.progressBar, 50);
    }
    // views
    @NonNull
    public final TextView downloadTextView;
    @NonNull
    public final ImageView editPriceImageView;
    @NonNull
    public final TextView editPriceTextView;
    @NonNull
    public final TextView baseAmountTitleTextView;
    @NonNull
    public final LinearLayout flashSaleLayout;
    @NonNull
    public final TextView flashSaleTitleTextView;
    @NonNull
    public final TextView flashSaleAmountTextView;
    @NonNull
    public final TextView flashSaleDetailTextView;
    @NonNull
    public final LinearLayout kostPriceLayout;
    @NonNull
    public final ImageView editAdditionalPriceImageView;
    @NonNull
    public final TextView editAdditionalPriceTextView;
    @NonNull
    public final LinearLayout additionalPriceLayout;
    @NonNull
    public final LinearLayout otherCostsLayout;
    @NonNull
    public final LinearLayout discountLayout;
    @NonNull
    public final TextView discountInfoTextView;
    @NonNull
    public final TextView paymentTextView;
    @NonNull
    public final LinearLayout paymentLayout;
    @NonNull
    public final TextView paymentInfoTextView;
    @NonNull
    public final LinearLayout paidStatusLayout;
    @NonNull
    public final LinearLayout emailCsLayout;
    @NonNull
    public final LinearLayout unpaidLayout;
    /**
     * Shown only while the payment is unpaid, together with unpaidLayout and payReminderButton.
     */
    @NonNull
    public final View unpaidDividerView;
    @NonNull
    public final AppCompatButton payReminderButton;
    /**
     * Its drawable switches between the green and red right-arrow resources with the paid state on
     * each response rebind.
     */
    @NonNull
    public final ImageView arrowImageView;
    @NonNull
    public final TextView dueDateTextView;
    @NonNull
    public final TextView tenantNameTextView;
    @NonNull
    public final TextView roomNumberTextView;
    @NonNull
    public final TextView invoiceNumberTextView;

    /**
     * Returns the same view stored in the field, so callers typed against the base binding can
     * reach it.
     */
    @Override
    public TextView getRoomNumberTextView() {
        return roomNumberTextView;
    }
    // listeners
    @Nullable
    public final OnClickListener mCallback5;
    /**
     * Each callback wraps this binding and a fixed source id from 1 to 11. A click on the view it
     * is attached to arrives in _internalCallbackOnClick with that id.
     */
    @Nullable
    public final OnClickListener mCallback1;
    @Nullable
    public final OnClickListener mCallback9;
    @Nullable
    public final OnClickListener mCallback6;
    @Nullable
    public final OnClickListener mCallback2;
    @Nullable
    public final OnClickListener mCallback7;
    @Nullable
    public final OnClickListener mCallback3;
    @Nullable
    public final OnClickListener mCallback11;
    @Nullable
    public final OnClickListener mCallback10;
    @Nullable
    public final OnClickListener mCallback4;
    @Nullable
    public final OnClickListener mCallback8;

    /**
     * mapBindings walks the root view tree and collects 51 views into an array indexed by their
     * binding tag or by sViewsWithIds. Unfilled slots stay null.
     */
    public ActivityDetailStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, null, sViewsWithIds));
    }
    /**
     * Passes the base class the count of observed local fields (3, for the three LiveData slots)
     * and the views it stores itself. The included bottom bar is bound only when its slot was
     * filled.
     */
    private ActivityDetailStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[38]
            , (androidx.core.widget.NestedScrollView) bindings[42]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (bindings[41] != null) ? com.dormelor.pay.databinding.PartialBottomBarBinding.bind((android.view.View) bindings[41]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ProgressBar) bindings[50]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // mapBindings found these views by their tags, so each tag is cleared once the view is
        // stored. Views then carry no leftover tag for other code to read.
        this.addTenantTextView.setTag(null);
        this.bottomBarView.setTag(null);
        this.discountTextView.setTag(null);
        this.flashSaleInfoButton.setTag(null);
        this.kostPriceTextview.setTag(null);
        this.manualPayCheckBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.downloadTextView = (android.widget.TextView) bindings[10];
        this.downloadTextView.setTag(null);
        // The included toolbar is bound only when that slot is present. The resulting binding is
        // not kept.
        if (bindings[40] != null) {
            com.dormelor.pay.databinding.OldMamiToolbarBinding.bind((android.view.View) bindings[40]);
        }
        this.editPriceImageView = (android.widget.ImageView) bindings[11];
        this.editPriceImageView.setTag(null);
        this.editPriceTextView = (android.widget.TextView) bindings[12];
        this.editPriceTextView.setTag(null);
        this.baseAmountTitleTextView = (android.widget.TextView) bindings[13];
        this.baseAmountTitleTextView.setTag(null);
        this.flashSaleLayout = (android.widget.LinearLayout) bindings[15];
        this.flashSaleLayout.setTag(null);
        this.flashSaleTitleTextView = (android.widget.TextView) bindings[16];
        this.flashSaleTitleTextView.setTag(null);
        this.flashSaleAmountTextView = (android.widget.TextView) bindings[18];
        this.flashSaleAmountTextView.setTag(null);
        this.flashSaleDetailTextView = (android.widget.TextView) bindings[19];
        this.flashSaleDetailTextView.setTag(null);
        this.kostPriceLayout = (android.widget.LinearLayout) bindings[20];
        this.kostPriceLayout.setTag(null);
        this.editAdditionalPriceImageView = (android.widget.ImageView) bindings[21];
        this.editAdditionalPriceImageView.setTag(null);
        this.editAdditionalPriceTextView = (android.widget.TextView) bindings[22];
        this.editAdditionalPriceTextView.setTag(null);
        this.additionalPriceLayout = (android.widget.LinearLayout) bindings[23];
        this.additionalPriceLayout.setTag(null);
        this.otherCostsLayout = (android.widget.LinearLayout) bindings[24];
        this.otherCostsLayout.setTag(null);
        this.discountLayout = (android.widget.LinearLayout) bindings[25];
        this.discountLayout.setTag(null);
        this.discountInfoTextView = (android.widget.TextView) bindings[26];
        this.discountInfoTextView.setTag(null);
        this.paymentTextView = (android.widget.TextView) bindings[28];
        this.paymentTextView.setTag(null);
        this.paymentLayout = (android.widget.LinearLayout) bindings[30];
        this.paymentLayout.setTag(null);
        this.paymentInfoTextView = (android.widget.TextView) bindings[31];
        this.paymentInfoTextView.setTag(null);
        this.paidStatusLayout = (android.widget.LinearLayout) bindings[32];
        this.paidStatusLayout.setTag(null);
        this.emailCsLayout = (android.widget.LinearLayout) bindings[33];
        this.emailCsLayout.setTag(null);
        this.unpaidLayout = (android.widget.LinearLayout) bindings[34];
        this.unpaidLayout.setTag(null);
        this.unpaidDividerView = (android.view.View) bindings[36];
        this.unpaidDividerView.setTag(null);
        this.payReminderButton = (androidx.appcompat.widget.AppCompatButton) bindings[37];
        this.payReminderButton.setTag(null);
        this.arrowImageView = (android.widget.ImageView) bindings[5];
        this.arrowImageView.setTag(null);
        this.dueDateTextView = (android.widget.TextView) bindings[6];
        this.dueDateTextView.setTag(null);
        this.tenantNameTextView = (android.widget.TextView) bindings[7];
        this.tenantNameTextView.setTag(null);
        this.roomNumberTextView = (android.widget.TextView) bindings[8];
        this.roomNumberTextView.setTag(null);
        this.invoiceNumberTextView = (android.widget.TextView) bindings[9];
        this.invoiceNumberTextView.setTag(null);
        this.priceTextView.setTag(null);
        this.statusInfoTextView.setTag(null);
        this.statusPayTextView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.dormelor.pay.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.dormelor.pay.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.dormelor.pay.generated.callback.OnClickListener(this, 9);
        mCallback6 = new com.dormelor.pay.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.dormelor.pay.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.dormelor.pay.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.dormelor.pay.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.dormelor.pay.generated.callback.OnClickListener(this, 11);
        mCallback10 = new com.dormelor.pay.generated.callback.OnClickListener(this, 10);
        mCallback4 = new com.dormelor.pay.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.dormelor.pay.generated.callback.OnClickListener(this, 8);
        // Marks the listener flag so the first executeBindings attaches all click listeners and
        // evaluates every data section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced. 0x20 alone is enough,
                // because every section mask in executeBindings (0x31, 0x32, 0x34, 0x37) includes
                // 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a data source or variable changed since the last executeBindings
            // took the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not use, so a caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dormelor.pay.ui.activities.DetailStatusActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.DetailStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.dormelor.pay.ui.activities.DetailStatusActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 is outside every mask tested in executeBindings. A new activity therefore
            // refreshes no views; the click handlers simply read mActivity when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dormelor.pay.viewModels.DetailStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32 and 0x34. A new view model makes all three LiveData
            // sections re-read their source and re-register observers on the new objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // Slots outside 0 to 2 report no change.
        switch (localFieldId) {
            case 0 :
                return onPaymentDetailResponse(fieldId);
            case 1 :
                return onInfoChangeKostPrice(fieldId);
            case 2 :
                return onInfoAdditionalPrice(fieldId);
        }
        return false;
    }
    /**
     * A LiveData change is reported with BR._all. Only then is bit 0x1 set and true returned,
     * which lets the base class schedule a rebind.
     */
    private boolean onPaymentDetailResponse(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only the kost-price section (mask 0x32) tests. A change here refreshes
     * kostPriceLayout alone.
     */
    public final boolean onInfoChangeKostPrice(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which only the additional-price section (mask 0x34) tests.
     */
    public final boolean onInfoAdditionalPrice(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every section in this pass uses the same
        // instance even if setViewModel runs meanwhile.
        DetailStatusViewModel viewModel = mViewModel;
        boolean notInMamipayValue = false;
        boolean infoAdditionalPriceValue = false;
        int amountValue = 0;
        java.lang.String tenantName = null;
        int statusPayColor = 0;
        Drawable statusBackground = null;
        int statusInfoColor = 0;
        Drawable arrowDrawable = null;
        boolean infoChangeKostPriceValue = false;
        boolean paymentUnpaid = false;
        java.lang.String baseAmount = null;
        java.lang.String dueDatePayment = null;
        java.lang.String invoiceNumber = null;
        java.lang.String paymentInfo = null;
        java.lang.String roomNumber = null;
        boolean paymentPaid = false;
        java.lang.String flashSaleDetail = null;
        boolean canEdit = false;
        boolean discountVisible = false;
        java.lang.String baseAmountTitle = null;
        boolean showFlashSale = false;
        boolean canEditPrice = false;
        java.lang.String paymentText = null;
        java.lang.String discountText = null;
        java.lang.String paidStatusFormatted = null;
        boolean haveOtherCostsOrAdminFee = false;
        java.lang.String flashSaleAmount = null;
        java.lang.String paymentDescription = null;
        java.lang.String flashSaleTitle = null;
        java.lang.String discountAmount = null;
        boolean manualPayEnabled = false;

        // 0x37 covers the three LiveData bits, the view model bit and the full-rebind bit, but not
        // the activity bit 0x8. An activity-only change skips all data reads.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                // Stays null when no view model is set. Registration with null then drops any
                // observer on a previous response LiveData.
                LiveData<PaymentDetailResponse> paymentDetailResponse = null;
                if (viewModel != null) {
                    paymentDetailResponse = viewModel.getPaymentDetailResponse();
                }
                // Registers this binding as the observer of slot 0, replacing a registration on a
                // different LiveData. Later changes reach onPaymentDetailResponse.
                updateLiveDataRegistration(0, paymentDetailResponse);

                PaymentDetailResponse paymentDetailResponseValue = null;
                if (paymentDetailResponse != null) {
                    paymentDetailResponseValue = paymentDetailResponse.getValue();
                }

                DetailPaymentModel data = null;
                if (paymentDetailResponseValue != null) {
                    data = paymentDetailResponseValue.getData();
                }

                // These keep their defaults when no response or data is present: null, 0 and null.
                // That makes the safeUnbox calls below yield false and 0.
                java.lang.Boolean notInMamipay = null;
                int discountSize = 0;
                java.lang.Integer amount = null;
                // With no data, every text stays null and every flag false. The bound views are
                // then cleared, and only the unpaid views are shown, because paymentUnpaid becomes
                // true.
                if (data != null) {
                    tenantName = data.formattedTenantName();
                    baseAmount = data.getBaseAmount();
                    dueDatePayment = data.getDueDatePayment();
                    invoiceNumber = data.getInvoiceNumber();
                    paymentInfo = data.getPaymentInfo();
                    roomNumber = data.getRoomNumber();
                    paymentPaid = data.isPaymentPaid();
                    flashSaleDetail = data.getFlashSaleDetail();
                    // canEdit and canEditPrice both come from canEdit(). They are used for
                    // different edit views below.
                    canEdit = data.canEdit();
                    notInMamipay = data.getNotInMamipay();
                    baseAmountTitle = data.getBaseAmountTitle();
                    showFlashSale = data.isShowFlashSale();
                    canEditPrice = data.canEdit();
                    paymentText = data.getPaymentText();
                    discountText = data.getDiscountText();
                    paidStatusFormatted = data.getPaidStatusFormatted();
                    haveOtherCostsOrAdminFee = data.haveOtherCostsOrAdminFee();
                    flashSaleAmount = data.getFlashSaleAmount();
                    paymentDescription = data.getPaymentDescription();
                    flashSaleTitle = data.getFlashSaleTitle();
                    discountAmount = data.getDiscountAmount();
                    discountSize = data.getDiscountSize();
                    amount = data.getAmount();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (paymentPaid) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // The paid and unpaid groups of views are driven from this one value, so exactly
                // one group is visible after each response rebind.
                paymentUnpaid = !paymentPaid;
                // Paid picks the grass colour and unpaid the watermelon colour. statusPayColor
                // below follows the same rule.
                statusInfoColor = ((paymentPaid) ? (ViewDataBinding.getColorFromResource(statusInfoTextView, R.color.grass)) : (ViewDataBinding.getColorFromResource(statusInfoTextView, R.color.watermelon)));
                arrowDrawable = AppCompatResources.getDrawable(arrowImageView.getContext(), ((paymentPaid) ? (R.drawable.ic_thin_arrow_right_green) : (R.drawable.ic_thin_arrow_right_red)));
                statusPayColor = ((paymentPaid) ? (ViewDataBinding.getColorFromResource(statusPayTextView, R.color.grass)) : (ViewDataBinding.getColorFromResource(statusPayTextView, R.color.watermelon)));
                statusBackground = AppCompatResources.getDrawable(statusView.getContext(), ((paymentPaid) ? (R.drawable.bg_status_paid_3_rounded) : (R.drawable.bg_status_unpaid_3_rounded)));
                // safeUnbox turns a null Boolean into false. A response without that field shows
                // the checkbox unchecked.
                notInMamipayValue = ViewDataBinding.safeUnbox(notInMamipay);
                // For example, a discount size of 0 (also the value when data is missing) hides
                // discountLayout, and a size of 2 shows it.
                discountVisible = (discountSize) > (0);
                // A null amount becomes 0, so priceTextView is formatted from 0 instead of failing
                // on unboxing.
                amountValue = ViewDataBinding.safeUnbox(amount);
                // the manual pay checkbox can only be changed while the payment is still in Mamipay
                manualPayEnabled = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!notInMamipayValue));
            }
            // Entered when the kost-price flag, the view model or a full rebind is dirty. Example:
            // only that LiveData posts true, so dirtyFlags is 0x2; 0x2 & 0x31 is 0, so the
            // response section is skipped and only this one runs.
            if ((dirtyFlags & 0x32L) != 0) {

                LiveData<java.lang.Boolean> infoChangeKostPrice = null;
                if (viewModel != null) {
                    infoChangeKostPrice = viewModel.getInfoChangeKostPrice();
                }
                // Slot 1 must match case 1 in onFieldChange.
                updateLiveDataRegistration(1, infoChangeKostPrice);

                // A LiveData with no value yet, or no view model, gives false and hides
                // kostPriceLayout.
                infoChangeKostPriceValue = ViewDataBinding.safeUnbox(infoChangeKostPrice != null ? infoChangeKostPrice.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                LiveData<java.lang.Boolean> infoAdditionalPrice = null;
                if (viewModel != null) {
                    infoAdditionalPrice = viewModel.getInfoAdditionalPrice();
                }
                // Slot 2 must match case 2 in onFieldChange. A missing value gives false and hides
                // additionalPriceLayout.
                updateLiveDataRegistration(2, infoAdditionalPrice);

                infoAdditionalPriceValue = ViewDataBinding.safeUnbox(infoAdditionalPrice != null ? infoAdditionalPrice.getValue() : null);
            }
        }
        // Only invalidateAll sets 0x20, so listeners are attached on the first pass and after each
        // full invalidation, never on ordinary data changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.addTenantTextView.setOnClickListener(mCallback11);
            this.flashSaleInfoButton.setOnClickListener(mCallback5);
            this.manualPayCheckBox.setOnClickListener(mCallback9);
            this.downloadTextView.setOnClickListener(mCallback2);
            this.editPriceImageView.setOnClickListener(mCallback3);
            this.editPriceTextView.setOnClickListener(mCallback4);
            this.editAdditionalPriceImageView.setOnClickListener(mCallback6);
            this.editAdditionalPriceTextView.setOnClickListener(mCallback7);
            this.emailCsLayout.setOnClickListener(mCallback8);
            this.payReminderButton.setOnClickListener(mCallback10);
            this.statusView.setOnClickListener(mCallback1);
        }
        // Uses the same mask as the read section above, so the values applied here were all
        // computed in this pass. None of them are left at stale defaults.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.discountTextView, discountAmount);
            TextViewBindingAdapter.setText(this.kostPriceTextview, baseAmount);
            // Checked shows the payment as outside Mamipay. The enabled state on the next line is
            // the inverse.
            CompoundButtonBindingAdapter.setChecked(this.manualPayCheckBox, notInMamipayValue);
            this.manualPayCheckBox.setEnabled(manualPayEnabled);
            // The download action is shown only for paid payments.
            AnyViewExtensionKt.setVisible(this.downloadTextView, paymentPaid);
            AnyViewExtensionKt.setVisible(this.editPriceImageView, canEditPrice);
            AnyViewExtensionKt.setVisible(this.editPriceTextView, canEditPrice);
            TextViewBindingAdapter.setText(this.baseAmountTitleTextView, baseAmountTitle);
            AnyViewExtensionKt.setVisible(this.flashSaleLayout, showFlashSale);
            TextViewBindingAdapter.setText(this.flashSaleTitleTextView, flashSaleTitle);
            TextViewBindingAdapter.setText(this.flashSaleAmountTextView, flashSaleAmount);
            TextViewBindingAdapter.setText(this.flashSaleDetailTextView, flashSaleDetail);
            // The additional-price image follows canEdit and the matching text follows
            // canEditPrice. Both read from canEdit() on the data.
            AnyViewExtensionKt.setVisible(this.editAdditionalPriceImageView, canEdit);
            AnyViewExtensionKt.setVisible(this.editAdditionalPriceTextView, canEditPrice);
            AnyViewExtensionKt.setVisible(this.otherCostsLayout, haveOtherCostsOrAdminFee);
            AnyViewExtensionKt.setVisible(this.discountLayout, discountVisible);
            TextViewBindingAdapter.setText(this.discountInfoTextView, discountText);
            TextViewBindingAdapter.setText(this.paymentTextView, paymentText);
            AnyViewExtensionKt.setVisible(this.paymentLayout, paymentPaid);
            TextViewBindingAdapter.setText(this.paymentInfoTextView, paymentInfo);
            AnyViewExtensionKt.setVisible(this.paidStatusLayout, paymentPaid);
            AnyViewExtensionKt.setVisible(this.unpaidLayout, paymentUnpaid);
            AnyViewExtensionKt.setVisible(this.unpaidDividerView, paymentUnpaid);
            AnyViewExtensionKt.setVisible(this.payReminderButton, paymentUnpaid);
            ImageViewBindingAdapter.setImageDrawable(this.arrowImageView, arrowDrawable);
            TextViewBindingAdapter.setText(this.dueDateTextView, dueDatePayment);
            TextViewBindingAdapter.setText(this.tenantNameTextView, tenantName);
            TextViewBindingAdapter.setText(this.roomNumberTextView, roomNumber);
            TextViewBindingAdapter.setText(this.invoiceNumberTextView, invoiceNumber);
            // amountValue is 0 when the amount is missing, so the price view is still formatted
            // rather than left with old text.
            TextViewExtensionKt.setPriceRupiah(this.priceTextView, amountValue);
            this.statusInfoTextView.setTextColor(statusInfoColor);
            TextViewBindingAdapter.setText(this.statusInfoTextView, paymentDescription);
            this.statusPayTextView.setTextColor(statusPayColor);
            TextViewBindingAdapter.setText(this.statusPayTextView, paidStatusFormatted);
            // The status block's background, text colours and arrow all switch together on
            // paymentPaid, so the block is consistently styled for one state.
            ViewBindingAdapter.setBackground(this.statusView, statusBackground);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Runs on its own flag, so this layout can change without the payment response being
            // re-read.
            AnyViewExtensionKt.setVisible(this.kostPriceLayout, infoChangeKostPriceValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            AnyViewExtensionKt.setVisible(this.additionalPriceLayout, infoAdditionalPriceValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        switch(sourceId) {
            // Each case copies mActivity to a local and checks it. Before setActivity, or after it
            // is set to null, a click does nothing.
            case 1: {
                DetailStatusActivity activity = mActivity;
                if (activity != null) {
                    activity.toStatusPayment();
                }
                break;
            }
            case 2: {
                DetailStatusActivity activity = mActivity;
                if (activity != null) {
                    activity.download();
                }
                break;
            }
            // Cases 3 and 4 are the edit-price image and text. Both open the same price editor.
            case 3: {
                DetailStatusActivity activity = mActivity;
                if (activity != null) {
                    activity.openEditPrice();
                }
                break;
            }
            case 4: {
                DetailStatusActivity activity = mActivity;
                if (activity != null) {
                    activity.openEditPrice();
                }
                break;
            }
            case 5: {
                DetailStatusActivity activity = mActivity;
                if (activity != null) {
                    activity.showFlashSaleInfo();
                }
                break;
            }
            // Cases 6 and 7 are the additional-price image and text. Both open the same screen.
            case 6: {
                DetailStatusActivity activity = mActivity;
                if (activity != null) {
                    activity.openAdditionalPrice();
                }
                break;
            }
            case 7: {
                DetailStatusActivity activity = mActivity;
                if (activity != null) {
                    activity.openAdditionalPrice();
                }
                break;
            }
            case 8: {
                DetailStatusActivity activity = mActivity;
                if (activity != null) {
                    activity.sendEmailToCS();
                }
                break;
            }
            // The checkbox click only asks the activity to confirm. Its checked state is set from
            // notInMamipay whenever the response section rebinds.
            case 9: {
                DetailStatusActivity activity = mActivity;
                if (activity != null) {
                    activity.showConfirmationManualPay();
                }
                break;
            }
            case 10: {
                DetailStatusActivity activity = mActivity;
                if (activity != null) {
                    activity.showConfirmationPayReminder();
                }
                break;
            }
            case 11: {
                DetailStatusActivity activity = mActivity;
                if (activity != null) {
                    activity.openCheckPhoneTenant();
                }
                break;
            }
            // Source ids outside 1 to 11 are ignored.
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.paymentDetailResponse
        flag 1 (0x2L): viewModel.infoChangeKostPrice
        flag 2 (0x4L): viewModel.infoAdditionalPrice
        flag 3 (0x8L): activity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    */

}
