/*
 * Binds the down-payment screen's views to a DownPaymentViewModel and a DownPaymentActivity. Eight
 * LiveData values from the view model (rental price, remaining repayment, the down-payment
 * Boolean, two date strings, down-payment amount, total and deposit) are written into text views
 * and the finish button. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later reads and clears those bits, re-reads only the dirty
 * values and updates only the views that depend on them. A click on the finish button is routed
 * back through this binding to the activity's buttonFinish.
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;

public class ActivityDownPaymentBindingImpl extends ActivityDownPaymentBinding implements com.dormelor.pay.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout has no included layouts whose bindings mapBindings would need
     * to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot in the bindings array that mapBindings fills; these ids take
     * slots 9 to 26, and slots 0 to 8 have no entry here, with slot 0 read by the constructor as
     * the root layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include, 9);
        sViewsWithIds.put(R.id.titleTextView, 10);
        sViewsWithIds.put(R.id.view6, 11);
        sViewsWithIds.put(R.id.dpDateLabelTextView, 12);
        sViewsWithIds.put(R.id.lineView, 13);
        sViewsWithIds.put(R.id.dateRepaymentLabelTextView, 14);
        sViewsWithIds.put(R.id.view7, 15);
        sViewsWithIds.put(R.id.rentalPriceLabelTextView, 16);
        sViewsWithIds.put(R.id.pricesRecyclerView, 17);
        sViewsWithIds.put(R.id.depositLabelTextView, 18);
        sViewsWithIds.put(R.id.totalLabelTextView, 19);
        sViewsWithIds.put(R.id.view8, 20);
        sViewsWithIds.put(R.id.dpLabel1TextView, 21);
        sViewsWithIds.put(R.id.downPaymentPercentageView, 22);
        sViewsWithIds.put(R.id.percentSpinner, 23);
        sViewsWithIds.put(R.id.percentageView, 24);
        sViewsWithIds.put(R.id.dpLabel2TextView, 25);
        sViewsWithIds.put(R.id.repaymentLabelTextView, 26);
    }
    /**
     * The layout's root, taken from slot 0 of the bindings array; it is held here rather than in
     * the base class.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * A single listener instance, built once in the constructor and attached to finishButton only
     * on passes where the invalidateAll flag 0x400 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener finishClickListener;

    /**
     * 27 is the size of the bindings array, one slot for each index from 0 to 26 used in the id
     * table and the constructor.
     */
    public ActivityDownPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to the base class is the number of observed LiveData slots, numbered 0 to 7 in
     * onFieldChange and in the updateLiveDataRegistration calls of executeBindings.
     */
    private ActivityDownPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.Button) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[23]
            , (android.view.View) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[20]
            );
        // Tags are reset to null on the root and on the eight views that executeBindings writes
        // to; views known only by id keep theirs.
        this.dateRepaymentTextView.setTag(null);
        this.depositTextView.setTag(null);
        this.downPaymentTextView.setTag(null);
        this.dpDateTextView.setTag(null);
        this.finishButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rentalPriceTextView.setTag(null);
        this.repaymentTextView.setTag(null);
        this.totalTextView.setTag(null);
        // Ties the root view to this binding so that it can be looked up from the view later.
        setRootTag(root);
        // Source id 1 is handed back as sourceId in _internalCallbackOnClick; that method ignores
        // it, since this is the only such listener.
        finishClickListener = new com.dormelor.pay.generated.callback.OnClickListener(this, 1);
        // Must come after finishClickListener is assigned, because the first pass attaches that
        // listener under flag 0x400. It also replaces the all-ones initial value of mDirtyFlags
        // with 0x400.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, but nothing is lost: 0x400 lies inside the outer 0x6ff gate and
     * inside every 0x60N group mask in executeBindings, so the next pass re-reads all eight values
     * and re-attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag, including the local-only ones, is still waiting for
     * executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false and changes nothing for an id other than activity or viewModel. A value of the
     * wrong type fails the cast with a ClassCastException before any state is touched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dormelor.pay.ui.activities.DownPaymentActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.DownPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 8 (0x100), which no mask in executeBindings tests, so a new activity updates no
     * view. The click handler reads mActivity at the moment of the click instead.
     */
    @Override
    public void setActivity(@Nullable com.dormelor.pay.ui.activities.DownPaymentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * Flag 9 (0x200) is part of every group mask, so the next pass re-reads all eight LiveData and
     * moves slots 0 to 7 onto the new model's objects. With a null model, every slot is registered
     * with null.
     */
    @Override
    public void setViewModel(@Nullable com.dormelor.pay.viewModels.DownPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateLiveDataRegistration,
     * and slot N maps to dirty bit 1<<N. For example, slot 4 (down-payment amount) sets 0x10. An
     * unknown slot returns false and sets nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRentalPrice((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRemainingRepayment((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDownPayment((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDateDownPaymentMamiPayView((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDownPaymentAmount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelStartDateDownPaymentMamiPayView((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTotal((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelDeposit((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks only on BR._all, which is the id a LiveData change arrives with. Returning true tells
     * the caller that a flag was set; any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelRentalPrice(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRentalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which the apply phase uses to refresh repaymentTextView only.
     */
    private boolean onChangeViewModelRemainingRepayment(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRemainingRepayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which drives both the finish button's background and its enabled state.
     */
    private boolean onChangeViewModelDownPayment(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDownPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which feeds dpDateTextView.
     */
    private boolean onChangeViewModelDateDownPaymentMamiPayView(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateDownPaymentMamiPayView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which feeds downPaymentTextView.
     */
    private boolean onChangeViewModelDownPaymentAmount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDownPaymentAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which feeds dateRepaymentTextView.
     */
    private boolean onChangeViewModelStartDateDownPaymentMamiPayView(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartDateDownPaymentMamiPayView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which feeds totalTextView.
     */
    private boolean onChangeViewModelTotal(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which feeds depositTextView.
     */
    private boolean onChangeViewModelDeposit(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDeposit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. It first reads the values of dirty groups into locals, then writes to
     * views, testing the same masks again. For example, if only rentalPrice changed, the flags are
     * 0x1: the test 0x1 & 0x601 passes, while 0x1 & 0x602 and the rest are 0, so only
     * rentalPriceTextView is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a bit set by a setter or a change
        // callback during this pass survives and triggers the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The activity and the view model are read once, so a setter called mid-pass cannot mix
        // two models within one pass.
        com.dormelor.pay.ui.activities.DownPaymentActivity activity = mActivity;
        java.lang.Integer viewModelRentalPriceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRentalPrice = null;
        int balgcore_DataBindingUtilBindLiveDataViewModelRentalPriceGetValue = 0;
        java.lang.Integer viewModelRemainingRepaymentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRemainingRepayment = null;
        int balgcore_DataBindingUtilBindLiveDataViewModelRemainingRepaymentGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDownPayment = null;
        java.lang.Boolean viewModelDownPaymentGetValue = null;
        android.graphics.drawable.Drawable finishButtonAndroidDrawableBgJadeRoundedViewModelDownPaymentGetValueAndroidDrawableBgGrayRounded = null;
        boolean balgcore_DataBindingUtilBindLiveDataViewModelDownPaymentGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateDownPaymentMamiPayView = null;
        java.lang.String balgcore_DataBindingUtilBindLiveDataViewModelDateDownPaymentMamiPayViewGetValue = null;
        int balgcore_DataBindingUtilBindLiveDataViewModelDownPaymentAmountGetValueBalgcore_DataBindingUtilBindLiveDataViewModelDownPaymentAmountGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartDateDownPaymentMamiPayView = null;
        java.lang.String balgcore_DataBindingUtilBindLiveDataViewModelStartDateDownPaymentMamiPayViewGetValue = null;
        com.dormelor.pay.viewModels.DownPaymentViewModel viewModel = mViewModel;
        java.lang.Integer viewModelTotalGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTotal = null;
        int balgcore_DataBindingUtilBindLiveDataViewModelTotalGetValue = 0;
        java.lang.Integer viewModelDepositGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDeposit = null;
        int balgcore_DataBindingUtilBindLiveDataViewModelDepositGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDownPaymentAmount = null;
        java.lang.Integer viewModelDownPaymentAmountGetValue = null;

        // 0x6ff covers flags 0 to 7 plus viewModel and invalidateAll, which are every bit that a
        // read block depends on.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Each group mask combines one field's bit with 0x200 and 0x400, so a new view model
            // or an invalidateAll re-reads that field as well.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rentalPrice
                        viewModelRentalPrice = viewModel.getRentalPrice();
                    }
                    // With a null view model this registers null in slot 0, which stops observing
                    // whatever that slot held before.
                    updateLiveDataRegistration(0, viewModelRentalPrice);

                if (viewModelRentalPrice != null) {
                    // read viewModel.rentalPrice.getValue()
                    viewModelRentalPriceGetValue = viewModelRentalPrice.getValue();
                }


                    // safeUnbox turns a null Integer into 0, so a missing view model or an unset
                    // LiveData shows as a price of 0 instead of throwing.
                    balgcore_DataBindingUtilBindLiveDataViewModelRentalPriceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRentalPriceGetValue);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.remainingRepayment
                        viewModelRemainingRepayment = viewModel.getRemainingRepayment();
                    }
                    updateLiveDataRegistration(1, viewModelRemainingRepayment);

                if (viewModelRemainingRepayment != null) {
                    // read viewModel.remainingRepayment.getValue()
                    viewModelRemainingRepaymentGetValue = viewModelRemainingRepayment.getValue();
                }


                    balgcore_DataBindingUtilBindLiveDataViewModelRemainingRepaymentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemainingRepaymentGetValue);
            }
            // A null Boolean unboxes to false, so the button gets bg_gray_rounded and is disabled;
            // true selects bg_jade_rounded. The drawable is loaded with finishButton's context.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downPayment
                        viewModelDownPayment = viewModel.isDownPayment();
                    }
                    updateLiveDataRegistration(2, viewModelDownPayment);

                if (viewModelDownPayment != null) {
                    // read viewModel.downPayment.getValue()
                    viewModelDownPaymentGetValue = viewModelDownPayment.getValue();
                }


                    balgcore_DataBindingUtilBindLiveDataViewModelDownPaymentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownPaymentGetValue);
                if((dirtyFlags & 0x604L) != 0) {
                    // Records the chosen branch as flag 12 or flag 11 in the local copy only;
                    // mDirtyFlags is not changed.
                    if(balgcore_DataBindingUtilBindLiveDataViewModelDownPaymentGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // viewModel.downPayment ? bg_jade_rounded : bg_gray_rounded
                    finishButtonAndroidDrawableBgJadeRoundedViewModelDownPaymentGetValueAndroidDrawableBgGrayRounded = balgcore_DataBindingUtilBindLiveDataViewModelDownPaymentGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(finishButton.getContext(), R.drawable.bg_jade_rounded) : androidx.appcompat.content.res.AppCompatResources.getDrawable(finishButton.getContext(), R.drawable.bg_gray_rounded);
            }
            // Strings are passed through without unboxing, so a null view model or a null value
            // leaves dpDateTextView with null text.
            if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dateDownPaymentMamiPayView
                        viewModelDateDownPaymentMamiPayView = viewModel.getDateDownPaymentMamiPayView();
                    }
                    updateLiveDataRegistration(3, viewModelDateDownPaymentMamiPayView);

                if (viewModelDateDownPaymentMamiPayView != null) {
                    // read viewModel.dateDownPaymentMamiPayView.getValue()
                    balgcore_DataBindingUtilBindLiveDataViewModelDateDownPaymentMamiPayViewGetValue = viewModelDateDownPaymentMamiPayView.getValue();
                }
            }
            // The amount is unboxed to an int like the other prices, with null becoming 0.
            if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.downPaymentAmount
                        viewModelDownPaymentAmount = viewModel.getDownPaymentAmount();
                    }
                    updateLiveDataRegistration(4, viewModelDownPaymentAmount);

                if (viewModelDownPaymentAmount != null) {
                    // read viewModel.downPaymentAmount.getValue()
                    viewModelDownPaymentAmountGetValue = viewModelDownPaymentAmount.getValue();
                }


                    balgcore_DataBindingUtilBindLiveDataViewModelDownPaymentAmountGetValueBalgcore_DataBindingUtilBindLiveDataViewModelDownPaymentAmountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownPaymentAmountGetValue);
            }
            // The start-date string read here is the one shown in dateRepaymentTextView.
            if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.startDateDownPaymentMamiPayView
                        viewModelStartDateDownPaymentMamiPayView = viewModel.getStartDateDownPaymentMamiPayView();
                    }
                    updateLiveDataRegistration(5, viewModelStartDateDownPaymentMamiPayView);

                if (viewModelStartDateDownPaymentMamiPayView != null) {
                    // read viewModel.startDateDownPaymentMamiPayView.getValue()
                    balgcore_DataBindingUtilBindLiveDataViewModelStartDateDownPaymentMamiPayViewGetValue = viewModelStartDateDownPaymentMamiPayView.getValue();
                }
            }
            // The total is unboxed to an int, with null becoming 0.
            if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.total
                        viewModelTotal = viewModel.getTotal();
                    }
                    updateLiveDataRegistration(6, viewModelTotal);

                if (viewModelTotal != null) {
                    // read viewModel.total.getValue()
                    viewModelTotalGetValue = viewModelTotal.getValue();
                }


                    balgcore_DataBindingUtilBindLiveDataViewModelTotalGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalGetValue);
            }
            // The deposit is unboxed to an int, with null becoming 0.
            if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deposit
                        viewModelDeposit = viewModel.getDeposit();
                    }
                    updateLiveDataRegistration(7, viewModelDeposit);

                if (viewModelDeposit != null) {
                    // read viewModel.deposit.getValue()
                    viewModelDepositGetValue = viewModelDeposit.getValue();
                }


                    balgcore_DataBindingUtilBindLiveDataViewModelDepositGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDepositGetValue);
            }
        }
        // The apply phase tests the same group masks as the read phase, so each view is written
        // only when its source was re-read in this pass.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateRepaymentTextView, balgcore_DataBindingUtilBindLiveDataViewModelStartDateDownPaymentMamiPayViewGetValue);
        }
        // setPriceRupiah receives a plain int, so it never sees null; a missing value arrives as
        // 0.
        if ((dirtyFlags & 0x680L) != 0) {

            com.dormelor.pay.helpers.TextViewExtensionKt.setPriceRupiah(this.depositTextView, balgcore_DataBindingUtilBindLiveDataViewModelDepositGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.dormelor.pay.helpers.TextViewExtensionKt.setPriceRupiah(this.downPaymentTextView, balgcore_DataBindingUtilBindLiveDataViewModelDownPaymentAmountGetValueBalgcore_DataBindingUtilBindLiveDataViewModelDownPaymentAmountGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dpDateTextView, balgcore_DataBindingUtilBindLiveDataViewModelDateDownPaymentMamiPayViewGetValue);
        }
        // Background and enabled state come from the same unboxed Boolean, so the gray background
        // always goes with a disabled button.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.finishButton, finishButtonAndroidDrawableBgJadeRoundedViewModelDownPaymentGetValueAndroidDrawableBgGrayRounded);
            this.finishButton.setEnabled(balgcore_DataBindingUtilBindLiveDataViewModelDownPaymentGetValue);
        }
        // Only the invalidateAll bit attaches the listener, so this runs in the first pass and
        // after each invalidateAll, not after setViewModel or setActivity.
        if ((dirtyFlags & 0x400L) != 0) {

            this.finishButton.setOnClickListener(finishClickListener);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.dormelor.pay.helpers.TextViewExtensionKt.setPriceRupiah(this.rentalPriceTextView, balgcore_DataBindingUtilBindLiveDataViewModelRentalPriceGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.dormelor.pay.helpers.TextViewExtensionKt.setPriceRupiah(this.repaymentTextView, balgcore_DataBindingUtilBindLiveDataViewModelRemainingRepaymentGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.dormelor.pay.helpers.TextViewExtensionKt.setPriceRupiah(this.totalTextView, balgcore_DataBindingUtilBindLiveDataViewModelTotalGetValue);
        }
    }
    /**
     * Reads mActivity when the click happens, so the activity set most recently receives the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        com.dormelor.pay.ui.activities.DownPaymentActivity activity = mActivity;



        // If no activity has been set, the click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.buttonFinish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rentalPrice
        flag 1 (0x2L): viewModel.remainingRepayment
        flag 2 (0x4L): viewModel.downPayment
        flag 3 (0x8L): viewModel.dateDownPaymentMamiPayView
        flag 4 (0x10L): viewModel.downPaymentAmount
        flag 5 (0x20L): viewModel.startDateDownPaymentMamiPayView
        flag 6 (0x40L): viewModel.total
        flag 7 (0x80L): viewModel.deposit
        flag 8 (0x100L): activity
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L): viewModel.downPayment is false
        flag 12 (0x1000L): viewModel.downPayment is true
    flag mapping end
    */
}
