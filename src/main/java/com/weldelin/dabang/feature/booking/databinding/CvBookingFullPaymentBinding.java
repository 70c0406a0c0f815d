/*
 * Exposes the 21 child views of the full-payment layout as public final fields, so callers don't
 * need their own id lookups. inflate attaches the layout's views to the given parent and then
 * hands that parent to bind. bind looks up each view by id in a fixed order and passes them to the
 * constructor. If any lookup fails, bind throws before a binding exists, so a caller never holds a
 * partly filled instance. Every field is set once and read afterwards; nothing here changes them.
 */
package com.weldelin.dabang.feature.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.booking.R;
import com.weldelin.dabang.feature.booking.ui.components.BookingPromoCV;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

/**
 * Bean class for inflating layout cv_booking_full_payment.xml.
 */
public final class CvBookingFullPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot; when the binding comes from inflate this is the parent passed in, not a
   * freshly created view, since the layout's views are attached straight into that parent.
   */
  public final View rootView;

  @NonNull
  public final AlertCV addFeeInfoAlertCV;

  @NonNull
  public final TextViewCV adminTitleCv;

  @NonNull
  public final TextViewCV adminValueCv;

  /**
   * Barrier and Guideline are ConstraintLayout positioning helpers, yet bind requires them like
   * any other view, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Barrier basePriceBarrier;

  /**
   * Unlike the other title fields this one is a LinkCV, so giving basePriceTitleCv another view
   * class in the layout breaks the typed lookup in bind.
   */
  @NonNull
  public final LinkCV basePriceTitleCv;

  @NonNull
  public final TextViewCV basePriceValueCv;

  @NonNull
  public final TextViewCV depositTitleCv;

  @NonNull
  public final BasicIconCV depositTooltip;

  @NonNull
  public final TextViewCV depositValueCv;

  @NonNull
  public final DividerCV dividerCv;

  @NonNull
  public final BookingPromoCV flashSaleCv;

  @NonNull
  public final TextViewCV flashSaleTitleCv;

  @NonNull
  public final TextViewCV flashSaleValueCv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextViewCV subtitleCv;

  @NonNull
  public final TextViewCV titleCv;

  @NonNull
  public final TextViewCV totalTitleCv;

  @NonNull
  public final TextViewCV totalValueCv;

  @NonNull
  public final Barrier voucherBarrier;

  @NonNull
  public final TextViewCV voucherTitleCv;

  @NonNull
  public final TextViewCV voucherValueCv;

  public CvBookingFullPaymentBinding(@NonNull View rootView, @NonNull AlertCV addFeeInfoAlertCV,
      @NonNull TextViewCV adminTitleCv, @NonNull TextViewCV adminValueCv,
      @NonNull Barrier basePriceBarrier, @NonNull LinkCV basePriceTitleCv,
      @NonNull TextViewCV basePriceValueCv, @NonNull TextViewCV depositTitleCv,
      @NonNull BasicIconCV depositTooltip, @NonNull TextViewCV depositValueCv,
      @NonNull DividerCV dividerCv, @NonNull BookingPromoCV flashSaleCv,
      @NonNull TextViewCV flashSaleTitleCv, @NonNull TextViewCV flashSaleValueCv,
      @NonNull Guideline guideline, @NonNull TextViewCV subtitleCv, @NonNull TextViewCV titleCv,
      @NonNull TextViewCV totalTitleCv, @NonNull TextViewCV totalValueCv,
      @NonNull Barrier voucherBarrier, @NonNull TextViewCV voucherTitleCv,
      @NonNull TextViewCV voucherValueCv) {
    this.rootView = rootView;
    this.addFeeInfoAlertCV = addFeeInfoAlertCV;
    this.adminTitleCv = adminTitleCv;
    this.adminValueCv = adminValueCv;
    this.basePriceBarrier = basePriceBarrier;
    this.basePriceTitleCv = basePriceTitleCv;
    this.basePriceValueCv = basePriceValueCv;
    this.depositTitleCv = depositTitleCv;
    this.depositTooltip = depositTooltip;
    this.depositValueCv = depositValueCv;
    this.dividerCv = dividerCv;
    this.flashSaleCv = flashSaleCv;
    this.flashSaleTitleCv = flashSaleTitleCv;
    this.flashSaleValueCv = flashSaleValueCv;
    this.guideline = guideline;
    this.subtitleCv = subtitleCv;
    this.titleCv = titleCv;
    this.totalTitleCv = totalTitleCv;
    this.totalValueCv = totalValueCv;
    this.voucherBarrier = voucherBarrier;
    this.voucherTitleCv = voucherTitleCv;
    this.voucherValueCv = voucherValueCv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBookingFullPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time; this explicit check fails early with
    // the argument name instead of failing later inside the inflater or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, and its return value is ignored
    // because bind searches parent directly. That makes parent the root of the binding.
    inflater.inflate(R.layout.cv_booking_full_payment, parent);
    return bind(parent);
  }

  @NonNull
  public static CvBookingFullPaymentBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still holds the id that was not found;
    // it is declared outside the labeled block so the error path can read it.
    int id;
    // Any null lookup breaks out of this block and skips the constructor call. The block otherwise
    // ends in return, so the code after it runs only on failure.
    missingId: {
      id = R.id.addFeeInfoAlertCV;
      // The lookup's generic result is cast to the declared type, so a view that has this id but a
      // different class fails with ClassCastException, not with the missing-view message.
      AlertCV addFeeInfoAlertCV = ViewBindings.findChildViewById(rootView, id);
      if (addFeeInfoAlertCV == null) {
        break missingId;
      }

      id = R.id.adminTitleCv;
      TextViewCV adminTitleCv = ViewBindings.findChildViewById(rootView, id);
      if (adminTitleCv == null) {
        break missingId;
      }

      id = R.id.adminValueCv;
      TextViewCV adminValueCv = ViewBindings.findChildViewById(rootView, id);
      if (adminValueCv == null) {
        break missingId;
      }

      id = R.id.basePriceBarrier;
      Barrier basePriceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (basePriceBarrier == null) {
        break missingId;
      }

      id = R.id.basePriceTitleCv;
      LinkCV basePriceTitleCv = ViewBindings.findChildViewById(rootView, id);
      if (basePriceTitleCv == null) {
        break missingId;
      }

      id = R.id.basePriceValueCv;
      TextViewCV basePriceValueCv = ViewBindings.findChildViewById(rootView, id);
      if (basePriceValueCv == null) {
        break missingId;
      }

      id = R.id.depositTitleCv;
      TextViewCV depositTitleCv = ViewBindings.findChildViewById(rootView, id);
      if (depositTitleCv == null) {
        break missingId;
      }

      id = R.id.depositTooltip;
      BasicIconCV depositTooltip = ViewBindings.findChildViewById(rootView, id);
      if (depositTooltip == null) {
        break missingId;
      }

      id = R.id.depositValueCv;
      TextViewCV depositValueCv = ViewBindings.findChildViewById(rootView, id);
      if (depositValueCv == null) {
        break missingId;
      }

      id = R.id.dividerCv;
      DividerCV dividerCv = ViewBindings.findChildViewById(rootView, id);
      if (dividerCv == null) {
        break missingId;
      }

      id = R.id.flashSaleCv;
      BookingPromoCV flashSaleCv = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleCv == null) {
        break missingId;
      }

      id = R.id.flashSaleTitleCv;
      TextViewCV flashSaleTitleCv = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleTitleCv == null) {
        break missingId;
      }

      id = R.id.flashSaleValueCv;
      TextViewCV flashSaleValueCv = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleValueCv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.subtitleCv;
      TextViewCV subtitleCv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleCv == null) {
        break missingId;
      }

      id = R.id.titleCv;
      TextViewCV titleCv = ViewBindings.findChildViewById(rootView, id);
      if (titleCv == null) {
        break missingId;
      }

      id = R.id.totalTitleCv;
      TextViewCV totalTitleCv = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleCv == null) {
        break missingId;
      }

      id = R.id.totalValueCv;
      TextViewCV totalValueCv = ViewBindings.findChildViewById(rootView, id);
      if (totalValueCv == null) {
        break missingId;
      }

      id = R.id.voucherBarrier;
      Barrier voucherBarrier = ViewBindings.findChildViewById(rootView, id);
      if (voucherBarrier == null) {
        break missingId;
      }

      id = R.id.voucherTitleCv;
      TextViewCV voucherTitleCv = ViewBindings.findChildViewById(rootView, id);
      if (voucherTitleCv == null) {
        break missingId;
      }

      id = R.id.voucherValueCv;
      TextViewCV voucherValueCv = ViewBindings.findChildViewById(rootView, id);
      if (voucherValueCv == null) {
        break missingId;
      }

      // Reached only after all 21 lookups returned non-null, so every @NonNull field receives a
      // real view.
      return new CvBookingFullPaymentBinding(rootView, addFeeInfoAlertCV, adminTitleCv, adminValueCv,
          basePriceBarrier, basePriceTitleCv, basePriceValueCv, depositTitleCv, depositTooltip,
          depositValueCv, dividerCv, flashSaleCv, flashSaleTitleCv, flashSaleValueCv, guideline,
          subtitleCv, titleCv, totalTitleCv, totalValueCv, voucherBarrier, voucherTitleCv,
          voucherValueCv);
    }
    // Converts the numeric id to its full resource name, in the form package:id/entry; for
    // example, a missing voucherValueCv makes the message end with :id/voucherValueCv.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a missing view, so callers see the same exception type as the
    // null-parent check in inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
