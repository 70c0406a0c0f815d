/*
 * Binds the price section layout to a KosDetailViewModel. It finds the layout's 35 views once,
 * observes the view model's kosEntity LiveData, and writes each period's normal price, displayed
 * price and availability flags into the views. Pending changes are kept as bits in mDirtyFlags
 * under the object's lock. setViewModel, a LiveData change and invalidateAll each set a bit and
 * ask for a rebind. executeBindings later takes and clears those bits and, if any of 0x1, 0x4 or
 * 0x8 is set, walks from the view model to kosEntity to PropertyEntity to AllPriceFormatEntity and
 * updates every bound view.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.PhotoKosFacilityActivity;
import com.weldelin.dabang.R;
import com.weldelin.dabang.viewModels.KosDetailViewModel;

public class PartialPriceRoomDetailBindingImpl extends PartialPriceRoomDetailBinding {

    /**
     * Null because the layout pulls in no other binding layouts through include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the R.id of each view that has an id but no binding expression to its slot in the
     * bindings array. These views fill slots 19 to 34. Slots 0 to 18 are the views found through
     * their layout tags, and the constructor clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number here must match the index the constructor casts for that view. For
        // example, R.id.leftGuideLine goes to slot 20, which becomes the leftGuideLine argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.priceDraggableView, 19);
        sViewsWithIds.put(R.id.leftGuideLine, 20);
        sViewsWithIds.put(R.id.rightGuideLine, 21);
        sViewsWithIds.put(R.id.priceDetailTextView, 22);
        sViewsWithIds.put(R.id.minimumDetailPaymentTextView, 23);
        // This id, like two others in the table, is read from com.weldelin.mami.kos.R rather than this
        // module's R. It must equal the id the layout uses for slot 24 to be filled.
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.valueMinimumPaymentTextView, 24);
        sViewsWithIds.put(R.id.electricPaymentTextView, 25);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.valueElectricPaymentTextView, 26);
        sViewsWithIds.put(R.id.lineOneView, 27);
        sViewsWithIds.put(R.id.priceTitleView, 28);
        sViewsWithIds.put(R.id.titleDailyPriceTextView, 29);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.infoDailyPriceImageView, 30);
        sViewsWithIds.put(R.id.weeklyPriceTextView, 31);
        sViewsWithIds.put(R.id.monthlyPriceTextView, 32);
        sViewsWithIds.put(R.id.quarterlyPriceTextView, 33);
        sViewsWithIds.put(R.id.semiannuallyPriceTextView, 34);
    }

    /**
     * mapBindings walks the inflated hierarchy from root once. It fills a 35-entry array using the
     * layout tags and the id table, and the private constructor then unpacks that array.
     */
    public PartialPriceRoomDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the count of observable fields, for the kosEntity LiveData tracked in local slot
     * 0. The casts follow the parent constructor's parameter order, not slot order. For example,
     * bindings[2] is dailyNormalPriceTextView, bindings[0] is the root priceView and bindings[25]
     * is electricPaymentTextView.
     */
    private PartialPriceRoomDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags that mapBindings used to locate views 0 to 18, so those views no longer
        // carry those tag values.
        this.dailyNormalPriceTextView.setTag(null);
        this.dailySalePriceTextView.setTag(null);
        this.monthlyNormalPriceTextView.setTag(null);
        this.monthlyPriceView.setTag(null);
        this.monthlySalePriceTextView.setTag(null);
        this.priceDailyView.setTag(null);
        this.priceSixMonthView.setTag(null);
        this.priceThreeMonthView.setTag(null);
        this.priceView.setTag(null);
        this.priceWeeklyView.setTag(null);
        this.priceYearlyView.setTag(null);
        this.sixMonthNormalPriceTextView.setTag(null);
        this.sixMonthSalePriceTextView.setTag(null);
        this.threeMonthNormalPriceTextView.setTag(null);
        this.threeMonthSalePriceTextView.setTag(null);
        this.weeklyNormalPriceTextView.setTag(null);
        this.weeklySalePriceTextView.setTag(null);
        this.yearlyNormalPriceTextView.setTag(null);
        this.yearlySalePriceTextView.setTag(null);
        // Records this binding on the root view so it can be found from that view later. This must
        // happen before invalidateAll schedules the first pass.
        setRootTag(root);
        // Forces the first binding pass. Without it, the views would keep their layout defaults
        // until the view model or LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, meaning until executeBindings has taken and
        // cleared the flags. The read is done under the same lock the writers use.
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
        if (1 == variableId) {
            setActivity((PhotoKosFacilityActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((KosDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable PhotoKosFacilityActivity Activity) {
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable KosDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onKosEntityChanged((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.feature.base.entities.PropertyEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0 and sets bit 0x1. Returning true lets the base
     * class schedule a rebind, and since 0x1 is inside the 0xd mask, all price views refresh.
     */
    private boolean onKosEntityChanged(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.feature.base.entities.PropertyEntity> KosEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.feature.base.entities.PropertyEntity> kosEntity = null;
        com.weldelin.dabang.feature.base.entities.PropertyEntity kosEntityValue = null;
        com.weldelin.dabang.feature.base.entities.AllPriceFormatEntity priceTitleFormats = null;
        com.weldelin.dabang.feature.base.entities.PriceFormatEntity priceSemiAnnually = null;
        com.weldelin.dabang.feature.base.entities.PriceFormatEntity priceYearly = null;
        com.weldelin.dabang.feature.base.entities.PriceFormatEntity priceWeekly = null;
        com.weldelin.dabang.feature.base.entities.PriceFormatEntity priceDaily = null;
        com.weldelin.dabang.feature.base.entities.PriceFormatEntity priceMonthly = null;
        com.weldelin.dabang.feature.base.entities.PriceFormatEntity priceQuarterly = null;
        boolean isAvailablePriceSemiAnnually = false;
        boolean isAvailablePriceQuarterly = false;
        boolean isAvailablePriceDaily = false;
        boolean isAvailablePriceMonthly = false;
        boolean isAvailablePriceYearly = false;
        boolean isAvailablePriceWeekly = false;
        java.lang.String semiAnnuallyDisplayedPrice = null;
        java.lang.String semiAnnuallyNormalPrice = null;
        boolean semiAnnuallyAvailableDiscount = false;
        java.lang.String yearlyDisplayedPrice = null;
        java.lang.String yearlyNormalPrice = null;
        boolean yearlyAvailableDiscount = false;
        java.lang.String weeklyDisplayedPrice = null;
        java.lang.String weeklyNormalPrice = null;
        boolean weeklyAvailableDiscount = false;
        java.lang.String dailyDisplayedPrice = null;
        java.lang.String dailyNormalPrice = null;
        boolean dailyAvailableDiscount = false;
        java.lang.String monthlyDisplayedPrice = null;
        java.lang.String monthlyNormalPrice = null;
        boolean monthlyAvailableDiscount = false;
        java.lang.String quarterlyDisplayedPrice = null;
        java.lang.String quarterlyNormalPrice = null;
        boolean quarterlyAvailableDiscount = false;

        // Takes the pending bits and resets them in one locked step. A change made while the views
        // are being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.viewModels.KosDetailViewModel viewModel = mViewModel;
        // 0xd is 0x1, 0x4 and 0x8 combined. For example, after setViewModel the flags are 0x4, and
        // 0x4 & 0xd is 0x4, so the block runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.kosEntity
                    kosEntity = viewModel.getKosEntity();
                }
            // Runs on every qualifying pass, even when kosEntity is null, so slot 0 always
            // observes the LiveData of the current view model.
            updateLiveDataRegistration(0, kosEntity);

                if (kosEntity != null) {
                    kosEntityValue = kosEntity.getValue();
                }

                if (kosEntityValue != null) {
                    priceTitleFormats = kosEntityValue.getPriceTitleFormats();
                }

                // All six availability flags and all six period formats come from this one
                // AllPriceFormatEntity. When it is null, every row flag stays false.
                if (priceTitleFormats != null) {
                    priceSemiAnnually = priceTitleFormats.getPriceSemiAnnually();
                    priceYearly = priceTitleFormats.getPriceYearly();
                    isAvailablePriceSemiAnnually = priceTitleFormats.isAvailablePriceSemiAnnually();
                    isAvailablePriceQuarterly = priceTitleFormats.isAvailablePriceQuarterly();
                    priceWeekly = priceTitleFormats.getPriceWeekly();
                    isAvailablePriceDaily = priceTitleFormats.isAvailablePriceDaily();
                    priceDaily = priceTitleFormats.getPriceDaily();
                    isAvailablePriceMonthly = priceTitleFormats.isAvailablePriceMonthly();
                    priceMonthly = priceTitleFormats.getPriceMonthly();
                    isAvailablePriceYearly = priceTitleFormats.isAvailablePriceYearly();
                    isAvailablePriceWeekly = priceTitleFormats.isAvailablePriceWeekly();
                    priceQuarterly = priceTitleFormats.getPriceQuarterly();
                }

                if (priceSemiAnnually != null) {
                    semiAnnuallyDisplayedPrice = priceSemiAnnually.getDisplayedPrice();
                    semiAnnuallyNormalPrice = priceSemiAnnually.getNormalPrice();
                    semiAnnuallyAvailableDiscount = priceSemiAnnually.isAvailableDiscount();
                }

                if (priceYearly != null) {
                    yearlyDisplayedPrice = priceYearly.getDisplayedPrice();
                    yearlyAvailableDiscount = priceYearly.isAvailableDiscount();
                    yearlyNormalPrice = priceYearly.getNormalPrice();
                }

                if (priceWeekly != null) {
                    weeklyDisplayedPrice = priceWeekly.getDisplayedPrice();
                    weeklyAvailableDiscount = priceWeekly.isAvailableDiscount();
                    weeklyNormalPrice = priceWeekly.getNormalPrice();
                }

                if (priceDaily != null) {
                    dailyAvailableDiscount = priceDaily.isAvailableDiscount();
                    dailyNormalPrice = priceDaily.getNormalPrice();
                    dailyDisplayedPrice = priceDaily.getDisplayedPrice();
                }

                if (priceMonthly != null) {
                    monthlyAvailableDiscount = priceMonthly.isAvailableDiscount();
                    monthlyDisplayedPrice = priceMonthly.getDisplayedPrice();
                    monthlyNormalPrice = priceMonthly.getNormalPrice();
                }

                if (priceQuarterly != null) {
                    quarterlyNormalPrice = priceQuarterly.getNormalPrice();
                    quarterlyAvailableDiscount = priceQuarterly.isAvailableDiscount();
                    quarterlyDisplayedPrice = priceQuarterly.getDisplayedPrice();
                }
        }
        // Each period follows the same pattern. The displayed price goes into the sale view, the
        // normal price goes into the normal view, and the normal view is shown only when that
        // period has a discount. For example, a monthly format with a discount gets true for
        // monthlyNormalPriceTextView, while isAvailablePriceMonthly drives monthlyPriceView. The
        // semi-annual prices feed the six-month views and the quarterly prices feed the
        // three-month views.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dailyNormalPriceTextView, dailyNormalPrice);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.dailyNormalPriceTextView, dailyAvailableDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dailySalePriceTextView, dailyDisplayedPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthlyNormalPriceTextView, monthlyNormalPrice);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.monthlyNormalPriceTextView, monthlyAvailableDiscount);
            // The row flags are applied separately from the discount flags. A row can therefore be
            // hidden while its inner normal-price view is still given true.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.monthlyPriceView, isAvailablePriceMonthly);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthlySalePriceTextView, monthlyDisplayedPrice);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.priceDailyView, isAvailablePriceDaily);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.priceSixMonthView, isAvailablePriceSemiAnnually);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.priceThreeMonthView, isAvailablePriceQuarterly);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.priceWeeklyView, isAvailablePriceWeekly);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.priceYearlyView, isAvailablePriceYearly);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixMonthNormalPriceTextView, semiAnnuallyNormalPrice);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.sixMonthNormalPriceTextView, semiAnnuallyAvailableDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixMonthSalePriceTextView, semiAnnuallyDisplayedPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.threeMonthNormalPriceTextView, quarterlyNormalPrice);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.threeMonthNormalPriceTextView, quarterlyAvailableDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.threeMonthSalePriceTextView, quarterlyDisplayedPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weeklyNormalPriceTextView, weeklyNormalPrice);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.weeklyNormalPriceTextView, weeklyAvailableDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weeklySalePriceTextView, weeklyDisplayedPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearlyNormalPriceTextView, yearlyNormalPrice);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.yearlyNormalPriceTextView, yearlyAvailableDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearlySalePriceTextView, yearlyDisplayedPrice);
        }
    }
    /**
     * The initializer runs when the superclass constructor returns. The constructor's
     * invalidateAll then replaces it with 0x8, so the all-ones value lasts only between those two
     * points.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
