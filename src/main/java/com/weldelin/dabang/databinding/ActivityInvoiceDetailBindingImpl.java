/*
 * Binds an invoice detail screen to an activity and a view model. It maps 28 views out of the
 * inflated layout, colors the text views and hooks the back button once, and fills eight text
 * views from the invoice inside the view model's invoice-response LiveData. Shared state is
 * mDirtyFlags, a bit set guarded by this object's lock: setters and LiveData change callbacks set
 * bits and request a rebind, and executeBindings takes and clears the bits, then refreshes only
 * the view groups those bits touch. The root scroll view is shown while the loading LiveData is
 * false or null, and a back-button click reaches the activity's onBackPressed through
 * _internalCallbackOnClick.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette;

/**
 * Implements the callback listener so mCallback1 can hand clicks back into
 * _internalCallbackOnClick together with its source id.
 */
public class ActivityInvoiceDetailBindingImpl extends ActivityInvoiceDetailBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so there is nothing to describe here.
        sIncludes = null;
        // Views located by resource id instead of by binding tag; each id maps to its slot in the
        // bindings array, 17 to 27, after the tagged slots 0 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewOne, 17);
        sViewsWithIds.put(R.id.verticalGuideline, 18);
        sViewsWithIds.put(R.id.oneBarrier, 19);
        sViewsWithIds.put(R.id.twoBarrier, 20);
        sViewsWithIds.put(R.id.dashOneView, 21);
        sViewsWithIds.put(R.id.threeBarrier, 22);
        sViewsWithIds.put(R.id.dashTwoView, 23);
        sViewsWithIds.put(R.id.fourBarrier, 24);
        sViewsWithIds.put(R.id.dashThreeView, 25);
        sViewsWithIds.put(R.id.fiveBarrier, 26);
        sViewsWithIds.put(R.id.dashFourView, 27);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ActivityInvoiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array mapBindings fills: slots 0 to 16 for tagged views
        // and 17 to 27 for the ids in sViewsWithIds; a layout lacking one of these leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots observed, 0 for loading and 1 for the invoice
        // response, matching onFieldChange and the updateLiveDataRegistration calls; the casts
        // pass each array slot to the base class in its constructor's parameter order.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.view.View) bindings[17]
            );
        // Clears the tag each bound view carried so mapBindings could find it.
        this.backButtonImageView.setTag(null);
        this.detailFiveTextView.setTag(null);
        this.detailFourTextView.setTag(null);
        this.detailOneTextView.setTag(null);
        this.detailSevenTextView.setTag(null);
        this.detailSixTextView.setTag(null);
        this.detailThreeTextView.setTag(null);
        this.detailTwoTextView.setTag(null);
        this.infoDetailFiveTextView.setTag(null);
        this.infoDetailFourTextView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleDetailFiveTextView.setTag(null);
        this.titleDetailOneTextView.setTag(null);
        this.titleDetailSevenTextView.setTag(null);
        this.titleDetailSixTextView.setTag(null);
        this.titleDetailThreeTextView.setTag(null);
        this.titleDetailTwoTextView.setTag(null);
        // Stores this binding as the root view's tag.
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets colors, listener and texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits; 0x10 is part of every
                // mask tested in executeBindings, so the next pass refreshes everything, including
                // the one-time colors and click listener.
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
        // 1 and 16 are the variable ids for activity and view model; any other id changes nothing
        // and returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.InvoiceDetailActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.GoldPlusInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.InvoiceDetailActivity Activity) {
        // The activity bit 0x4 is in no mask in executeBindings; the click handler reads mActivity
        // when the click happens, so a new activity takes effect without any view update.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.GoldPlusInvoiceViewModel ViewModel) {
        // Bit 0x8 re-runs both the loading and invoice groups, which fetch the LiveData objects
        // from the new view model and move the observers onto them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for loading, 1 for
        // invoice response; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelInvoiceResponse((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.networks.responses.GoldPlusInvoiceResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 is the change reported when the LiveData value as a whole changes; only then
        // is bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceResponse(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.networks.responses.GoldPlusInvoiceResponse> ViewModelInvoiceResponse, int fieldId) {
        // Same rule as for loading, marking bit 0x2 for the invoice response.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock before any view is touched, so a change
        // arriving during this pass sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.networks.responses.GoldPlusInvoiceResponse> viewModelInvoiceResponse = null;
        com.weldelin.dabang.ui.activities.InvoiceDetailActivity activity = mActivity;
        com.weldelin.dabang.viewModels.GoldPlusInvoiceViewModel viewModel = mViewModel;
        com.weldelin.dabang.networks.responses.GoldPlusInvoiceResponse viewModelInvoiceResponseGet = null;
        com.weldelin.dabang.models.GoldPlusInvoiceModel viewModelInvoiceResponseGetInvoice = null;
        java.lang.Boolean viewModelLoadingGetValueInv = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.String guaranteedPriceStr = null;
        java.lang.Object premiumRate = null;
        java.lang.Integer guaranteedRoom = null;
        java.lang.String depositStr = null;
        java.lang.String roomPriceStr = null;
        java.lang.String monthlyPremiStr = null;
        java.lang.String totalMonthStr = null;
        java.lang.String premiumRateText = null;
        java.lang.String premiumRatePercentText = null;
        java.lang.String guaranteedRoomText = null;
        java.lang.String roomPriceText = null;
        java.lang.String perMonthPriceTitle = null;

        // 0x1b is loading, invoice response, view model and all-bindings; with only the activity
        // bit set, nothing is read.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 covers loading, view model and all-bindings.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                }
                // Registration runs even when viewModelLoading is null, so a cleared or replaced
                // view model stops being observed in slot 0.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read !viewModel.loading.getValue()
                viewModelLoadingGetValueInv = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            // 0x1a covers invoice response, view model and all-bindings.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.invoiceResponse
                    viewModelInvoiceResponse = viewModel.getInvoiceResponse();
                }
                // Runs with null too, dropping the observer in slot 1 when there is no LiveData to
                // watch.
                updateLiveDataRegistration(1, viewModelInvoiceResponse);


                if (viewModelInvoiceResponse != null) {
                    // read viewModel.invoiceResponse.getValue()
                    viewModelInvoiceResponseGet = viewModelInvoiceResponse.getValue();
                }


                if (viewModelInvoiceResponseGet != null) {
                    // read viewModel.invoiceResponse.getValue().invoice
                    viewModelInvoiceResponseGetInvoice = viewModelInvoiceResponseGet.getInvoice();
                }


                // If any link of the chain is null, every field below stays null and the text
                // views are given null.
                if (viewModelInvoiceResponseGetInvoice != null) {
                    // read viewModel.invoiceResponse.getValue().invoice.guaranteedPriceStr
                    guaranteedPriceStr = viewModelInvoiceResponseGetInvoice.getGuaranteedPriceStr();
                    // read viewModel.invoiceResponse.getValue().invoice.premiumRate
                    premiumRate = viewModelInvoiceResponseGetInvoice.getPremiumRate();
                    // read viewModel.invoiceResponse.getValue().invoice.guaranteedRoom
                    guaranteedRoom = viewModelInvoiceResponseGetInvoice.getGuaranteedRoom();
                    // read viewModel.invoiceResponse.getValue().invoice.depositStr
                    depositStr = viewModelInvoiceResponseGetInvoice.getDepositStr();
                    // read viewModel.invoiceResponse.getValue().invoice.roomPriceStr
                    roomPriceStr = viewModelInvoiceResponseGetInvoice.getRoomPriceStr();
                    // read viewModel.invoiceResponse.getValue().invoice.monthlyPremiStr
                    monthlyPremiStr = viewModelInvoiceResponseGetInvoice.getMonthlyPremiStr();
                    // read viewModel.invoiceResponse.getValue().invoice.totalMonthStr
                    totalMonthStr = viewModelInvoiceResponseGetInvoice.getTotalMonthStr();
                }

                // String concatenation writes a null premiumRate as the text null; for premiumRate
                // 5, premiumRateText is x5 and premiumRatePercentText below becomes x5%.
                premiumRateText = ("x" + premiumRate);
                // The title_permonth_price resource is formatted with premiumRate as its argument,
                // read through titleDetailFiveTextView's resources.
                perMonthPriceTitle = this.titleDetailFiveTextView.getResources().getString(R.string.title_permonth_price, premiumRate);
                // For guaranteedRoom 3 this gives 3 Kamar; roomPriceText appends /Kamar to the
                // room price string the same way.
                guaranteedRoomText = (guaranteedRoom + " Kamar");
                roomPriceText = (roomPriceStr + "/Kamar");
                premiumRatePercentText = (premiumRateText + "%");
            }
        }
        // Only the all-bindings bit reaches this block, so the listener and colors are applied on
        // the first pass or after invalidateAll, not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.backButtonImageView.setOnClickListener(mCallback1);
            this.detailFiveTextView.setTextColor(ColorPalette.MINE_SHAFT);
            this.detailFourTextView.setTextColor(ColorPalette.TUNDORA);
            this.detailOneTextView.setTextColor(ColorPalette.TUNDORA);
            this.detailSevenTextView.setTextColor(ColorPalette.MINE_SHAFT);
            this.detailSixTextView.setTextColor(ColorPalette.MINE_SHAFT);
            this.detailThreeTextView.setTextColor(ColorPalette.TUNDORA);
            this.detailTwoTextView.setTextColor(ColorPalette.TUNDORA);
            this.infoDetailFiveTextView.setTextColor(ColorPalette.TUNDORA);
            this.infoDetailFourTextView.setTextColor(ColorPalette.TUNDORA);
            this.titleDetailFiveTextView.setTextColor(ColorPalette.MINE_SHAFT);
            this.titleDetailOneTextView.setTextColor(ColorPalette.TUNDORA);
            this.titleDetailSevenTextView.setTextColor(ColorPalette.MINE_SHAFT);
            this.titleDetailSixTextView.setTextColor(ColorPalette.MINE_SHAFT);
            this.titleDetailThreeTextView.setTextColor(ColorPalette.TUNDORA);
            this.titleDetailTwoTextView.setTextColor(ColorPalette.TUNDORA);
        }
        // Same mask as the invoice reads, so every value set here was computed in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailFiveTextView, monthlyPremiStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailFourTextView, premiumRatePercentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailOneTextView, roomPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailSevenTextView, totalMonthStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailSixTextView, depositStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailThreeTextView, guaranteedPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailTwoTextView, guaranteedRoomText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleDetailFiveTextView, perMonthPriceTitle);
        }
        // Passes true, showing the root scroll view, when loading is false or null, and false
        // while loading is true.
        if ((dirtyFlags & 0x19L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.mboundView0, androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValueInv));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // activity
        com.weldelin.dabang.ui.activities.InvoiceDetailActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // mActivity is read at click time, so a click before an activity is set does nothing;
        // sourceId and the clicked view are not checked because mCallback1 is the only callback.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.loading
        0x2L: viewModel.invoiceResponse
        0x4L: activity
        0x8L: viewModel
        0x10L: all bindings
    */
}
