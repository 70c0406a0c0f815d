/*
 * Binds the payment-report item layout's views to typed final fields beneath a LinearLayout root.
 * The bound views are nine TextViews, three RecyclerViews, one ImageView, one CardView, one plain
 * View and three layout containers. inflate builds the tree and passes the root to bind, which
 * looks up eighteen children by ID in field order. The first absent child ends the lookups with a
 * NullPointerException naming it; otherwise every view goes to the constructor and stays fixed in
 * final fields.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class ItemPaymentReportBinding implements ViewBinding {
  /**
   * Returned by getRoot and never looked up by ID, unlike the CardView paymentReportView, which
   * bind finds as a child.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final ImageView collapseArrowImageView;

  @NonNull
  public final TextView dateTempoTextView;

  @NonNull
  public final TextView emptyOtherCostTextView;

  /**
   * Only the view is bound; nothing here sets an adapter or layout manager, so callers must attach
   * those before the list shows any rows.
   */
  @NonNull
  public final RecyclerView fixedCostRecyclerView;

  @NonNull
  public final RecyclerView mainCostRecyclerView;

  @NonNull
  public final TextView nameTenantTextView;

  @NonNull
  public final RecyclerView otherCostRecyclerView;

  @NonNull
  public final LinearLayout paymentReportDurationView;

  @NonNull
  public final RelativeLayout paymentReportExpandView;

  @NonNull
  public final LinearLayout paymentReportHeaderView;

  @NonNull
  public final CardView paymentReportView;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies bind.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView statusPaymentHeaderTextView;

  @NonNull
  public final TextView statusPaymentTextView;

  @NonNull
  public final TextView titleOtherPriceTextView;

  @NonNull
  public final TextView titleTotalInvoiceTextView;

  @NonNull
  public final TextView totalInvoiceTextView;

  /**
   * Stores all nineteen views as given; calling it directly skips every lookup, so non-null is
   * then promised only by the annotations.
   */
  public ItemPaymentReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTextView, @NonNull ImageView collapseArrowImageView,
      @NonNull TextView dateTempoTextView, @NonNull TextView emptyOtherCostTextView,
      @NonNull RecyclerView fixedCostRecyclerView, @NonNull RecyclerView mainCostRecyclerView,
      @NonNull TextView nameTenantTextView, @NonNull RecyclerView otherCostRecyclerView,
      @NonNull LinearLayout paymentReportDurationView,
      @NonNull RelativeLayout paymentReportExpandView,
      @NonNull LinearLayout paymentReportHeaderView, @NonNull CardView paymentReportView,
      @NonNull View spaceView, @NonNull TextView statusPaymentHeaderTextView,
      @NonNull TextView statusPaymentTextView, @NonNull TextView titleOtherPriceTextView,
      @NonNull TextView titleTotalInvoiceTextView, @NonNull TextView totalInvoiceTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.collapseArrowImageView = collapseArrowImageView;
    this.dateTempoTextView = dateTempoTextView;
    this.emptyOtherCostTextView = emptyOtherCostTextView;
    this.fixedCostRecyclerView = fixedCostRecyclerView;
    this.mainCostRecyclerView = mainCostRecyclerView;
    this.nameTenantTextView = nameTenantTextView;
    this.otherCostRecyclerView = otherCostRecyclerView;
    this.paymentReportDurationView = paymentReportDurationView;
    this.paymentReportExpandView = paymentReportExpandView;
    this.paymentReportHeaderView = paymentReportHeaderView;
    this.paymentReportView = paymentReportView;
    this.spaceView = spaceView;
    this.statusPaymentHeaderTextView = statusPaymentHeaderTextView;
    this.statusPaymentTextView = statusPaymentTextView;
    this.titleOtherPriceTextView = titleOtherPriceTextView;
    this.titleTotalInvoiceTextView = titleTotalInvoiceTextView;
    this.totalInvoiceTextView = totalInvoiceTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving a parent but passing false lets the root's layout params come from that parent, while
    // the returned view stays the item root that bind expects.
    View root = inflater.inflate(R.layout.item_payment_report, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentReportBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    // Each id is set before its lookup, so a break leaves id naming the view just found absent.
    // For example, if fixedCostRecyclerView is missing, the message names it and the thirteen
    // lookups after it never run.
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.collapseArrowImageView;
      ImageView collapseArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (collapseArrowImageView == null) {
        break missingId;
      }

      id = R.id.dateTempoTextView;
      TextView dateTempoTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTempoTextView == null) {
        break missingId;
      }

      id = R.id.emptyOtherCostTextView;
      TextView emptyOtherCostTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyOtherCostTextView == null) {
        break missingId;
      }

      id = R.id.fixedCostRecyclerView;
      // The found view is cast to RecyclerView at this assignment, so a view with this ID but of
      // another class throws ClassCastException rather than the missing-view error.
      RecyclerView fixedCostRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fixedCostRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainCostRecyclerView;
      RecyclerView mainCostRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainCostRecyclerView == null) {
        break missingId;
      }

      id = R.id.nameTenantTextView;
      TextView nameTenantTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTenantTextView == null) {
        break missingId;
      }

      id = R.id.otherCostRecyclerView;
      RecyclerView otherCostRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (otherCostRecyclerView == null) {
        break missingId;
      }

      id = R.id.paymentReportDurationView;
      LinearLayout paymentReportDurationView = ViewBindings.findChildViewById(rootView, id);
      if (paymentReportDurationView == null) {
        break missingId;
      }

      id = R.id.paymentReportExpandView;
      RelativeLayout paymentReportExpandView = ViewBindings.findChildViewById(rootView, id);
      if (paymentReportExpandView == null) {
        break missingId;
      }

      id = R.id.paymentReportHeaderView;
      LinearLayout paymentReportHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (paymentReportHeaderView == null) {
        break missingId;
      }

      id = R.id.paymentReportView;
      // This CardView is a child found by ID and is a different object from the LinearLayout root
      // held in rootView.
      CardView paymentReportView = ViewBindings.findChildViewById(rootView, id);
      if (paymentReportView == null) {
        break missingId;
      }

      id = R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.statusPaymentHeaderTextView;
      TextView statusPaymentHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusPaymentHeaderTextView == null) {
        break missingId;
      }

      id = R.id.statusPaymentTextView;
      TextView statusPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusPaymentTextView == null) {
        break missingId;
      }

      id = R.id.titleOtherPriceTextView;
      TextView titleOtherPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleOtherPriceTextView == null) {
        break missingId;
      }

      id = R.id.titleTotalInvoiceTextView;
      TextView titleTotalInvoiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTotalInvoiceTextView == null) {
        break missingId;
      }

      id = R.id.totalInvoiceTextView;
      TextView totalInvoiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalInvoiceTextView == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null; the root cast requires a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemPaymentReportBinding((LinearLayout) rootView, amountTextView,
          collapseArrowImageView, dateTempoTextView, emptyOtherCostTextView, fixedCostRecyclerView,
          mainCostRecyclerView, nameTenantTextView, otherCostRecyclerView,
          paymentReportDurationView, paymentReportExpandView, paymentReportHeaderView,
          paymentReportView, spaceView, statusPaymentHeaderTextView, statusPaymentTextView,
          titleOtherPriceTextView, titleTotalInvoiceTextView, totalInvoiceTextView);
    }
    // getResourceName yields the full name in package:type/entry form, and throws
    // Resources.NotFoundException for an ID unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even if later ones in the lookup order are also
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
