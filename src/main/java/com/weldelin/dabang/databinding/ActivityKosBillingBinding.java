/*
 * Holds typed references to the views of the R.layout.activity_kos_billing tree and provides the
 * static entry points that produce them. Callers use inflate to build a new tree or bind to wrap
 * one already inflated. Each entry point hands the same layout id to ViewDataBinding, and the data
 * binding mapper supplies the concrete object; ActivityKosBillingBindingImpl in this package fills
 * the fields through the constructor. Every field is final, so it names one view for the life of
 * the binding. All fields except flashSaleSeparatorView come in as constructor arguments.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.list.BillItemCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dormelor.pay.ui.components.InvoiceStatusComponent;
import com.dormelor.pay.ui.components.SimpleEmptyStateComponent;

public abstract class ActivityKosBillingBinding extends ViewDataBinding {
   @NonNull
   public final AppBarLayout billingAppBar;
   @NonNull
   public final CollapsingToolbarLayout billingCollapseToolbar;
   @NonNull
   public final MamiToolbarView billingToolbar;
   @NonNull
   public final TextView copyInvoiceTextView;
   @NonNull
   public final RecyclerView costRecyclerView;
   @NonNull
   public final LinearLayout detailView;
   @NonNull
   public final ButtonCV downloadButton;
   @NonNull
   public final TextView dueDateTextView;
   @NonNull
   public final LinearLayout dueDateView;
   @NonNull
   public final SimpleEmptyStateComponent emptyComponentView;
   @NonNull
   public final DividerCV headerDividerCV;
   @NonNull
   public final TextView hideButton;
   @NonNull
   public final AlertCV infoAlertCV;
   @NonNull
   public final TextView invoiceNumberTextView;
   @NonNull
   public final ConstraintLayout invoiceView;
   @NonNull
   public final MamiPayLoadingView loadingView;
   @NonNull
   public final DividerCV paidDividerCV;
   /**
    * This is one of three ButtonCV fields, with downloadButton and terminateButton. Because they
    * share a type, the compiler cannot catch two of them being passed in each other's constructor
    * positions.
    */
   @NonNull
   public final ButtonCV payButton;
   @NonNull
   public final TextView showButton;
   @NonNull
   public final InvoiceStatusComponent statusCV;
   @NonNull
   public final NestedScrollView successNestedView;
   @NonNull
   public final SwipeRefreshLayout swipeRefreshLayout;
   @NonNull
   public final ButtonCV terminateButton;
   @NonNull
   public final TextView titleInvoiceTextView;
   @NonNull
   public final TextView titlePageTextView;
   @NonNull
   public final BillItemCV totalCV;
   /**
    * This view is not a constructor parameter. It is found by id at the end of the constructor,
    * and the subclass's id map has no slot for it.
    */
   @NonNull
   public final View flashSaleSeparatorView;

   /**
    * Arguments are positional. A subclass must pass the views in exactly this order, and each
    * assignment below pairs a parameter with its same-named field. _localFieldCount tells
    * ViewDataBinding how many observable fields to track; the Impl passes 0.
    */
   public ActivityKosBillingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout billingAppBar, CollapsingToolbarLayout billingCollapseToolbar, MamiToolbarView billingToolbar, TextView copyInvoiceTextView, RecyclerView costRecyclerView, LinearLayout detailView, ButtonCV downloadButton, TextView dueDateTextView, LinearLayout dueDateView, SimpleEmptyStateComponent emptyComponentView, DividerCV headerDividerCV, TextView hideButton, AlertCV infoAlertCV, TextView invoiceNumberTextView, ConstraintLayout invoiceView, MamiPayLoadingView loadingView, DividerCV paidDividerCV, ButtonCV payButton, TextView showButton, InvoiceStatusComponent statusCV, NestedScrollView successNestedView, SwipeRefreshLayout swipeRefreshLayout, ButtonCV terminateButton, TextView titleInvoiceTextView, TextView titlePageTextView, BillItemCV totalCV) {
      super(_bindingComponent, _root, _localFieldCount);
      this.billingAppBar = billingAppBar;
      this.billingCollapseToolbar = billingCollapseToolbar;
      this.billingToolbar = billingToolbar;
      this.copyInvoiceTextView = copyInvoiceTextView;
      this.costRecyclerView = costRecyclerView;
      this.detailView = detailView;
      this.downloadButton = downloadButton;
      this.dueDateTextView = dueDateTextView;
      this.dueDateView = dueDateView;
      this.emptyComponentView = emptyComponentView;
      this.headerDividerCV = headerDividerCV;
      this.hideButton = hideButton;
      this.infoAlertCV = infoAlertCV;
      this.invoiceNumberTextView = invoiceNumberTextView;
      this.invoiceView = invoiceView;
      this.loadingView = loadingView;
      this.paidDividerCV = paidDividerCV;
      this.payButton = payButton;
      this.showButton = showButton;
      this.statusCV = statusCV;
      this.successNestedView = successNestedView;
      this.swipeRefreshLayout = swipeRefreshLayout;
      this.terminateButton = terminateButton;
      this.titleInvoiceTextView = titleInvoiceTextView;
      this.titlePageTextView = titlePageTextView;
      this.totalCV = totalCV;
      // findViewById searches _root and all of its descendants and returns the first view carrying
      // this id. It runs after super and the assignments, so it does not depend on the array the
      // subclass built.
      this.flashSaleSeparatorView = _root.findViewById(R.id.flashSaleSeparatorView);
   }

   /**
    * Wraps a view already inflated from activity_kos_billing, using the process-wide default
    * DataBindingComponent. The lookup is keyed by this layout id, so the view must come from this
    * layout.
    */
   public static ActivityKosBillingBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityKosBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // As with LayoutInflater, root receives the new tree only when attachToRoot is true.
      // Otherwise root just supplies layout parameters for the new root view.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityKosBillingBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast relies on the mapper returning a subclass of this type for
      // R.layout.activity_kos_billing. component may be null and is handed to the binding as-is.
      return (ActivityKosBillingBinding)bind(component, view, R.layout.activity_kos_billing);
   }

   @NonNull
   @Deprecated
   public static ActivityKosBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Inflation and binding happen in one step through ViewDataBinding.inflateInternal, so the
      // caller never sees an unbound tree.
      return (ActivityKosBillingBinding)inflateInternal(inflater, R.layout.activity_kos_billing, root, attachToRoot, component);
   }

   @NonNull
   public static ActivityKosBillingBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and without attaching. The returned root has no layout parameters
      // until it is added somewhere, for example through setContentView.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static ActivityKosBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Passes a null parent and false for attachment, matching the single-argument inflate above
      // but with a caller-chosen component.
      return (ActivityKosBillingBinding)inflateInternal(inflater, R.layout.activity_kos_billing, (ViewGroup)null, false, component);
   }
}
