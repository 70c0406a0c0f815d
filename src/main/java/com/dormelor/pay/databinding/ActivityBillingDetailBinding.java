/*
 * Holds direct references to the views of the billing detail layout, so a screen can reach each
 * one without repeated lookups. The two inflate methods build the activity_billing_detail view
 * tree and hand its top view to bind. bind finds each required child by resource id, stops at the
 * first one it cannot find, and otherwise passes all of them to the constructor, which only stores
 * them. Callers must let inflate or bind return before they read any field. Every field is final,
 * so a binding keeps pointing at the same view objects for its whole life.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.components.BankInfoComponent;
import com.dormelor.pay.ui.components.CostItemComponent;
import com.dormelor.pay.ui.components.DisbursementComponent;
import com.dormelor.pay.ui.components.InvoiceStatusComponent;
import com.dormelor.pay.ui.components.SimpleEmptyStateComponent;
import com.dormelor.pay.ui.components.TitleWithActionComponent;
import com.dormelor.pay.ui.components.UserInfoComponent;

/**
 * Implementing ViewBinding lets code that only knows that interface still reach the top of the
 * hierarchy through getRoot.
 */
public final class ActivityBillingDetailBinding implements ViewBinding {
    @NonNull
    public final AlertCV additionalInfoComponentView;

    @NonNull
    public final TitleWithActionComponent additionalPriceActionView;

    /**
     * This is one of three RecyclerView fields, along with discountRecyclerView and
     * otherCostRecyclerView. They share a type and differ only by resource id, so nothing here
     * sets an adapter or layout manager on any of them.
     */
    @NonNull
    public final RecyclerView additionalRecyclerView;

    @NonNull
    public final BankInfoComponent bankComponentView;

    @NonNull
    public final LinearLayout bankInfoView;

    @NonNull
    public final AppBarLayout billingAppBar;

    @NonNull
    public final CollapsingToolbarLayout billingCollapseToolbar;

    @NonNull
    public final MamiToolbarView billingToolbar;

    @NonNull
    public final LinearLayout billingView;

    /**
     * This is the first of seven CostItemComponent fields. Because they share one type, mixing up
     * two of them still compiles, and the mistake only shows at runtime as the wrong row on
     * screen.
     */
    @NonNull
    public final CostItemComponent depositComponentView;

    @NonNull
    public final FrameLayout detailInfoButtonView;

    /**
     * The declared type is DisbursementComponent. A layout view with this id but a different class
     * fails the cast inside bind instead of being stored.
     */
    @NonNull
    public final DisbursementComponent disbursementCV;

    @NonNull
    public final RecyclerView discountRecyclerView;

    @NonNull
    public final LinearLayout discountView;

    /**
     * Declared as ButtonCV, while reminderButton uses MamiButtonView. The two buttons therefore
     * expose different APIs even though both are buttons.
     */
    @NonNull
    public final ButtonCV downloadButtonView;

    @NonNull
    public final LinearLayout downloadLinearLayout;

    @NonNull
    public final LinearLayout dueDateView;

    @NonNull
    public final SimpleEmptyStateComponent emptyComponentView;

    @NonNull
    public final CostItemComponent fineComponentView;

    /**
     * Typed as TextView despite the name, so callers get only TextView methods such as setText and
     * setOnClickListener. showDetailButton is the same.
     */
    @NonNull
    public final TextView hideDetailButton;

    @NonNull
    public final TextView invoiceDataTextView;

    @NonNull
    public final TextView invoiceNumberTextView;

    @NonNull
    public final TextView invoiceTextView;

    @NonNull
    public final LinearLayout invoiceView;

    @NonNull
    public final MamiPayLoadingView loadingView;

    /**
     * An AppCompatCheckBox, so its checked state can be read and set through the usual
     * CompoundButton methods.
     */
    @NonNull
    public final AppCompatCheckBox manualPayCheckBox;

    @NonNull
    public final RecyclerView otherCostRecyclerView;

    @NonNull
    public final LinearLayout otherCostView;

    @NonNull
    public final TextView outsidePayTextView;

    @NonNull
    public final CostItemComponent paidComponentView;

    @NonNull
    public final ImageView refundArrowIcon;

    /**
     * Held as a plain View, so bind accepts any view class under this id. Only View methods are
     * available on it, and spaceLayout is the same.
     */
    @NonNull
    public final View refundDivider;

    @NonNull
    public final ConstraintLayout refundInfoView;

    @NonNull
    public final TextView refundSubtitle;

    @NonNull
    public final TextView refundTitle;

    @NonNull
    public final MamiButtonView reminderButton;

    @NonNull
    public final LinearLayout reminderLinearLayout;

    @NonNull
    public final TextView reminderTextView;

    @NonNull
    public final TitleWithActionComponent rentPriceActionView;

    @NonNull
    public final CostItemComponent rentPriceComponentView;

    @NonNull
    public final TextView showDetailButton;

    @NonNull
    public final View spaceLayout;

    @NonNull
    public final InvoiceStatusComponent statusComponentView;

    @NonNull
    public final LabelCV statusInvoiceLabelCV;

    @NonNull
    public final CostItemComponent subtotalComponentView;

    @NonNull
    public final NestedScrollView successNestedView;

    /**
     * The SwipeRefreshLayout is looked up like any other child and is not treated as the root. The
     * root is always the CoordinatorLayout stored in root.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final UserInfoComponent tenantComponentView;

    @NonNull
    public final LinearLayout tenantInfoView;

    @NonNull
    public final TextView titleOtherCostTextView;

    @NonNull
    public final TextView titlePageTextView;

    @NonNull
    public final CostItemComponent totalDiscountComponentView;

    @NonNull
    public final CostItemComponent totalPaidComponentView;

    @NonNull
    public final TextView trackingStatusTextView;

    @NonNull
    public final LinearLayout unpaidStatusView;

    /**
     * Arguments are positional, and many share a type: there are ten TextView and seven
     * CostItemComponent parameters. The argument order in bind must match this list exactly,
     * because swapping two arguments of the same type compiles but wires a field to the wrong
     * view. The constructor does no null checks.
     */
    public ActivityBillingDetailBinding(@NonNull CoordinatorLayout root,
            @NonNull AlertCV additionalInfoComponentView,
            @NonNull TitleWithActionComponent additionalPriceActionView,
            @NonNull RecyclerView additionalRecyclerView, @NonNull BankInfoComponent bankComponentView,
            @NonNull LinearLayout bankInfoView, @NonNull AppBarLayout billingAppBar,
            @NonNull CollapsingToolbarLayout billingCollapseToolbar,
            @NonNull MamiToolbarView billingToolbar, @NonNull LinearLayout billingView,
            @NonNull CostItemComponent depositComponentView,
            @NonNull FrameLayout detailInfoButtonView, @NonNull DisbursementComponent disbursementCV,
            @NonNull RecyclerView discountRecyclerView, @NonNull LinearLayout discountView,
            @NonNull ButtonCV downloadButtonView, @NonNull LinearLayout downloadLinearLayout,
            @NonNull LinearLayout dueDateView, @NonNull SimpleEmptyStateComponent emptyComponentView,
            @NonNull CostItemComponent fineComponentView, @NonNull TextView hideDetailButton,
            @NonNull TextView invoiceDataTextView, @NonNull TextView invoiceNumberTextView,
            @NonNull TextView invoiceTextView, @NonNull LinearLayout invoiceView,
            @NonNull MamiPayLoadingView loadingView, @NonNull AppCompatCheckBox manualPayCheckBox,
            @NonNull RecyclerView otherCostRecyclerView, @NonNull LinearLayout otherCostView,
            @NonNull TextView outsidePayTextView, @NonNull CostItemComponent paidComponentView,
            @NonNull ImageView refundArrowIcon, @NonNull View refundDivider,
            @NonNull ConstraintLayout refundInfoView, @NonNull TextView refundSubtitle,
            @NonNull TextView refundTitle, @NonNull MamiButtonView reminderButton,
            @NonNull LinearLayout reminderLinearLayout, @NonNull TextView reminderTextView,
            @NonNull TitleWithActionComponent rentPriceActionView,
            @NonNull CostItemComponent rentPriceComponentView, @NonNull TextView showDetailButton,
            @NonNull View spaceLayout, @NonNull InvoiceStatusComponent statusComponentView,
            @NonNull LabelCV statusInvoiceLabelCV, @NonNull CostItemComponent subtotalComponentView,
            @NonNull NestedScrollView successNestedView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull UserInfoComponent tenantComponentView, @NonNull LinearLayout tenantInfoView,
            @NonNull TextView titleOtherCostTextView, @NonNull TextView titlePageTextView,
            @NonNull CostItemComponent totalDiscountComponentView,
            @NonNull CostItemComponent totalPaidComponentView,
            @NonNull TextView trackingStatusTextView, @NonNull LinearLayout unpaidStatusView) {
        // root is set first, but the order of these assignments does not matter. Each one only
        // copies a reference, and nothing is read back until construction finishes.
        this.root = root;
        this.additionalInfoComponentView = additionalInfoComponentView;
        this.additionalPriceActionView = additionalPriceActionView;
        this.additionalRecyclerView = additionalRecyclerView;
        this.bankComponentView = bankComponentView;
        this.bankInfoView = bankInfoView;
        this.billingAppBar = billingAppBar;
        this.billingCollapseToolbar = billingCollapseToolbar;
        this.billingToolbar = billingToolbar;
        this.billingView = billingView;
        this.depositComponentView = depositComponentView;
        this.detailInfoButtonView = detailInfoButtonView;
        this.disbursementCV = disbursementCV;
        this.discountRecyclerView = discountRecyclerView;
        this.discountView = discountView;
        this.downloadButtonView = downloadButtonView;
        this.downloadLinearLayout = downloadLinearLayout;
        this.dueDateView = dueDateView;
        this.emptyComponentView = emptyComponentView;
        this.fineComponentView = fineComponentView;
        this.hideDetailButton = hideDetailButton;
        this.invoiceDataTextView = invoiceDataTextView;
        this.invoiceNumberTextView = invoiceNumberTextView;
        this.invoiceTextView = invoiceTextView;
        this.invoiceView = invoiceView;
        this.loadingView = loadingView;
        this.manualPayCheckBox = manualPayCheckBox;
        this.otherCostRecyclerView = otherCostRecyclerView;
        this.otherCostView = otherCostView;
        this.outsidePayTextView = outsidePayTextView;
        this.paidComponentView = paidComponentView;
        this.refundArrowIcon = refundArrowIcon;
        this.refundDivider = refundDivider;
        this.refundInfoView = refundInfoView;
        this.refundSubtitle = refundSubtitle;
        this.refundTitle = refundTitle;
        this.reminderButton = reminderButton;
        this.reminderLinearLayout = reminderLinearLayout;
        this.reminderTextView = reminderTextView;
        this.rentPriceActionView = rentPriceActionView;
        this.rentPriceComponentView = rentPriceComponentView;
        this.showDetailButton = showDetailButton;
        this.spaceLayout = spaceLayout;
        this.statusComponentView = statusComponentView;
        this.statusInvoiceLabelCV = statusInvoiceLabelCV;
        this.subtotalComponentView = subtotalComponentView;
        this.successNestedView = successNestedView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tenantComponentView = tenantComponentView;
        this.tenantInfoView = tenantInfoView;
        this.titleOtherCostTextView = titleOtherCostTextView;
        this.titlePageTextView = titlePageTextView;
        this.totalDiscountComponentView = totalDiscountComponentView;
        this.totalPaidComponentView = totalPaidComponentView;
        this.trackingStatusTextView = trackingStatusTextView;
        this.unpaidStatusView = unpaidStatusView;
    }

    /**
     * Declared after the constructor, which Java allows for fields. Unlike the other fields, root
     * is never found by id; it is the view that bind received, cast to CoordinatorLayout.
     */
    public final CoordinatorLayout root;

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the stored reference without any lookup, so repeated calls give the same object
        // that every other field lives under.
        return root;
    }

    @NonNull
    public static ActivityBillingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the new tree is not added anywhere. With no parent,
        // LayoutInflater does not turn the layout_* attributes of the top XML element into layout
        // params, so the caller attaches the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBillingDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the layout's own top view
        // rather than the parent. The parent is still passed so the top element's layout_*
        // attributes become layout params that fit that parent.
        View root = inflater.inflate(R.layout.activity_billing_detail, parent, false);
        // Adding the view by hand, after inflating detached, keeps root pointing at the layout top
        // in both cases. attachToParent true needs a non-null parent, because parent.addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The tree is already built, so a missing or mistyped child now surfaces as an exception
        // from bind rather than as a null field later.
        return bind(root);
    }

    /**
     * Also usable on a view tree inflated elsewhere. rootView must be a CoordinatorLayout,
     * otherwise the cast at the end throws ClassCastException after every lookup has succeeded.
     * All searches start from rootView, so the views have to sit under it.
     */
    @NonNull
    public static ActivityBillingDetailBinding bind(@NonNull View rootView) {
        // Each lookup stops at the first missing view and reports its resource name.
        int id;
        // A labelled block: break missingId jumps to the code right after the block and skips the
        // return, so one throw site covers every lookup. The String named missingId further down
        // is a separate local variable; Java keeps labels and variables in different namespaces.
        missingId: {
            // id is updated before each search, so after a break it still holds the id that
            // failed. For example, if bankInfoView were absent, the first four lookups succeed, id
            // is R.id.bankInfoView at the break, and the message names that view.
            id = R.id.additionalInfoComponentView;
            // findChildViewById is generic, and its result type comes from the variable it is
            // assigned to. Because of erasure, a view that exists but has another class causes a
            // ClassCastException at this assignment rather than a null result and a break.
            AlertCV additionalInfoComponentView = ViewBindings.findChildViewById(rootView, id);
            if (additionalInfoComponentView == null) {
                break missingId;
            }

            id = R.id.additionalPriceActionView;
            TitleWithActionComponent additionalPriceActionView = ViewBindings.findChildViewById(rootView, id);
            if (additionalPriceActionView == null) {
                break missingId;
            }

            // Each RecyclerView is found only by its own id. Having the same type as the other two
            // does not let one lookup stand in for another.
            id = R.id.additionalRecyclerView;
            RecyclerView additionalRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (additionalRecyclerView == null) {
                break missingId;
            }

            id = R.id.bankComponentView;
            BankInfoComponent bankComponentView = ViewBindings.findChildViewById(rootView, id);
            if (bankComponentView == null) {
                break missingId;
            }

            id = R.id.bankInfoView;
            LinearLayout bankInfoView = ViewBindings.findChildViewById(rootView, id);
            if (bankInfoView == null) {
                break missingId;
            }

            id = R.id.billingAppBar;
            AppBarLayout billingAppBar = ViewBindings.findChildViewById(rootView, id);
            if (billingAppBar == null) {
                break missingId;
            }

            id = R.id.billingCollapseToolbar;
            CollapsingToolbarLayout billingCollapseToolbar = ViewBindings.findChildViewById(rootView, id);
            if (billingCollapseToolbar == null) {
                break missingId;
            }

            id = R.id.billingToolbar;
            MamiToolbarView billingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (billingToolbar == null) {
                break missingId;
            }

            id = R.id.billingView;
            LinearLayout billingView = ViewBindings.findChildViewById(rootView, id);
            if (billingView == null) {
                break missingId;
            }

            // Lookups run in alphabetical order of field name, not in layout order. When several
            // views are missing, the error names the alphabetically first: with both dueDateView
            // and refundTitle missing, dueDateView is reported.
            id = R.id.depositComponentView;
            CostItemComponent depositComponentView = ViewBindings.findChildViewById(rootView, id);
            if (depositComponentView == null) {
                break missingId;
            }

            id = R.id.detailInfoButtonView;
            FrameLayout detailInfoButtonView = ViewBindings.findChildViewById(rootView, id);
            if (detailInfoButtonView == null) {
                break missingId;
            }

            id = R.id.disbursementCV;
            DisbursementComponent disbursementCV = ViewBindings.findChildViewById(rootView, id);
            if (disbursementCV == null) {
                break missingId;
            }

            id = R.id.discountRecyclerView;
            RecyclerView discountRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (discountRecyclerView == null) {
                break missingId;
            }

            id = R.id.discountView;
            LinearLayout discountView = ViewBindings.findChildViewById(rootView, id);
            if (discountView == null) {
                break missingId;
            }

            id = R.id.downloadButtonView;
            ButtonCV downloadButtonView = ViewBindings.findChildViewById(rootView, id);
            if (downloadButtonView == null) {
                break missingId;
            }

            id = R.id.downloadLinearLayout;
            LinearLayout downloadLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (downloadLinearLayout == null) {
                break missingId;
            }

            id = R.id.dueDateView;
            LinearLayout dueDateView = ViewBindings.findChildViewById(rootView, id);
            if (dueDateView == null) {
                break missingId;
            }

            // If emptyComponentView is missing, the bind fails like any other required view, even
            // though the screen may rarely show it. Nothing is optional in this method.
            id = R.id.emptyComponentView;
            SimpleEmptyStateComponent emptyComponentView = ViewBindings.findChildViewById(rootView, id);
            if (emptyComponentView == null) {
                break missingId;
            }

            id = R.id.fineComponentView;
            CostItemComponent fineComponentView = ViewBindings.findChildViewById(rootView, id);
            if (fineComponentView == null) {
                break missingId;
            }

            id = R.id.hideDetailButton;
            TextView hideDetailButton = ViewBindings.findChildViewById(rootView, id);
            if (hideDetailButton == null) {
                break missingId;
            }

            id = R.id.invoiceDataTextView;
            TextView invoiceDataTextView = ViewBindings.findChildViewById(rootView, id);
            if (invoiceDataTextView == null) {
                break missingId;
            }

            id = R.id.invoiceNumberTextView;
            TextView invoiceNumberTextView = ViewBindings.findChildViewById(rootView, id);
            if (invoiceNumberTextView == null) {
                break missingId;
            }

            id = R.id.invoiceTextView;
            TextView invoiceTextView = ViewBindings.findChildViewById(rootView, id);
            if (invoiceTextView == null) {
                break missingId;
            }

            id = R.id.invoiceView;
            LinearLayout invoiceView = ViewBindings.findChildViewById(rootView, id);
            if (invoiceView == null) {
                break missingId;
            }

            // loadingView goes through the same check. Hiding or showing it is up to callers, but
            // the view itself has to exist in the layout.
            id = R.id.loadingView;
            MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.manualPayCheckBox;
            AppCompatCheckBox manualPayCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (manualPayCheckBox == null) {
                break missingId;
            }

            id = R.id.otherCostRecyclerView;
            RecyclerView otherCostRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (otherCostRecyclerView == null) {
                break missingId;
            }

            id = R.id.otherCostView;
            LinearLayout otherCostView = ViewBindings.findChildViewById(rootView, id);
            if (otherCostView == null) {
                break missingId;
            }

            id = R.id.outsidePayTextView;
            TextView outsidePayTextView = ViewBindings.findChildViewById(rootView, id);
            if (outsidePayTextView == null) {
                break missingId;
            }

            id = R.id.paidComponentView;
            CostItemComponent paidComponentView = ViewBindings.findChildViewById(rootView, id);
            if (paidComponentView == null) {
                break missingId;
            }

            // The ImageView type is checked by the cast on assignment. A view of the same id but
            // another class fails here rather than being stored.
            id = R.id.refundArrowIcon;
            ImageView refundArrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (refundArrowIcon == null) {
                break missingId;
            }

            // Any view class passes, since the variable is typed View. A null check is the only
            // validation this lookup gets.
            id = R.id.refundDivider;
            View refundDivider = ViewBindings.findChildViewById(rootView, id);
            if (refundDivider == null) {
                break missingId;
            }

            id = R.id.refundInfoView;
            ConstraintLayout refundInfoView = ViewBindings.findChildViewById(rootView, id);
            if (refundInfoView == null) {
                break missingId;
            }

            id = R.id.refundSubtitle;
            TextView refundSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (refundSubtitle == null) {
                break missingId;
            }

            id = R.id.refundTitle;
            TextView refundTitle = ViewBindings.findChildViewById(rootView, id);
            if (refundTitle == null) {
                break missingId;
            }

            id = R.id.reminderButton;
            MamiButtonView reminderButton = ViewBindings.findChildViewById(rootView, id);
            if (reminderButton == null) {
                break missingId;
            }

            id = R.id.reminderLinearLayout;
            LinearLayout reminderLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (reminderLinearLayout == null) {
                break missingId;
            }

            id = R.id.reminderTextView;
            TextView reminderTextView = ViewBindings.findChildViewById(rootView, id);
            if (reminderTextView == null) {
                break missingId;
            }

            id = R.id.rentPriceActionView;
            TitleWithActionComponent rentPriceActionView = ViewBindings.findChildViewById(rootView, id);
            if (rentPriceActionView == null) {
                break missingId;
            }

            id = R.id.rentPriceComponentView;
            CostItemComponent rentPriceComponentView = ViewBindings.findChildViewById(rootView, id);
            if (rentPriceComponentView == null) {
                break missingId;
            }

            id = R.id.showDetailButton;
            TextView showDetailButton = ViewBindings.findChildViewById(rootView, id);
            if (showDetailButton == null) {
                break missingId;
            }

            // Like refundDivider, spaceLayout accepts any view class under its id.
            id = R.id.spaceLayout;
            View spaceLayout = ViewBindings.findChildViewById(rootView, id);
            if (spaceLayout == null) {
                break missingId;
            }

            id = R.id.statusComponentView;
            InvoiceStatusComponent statusComponentView = ViewBindings.findChildViewById(rootView, id);
            if (statusComponentView == null) {
                break missingId;
            }

            id = R.id.statusInvoiceLabelCV;
            LabelCV statusInvoiceLabelCV = ViewBindings.findChildViewById(rootView, id);
            if (statusInvoiceLabelCV == null) {
                break missingId;
            }

            id = R.id.subtotalComponentView;
            CostItemComponent subtotalComponentView = ViewBindings.findChildViewById(rootView, id);
            if (subtotalComponentView == null) {
                break missingId;
            }

            id = R.id.successNestedView;
            NestedScrollView successNestedView = ViewBindings.findChildViewById(rootView, id);
            if (successNestedView == null) {
                break missingId;
            }

            // This lookup searches under rootView and never returns rootView itself. A layout
            // whose top element carried this id would still need a separate SwipeRefreshLayout
            // child with that id.
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tenantComponentView;
            UserInfoComponent tenantComponentView = ViewBindings.findChildViewById(rootView, id);
            if (tenantComponentView == null) {
                break missingId;
            }

            id = R.id.tenantInfoView;
            LinearLayout tenantInfoView = ViewBindings.findChildViewById(rootView, id);
            if (tenantInfoView == null) {
                break missingId;
            }

            id = R.id.titleOtherCostTextView;
            TextView titleOtherCostTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleOtherCostTextView == null) {
                break missingId;
            }

            id = R.id.titlePageTextView;
            TextView titlePageTextView = ViewBindings.findChildViewById(rootView, id);
            if (titlePageTextView == null) {
                break missingId;
            }

            id = R.id.totalDiscountComponentView;
            CostItemComponent totalDiscountComponentView = ViewBindings.findChildViewById(rootView, id);
            if (totalDiscountComponentView == null) {
                break missingId;
            }

            id = R.id.totalPaidComponentView;
            CostItemComponent totalPaidComponentView = ViewBindings.findChildViewById(rootView, id);
            if (totalPaidComponentView == null) {
                break missingId;
            }

            id = R.id.trackingStatusTextView;
            TextView trackingStatusTextView = ViewBindings.findChildViewById(rootView, id);
            if (trackingStatusTextView == null) {
                break missingId;
            }

            // The last check in the block. Getting past it means all 55 child lookups returned
            // non-null values of the declared types.
            id = R.id.unpaidStatusView;
            LinearLayout unpaidStatusView = ViewBindings.findChildViewById(rootView, id);
            if (unpaidStatusView == null) {
                break missingId;
            }

            // The cast is done here, after the lookups, so a wrong root type is reported only once
            // every child has been found. The arguments follow the constructor's parameter order
            // exactly.
            return new ActivityBillingDetailBinding((CoordinatorLayout) rootView,
                    additionalInfoComponentView, additionalPriceActionView, additionalRecyclerView,
                    bankComponentView, bankInfoView, billingAppBar, billingCollapseToolbar,
                    billingToolbar, billingView, depositComponentView, detailInfoButtonView,
                    disbursementCV, discountRecyclerView, discountView, downloadButtonView,
                    downloadLinearLayout, dueDateView, emptyComponentView, fineComponentView,
                    hideDetailButton, invoiceDataTextView, invoiceNumberTextView, invoiceTextView,
                    invoiceView, loadingView, manualPayCheckBox, otherCostRecyclerView,
                    otherCostView, outsidePayTextView, paidComponentView, refundArrowIcon,
                    refundDivider, refundInfoView, refundSubtitle, refundTitle,
                    reminderButton, reminderLinearLayout, reminderTextView,
                    rentPriceActionView, rentPriceComponentView, showDetailButton, spaceLayout,
                    statusComponentView, statusInvoiceLabelCV, subtotalComponentView,
                    successNestedView, swipeRefreshLayout, tenantComponentView, tenantInfoView,
                    titleOtherCostTextView, titlePageTextView, totalDiscountComponentView,
                    totalPaidComponentView, trackingStatusTextView, unpaidStatusView);
        }
        // Reached only by a break. getResourceName returns the package:type/entry form, for
        // example com.dormelor.pay:id/bankInfoView, which identifies the view better than the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing, rather than returning null, means a caller never holds a partly filled
        // binding, so bind's @NonNull return holds. The exception type is NullPointerException,
        // not a checked exception, so callers need no try block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
