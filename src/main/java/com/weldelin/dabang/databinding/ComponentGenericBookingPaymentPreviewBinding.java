/*
 * Holds typed references to twenty-one child views of the
 * component_generic_booking_payment_preview layout, which is inflated directly into a caller's
 * parent. inflate attaches the layout's views to that parent and then calls bind on the parent
 * itself, so the parent is the binding's root. bind looks up every id in the same alphabetical
 * order as the fields and constructor parameters. It throws on the first id that is absent, naming
 * it, so a binding is returned only when every field is non-null.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;

public final class ComponentGenericBookingPaymentPreviewBinding implements ViewBinding {
  /**
   * When created by inflate this is the caller's parent group; bind applies no cast to it, so any
   * View type is accepted as root.
   */
  @NonNull
  public final View rootView;

  /**
   * Bound by the bare id guideline, so its lookup depends on R.id.guideline and not on a
   * paymentPreview-prefixed id.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Typed as LinkCV rather than TextView; a view of another type under this id fails with a
   * ClassCastException at lookup rather than with the missing-view exception.
   */
  @NonNull
  public final LinkCV paymentPreviewAdditionalPriceLabel;

  @NonNull
  public final TextView paymentPreviewAdditionalPriceValue;

  @NonNull
  public final TextView paymentPreviewAdminFeeLabel;

  @NonNull
  public final TextView paymentPreviewAdminFeeValue;

  /**
   * One of two BasicIconCV fields, the other being paymentPreviewTitleTooltip; both are required
   * even though they only accompany text.
   */
  @NonNull
  public final BasicIconCV paymentPreviewDepositTooltip;

  /**
   * A DividerCV that bind requires like every other view, so removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final DividerCV paymentPreviewDottedDivider;

  /**
   * This and paymentPreviewRemainingLink are LinkCV labels, each paired with a plain TextView
   * value declared right after it.
   */
  @NonNull
  public final LinkCV paymentPreviewDownPaymentLink;

  @NonNull
  public final TextView paymentPreviewDownPaymentValue;

  /**
   * The flash-sale label and value pair is bound unconditionally, so both views must exist in the
   * layout whether or not they are shown.
   */
  @NonNull
  public final TextView paymentPreviewFlashSalePriceLabel;

  @NonNull
  public final TextView paymentPreviewFlashSalePriceValue;

  @NonNull
  public final LinkCV paymentPreviewRemainingLink;

  @NonNull
  public final TextView paymentPreviewRemainingValue;

  @NonNull
  public final TextView paymentPreviewRentDepositLabel;

  @NonNull
  public final TextView paymentPreviewRentDepositValue;

  @NonNull
  public final TextView paymentPreviewRentPriceLabel;

  @NonNull
  public final TextView paymentPreviewRentPriceValue;

  /**
   * A plain TextView title that sits alongside the BasicIconCV paymentPreviewTitleTooltip.
   */
  @NonNull
  public final TextView paymentPreviewTitle;

  @NonNull
  public final BasicIconCV paymentPreviewTitleTooltip;

  /**
   * Named Title rather than Label, but looked up and required in the same way as the label fields.
   */
  @NonNull
  public final TextView paymentPreviewTotalPriceTitle;

  @NonNull
  public final TextView paymentPreviewTotalPriceValue;

  /**
   * Stores all twenty-two arguments without checking them; bind is the path that guarantees each
   * view was found, so a direct caller must supply every view itself.
   */
  public ComponentGenericBookingPaymentPreviewBinding(@NonNull View rootView,
      @NonNull Guideline guideline, @NonNull LinkCV paymentPreviewAdditionalPriceLabel,
      @NonNull TextView paymentPreviewAdditionalPriceValue,
      @NonNull TextView paymentPreviewAdminFeeLabel,
      @NonNull TextView paymentPreviewAdminFeeValue,
      @NonNull BasicIconCV paymentPreviewDepositTooltip,
      @NonNull DividerCV paymentPreviewDottedDivider,
      @NonNull LinkCV paymentPreviewDownPaymentLink,
      @NonNull TextView paymentPreviewDownPaymentValue,
      @NonNull TextView paymentPreviewFlashSalePriceLabel,
      @NonNull TextView paymentPreviewFlashSalePriceValue,
      @NonNull LinkCV paymentPreviewRemainingLink, @NonNull TextView paymentPreviewRemainingValue,
      @NonNull TextView paymentPreviewRentDepositLabel,
      @NonNull TextView paymentPreviewRentDepositValue,
      @NonNull TextView paymentPreviewRentPriceLabel,
      @NonNull TextView paymentPreviewRentPriceValue, @NonNull TextView paymentPreviewTitle,
      @NonNull BasicIconCV paymentPreviewTitleTooltip,
      @NonNull TextView paymentPreviewTotalPriceTitle,
      @NonNull TextView paymentPreviewTotalPriceValue) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.paymentPreviewAdditionalPriceLabel = paymentPreviewAdditionalPriceLabel;
    this.paymentPreviewAdditionalPriceValue = paymentPreviewAdditionalPriceValue;
    this.paymentPreviewAdminFeeLabel = paymentPreviewAdminFeeLabel;
    this.paymentPreviewAdminFeeValue = paymentPreviewAdminFeeValue;
    this.paymentPreviewDepositTooltip = paymentPreviewDepositTooltip;
    this.paymentPreviewDottedDivider = paymentPreviewDottedDivider;
    this.paymentPreviewDownPaymentLink = paymentPreviewDownPaymentLink;
    this.paymentPreviewDownPaymentValue = paymentPreviewDownPaymentValue;
    this.paymentPreviewFlashSalePriceLabel = paymentPreviewFlashSalePriceLabel;
    this.paymentPreviewFlashSalePriceValue = paymentPreviewFlashSalePriceValue;
    this.paymentPreviewRemainingLink = paymentPreviewRemainingLink;
    this.paymentPreviewRemainingValue = paymentPreviewRemainingValue;
    this.paymentPreviewRentDepositLabel = paymentPreviewRentDepositLabel;
    this.paymentPreviewRentDepositValue = paymentPreviewRentDepositValue;
    this.paymentPreviewRentPriceLabel = paymentPreviewRentPriceLabel;
    this.paymentPreviewRentPriceValue = paymentPreviewRentPriceValue;
    this.paymentPreviewTitle = paymentPreviewTitle;
    this.paymentPreviewTitleTooltip = paymentPreviewTitleTooltip;
    this.paymentPreviewTotalPriceTitle = paymentPreviewTotalPriceTitle;
    this.paymentPreviewTotalPriceValue = paymentPreviewTotalPriceValue;
  }

  /**
   * Returns whatever root was passed in, which is the caller's parent when the binding came from
   * inflate.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentGenericBookingPaymentPreviewBinding bind(@NonNull View rootView) {
    // id holds the most recent id tried, so when a lookup fails it is exactly the id reported in
    // the exception.
    int id;
    // Each null lookup breaks out of this labelled block, skipping the constructor call and
    // reaching the throw below.
    missingId: {
      // Lookups run in field order, so if several views are missing, only the first in this
      // sequence is reported.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.paymentPreviewAdditionalPriceLabel;
      LinkCV paymentPreviewAdditionalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewAdditionalPriceLabel == null) {
        break missingId;
      }

      id = R.id.paymentPreviewAdditionalPriceValue;
      TextView paymentPreviewAdditionalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewAdditionalPriceValue == null) {
        break missingId;
      }

      id = R.id.paymentPreviewAdminFeeLabel;
      TextView paymentPreviewAdminFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewAdminFeeLabel == null) {
        break missingId;
      }

      id = R.id.paymentPreviewAdminFeeValue;
      TextView paymentPreviewAdminFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewAdminFeeValue == null) {
        break missingId;
      }

      id = R.id.paymentPreviewDepositTooltip;
      BasicIconCV paymentPreviewDepositTooltip = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewDepositTooltip == null) {
        break missingId;
      }

      id = R.id.paymentPreviewDottedDivider;
      DividerCV paymentPreviewDottedDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewDottedDivider == null) {
        break missingId;
      }

      // Like the other LinkCV lookups, this one depends on the layout declaring a LinkCV (or
      // subtype) under the id.
      id = R.id.paymentPreviewDownPaymentLink;
      LinkCV paymentPreviewDownPaymentLink = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewDownPaymentLink == null) {
        break missingId;
      }

      id = R.id.paymentPreviewDownPaymentValue;
      TextView paymentPreviewDownPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewDownPaymentValue == null) {
        break missingId;
      }

      id = R.id.paymentPreviewFlashSalePriceLabel;
      TextView paymentPreviewFlashSalePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewFlashSalePriceLabel == null) {
        break missingId;
      }

      id = R.id.paymentPreviewFlashSalePriceValue;
      TextView paymentPreviewFlashSalePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewFlashSalePriceValue == null) {
        break missingId;
      }

      id = R.id.paymentPreviewRemainingLink;
      LinkCV paymentPreviewRemainingLink = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewRemainingLink == null) {
        break missingId;
      }

      id = R.id.paymentPreviewRemainingValue;
      TextView paymentPreviewRemainingValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewRemainingValue == null) {
        break missingId;
      }

      id = R.id.paymentPreviewRentDepositLabel;
      TextView paymentPreviewRentDepositLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewRentDepositLabel == null) {
        break missingId;
      }

      id = R.id.paymentPreviewRentDepositValue;
      TextView paymentPreviewRentDepositValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewRentDepositValue == null) {
        break missingId;
      }

      id = R.id.paymentPreviewRentPriceLabel;
      TextView paymentPreviewRentPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewRentPriceLabel == null) {
        break missingId;
      }

      id = R.id.paymentPreviewRentPriceValue;
      TextView paymentPreviewRentPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewRentPriceValue == null) {
        break missingId;
      }

      id = R.id.paymentPreviewTitle;
      TextView paymentPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewTitle == null) {
        break missingId;
      }

      id = R.id.paymentPreviewTitleTooltip;
      BasicIconCV paymentPreviewTitleTooltip = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewTitleTooltip == null) {
        break missingId;
      }

      id = R.id.paymentPreviewTotalPriceTitle;
      TextView paymentPreviewTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewTotalPriceTitle == null) {
        break missingId;
      }

      // The last lookup; once it succeeds every local in the block is non-null.
      id = R.id.paymentPreviewTotalPriceValue;
      TextView paymentPreviewTotalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewTotalPriceValue == null) {
        break missingId;
      }

      // The arguments are passed in the constructor's alphabetical parameter order; since several
      // share the TextView type, swapping two would still compile but bind the wrong views.
      return new ComponentGenericBookingPaymentPreviewBinding(rootView, guideline,
          paymentPreviewAdditionalPriceLabel, paymentPreviewAdditionalPriceValue,
          paymentPreviewAdminFeeLabel, paymentPreviewAdminFeeValue, paymentPreviewDepositTooltip,
          paymentPreviewDottedDivider, paymentPreviewDownPaymentLink, paymentPreviewDownPaymentValue,
          paymentPreviewFlashSalePriceLabel, paymentPreviewFlashSalePriceValue,
          paymentPreviewRemainingLink, paymentPreviewRemainingValue, paymentPreviewRentDepositLabel,
          paymentPreviewRentDepositValue, paymentPreviewRentPriceLabel, paymentPreviewRentPriceValue,
          paymentPreviewTitle, paymentPreviewTitleTooltip, paymentPreviewTotalPriceTitle,
          paymentPreviewTotalPriceValue);
    }
    // getResourceName converts the failing numeric id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentGenericBookingPaymentPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout's views are attached directly to it and the parent
    // becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent instead of returning a
    // detached root.
    inflater.inflate(R.layout.component_generic_booking_payment_preview, parent);
    // bind runs against the parent, whose children now include the inflated views, so every lookup
    // searches them there.
    return bind(parent);
  }
}
