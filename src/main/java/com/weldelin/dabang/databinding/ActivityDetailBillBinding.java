/*
 * Declares the binding type for the bill detail layout. It holds a public reference to each
 * identified view, plus a bindable activity and view model. Instances come from the static inflate
 * and bind methods, which pass R.layout.activity_detail_bill to ViewDataBinding and cast the
 * result to this type. The variable setters are abstract, so a concrete subclass supplies their
 * storage and rebinding. The shorter inflate and bind overloads use DataBindingUtil's default
 * component; their deprecated overloads take one explicitly.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.helper.ToolbarView;
import com.weldelin.dabang.ui.activities.BillMyKostActivity;
import com.weldelin.dabang.viewModels.BillMyKostViewModel;

public abstract class ActivityDetailBillBinding extends ViewDataBinding {

    @Bindable
    protected BillMyKostActivity mActivity;
    @Bindable
    protected BillMyKostViewModel mViewModel;

    /**
     * Every view field is final and is assigned once by the constructor from the argument of the
     * same name.
     */
    public final TextView BillTextView;
    public final TextView BillValueTextView;
    public final TextView DepositTextView;
    public final TextView DepositValueTextView;
    public final TextView DetailTagihanTextView;
    public final TextView DueDateTextView;
    public final TextView DueDateValueTextView;
    public final TextView InvoiceNumberTextView;
    public final TextView InvoiceNumberValueTextView;
    public final TextView PenaltyTextView;
    public final TextView PenaltyValueTextView;
    public final TextView RentPriceTextView;
    public final TextView RentPriceValueTextView;
    public final TextView TotalPaymentTextView;
    public final TextView TotalPaymentValueTextView;
    public final RecyclerView additionalPriceRecyclerView;
    public final TextView additionalTextView;
    public final TextView adminTextView;
    public final TextView adminValueTextView;
    public final ToolbarView billMyKostToolbarView;
    public final TextView copyUrlInvoice2TextView;
    public final View cutView;
    public final TextView detailBillHideDetail;
    public final TextView detailBillShowDetail;
    public final NestedScrollView detailBillView;
    public final TextView discountTextView;
    public final TextView discountValueTextView;
    public final TextView finishRentTextView;
    public final TextView flashSaleDescTextView;
    public final TextView flashSaleValueTextView;
    public final TextView headerBillExpiredTextView;
    public final TextView headerBillTextView;
    public final LinearLayout headerView;
    public final LinearLayout infoView;
    public final ImageView lineDotView;
    /**
     * Uses the helper LoadingView type from com.weldelin.dabang.helper.
     */
    public final LoadingView loadingView;
    public final LinearLayout notifContractStatusPaymentView;
    public final FrameLayout showHideButton;
    public final ConstraintLayout statusBillView;
    public final Button toPaymentButton;
    public final RelativeLayout toolbarBillView;
    public final LinearLayout totalView;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * follow the same order as the field declarations above.
     */
    protected ActivityDetailBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView BillTextView, TextView BillValueTextView, TextView DepositTextView, TextView DepositValueTextView,
            TextView DetailTagihanTextView, TextView DueDateTextView, TextView DueDateValueTextView,
            TextView InvoiceNumberTextView, TextView InvoiceNumberValueTextView, TextView PenaltyTextView,
            TextView PenaltyValueTextView, TextView RentPriceTextView, TextView RentPriceValueTextView,
            TextView TotalPaymentTextView, TextView TotalPaymentValueTextView, RecyclerView additionalPriceRecyclerView,
            TextView additionalTextView, TextView adminTextView, TextView adminValueTextView,
            ToolbarView billMyKostToolbarView, TextView copyUrlInvoice2TextView, View cutView,
            TextView detailBillHideDetail, TextView detailBillShowDetail, NestedScrollView detailBillView,
            TextView discountTextView, TextView discountValueTextView, TextView finishRentTextView,
            TextView flashSaleDescTextView, TextView flashSaleValueTextView, TextView headerBillExpiredTextView,
            TextView headerBillTextView, LinearLayout headerView, LinearLayout infoView, ImageView lineDotView,
            LoadingView loadingView, LinearLayout notifContractStatusPaymentView, FrameLayout showHideButton,
            ConstraintLayout statusBillView, Button toPaymentButton, RelativeLayout toolbarBillView,
            LinearLayout totalView) {
        // Only the component, root and field count reach the base class; the views are kept in
        // this class's fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.BillTextView = BillTextView;
        this.BillValueTextView = BillValueTextView;
        this.DepositTextView = DepositTextView;
        this.DepositValueTextView = DepositValueTextView;
        this.DetailTagihanTextView = DetailTagihanTextView;
        this.DueDateTextView = DueDateTextView;
        this.DueDateValueTextView = DueDateValueTextView;
        this.InvoiceNumberTextView = InvoiceNumberTextView;
        this.InvoiceNumberValueTextView = InvoiceNumberValueTextView;
        this.PenaltyTextView = PenaltyTextView;
        this.PenaltyValueTextView = PenaltyValueTextView;
        this.RentPriceTextView = RentPriceTextView;
        this.RentPriceValueTextView = RentPriceValueTextView;
        this.TotalPaymentTextView = TotalPaymentTextView;
        this.TotalPaymentValueTextView = TotalPaymentValueTextView;
        this.additionalPriceRecyclerView = additionalPriceRecyclerView;
        this.additionalTextView = additionalTextView;
        this.adminTextView = adminTextView;
        this.adminValueTextView = adminValueTextView;
        this.billMyKostToolbarView = billMyKostToolbarView;
        this.copyUrlInvoice2TextView = copyUrlInvoice2TextView;
        this.cutView = cutView;
        this.detailBillHideDetail = detailBillHideDetail;
        this.detailBillShowDetail = detailBillShowDetail;
        this.detailBillView = detailBillView;
        this.discountTextView = discountTextView;
        this.discountValueTextView = discountValueTextView;
        this.finishRentTextView = finishRentTextView;
        this.flashSaleDescTextView = flashSaleDescTextView;
        this.flashSaleValueTextView = flashSaleValueTextView;
        this.headerBillExpiredTextView = headerBillExpiredTextView;
        this.headerBillTextView = headerBillTextView;
        this.headerView = headerView;
        this.infoView = infoView;
        this.lineDotView = lineDotView;
        this.loadingView = loadingView;
        this.notifContractStatusPaymentView = notifContractStatusPaymentView;
        this.showHideButton = showHideButton;
        this.statusBillView = statusBillView;
        this.toPaymentButton = toPaymentButton;
        this.toolbarBillView = toolbarBillView;
        this.totalView = totalView;
    }

    /**
     * Returns mActivity, which stays null until a subclass's setActivity assigns it.
     */
    public BillMyKostActivity getActivity() { return mActivity; }

    /**
     * Returns mViewModel, which stays null until a subclass's setViewModel assigns it.
     */
    public BillMyKostViewModel getViewModel() { return mViewModel; }

    /**
     * Left abstract so the subclass decides both storage and which bits to mark dirty.
     */
    public abstract void setActivity(@Nullable BillMyKostActivity activity);

    public abstract void setViewModel(@Nullable BillMyKostViewModel viewModel);

    /**
     * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
     * inflated layout.
     */
    @NonNull
    public static ActivityDetailBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is passed through to inflateInternal, and the returned ViewDataBinding is cast to
     * this type.
     */
    @NonNull
    @Deprecated
    public static ActivityDetailBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDetailBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_detail_bill, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, since the overload it calls passes null and false.
     */
    @NonNull
    public static ActivityDetailBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument inflate with root null and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityDetailBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityDetailBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_detail_bill, null, false, component);
    }

    /**
     * view should be the root of a layout inflated from activity_detail_bill; the default
     * component is used.
     */
    public static ActivityDetailBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDetailBillBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the binding created matches activity_detail_bill, then casts the
        // result to this type.
        return (ActivityDetailBillBinding) bind(component, view, R.layout.activity_detail_bill);
    }
}
