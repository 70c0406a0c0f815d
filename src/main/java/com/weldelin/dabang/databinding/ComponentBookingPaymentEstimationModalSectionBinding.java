/*
 * Gives typed access to the views of the booking payment estimation section. The inflate path
 * loads the layout straight into a caller-supplied parent and then binds that parent, so the
 * parent itself becomes the root. bind looks up twenty-two child views by id in a fixed order and
 * hands them to the constructor, which only stores them in final fields. The first id that cannot
 * be found stops the lookup and becomes a NullPointerException naming that id, so a binding that
 * is returned never holds a null view.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

public final class ComponentBookingPaymentEstimationModalSectionBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. After inflate this is the caller's parent, not a view
   * created from this layout, and getRoot returns it unchanged.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView flashSaleTitle;

  @NonNull
  public final TextView flashSaleValue;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView paymentPreviewAdditionalPriceList;

  @NonNull
  public final TextView paymentPreviewAdditionalPriceTitle;

  @NonNull
  public final TextView paymentPreviewAdminTitle;

  @NonNull
  public final TextView paymentPreviewAdminValue;

  @NonNull
  public final BasicIconCV paymentPreviewDepositTooltip;

  @NonNull
  public final DividerCV paymentPreviewDottedDivider;

  @NonNull
  public final TextView paymentPreviewDpTitle;

  @NonNull
  public final TextView paymentPreviewDpValue;

  @NonNull
  public final TextView paymentPreviewFullTitle;

  @NonNull
  public final TextView paymentPreviewFullValue;

  @NonNull
  public final TextView paymentPreviewRemainingTitle;

  @NonNull
  public final TextView paymentPreviewRemainingValue;

  @NonNull
  public final TextView paymentPreviewRentDepositTitle;

  @NonNull
  public final TextView paymentPreviewRentDepositValue;

  @NonNull
  public final TextView paymentPreviewTitle;

  @NonNull
  public final TextView paymentPreviewTotalPriceTitle;

  @NonNull
  public final TextView paymentPreviewTotalPriceValue;

  @NonNull
  public final TextView rentPriceTitle;

  @NonNull
  public final TextView rentPriceValue;

  public ComponentBookingPaymentEstimationModalSectionBinding(@NonNull View rootView,
      @NonNull TextView flashSaleTitle, @NonNull TextView flashSaleValue,
      @NonNull Guideline guideline, @NonNull RecyclerView paymentPreviewAdditionalPriceList,
      @NonNull TextView paymentPreviewAdditionalPriceTitle,
      @NonNull TextView paymentPreviewAdminTitle, @NonNull TextView paymentPreviewAdminValue,
      @NonNull BasicIconCV paymentPreviewDepositTooltip,
      @NonNull DividerCV paymentPreviewDottedDivider, @NonNull TextView paymentPreviewDpTitle,
      @NonNull TextView paymentPreviewDpValue, @NonNull TextView paymentPreviewFullTitle,
      @NonNull TextView paymentPreviewFullValue, @NonNull TextView paymentPreviewRemainingTitle,
      @NonNull TextView paymentPreviewRemainingValue,
      @NonNull TextView paymentPreviewRentDepositTitle,
      @NonNull TextView paymentPreviewRentDepositValue, @NonNull TextView paymentPreviewTitle,
      @NonNull TextView paymentPreviewTotalPriceTitle,
      @NonNull TextView paymentPreviewTotalPriceValue, @NonNull TextView rentPriceTitle,
      @NonNull TextView rentPriceValue) {
    this.rootView = rootView;
    this.flashSaleTitle = flashSaleTitle;
    this.flashSaleValue = flashSaleValue;
    this.guideline = guideline;
    this.paymentPreviewAdditionalPriceList = paymentPreviewAdditionalPriceList;
    this.paymentPreviewAdditionalPriceTitle = paymentPreviewAdditionalPriceTitle;
    this.paymentPreviewAdminTitle = paymentPreviewAdminTitle;
    this.paymentPreviewAdminValue = paymentPreviewAdminValue;
    this.paymentPreviewDepositTooltip = paymentPreviewDepositTooltip;
    this.paymentPreviewDottedDivider = paymentPreviewDottedDivider;
    this.paymentPreviewDpTitle = paymentPreviewDpTitle;
    this.paymentPreviewDpValue = paymentPreviewDpValue;
    this.paymentPreviewFullTitle = paymentPreviewFullTitle;
    this.paymentPreviewFullValue = paymentPreviewFullValue;
    this.paymentPreviewRemainingTitle = paymentPreviewRemainingTitle;
    this.paymentPreviewRemainingValue = paymentPreviewRemainingValue;
    this.paymentPreviewRentDepositTitle = paymentPreviewRentDepositTitle;
    this.paymentPreviewRentDepositValue = paymentPreviewRentDepositValue;
    this.paymentPreviewTitle = paymentPreviewTitle;
    this.paymentPreviewTotalPriceTitle = paymentPreviewTotalPriceTitle;
    this.paymentPreviewTotalPriceValue = paymentPreviewTotalPriceValue;
    this.rentPriceTitle = rentPriceTitle;
    this.rentPriceValue = rentPriceValue;
  }

  /**
   * Satisfies ViewBinding by returning the stored root. After inflate, that root is the parent
   * that was passed in.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBookingPaymentEstimationModalSectionBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is only a compile-time mark, so a null parent is caught here before any inflation.
    // It is reported as a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument LayoutInflater.inflate attaches the inflated views
    // to the parent and returns the parent. The return value is therefore dropped, and the parent
    // is what gets bound.
    inflater.inflate(R.layout.component_booking_payment_estimation_modal_section, parent);
    // The lookups run against the parent, so they search all of its children and not just the ones
    // added by this call.
    return bind(parent);
  }

  /**
   * Walks the ids in the order below. Each step writes the id into id before the lookup, so on a
   * break, id names exactly the view that was missing.
   */
  @NonNull
  public static ComponentBookingPaymentEstimationModalSectionBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value survives the break and can be
    // used to build the error message.
    int id;
    // This is a labelled block, not a loop. break missingId skips the remaining lookups and the
    // return, and lands on the error path after the block.
    missingId: {
      // findChildViewById searches beneath rootView and returns null when no child matches. Its
      // generic result is cast to the local variable's type on assignment.
      id = R.id.flashSaleTitle;
      TextView flashSaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleTitle == null) {
        break missingId;
      }

      id = R.id.flashSaleValue;
      TextView flashSaleValue = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleValue == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.paymentPreviewAdditionalPriceList;
      RecyclerView paymentPreviewAdditionalPriceList = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewAdditionalPriceList == null) {
        break missingId;
      }

      id = R.id.paymentPreviewAdditionalPriceTitle;
      TextView paymentPreviewAdditionalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewAdditionalPriceTitle == null) {
        break missingId;
      }

      id = R.id.paymentPreviewAdminTitle;
      TextView paymentPreviewAdminTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewAdminTitle == null) {
        break missingId;
      }

      id = R.id.paymentPreviewAdminValue;
      TextView paymentPreviewAdminValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewAdminValue == null) {
        break missingId;
      }

      id = R.id.paymentPreviewDepositTooltip;
      // The found view is assigned as BasicIconCV. A view that has this id but belongs to another
      // class fails with a ClassCastException rather than producing the missing-id error.
      BasicIconCV paymentPreviewDepositTooltip = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewDepositTooltip == null) {
        break missingId;
      }

      id = R.id.paymentPreviewDottedDivider;
      DividerCV paymentPreviewDottedDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewDottedDivider == null) {
        break missingId;
      }

      id = R.id.paymentPreviewDpTitle;
      TextView paymentPreviewDpTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewDpTitle == null) {
        break missingId;
      }

      id = R.id.paymentPreviewDpValue;
      TextView paymentPreviewDpValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewDpValue == null) {
        break missingId;
      }

      id = R.id.paymentPreviewFullTitle;
      TextView paymentPreviewFullTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewFullTitle == null) {
        break missingId;
      }

      id = R.id.paymentPreviewFullValue;
      TextView paymentPreviewFullValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewFullValue == null) {
        break missingId;
      }

      id = R.id.paymentPreviewRemainingTitle;
      TextView paymentPreviewRemainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewRemainingTitle == null) {
        break missingId;
      }

      id = R.id.paymentPreviewRemainingValue;
      TextView paymentPreviewRemainingValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewRemainingValue == null) {
        break missingId;
      }

      id = R.id.paymentPreviewRentDepositTitle;
      TextView paymentPreviewRentDepositTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewRentDepositTitle == null) {
        break missingId;
      }

      id = R.id.paymentPreviewRentDepositValue;
      TextView paymentPreviewRentDepositValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewRentDepositValue == null) {
        break missingId;
      }

      id = R.id.paymentPreviewTitle;
      TextView paymentPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewTitle == null) {
        break missingId;
      }

      id = R.id.paymentPreviewTotalPriceTitle;
      TextView paymentPreviewTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewTotalPriceTitle == null) {
        break missingId;
      }

      id = R.id.paymentPreviewTotalPriceValue;
      TextView paymentPreviewTotalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentPreviewTotalPriceValue == null) {
        break missingId;
      }

      id = R.id.rentPriceTitle;
      TextView rentPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentPriceTitle == null) {
        break missingId;
      }

      id = R.id.rentPriceValue;
      TextView rentPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (rentPriceValue == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view, so every argument passed here is
      // non-null.
      return new ComponentBookingPaymentEstimationModalSectionBinding(rootView, flashSaleTitle,
          flashSaleValue, guideline, paymentPreviewAdditionalPriceList,
          paymentPreviewAdditionalPriceTitle, paymentPreviewAdminTitle, paymentPreviewAdminValue,
          paymentPreviewDepositTooltip, paymentPreviewDottedDivider, paymentPreviewDpTitle,
          paymentPreviewDpValue, paymentPreviewFullTitle, paymentPreviewFullValue,
          paymentPreviewRemainingTitle, paymentPreviewRemainingValue, paymentPreviewRentDepositTitle,
          paymentPreviewRentDepositValue, paymentPreviewTitle, paymentPreviewTotalPriceTitle,
          paymentPreviewTotalPriceValue, rentPriceTitle, rentPriceValue);
    }
    // Example: flashSaleTitle through paymentPreviewAdminTitle are found, but
    // paymentPreviewAdminValue is not. Then id still holds R.id.paymentPreviewAdminValue, and
    // getResourceName turns it into a package:id/paymentPreviewAdminValue style name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. Later ids that might also be absent
    // are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
