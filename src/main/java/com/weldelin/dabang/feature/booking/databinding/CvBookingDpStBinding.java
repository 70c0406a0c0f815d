/*
 * Binds the views of the cv_booking_dp_st layout to thirty-one typed, final fields plus a root, so
 * callers can reach each view without their own lookups. The layout is inflated straight into a
 * parent the caller supplies. inflate adds the layout's views to that parent and passes the parent
 * to bind. bind finds each required child by its ID in a fixed order and hands them all to the
 * constructor. It either returns a binding whose view fields are all non-null or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.weldelin.dabang.feature.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.booking.R;
import com.weldelin.dabang.feature.booking.ui.components.BookingAdditionalPriceCV;
import com.weldelin.dabang.feature.booking.ui.components.BookingPromoCV;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

/**
 * Instances hold only view references and cannot change after construction because every field is
 * final, so UI updates go through the referenced views themselves.
 */
public final class CvBookingDpStBinding implements ViewBinding {
  @NonNull
  public final AlertCV addFeeInfoAlertCV;

  @NonNull
  public final BookingAdditionalPriceCV additionalCv;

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
  public final TextViewCV dpAdminTitleCv;

  @NonNull
  public final TextViewCV dpAdminValueCv;

  @NonNull
  public final DividerCV dpBottomDividerCv;

  @NonNull
  public final DividerCV dpDividerCv;

  @NonNull
  public final TextViewCV dpPriceInfoCv;

  @NonNull
  public final TextViewCV dpPriceTitleCv;

  @NonNull
  public final TextViewCV dpPriceValueCv;

  @NonNull
  public final TextViewCV dpTotalTitleCv;

  @NonNull
  public final TextViewCV dpTotalValueCv;

  @NonNull
  public final BookingPromoCV flashSaleCv;

  @NonNull
  public final TextViewCV flashSaleTitleCv;

  @NonNull
  public final TextViewCV flashSaleValueCv;

  /**
   * The Guideline is required like every other view, so removing it from the layout makes bind
   * throw even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextViewCV stAdminTitleCv;

  @NonNull
  public final TextViewCV stAdminValueCv;

  @NonNull
  public final DividerCV stDividerCv;

  @NonNull
  public final TextViewCV stPriceTitleCv;

  @NonNull
  public final TextViewCV stPriceValueCv;

  @NonNull
  public final TextViewCV stSubtitleCv;

  @NonNull
  public final TextViewCV stTitleCv;

  @NonNull
  public final TextViewCV stTotalTitleCv;

  @NonNull
  public final TextViewCV stTotalValueCv;

  @NonNull
  public final TextViewCV subtitleCv;

  @NonNull
  public final TextViewCV titleCv;

  /**
   * After inflate this is the caller's parent, the container the layout was inflated into, rather
   * than a view the layout itself declares.
   */
  public final View rootView;

  /**
   * Copies each argument into its field without null checks; only bind's lookups guarantee that
   * every argument was actually found.
   */
  public CvBookingDpStBinding(@NonNull View rootView,
      @NonNull AlertCV addFeeInfoAlertCV, @NonNull BookingAdditionalPriceCV additionalCv,
      @NonNull LinkCV basePriceTitleCv, @NonNull TextViewCV basePriceValueCv,
      @NonNull TextViewCV depositTitleCv, @NonNull BasicIconCV depositTooltip,
      @NonNull TextViewCV depositValueCv, @NonNull TextViewCV dpAdminTitleCv,
      @NonNull TextViewCV dpAdminValueCv, @NonNull DividerCV dpBottomDividerCv,
      @NonNull DividerCV dpDividerCv, @NonNull TextViewCV dpPriceInfoCv,
      @NonNull TextViewCV dpPriceTitleCv, @NonNull TextViewCV dpPriceValueCv,
      @NonNull TextViewCV dpTotalTitleCv, @NonNull TextViewCV dpTotalValueCv,
      @NonNull BookingPromoCV flashSaleCv, @NonNull TextViewCV flashSaleTitleCv,
      @NonNull TextViewCV flashSaleValueCv, @NonNull Guideline guideline,
      @NonNull TextViewCV stAdminTitleCv, @NonNull TextViewCV stAdminValueCv,
      @NonNull DividerCV stDividerCv, @NonNull TextViewCV stPriceTitleCv,
      @NonNull TextViewCV stPriceValueCv, @NonNull TextViewCV stSubtitleCv,
      @NonNull TextViewCV stTitleCv, @NonNull TextViewCV stTotalTitleCv,
      @NonNull TextViewCV stTotalValueCv, @NonNull TextViewCV subtitleCv,
      @NonNull TextViewCV titleCv) {
    this.rootView = rootView;
    this.addFeeInfoAlertCV = addFeeInfoAlertCV;
    this.additionalCv = additionalCv;
    this.basePriceTitleCv = basePriceTitleCv;
    this.basePriceValueCv = basePriceValueCv;
    this.depositTitleCv = depositTitleCv;
    this.depositTooltip = depositTooltip;
    this.depositValueCv = depositValueCv;
    this.dpAdminTitleCv = dpAdminTitleCv;
    this.dpAdminValueCv = dpAdminValueCv;
    this.dpBottomDividerCv = dpBottomDividerCv;
    this.dpDividerCv = dpDividerCv;
    this.dpPriceInfoCv = dpPriceInfoCv;
    this.dpPriceTitleCv = dpPriceTitleCv;
    this.dpPriceValueCv = dpPriceValueCv;
    this.dpTotalTitleCv = dpTotalTitleCv;
    this.dpTotalValueCv = dpTotalValueCv;
    this.flashSaleCv = flashSaleCv;
    this.flashSaleTitleCv = flashSaleTitleCv;
    this.flashSaleValueCv = flashSaleValueCv;
    this.guideline = guideline;
    this.stAdminTitleCv = stAdminTitleCv;
    this.stAdminValueCv = stAdminValueCv;
    this.stDividerCv = stDividerCv;
    this.stPriceTitleCv = stPriceTitleCv;
    this.stPriceValueCv = stPriceValueCv;
    this.stSubtitleCv = stSubtitleCv;
    this.stTitleCv = stTitleCv;
    this.stTotalTitleCv = stTotalTitleCv;
    this.stTotalValueCv = stTotalValueCv;
    this.subtitleCv = subtitleCv;
    this.titleCv = titleCv;
  }

  /**
   * Returns whatever was passed as rootView, which after inflate is the caller's own parent
   * ViewGroup and not a new view created from the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag: the layout's views are always added to parent, and parent becomes the
   * binding's root.
   */
  @NonNull
  public static CvBookingDpStBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not enforced at run time, so this check fails fast
    // with the message "parent" before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to a non-null parent and returns that
    // parent, so the return value is not needed here.
    inflater.inflate(R.layout.cv_booking_dp_st, parent);
    // Binding parent means the lookups in bind cover every child of parent, including any it held
    // before this call.
    return bind(parent);
  }

  /**
   * Accepts any view and searches only below it, so passing a view that is not a ViewGroup, or one
   * that lacks any of the IDs, ends in the exception at the bottom.
   */
  @NonNull
  public static CvBookingDpStBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so once control leaves the block it still identifies the
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so the code after
    // the block runs only when a view is missing. Lookups run in alphabetical ID order and stop at
    // the first null. For example, if both depositTooltip and titleCv were absent, the message
    // would name depositTooltip, because it is checked sixth and titleCv is checked last.
    missingId: {
      id = R.id.addFeeInfoAlertCV;
      // findChildViewById is generic, so the declared type on the left decides the cast. An ID
      // that exists on a view of another class fails here with a ClassCastException rather than
      // with the NullPointerException below.
      AlertCV addFeeInfoAlertCV = ViewBindings.findChildViewById(rootView, id);
      if (addFeeInfoAlertCV == null) {
        // Leaving here keeps id set to R.id.addFeeInfoAlertCV, which the code after the block
        // turns into the error message.
        break missingId;
      }

      id = R.id.additionalCv;
      BookingAdditionalPriceCV additionalCv = ViewBindings.findChildViewById(rootView, id);
      if (additionalCv == null) {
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

      id = R.id.dpAdminTitleCv;
      TextViewCV dpAdminTitleCv = ViewBindings.findChildViewById(rootView, id);
      if (dpAdminTitleCv == null) {
        break missingId;
      }

      id = R.id.dpAdminValueCv;
      TextViewCV dpAdminValueCv = ViewBindings.findChildViewById(rootView, id);
      if (dpAdminValueCv == null) {
        break missingId;
      }

      id = R.id.dpBottomDividerCv;
      DividerCV dpBottomDividerCv = ViewBindings.findChildViewById(rootView, id);
      if (dpBottomDividerCv == null) {
        break missingId;
      }

      id = R.id.dpDividerCv;
      DividerCV dpDividerCv = ViewBindings.findChildViewById(rootView, id);
      if (dpDividerCv == null) {
        break missingId;
      }

      id = R.id.dpPriceInfoCv;
      TextViewCV dpPriceInfoCv = ViewBindings.findChildViewById(rootView, id);
      if (dpPriceInfoCv == null) {
        break missingId;
      }

      id = R.id.dpPriceTitleCv;
      TextViewCV dpPriceTitleCv = ViewBindings.findChildViewById(rootView, id);
      if (dpPriceTitleCv == null) {
        break missingId;
      }

      id = R.id.dpPriceValueCv;
      TextViewCV dpPriceValueCv = ViewBindings.findChildViewById(rootView, id);
      if (dpPriceValueCv == null) {
        break missingId;
      }

      id = R.id.dpTotalTitleCv;
      TextViewCV dpTotalTitleCv = ViewBindings.findChildViewById(rootView, id);
      if (dpTotalTitleCv == null) {
        break missingId;
      }

      id = R.id.dpTotalValueCv;
      TextViewCV dpTotalValueCv = ViewBindings.findChildViewById(rootView, id);
      if (dpTotalValueCv == null) {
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

      id = R.id.stAdminTitleCv;
      TextViewCV stAdminTitleCv = ViewBindings.findChildViewById(rootView, id);
      if (stAdminTitleCv == null) {
        break missingId;
      }

      id = R.id.stAdminValueCv;
      TextViewCV stAdminValueCv = ViewBindings.findChildViewById(rootView, id);
      if (stAdminValueCv == null) {
        break missingId;
      }

      id = R.id.stDividerCv;
      DividerCV stDividerCv = ViewBindings.findChildViewById(rootView, id);
      if (stDividerCv == null) {
        break missingId;
      }

      id = R.id.stPriceTitleCv;
      TextViewCV stPriceTitleCv = ViewBindings.findChildViewById(rootView, id);
      if (stPriceTitleCv == null) {
        break missingId;
      }

      id = R.id.stPriceValueCv;
      TextViewCV stPriceValueCv = ViewBindings.findChildViewById(rootView, id);
      if (stPriceValueCv == null) {
        break missingId;
      }

      id = R.id.stSubtitleCv;
      TextViewCV stSubtitleCv = ViewBindings.findChildViewById(rootView, id);
      if (stSubtitleCv == null) {
        break missingId;
      }

      id = R.id.stTitleCv;
      TextViewCV stTitleCv = ViewBindings.findChildViewById(rootView, id);
      if (stTitleCv == null) {
        break missingId;
      }

      id = R.id.stTotalTitleCv;
      TextViewCV stTotalTitleCv = ViewBindings.findChildViewById(rootView, id);
      if (stTotalTitleCv == null) {
        break missingId;
      }

      id = R.id.stTotalValueCv;
      TextViewCV stTotalValueCv = ViewBindings.findChildViewById(rootView, id);
      if (stTotalValueCv == null) {
        break missingId;
      }

      id = R.id.subtitleCv;
      TextViewCV subtitleCv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleCv == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all thirty-one IDs were found.
      id = R.id.titleCv;
      TextViewCV titleCv = ViewBindings.findChildViewById(rootView, id);
      if (titleCv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // two TextViewCV values, would still compile but would bind the wrong views.
      return new CvBookingDpStBinding(rootView, addFeeInfoAlertCV, additionalCv, basePriceTitleCv,
          basePriceValueCv, depositTitleCv, depositTooltip, depositValueCv, dpAdminTitleCv,
          dpAdminValueCv, dpBottomDividerCv, dpDividerCv, dpPriceInfoCv, dpPriceTitleCv,
          dpPriceValueCv, dpTotalTitleCv, dpTotalValueCv, flashSaleCv, flashSaleTitleCv,
          flashSaleValueCv, guideline, stAdminTitleCv, stAdminValueCv, stDividerCv, stPriceTitleCv,
          stPriceValueCv, stSubtitleCv, stTitleCv, stTotalTitleCv, stTotalValueCv, subtitleCv,
          titleCv);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for a readable message, and it throws Resources.NotFoundException instead if rootView's
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The block label and this local share the name missingId without clashing, because Java keeps
    // labels and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
