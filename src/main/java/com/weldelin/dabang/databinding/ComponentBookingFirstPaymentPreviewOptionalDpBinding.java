/*
 * Wraps the first payment preview layout with typed references to its thirteen child views: two
 * plain views, a divider, three LinkCV links, six text views and a constraint Guideline. inflate
 * adds the layout's views into the given parent and binds that parent, which becomes rootView.
 * bind may also be used directly on a view that already holds the layout. bind checks all thirteen
 * ids in declaration order and returns a binding only when every one is present, so a layout that
 * lacks any of these ids fails here with an exception.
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
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;

public final class ComponentBookingFirstPaymentPreviewOptionalDpBinding implements ViewBinding {
  /**
   * rootView is the parent passed to inflate, or whatever view bind was given, not a view created
   * from the layout itself.
   */
  @NonNull
  public final View rootView;

  /**
   * bottomHelper and firstPaymentPrevOptBorder are plain View fields, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View bottomHelper;

  @NonNull
  public final DividerCV divider;

  @NonNull
  public final View firstPaymentPrevOptBorder;

  @NonNull
  public final LinkCV firstPaymentPrevOptDpLink;

  @NonNull
  public final LinkCV firstPaymentPrevOptEndTotalLink;

  @NonNull
  public final TextView firstPaymentPrevOptEndTotalPrice;

  @NonNull
  public final TextView firstPaymentPrevOptIfDp;

  @NonNull
  public final TextView firstPaymentPrevOptIfWithoutDp;

  @NonNull
  public final LinkCV firstPaymentPrevOptRemainingLink;

  @NonNull
  public final TextView firstPaymentPrevOptRemainingPrice;

  @NonNull
  public final TextView firstPaymentPrevOptTitle;

  @NonNull
  public final TextView firstPaymentPrevOptWithDpPrice;

  /**
   * The Guideline is bound like any other child, so the layout must keep an element with this id
   * for bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The constructor stores the thirteen views as given and checks none of them; only bind verifies
   * that each exists.
   */
  public ComponentBookingFirstPaymentPreviewOptionalDpBinding(@NonNull View rootView,
      @NonNull View bottomHelper, @NonNull DividerCV divider,
      @NonNull View firstPaymentPrevOptBorder, @NonNull LinkCV firstPaymentPrevOptDpLink,
      @NonNull LinkCV firstPaymentPrevOptEndTotalLink,
      @NonNull TextView firstPaymentPrevOptEndTotalPrice,
      @NonNull TextView firstPaymentPrevOptIfDp, @NonNull TextView firstPaymentPrevOptIfWithoutDp,
      @NonNull LinkCV firstPaymentPrevOptRemainingLink,
      @NonNull TextView firstPaymentPrevOptRemainingPrice,
      @NonNull TextView firstPaymentPrevOptTitle,
      @NonNull TextView firstPaymentPrevOptWithDpPrice, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.bottomHelper = bottomHelper;
    this.divider = divider;
    this.firstPaymentPrevOptBorder = firstPaymentPrevOptBorder;
    this.firstPaymentPrevOptDpLink = firstPaymentPrevOptDpLink;
    this.firstPaymentPrevOptEndTotalLink = firstPaymentPrevOptEndTotalLink;
    this.firstPaymentPrevOptEndTotalPrice = firstPaymentPrevOptEndTotalPrice;
    this.firstPaymentPrevOptIfDp = firstPaymentPrevOptIfDp;
    this.firstPaymentPrevOptIfWithoutDp = firstPaymentPrevOptIfWithoutDp;
    this.firstPaymentPrevOptRemainingLink = firstPaymentPrevOptRemainingLink;
    this.firstPaymentPrevOptRemainingPrice = firstPaymentPrevOptRemainingPrice;
    this.firstPaymentPrevOptTitle = firstPaymentPrevOptTitle;
    this.firstPaymentPrevOptWithDpPrice = firstPaymentPrevOptWithDpPrice;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBookingFirstPaymentPreviewOptionalDpBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is checked at run time despite the non-null annotation; a null parent throws a
    // NullPointerException with message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag attaches the views to parent and returns parent.
    // The return value is therefore ignored, and parent is what gets bound.
    inflater.inflate(R.layout.component_booking_first_payment_preview_optional_dp, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentBookingFirstPaymentPreviewOptionalDpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Example: if firstPaymentPrevOptIfDp is missing, id still holds R.id.firstPaymentPrevOptIfDp
    // when the block is left. The message then becomes "Missing required view with ID: " followed
    // by a name of the form package:id/firstPaymentPrevOptIfDp.
    missingId: {
      id = R.id.bottomHelper;
      View bottomHelper = ViewBindings.findChildViewById(rootView, id);
      if (bottomHelper == null) {
        break missingId;
      }

      id = R.id.divider;
      DividerCV divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.firstPaymentPrevOptBorder;
      View firstPaymentPrevOptBorder = ViewBindings.findChildViewById(rootView, id);
      if (firstPaymentPrevOptBorder == null) {
        break missingId;
      }

      id = R.id.firstPaymentPrevOptDpLink;
      LinkCV firstPaymentPrevOptDpLink = ViewBindings.findChildViewById(rootView, id);
      if (firstPaymentPrevOptDpLink == null) {
        break missingId;
      }

      id = R.id.firstPaymentPrevOptEndTotalLink;
      LinkCV firstPaymentPrevOptEndTotalLink = ViewBindings.findChildViewById(rootView, id);
      if (firstPaymentPrevOptEndTotalLink == null) {
        break missingId;
      }

      id = R.id.firstPaymentPrevOptEndTotalPrice;
      TextView firstPaymentPrevOptEndTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (firstPaymentPrevOptEndTotalPrice == null) {
        break missingId;
      }

      id = R.id.firstPaymentPrevOptIfDp;
      TextView firstPaymentPrevOptIfDp = ViewBindings.findChildViewById(rootView, id);
      if (firstPaymentPrevOptIfDp == null) {
        break missingId;
      }

      id = R.id.firstPaymentPrevOptIfWithoutDp;
      TextView firstPaymentPrevOptIfWithoutDp = ViewBindings.findChildViewById(rootView, id);
      if (firstPaymentPrevOptIfWithoutDp == null) {
        break missingId;
      }

      id = R.id.firstPaymentPrevOptRemainingLink;
      LinkCV firstPaymentPrevOptRemainingLink = ViewBindings.findChildViewById(rootView, id);
      if (firstPaymentPrevOptRemainingLink == null) {
        break missingId;
      }

      id = R.id.firstPaymentPrevOptRemainingPrice;
      TextView firstPaymentPrevOptRemainingPrice = ViewBindings.findChildViewById(rootView, id);
      if (firstPaymentPrevOptRemainingPrice == null) {
        break missingId;
      }

      id = R.id.firstPaymentPrevOptTitle;
      TextView firstPaymentPrevOptTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstPaymentPrevOptTitle == null) {
        break missingId;
      }

      id = R.id.firstPaymentPrevOptWithDpPrice;
      TextView firstPaymentPrevOptWithDpPrice = ViewBindings.findChildViewById(rootView, id);
      if (firstPaymentPrevOptWithDpPrice == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The Guideline lookup comes last, so a missing Guideline is reported only when all twelve
      // views before it were found.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter order. Several neighbours share
      // the TextView or LinkCV type, so a swap would still compile but store the wrong views in
      // the fields.
      return new ComponentBookingFirstPaymentPreviewOptionalDpBinding(rootView, bottomHelper,
          divider, firstPaymentPrevOptBorder, firstPaymentPrevOptDpLink,
          firstPaymentPrevOptEndTotalLink, firstPaymentPrevOptEndTotalPrice, firstPaymentPrevOptIfDp,
          firstPaymentPrevOptIfWithoutDp, firstPaymentPrevOptRemainingLink,
          firstPaymentPrevOptRemainingPrice, firstPaymentPrevOptTitle, firstPaymentPrevOptWithDpPrice,
          guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
