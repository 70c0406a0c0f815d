/*
 * Binds the apartment price panel. Four LiveData price strings from ApartmentDetailViewModel fill
 * the daily, weekly, monthly and yearly text views, and the apartment inside the view model's
 * property response decides which of those four rows is shown. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose inputs changed. The close icon forwards
 * clicks to the activity's closePrice through mCallback1, which reads the activity when the click
 * happens.
 */
package com.weldelin.dabang.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.weldelin.dabang.ApartmentDetailActivity;
import com.weldelin.dabang.feature.base.entities.PropertyEntity;
import com.weldelin.dabang.feature.base.networks.responses.PropertyResponse;
import com.weldelin.dabang.generated.callback.OnClickListener;
import com.weldelin.dabang.helper.extensions.ViewKt;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.viewModels.ApartmentDetailViewModel;

public class PartialPriceApartmentDetailBindingImpl extends androidx.databinding.ViewDataBinding implements OnClickListener.Listener {
    @NonNull
    public final BasicIconCV closePriceView;
    @NonNull
    public final TextView dailyPriceTextView;
    @NonNull
    public final LinearLayout priceDailyView;
    @NonNull
    public final TextView priceMonthlyTextView;
    @NonNull
    public final LinearLayout priceMonthlyView;
    @NonNull
    public final LinearLayout priceView;
    @NonNull
    public final LinearLayout priceWeeklyView;
    @NonNull
    public final LinearLayout priceYearlyView;
    @NonNull
    public final TextView weeklyPriceTextView;
    @NonNull
    public final TextView yearlyPriceTextView;
    /**
     * Read only when the close icon is clicked, so replacing it needs no view refresh; while it is
     * null, a click does nothing.
     */
    @Nullable
    protected ApartmentDetailActivity mActivity;
    /**
     * Source of all five observed LiveData values; while it is null every price text receives null
     * and every row's visibility receives false.
     */
    @Nullable
    protected ApartmentDetailViewModel mViewModel;

    /*
     * Dirty flag bits:
     * 0x1 propertyResponse, 0x2 priceMonthlyApartment, 0x4 priceDailyApartment,
     * 0x8 priceYearlyApartment, 0x10 priceWeeklyApartment, 0x20 activity,
     * 0x40 viewModel, 0x80 initial binding (click listener).
     */
    public long mDirtyFlags = -1L;
    /**
     * The only click callback, with source id 1, created once in the constructor and attached to
     * the close icon only on a pass that carries bit 0x80.
     */
    @Nullable
    public final OnClickListener mCallback1;

    public PartialPriceApartmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects ten tagged views filling slots 0 to 9, with no included layouts and no id-only
        // views; the private constructor's casts depend on this slot order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }
    private PartialPriceApartmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves five observer slots, one for each LiveData registered in executeBindings under
        // local ids 0 to 4.
        super(bindingComponent, root, 5);
        this.closePriceView = (BasicIconCV) bindings[1];
        this.dailyPriceTextView = (TextView) bindings[5];
        this.priceDailyView = (LinearLayout) bindings[4];
        this.priceMonthlyTextView = (TextView) bindings[3];
        this.priceMonthlyView = (LinearLayout) bindings[2];
        this.priceView = (LinearLayout) bindings[0];
        this.priceWeeklyView = (LinearLayout) bindings[6];
        this.priceYearlyView = (LinearLayout) bindings[8];
        this.weeklyPriceTextView = (TextView) bindings[7];
        this.yearlyPriceTextView = (TextView) bindings[9];
        // Clears the lookup tags once each view has been mapped into its field.
        this.closePriceView.setTag(null);
        this.dailyPriceTextView.setTag(null);
        this.priceDailyView.setTag(null);
        this.priceMonthlyTextView.setTag(null);
        this.priceMonthlyView.setTag(null);
        this.priceView.setTag(null);
        this.priceWeeklyView.setTag(null);
        this.priceYearlyView.setTag(null);
        this.weeklyPriceTextView.setTag(null);
        this.yearlyPriceTextView.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 exists, because the first pass attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing is enough, because 0x80 is inside every refresh
                // mask and on its own forces a complete pass that reads every value and attaches
                // the click listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // call or LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these two variable ids are accepted. A value of the wrong type fails with
        // ClassCastException in the cast, and any other id is ignored and reported with false.
        if (1 == variableId) {
            setActivity((ApartmentDetailActivity) variable);
        }
        else if (6 == variableId) {
            setViewModel((ApartmentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable ApartmentDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x20 is in no refresh mask in executeBindings, so the rebind requested here
            // updates no view; the new activity is picked up on the next click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ApartmentDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every value mask. A new view model therefore re-registers all five
            // LiveData observers and refreshes every text and row visibility, but leaves the click
            // listener as it is.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Only field id 0, the
        // whole-value change a LiveData emits, marks a slot dirty, and returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangePriceMonthlyApartment(fieldId);
            case 2 :
                return onChangePriceDailyApartment(fieldId);
            case 3 :
                return onChangePriceYearlyApartment(fieldId);
            case 4 :
                return onChangePriceWeeklyApartment(fieldId);
        }
        return false;
    }
    /**
     * The monthly price slot 1 maps to bit 0x2; the daily, yearly and weekly handlers below do the
     * same for bits 0x4, 0x8 and 0x10.
     */
    public final boolean onChangePriceMonthlyApartment(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePriceDailyApartment(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePriceYearlyApartment(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePriceWeeklyApartment(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once so every block below reads the same view model during this pass.
        ApartmentDetailViewModel viewModel = mViewModel;
        String priceWeeklyApartmentViewModelGetValue = null;
        String priceMonthlyApartmentViewModelGetValue = null;
        String priceYearlyApartmentViewModelGetValue = null;
        String priceDailyApartmentViewModelGetValue = null;
        boolean isAvailableWeeklyPrice = false;
        boolean isAvailableDailyPrice = false;
        boolean isAvailableYearlyPrice = false;
        boolean isAvailableMonthlyPrice = false;

        // 0xdf covers every bit except 0x20, so a change to the activity alone skips all reads.
        // Each inner mask is one value's own bit plus 0x40 and 0x80. Example: a daily price
        // emission sets 0x4; 0x4 & 0xc4 is nonzero while 0xc1, 0xc2, 0xc8 and 0xd0 each give zero,
        // so only the daily text is read and set.
        if ((dirtyFlags & 0xdfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<PropertyResponse> propertyResponseViewModel = null;
                PropertyResponse propertyResponseViewModelGetValue = null;
                PropertyEntity apartmentEntity = null;
                Boolean weeklyPriceApartmentEntityIsAvailableWeeklyPrice = null;
                Boolean dailyPriceApartmentEntityIsAvailableDailyPrice = null;
                Boolean yearlyPriceApartmentEntityIsAvailableYearlyPrice = null;
                Boolean monthlyPriceApartmentEntityIsAvailableMonthlyPrice = null;

                if (viewModel != null) {
                    // read viewModel.propertyResponse
                    propertyResponseViewModel = viewModel.getPropertyResponse();
                }
                // Re-registering slot 0 on each pass moves the observer to whatever LiveData the
                // current view model returns.
                updateLiveDataRegistration(0, propertyResponseViewModel);

                if (propertyResponseViewModel != null) {
                    // read viewModel.propertyResponse.getValue()
                    propertyResponseViewModelGetValue = propertyResponseViewModel.getValue();
                }

                if (propertyResponseViewModelGetValue != null) {
                    // read viewModel.propertyResponse.getValue().getApartment()
                    apartmentEntity = propertyResponseViewModelGetValue.getApartment();
                }

                // A null view model, an empty response or a missing apartment leaves all four
                // availability values null, so every row receives false.
                if (apartmentEntity != null) {
                    weeklyPriceApartmentEntityIsAvailableWeeklyPrice = apartmentEntity.isAvailableWeeklyPrice();
                    dailyPriceApartmentEntityIsAvailableDailyPrice = apartmentEntity.isAvailableDailyPrice();
                    yearlyPriceApartmentEntityIsAvailableYearlyPrice = apartmentEntity.isAvailableYearlyPrice();
                    monthlyPriceApartmentEntityIsAvailableMonthlyPrice = apartmentEntity.isAvailableMonthlyPrice();
                }

                // a missing value counts as false
                isAvailableWeeklyPrice = ViewDataBinding.safeUnbox(weeklyPriceApartmentEntityIsAvailableWeeklyPrice);
                isAvailableDailyPrice = ViewDataBinding.safeUnbox(dailyPriceApartmentEntityIsAvailableDailyPrice);
                isAvailableYearlyPrice = ViewDataBinding.safeUnbox(yearlyPriceApartmentEntityIsAvailableYearlyPrice);
                isAvailableMonthlyPrice = ViewDataBinding.safeUnbox(monthlyPriceApartmentEntityIsAvailableMonthlyPrice);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<String> priceMonthlyApartmentViewModel = null;

                if (viewModel != null) {
                    // read viewModel.priceMonthlyApartment
                    priceMonthlyApartmentViewModel = viewModel.getPriceMonthlyApartment();
                }
                // Slot 1 must match onFieldChange case 1 so that emissions from this LiveData set
                // bit 0x2; slots 2, 3 and 4 below follow the same pairing.
                updateLiveDataRegistration(1, priceMonthlyApartmentViewModel);

                if (priceMonthlyApartmentViewModel != null) {
                    // read viewModel.priceMonthlyApartment.getValue()
                    priceMonthlyApartmentViewModelGetValue = priceMonthlyApartmentViewModel.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<String> priceDailyApartmentViewModel = null;

                if (viewModel != null) {
                    // read viewModel.priceDailyApartment
                    priceDailyApartmentViewModel = viewModel.getPriceDailyApartment();
                }
                updateLiveDataRegistration(2, priceDailyApartmentViewModel);

                if (priceDailyApartmentViewModel != null) {
                    // read viewModel.priceDailyApartment.getValue()
                    priceDailyApartmentViewModelGetValue = priceDailyApartmentViewModel.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<String> priceYearlyApartmentViewModel = null;

                if (viewModel != null) {
                    // read viewModel.priceYearlyApartment
                    priceYearlyApartmentViewModel = viewModel.getPriceYearlyApartment();
                }
                updateLiveDataRegistration(3, priceYearlyApartmentViewModel);

                if (priceYearlyApartmentViewModel != null) {
                    // read viewModel.priceYearlyApartment.getValue()
                    priceYearlyApartmentViewModelGetValue = priceYearlyApartmentViewModel.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<String> priceWeeklyApartmentViewModel = null;

                if (viewModel != null) {
                    // read viewModel.priceWeeklyApartment
                    priceWeeklyApartmentViewModel = viewModel.getPriceWeeklyApartment();
                }
                updateLiveDataRegistration(4, priceWeeklyApartmentViewModel);

                if (priceWeeklyApartmentViewModel != null) {
                    // read viewModel.priceWeeklyApartment.getValue()
                    priceWeeklyApartmentViewModelGetValue = priceWeeklyApartmentViewModel.getValue();
                }
            }
        }

        // Only passes carrying 0x80 attach the listener, and only invalidateAll sets that bit, so
        // ordinary value changes never reattach it.
        if ((dirtyFlags & 0x80L) != 0) {
            this.closePriceView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Receives null whenever the view model, its LiveData or the current value is missing.
            TextViewBindingAdapter.setText(this.dailyPriceTextView, priceDailyApartmentViewModelGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Visibility depends only on the apartment's availability flags, not on whether the
            // matching price text is empty.
            ViewKt.setVisible(this.priceDailyView, isAvailableDailyPrice);
            ViewKt.setVisible(this.priceMonthlyView, isAvailableMonthlyPrice);
            ViewKt.setVisible(this.priceWeeklyView, isAvailableWeeklyPrice);
            ViewKt.setVisible(this.priceYearlyView, isAvailableYearlyPrice);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.priceMonthlyTextView, priceMonthlyApartmentViewModelGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.weeklyPriceTextView, priceWeeklyApartmentViewModelGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.yearlyPriceTextView, priceYearlyApartmentViewModelGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean activityJavaLangObjectNull = false;
        ApartmentDetailActivity activity = mActivity;

        // mActivity is read at click time. sourceId is not checked because mCallback1 is the only
        // callback this binding creates.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.closePrice();
        }
    }
}
