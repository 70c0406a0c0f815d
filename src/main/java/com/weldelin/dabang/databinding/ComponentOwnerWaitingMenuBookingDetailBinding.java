/*
 * Gives typed, non-null handles to eighteen child views of one inflated layout, so callers can
 * reach them without repeated id lookups. The layout is used in one of two ways: inflate adds the
 * layout's children straight into a given parent and then binds that parent, or bind is called on
 * a view that is already inflated. bind resolves every child by id in a fixed order and builds the
 * instance only when all of them are found. The first absent id aborts with a NullPointerException
 * that names it. The instance keeps no other state, and its fields never change after
 * construction.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Every field is
 * public and final, and only the constructor sets it.
 */
public final class ComponentOwnerWaitingMenuBookingDetailBinding implements ViewBinding {
  /**
   * The view the children were looked up under. This is the parent passed to inflate, or whatever
   * view was passed to bind. It is typed as a plain View because bind accepts any view.
   */
  @NonNull
  public final View rootView;

  /**
   * A ConstraintLayout Group applies its own visibility to all the views it references, so one
   * call shows or hides them together.
   */
  @NonNull
  public final Group bookingActionLayoutGroup;

  @NonNull
  public final Group bookingDetailLayout;

  @NonNull
  public final ButtonCV btnAccept;

  @NonNull
  public final LinkCV btnDetailBooking;

  @NonNull
  public final ButtonCV btnReject;

  /**
   * A Guideline is an invisible positioning aid. Keeping a handle lets callers move it at run
   * time, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View emptySpace1;

  @NonNull
  public final LinkCV linkSeeAllBooking;

  @NonNull
  public final Group menuLayoutGroup;

  @NonNull
  public final TextView tvCheckInDate;

  @NonNull
  public final TextView tvConfirmationInfo;

  @NonNull
  public final TextView tvKostName;

  @NonNull
  public final TextView tvKostType;

  @NonNull
  public final TextView tvNumOfPerson;

  @NonNull
  public final TextView tvTenantName;

  @NonNull
  public final BasicIconCV warningIconCV;

  /**
   * Stores the references exactly as given and checks nothing. The normal route here is bind,
   * which has already ensured that none of them is null.
   */
  public ComponentOwnerWaitingMenuBookingDetailBinding(@NonNull View rootView,
      @NonNull Group bookingActionLayoutGroup, @NonNull Group bookingDetailLayout,
      @NonNull ButtonCV btnAccept, @NonNull LinkCV btnDetailBooking, @NonNull ButtonCV btnReject,
      @NonNull Guideline centerGuideline, @NonNull View dividerBottom, @NonNull View dividerTop,
      @NonNull View emptySpace1, @NonNull LinkCV linkSeeAllBooking, @NonNull Group menuLayoutGroup,
      @NonNull TextView tvCheckInDate, @NonNull TextView tvConfirmationInfo,
      @NonNull TextView tvKostName, @NonNull TextView tvKostType, @NonNull TextView tvNumOfPerson,
      @NonNull TextView tvTenantName, @NonNull BasicIconCV warningIconCV) {
    this.rootView = rootView;
    this.bookingActionLayoutGroup = bookingActionLayoutGroup;
    this.bookingDetailLayout = bookingDetailLayout;
    this.btnAccept = btnAccept;
    this.btnDetailBooking = btnDetailBooking;
    this.btnReject = btnReject;
    this.centerGuideline = centerGuideline;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.emptySpace1 = emptySpace1;
    this.linkSeeAllBooking = linkSeeAllBooking;
    this.menuLayoutGroup = menuLayoutGroup;
    this.tvCheckInDate = tvCheckInDate;
    this.tvConfirmationInfo = tvConfirmationInfo;
    this.tvKostName = tvKostName;
    this.tvKostType = tvKostType;
    this.tvNumOfPerson = tvNumOfPerson;
    this.tvTenantName = tvTenantName;
    this.warningIconCV = warningIconCV;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view bind received. After inflate, that view is the caller's own parent, not a
    // newly created view.
    return rootView;
  }

  @NonNull
  public static ComponentOwnerWaitingMenuBookingDetailBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check is needed because the annotation alone does not stop a null at run time.
    // Without a parent, the inflated children would have nowhere to attach.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent. The layout's children therefore end
    // up inside parent, which is why the ids are searched there next.
    inflater.inflate(R.layout.component_owner_waiting_menu_booking_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentOwnerWaitingMenuBookingDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    // The labeled block works like a forward jump: each break skips the return and lands on the
    // error path, with id still holding the lookup that failed. Example: if btnAccept is absent,
    // the two group lookups succeed, id equals R.id.btnAccept when the break fires, and the
    // exception message carries that view's full resource name.
    missingId: {
      id = R.id.bookingActionLayoutGroup;
      Group bookingActionLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (bookingActionLayoutGroup == null) {
        break missingId;
      }

      id = R.id.bookingDetailLayout;
      Group bookingDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailLayout == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      ButtonCV btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnDetailBooking;
      LinkCV btnDetailBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailBooking == null) {
        break missingId;
      }

      id = R.id.btnReject;
      ButtonCV btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.emptySpace1;
      View emptySpace1 = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace1 == null) {
        break missingId;
      }

      id = R.id.linkSeeAllBooking;
      LinkCV linkSeeAllBooking = ViewBindings.findChildViewById(rootView, id);
      if (linkSeeAllBooking == null) {
        break missingId;
      }

      id = R.id.menuLayoutGroup;
      Group menuLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (menuLayoutGroup == null) {
        break missingId;
      }

      id = R.id.tvCheckInDate;
      TextView tvCheckInDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInDate == null) {
        break missingId;
      }

      id = R.id.tvConfirmationInfo;
      TextView tvConfirmationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationInfo == null) {
        break missingId;
      }

      id = R.id.tvKostName;
      TextView tvKostName = ViewBindings.findChildViewById(rootView, id);
      if (tvKostName == null) {
        break missingId;
      }

      id = R.id.tvKostType;
      TextView tvKostType = ViewBindings.findChildViewById(rootView, id);
      if (tvKostType == null) {
        break missingId;
      }

      id = R.id.tvNumOfPerson;
      TextView tvNumOfPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfPerson == null) {
        break missingId;
      }

      id = R.id.tvTenantName;
      TextView tvTenantName = ViewBindings.findChildViewById(rootView, id);
      if (tvTenantName == null) {
        break missingId;
      }

      id = R.id.warningIconCV;
      BasicIconCV warningIconCV = ViewBindings.findChildViewById(rootView, id);
      if (warningIconCV == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, so the constructor's non-null
      // contract holds for every argument.
      return new ComponentOwnerWaitingMenuBookingDetailBinding(rootView, bookingActionLayoutGroup,
          bookingDetailLayout, btnAccept, btnDetailBooking, btnReject, centerGuideline,
          dividerBottom, dividerTop, emptySpace1, linkSeeAllBooking, menuLayoutGroup,
          tvCheckInDate, tvConfirmationInfo, tvKostName, tvKostType, tvNumOfPerson, tvTenantName,
          warningIconCV);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable. This conversion runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
