/*
 * Binds the premium transaction detail screen's views to a PremiumTransactionDetailViewModel and
 * to the PremiumTransactionDetailActivity that handles its clicks. The constructor collects 33
 * views through mapBindings, stores them in fields and marks everything for a first full bind.
 * Setting the activity or view model, or a change in one of the five observed MutableLiveData
 * values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock, reads only the values whose bits are set, and updates visibility,
 * text and click listeners. Clicks come back through _internalCallbackOnClick, which forwards them
 * to the activity when one is set.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.helper.extensions.ViewKt;
import com.weldelin.mami.kos.R;

/**
 * Implements OnClickListener.Listener so the four click listeners built in the constructor can
 * report back into _internalCallbackOnClick by source id.
 */
public class ActivityPremiumTransactionDetailBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    /**
     * Each NonNull view field is assigned once in the constructor from a fixed slot of the
     * mapBindings array and is never reassigned.
     */
    @NonNull
    public final android.widget.TextView accountNumberTextView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.alert.AlertCV alertView;
    @NonNull
    public final android.widget.TextView bankNameTextView;
    @NonNull
    public final android.widget.TextView chooseTextView;
    @NonNull
    public final android.widget.TextView companyCodeTextView;
    @NonNull
    public final android.widget.TextView companyNumberTextView;
    @NonNull
    public final android.widget.TextView copyCompanyNumberTextView;
    @NonNull
    public final android.widget.TextView copyTextView;
    @NonNull
    public final android.view.View dashLineView;
    @NonNull
    public final android.widget.TextView descVerificationTextView;
    @NonNull
    public final android.widget.TextView detailPaymentTextView;
    @NonNull
    public final android.widget.TextView editProductTextView;
    @NonNull
    public final android.widget.TextView infoAccountTextView;
    @NonNull
    public final android.widget.TextView infoTextView;
    @NonNull
    public final android.widget.TextView infoTotalTextView;
    @NonNull
    public final android.widget.TextView infoVerificationTextView;
    @NonNull
    public final android.view.View line1View;
    @NonNull
    public final android.view.View line2View;
    @NonNull
    public final android.view.View line3View;
    @NonNull
    public final android.view.View lineButtonView;
    @NonNull
    public final android.view.View lineToolbarView;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV paymentButton;
    @NonNull
    public final android.widget.TextView priceTextView;
    @NonNull
    public final android.widget.TextView productDescriptionTextView;
    @NonNull
    public final android.widget.TextView productNameTextView;
    @NonNull
    public final android.widget.TextView productTypeTextView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final android.widget.TextView totalPriceTextView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar transactionDetailToolbar;
    @NonNull
    public final android.widget.TextView uniqueCodeTextView;
    /**
     * Target of every click callback; it is read fresh on each click and in executeBindings, so it
     * may be set or replaced at any time, and while it is null clicks do nothing.
     */
    @Nullable
    protected com.weldelin.dabang.ui.activities.PremiumTransactionDetailActivity mActivity;
    /**
     * Source of all five observed LiveData values; while it is null every value falls back to its
     * default: null text, false visibility and 0 days.
     */
    @Nullable
    protected com.weldelin.dabang.viewModels.PremiumTransactionDetailViewModel mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 25 to 32 of the 33-slot bindings array to views that have no binding expression;
     * the constructor reads those slots back into the matching fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lineToolbarView, 25);
        sViewsWithIds.put(com.moengage.R.id.scrollView, 26);
        sViewsWithIds.put(R.id.titleTextView, 27);
        sViewsWithIds.put(R.id.chooseTextView, 28);
        sViewsWithIds.put(com.weldelin.dabang.R.id.line3View, 29);
        sViewsWithIds.put(com.weldelin.dabang.R.id.detailPaymentTextView, 30);
        sViewsWithIds.put(R.id.dashLineView, 31);
        sViewsWithIds.put(com.weldelin.dabang.R.id.infoTotalTextView, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Lets mapBindings collect the root and its descendants into a 33-element array, indexed 0 to
     * 32, then hands that array to the private constructor.
     */
    public ActivityPremiumTransactionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumTransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields; it matches cases 0 to 4 in onFieldChange
        // and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5);
        // Each slot index must agree with the one mapBindings used for that view, or the cast
        // fails or the wrong view lands in the field.
        this.accountNumberTextView = (android.widget.TextView) bindings[9];
        this.alertView = (com.weldelin.dabang.lib.ui.component.alert.AlertCV) bindings[21];
        this.bankNameTextView = (android.widget.TextView) bindings[3];
        this.chooseTextView = (android.widget.TextView) bindings[28];
        this.companyCodeTextView = (android.widget.TextView) bindings[5];
        this.companyNumberTextView = (android.widget.TextView) bindings[6];
        this.copyCompanyNumberTextView = (android.widget.TextView) bindings[7];
        this.copyTextView = (android.widget.TextView) bindings[10];
        this.dashLineView = (android.view.View) bindings[31];
        this.descVerificationTextView = (android.widget.TextView) bindings[18];
        this.detailPaymentTextView = (android.widget.TextView) bindings[30];
        this.editProductTextView = (android.widget.TextView) bindings[14];
        this.infoAccountTextView = (android.widget.TextView) bindings[8];
        this.infoTextView = (android.widget.TextView) bindings[2];
        this.infoTotalTextView = (android.widget.TextView) bindings[32];
        this.infoVerificationTextView = (android.widget.TextView) bindings[17];
        this.line1View = (android.view.View) bindings[4];
        this.line2View = (android.view.View) bindings[11];
        this.line3View = (android.view.View) bindings[29];
        this.lineButtonView = (android.view.View) bindings[22];
        this.lineToolbarView = (android.view.View) bindings[25];
        this.loadingView = (com.weldelin.dabang.helper.LoadingView) bindings[24];
        this.paymentButton = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[23];
        this.priceTextView = (android.widget.TextView) bindings[16];
        this.productDescriptionTextView = (android.widget.TextView) bindings[13];
        this.productNameTextView = (android.widget.TextView) bindings[12];
        this.productTypeTextView = (android.widget.TextView) bindings[15];
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[26];
        this.titleTextView = (android.widget.TextView) bindings[27];
        this.totalPriceTextView = (android.widget.TextView) bindings[20];
        this.transactionDetailToolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.uniqueCodeTextView = (android.widget.TextView) bindings[19];
        // Clears the tag of every view in slots 0 to 24; the views from sViewsWithIds at slots 25
        // to 32 are left as they are.
        this.accountNumberTextView.setTag(null);
        this.alertView.setTag(null);
        this.bankNameTextView.setTag(null);
        this.companyCodeTextView.setTag(null);
        this.companyNumberTextView.setTag(null);
        this.copyCompanyNumberTextView.setTag(null);
        this.copyTextView.setTag(null);
        this.descVerificationTextView.setTag(null);
        this.editProductTextView.setTag(null);
        this.infoAccountTextView.setTag(null);
        this.infoTextView.setTag(null);
        this.infoVerificationTextView.setTag(null);
        this.line1View.setTag(null);
        this.line2View.setTag(null);
        this.lineButtonView.setTag(null);
        this.loadingView.setTag(null);
        // Slot 0 is the root ConstraintLayout; it has no public field and is kept only in this
        // private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentButton.setTag(null);
        this.priceTextView.setTag(null);
        this.productDescriptionTextView.setTag(null);
        this.productNameTextView.setTag(null);
        this.productTypeTextView.setTag(null);
        this.totalPriceTextView.setTag(null);
        this.transactionDetailToolbar.setTag(null);
        this.uniqueCodeTextView.setTag(null);
        // Stores this binding on the root view so the binding can be found from the root later.
        setRootTag(root);
        // listeners
        mCallback9 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 3);
        // The field suffixes and source ids differ: mCallback9 carries 3, mCallback12 carries 4,
        // mCallback10 carries 1 and mCallback11 carries 2, and _internalCallbackOnClick switches
        // on these ids, not on the suffixes.
        mCallback12 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        // Comes last, so the first bind finds every view and listener already assigned.
        invalidateAll();
    }

    /**
     * Overwrites mDirtyFlags with exactly 0x80, which only this method sets. Every update mask in
     * executeBindings contains 0x80, so one pass rewrites all views, and the click listeners
     * depend on 0x80 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Asks for a later executeBindings pass rather than running one now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is pending; mDirtyFlags starts as all ones, so this stays
            // true until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 1 goes to setActivity and 16 to setViewModel, and both return
     * true. Any other id returns false and changes nothing. A wrongly typed object throws
     * ClassCastException at the cast, while null is accepted for both.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.PremiumTransactionDetailActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.PremiumTransactionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.PremiumTransactionDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x20 appears only in the 0xf0 mask, because the activity supplies the lowercase
            // day word in the product description; clicks read mActivity directly and need no
            // rebind.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable id 1 changed, before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.PremiumTransactionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every data mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xf0), so a new
            // view model rereads all five LiveData values and moves each registration to the new
            // instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that updateLiveDataRegistration used in executeBindings, 0 to 4, and
     * each cast relies on that id holding the LiveData type registered under it. Returning true
     * means a dirty bit was set and a rebind is needed; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailModel((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.models.PremiumTransactionDetailModel>) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentDetail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPaymentConfirmation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPackageEntity((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.PackageEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Each change handler reacts only to fieldId 0 and ignores every other fieldId. Its bit is 0x1
     * here for the detail model, then 0x2 paymentDetail, 0x4 loading, 0x8 paymentConfirmation and
     * 0x10 packageEntity.
     */
    private boolean onChangeViewModelDetailModel(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.models.PremiumTransactionDetailModel> ViewModelDetailModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested by the 0xc2 mask, which drives the visibility of lineButtonView and
     * paymentButton.
     */
    private boolean onChangeViewModelPaymentDetail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPaymentDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested by 0xc4, which drives only loadingView visibility.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is tested by 0xc8, which drives the visibility of the fourteen payment confirmation
     * views.
     */
    private boolean onChangeViewModelPaymentConfirmation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPaymentConfirmation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is tested by both 0xd0, for the price texts and description visibility, and 0xf0,
     * for the description text.
     */
    private boolean onChangeViewModelPackageEntity(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.PackageEntity> ViewModelPackageEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the dirty bits under the lock, so a change that arrives during the pass
     * sets fresh bits for the next pass instead of being lost. Each value group is read only if a
     * bit in its mask is set, and then the matching views are written. For example, a change to
     * loading alone gives 0x4, so only the 0xc4 groups run and only loadingView is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringActivityGetStringRString = null;
        com.weldelin.dabang.ui.activities.PremiumTransactionDetailActivity activity = mActivity;
        boolean viewModelPaymentDetailGetValue = false;
        com.weldelin.dabang.entities.PackageEntity viewModelPackageEntityValue = null;
        com.weldelin.dabang.entities.PackageEntity viewModelDetailModelPackageEntity = null;
        java.lang.String viewModelDetailModelPackageEntityName = null;
        com.weldelin.dabang.models.PremiumTransactionDetailModel viewModelDetailModelValue = null;
        com.weldelin.dabang.viewModels.PremiumTransactionDetailViewModel viewModel = mViewModel;
        // Holds the product description: the active period string formatted with the day count,
        // then a space, then the activity's lowercase day word.
        java.lang.String viewModelPackageEntityDaysCount2ViewProductDescriptionTextViewAndroidStringTitlePackageActivePeriodViewModelPackageEntityDaysCountJavaLangStringSpaceActivityGetStringRStringTitleLowercaseDayViewModelPackageEntityPriceFormat = null;
        java.lang.String viewModelPackageEntityPriceFormat = null;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.models.PremiumTransactionDetailModel> viewModelDetailModel = null;
        int viewModelPackageEntityDaysCount = 0;
        boolean viewModelPackageEntityDaysCountGreaterThan0 = false;
        boolean viewModelLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.PackageEntity> viewModelPackageEntity = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> androidxLifecycleMutableLiveDataJavaLangBooleanViewModelPaymentConfirmation = null;
        boolean viewModelPaymentConfirmationGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPaymentDetail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

        // 0xff covers all eight bits, so any dirty bit leads into the reads below.
        if ((dirtyFlags & 0xffL) != 0) {


            // Reads the package name through a chain of null checks on the view model, the
            // LiveData, its value and the package entity. Any null link leaves the name null,
            // which then clears the product name and product type text.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.premiumTransactionDetailModel
                        viewModelDetailModel = viewModel.getPremiumTransactionDetailModel();
                    }
                    // Registers under local id 0 each time this group runs, even when the LiveData
                    // is null, so the registration follows the current view model and later
                    // changes reach case 0 of onFieldChange.
                    updateLiveDataRegistration(0, viewModelDetailModel);


                    if (viewModelDetailModel != null) {
                        // read viewModel.premiumTransactionDetailModel.getValue()
                        viewModelDetailModelValue = viewModelDetailModel.getValue();
                    }


                    if (viewModelDetailModelValue != null) {
                        // read viewModel.premiumTransactionDetailModel.getValue().packageEntity
                        viewModelDetailModelPackageEntity = viewModelDetailModelValue.getPackageEntity();
                    }


                    if (viewModelDetailModelPackageEntity != null) {
                        // read viewModel.premiumTransactionDetailModel.getValue().packageEntity.name
                        viewModelDetailModelPackageEntityName = viewModelDetailModelPackageEntity.getName();
                    }
            }
            // Registered under local id 1, so changes to paymentDetail reach
            // onChangeViewModelPaymentDetail.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.paymentDetail
                        viewModelPaymentDetail = viewModel.isPaymentDetail();
                    }
                    updateLiveDataRegistration(1, viewModelPaymentDetail);


                    // safeUnbox turns a null Boolean into false, so an unset paymentDetail hides
                    // the payment button and its line.
                    if (viewModelPaymentDetail != null) {
                        // read viewModel.paymentDetail.getValue()
                        viewModelPaymentDetailGetValue = ViewDataBinding.safeUnbox(viewModelPaymentDetail.getValue());
                    }
            }
            // Registered under local id 2, so changes to loading reach onChangeViewModelLoading.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                    }
            }
            // A null view model, LiveData or value leaves this flag false, which hides all
            // fourteen confirmation views.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.paymentConfirmation
                        androidxLifecycleMutableLiveDataJavaLangBooleanViewModelPaymentConfirmation = viewModel.isPaymentConfirmation();
                    }
                    updateLiveDataRegistration(3, androidxLifecycleMutableLiveDataJavaLangBooleanViewModelPaymentConfirmation);


                    if (androidxLifecycleMutableLiveDataJavaLangBooleanViewModelPaymentConfirmation != null) {
                        // read viewModel.paymentConfirmation.getValue()
                        viewModelPaymentConfirmationGetValue = ViewDataBinding.safeUnbox(androidxLifecycleMutableLiveDataJavaLangBooleanViewModelPaymentConfirmation.getValue());
                    }
            }
            // Runs for the activity bit 0x20 as well as for package entity changes, because the
            // description text needs the activity's day word.
            if ((dirtyFlags & 0xf0L) != 0) {

                    if (activity != null) {
                        // read activity.getString(R.string.title_lowercase_day)
                        javaLangStringActivityGetStringRString = activity.getString(com.weldelin.dabang.R.string.title_lowercase_day);
                    }
                if (viewModel != null) {
                    // read viewModel.packageEntity
                    viewModelPackageEntity = viewModel.getPackageEntity();
                }
                // Registered under local id 4. The package entity is reread whenever 0xf0 is set,
                // even for an activity-only change, so the day count is current whenever the
                // description is rebuilt.
                updateLiveDataRegistration(4, viewModelPackageEntity);


                if (viewModelPackageEntity != null) {
                    // read viewModel.packageEntity.getValue()
                    viewModelPackageEntityValue = viewModelPackageEntity.getValue();
                }


                // A null entity leaves daysCount at 0, which hides the description and formats it
                // with 0.
                if (viewModelPackageEntityValue != null) {
                    // read viewModel.packageEntity.getValue().daysCount
                    viewModelPackageEntityDaysCount = viewModelPackageEntityValue.getDaysCount();
                }


                // The narrower 0xd0 mask leaves out the activity bit, so the price and the days
                // flag are recomputed only for package entity, view model or full binds. For
                // example, daysCount 30 gives true and a visible description, while 0 or a null
                // entity gives false.
                if((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.packageEntity.getValue().daysCount > 0
                    viewModelPackageEntityDaysCountGreaterThan0 = (viewModelPackageEntityDaysCount) > (0);
                    // priceFormat is called only on a non-null entity; otherwise both price texts
                    // are set to null.
                    if (viewModelPackageEntityValue != null) {
                        // read viewModel.packageEntity.getValue().priceFormat()
                        viewModelPackageEntityPriceFormat = viewModelPackageEntityValue.priceFormat();
                    }
                }


                    // read title_package_active_period formatted with the days count, followed by a space
                    viewModelPackageEntityDaysCount2ViewProductDescriptionTextViewAndroidStringTitlePackageActivePeriodViewModelPackageEntityDaysCountJavaLangStringSpaceActivityGetStringRStringTitleLowercaseDayViewModelPackageEntityPriceFormat = java.lang.String.format(this.productDescriptionTextView.getResources().getString(com.weldelin.dabang.R.string.title_package_active_period), java.lang.Integer.valueOf(viewModelPackageEntityDaysCount)) + (" ");
                    // append activity.getString(R.string.title_lowercase_day)
                    viewModelPackageEntityDaysCount2ViewProductDescriptionTextViewAndroidStringTitlePackageActivePeriodViewModelPackageEntityDaysCountJavaLangStringSpaceActivityGetStringRStringTitleLowercaseDayViewModelPackageEntityPriceFormat = viewModelPackageEntityDaysCount2ViewProductDescriptionTextViewAndroidStringTitlePackageActivePeriodViewModelPackageEntityDaysCountJavaLangStringSpaceActivityGetStringRStringTitleLowercaseDayViewModelPackageEntityPriceFormat + javaLangStringActivityGetStringRString;
            }
        }

        // All fourteen confirmation views share one flag, so they show or hide together.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            ViewKt.setVisible(this.accountNumberTextView, viewModelPaymentConfirmationGetValue);
            ViewKt.setVisible(this.alertView, viewModelPaymentConfirmationGetValue);
            ViewKt.setVisible(this.bankNameTextView, viewModelPaymentConfirmationGetValue);
            ViewKt.setVisible(this.companyCodeTextView, viewModelPaymentConfirmationGetValue);
            ViewKt.setVisible(this.companyNumberTextView, viewModelPaymentConfirmationGetValue);
            ViewKt.setVisible(this.copyCompanyNumberTextView, viewModelPaymentConfirmationGetValue);
            ViewKt.setVisible(this.copyTextView, viewModelPaymentConfirmationGetValue);
            ViewKt.setVisible(this.descVerificationTextView, viewModelPaymentConfirmationGetValue);
            ViewKt.setVisible(this.infoAccountTextView, viewModelPaymentConfirmationGetValue);
            ViewKt.setVisible(this.infoTextView, viewModelPaymentConfirmationGetValue);
            ViewKt.setVisible(this.infoVerificationTextView, viewModelPaymentConfirmationGetValue);
            ViewKt.setVisible(this.line1View, viewModelPaymentConfirmationGetValue);
            ViewKt.setVisible(this.line2View, viewModelPaymentConfirmationGetValue);
            ViewKt.setVisible(this.uniqueCodeTextView, viewModelPaymentConfirmationGetValue);
        }
        // Listeners are attached only on a full bind. They are the same objects for the binding's
        // whole life, so later rebinds leave them alone.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.copyCompanyNumberTextView.setOnClickListener(mCallback11);
            this.copyTextView.setOnClickListener(mCallback9);
            this.editProductTextView.setOnClickListener(mCallback12);
            this.transactionDetailToolbar.setNavigationOnClickListener(mCallback10);
        }
        // The payment button and its divider line follow paymentDetail together.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            ViewKt.setVisible(this.lineButtonView, viewModelPaymentDetailGetValue);
            ViewKt.setVisible(this.paymentButton, viewModelPaymentDetailGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            ViewKt.setVisible(this.loadingView, viewModelLoadingGetValue);
        }
        // priceTextView and totalPriceTextView receive the same priceFormat string.
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, viewModelPackageEntityPriceFormat);
            ViewKt.setVisible(this.productDescriptionTextView, viewModelPackageEntityDaysCountGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceTextView, viewModelPackageEntityPriceFormat);
        }
        // The description text is also rewritten when only the activity changes, while its
        // visibility above depends only on the 0xd0 bits.
        if ((dirtyFlags & 0xf0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productDescriptionTextView, viewModelPackageEntityDaysCount2ViewProductDescriptionTextViewAndroidStringTitlePackageActivePeriodViewModelPackageEntityDaysCountJavaLangStringSpaceActivityGetStringRStringTitleLowercaseDayViewModelPackageEntityPriceFormat);
        }
        // productNameTextView and productTypeTextView both receive the package name taken from the
        // detail model.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTextView, viewModelDetailModelPackageEntityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTypeTextView, viewModelDetailModelPackageEntityName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mActivity into a local before the null check, so the check and the call
        // always use the same object even if setActivity runs in between. An unknown sourceId does
        // nothing.
        switch(sourceId) {
            // Source id 3 comes from copyTextView and calls onCopyAccountNumber.
            case 3: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.PremiumTransactionDetailActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onCopyAccountNumber();
                }
                break;
            }
            // Source id 4 comes from editProductTextView and calls onPremiumChange.
            case 4: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.PremiumTransactionDetailActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onPremiumChange();
                }
                break;
            }
            // Source id 1 comes from the toolbar navigation icon and calls the activity's
            // onBackPressed.
            case 1: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.PremiumTransactionDetailActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onBackPressed();
                }
                break;
            }
            // Source id 2 comes from copyCompanyNumberTextView and calls onCopyCompanyNumber.
            case 2: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.PremiumTransactionDetailActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onCopyCompanyNumber();
                }
                break;
            }
        }
    }
}
