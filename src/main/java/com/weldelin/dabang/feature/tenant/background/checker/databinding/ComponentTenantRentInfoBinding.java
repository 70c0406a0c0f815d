/*
 * Holds typed references to every view the component_tenant_rent_info layout gives an ID: six
 * TenantRentItemCV items, two dividers, two barriers, a guideline, a title and a subtitle. inflate
 * attaches the layout to the caller's parent and binds against that parent, which then serves as
 * the root. bind checks the thirteen IDs in alphabetical order and throws on the first one missing
 * below the root. The constructor takes the views by position in that same order, so its long
 * parameter list must stay aligned with the fields it assigns.
 */
package com.weldelin.dabang.feature.tenant.background.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.tenant.background.checker.R;
import com.weldelin.dabang.feature.tenant.background.checker.ui.components.TenantRentItemCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

public final class ComponentTenantRentInfoBinding implements ViewBinding {
  /**
   * The container the views were attached to or handed to bind; all thirteen lookups are scoped
   * below it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TenantRentItemCV accuracyTenantRentItemCV;

  @NonNull
  public final TenantRentItemCV bookingTenantRentItemCV;

  @NonNull
  public final TenantRentItemCV chatTenantRentItemCV;

  @NonNull
  public final DividerCV divider1CV;

  @NonNull
  public final DividerCV divider2CV;

  @NonNull
  public final TenantRentItemCV durationTenantRentItemCV;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that only position other views, yet they
   * carry IDs and are looked up, so removing either from the layout makes bind fail.
   */
  @NonNull
  public final Barrier firstBarrier;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final TenantRentItemCV nominalTenantRentItemCV;

  @NonNull
  public final TenantRentItemCV paidTenantRentItemCV;

  @NonNull
  public final Barrier secondBarrier;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Six parameters share the type TenantRentItemCV and two share DividerCV, so swapping two of
   * them in a call still compiles and assigns the wrong views; bind passes them in field order.
   */
  public ComponentTenantRentInfoBinding(@NonNull View rootView,
      @NonNull TenantRentItemCV accuracyTenantRentItemCV,
      @NonNull TenantRentItemCV bookingTenantRentItemCV,
      @NonNull TenantRentItemCV chatTenantRentItemCV, @NonNull DividerCV divider1CV,
      @NonNull DividerCV divider2CV, @NonNull TenantRentItemCV durationTenantRentItemCV,
      @NonNull Barrier firstBarrier, @NonNull Guideline horizontalGuideline,
      @NonNull TenantRentItemCV nominalTenantRentItemCV,
      @NonNull TenantRentItemCV paidTenantRentItemCV, @NonNull Barrier secondBarrier,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.accuracyTenantRentItemCV = accuracyTenantRentItemCV;
    this.bookingTenantRentItemCV = bookingTenantRentItemCV;
    this.chatTenantRentItemCV = chatTenantRentItemCV;
    this.divider1CV = divider1CV;
    this.divider2CV = divider2CV;
    this.durationTenantRentItemCV = durationTenantRentItemCV;
    this.firstBarrier = firstBarrier;
    this.horizontalGuideline = horizontalGuideline;
    this.nominalTenantRentItemCV = nominalTenantRentItemCV;
    this.paidTenantRentItemCV = paidTenantRentItemCV;
    this.secondBarrier = secondBarrier;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTenantRentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly because @NonNull is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This form of inflate adds the layout's views to parent, so bind can then search parent for
    // them.
    inflater.inflate(R.layout.component_tenant_rent_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentTenantRentInfoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    // Each failing lookup leaves id at its own ID and exits the block, so the views after it are
    // never searched; for example, if divider2CV is missing, the exception names it and the
    // lookups from durationTenantRentItemCV on do not run.
    missingId: {
      id = R.id.accuracyTenantRentItemCV;
      TenantRentItemCV accuracyTenantRentItemCV = ViewBindings.findChildViewById(rootView, id);
      if (accuracyTenantRentItemCV == null) {
        break missingId;
      }

      id = R.id.bookingTenantRentItemCV;
      TenantRentItemCV bookingTenantRentItemCV = ViewBindings.findChildViewById(rootView, id);
      if (bookingTenantRentItemCV == null) {
        break missingId;
      }

      id = R.id.chatTenantRentItemCV;
      TenantRentItemCV chatTenantRentItemCV = ViewBindings.findChildViewById(rootView, id);
      if (chatTenantRentItemCV == null) {
        break missingId;
      }

      id = R.id.divider1CV;
      DividerCV divider1CV = ViewBindings.findChildViewById(rootView, id);
      if (divider1CV == null) {
        break missingId;
      }

      id = R.id.divider2CV;
      DividerCV divider2CV = ViewBindings.findChildViewById(rootView, id);
      if (divider2CV == null) {
        break missingId;
      }

      id = R.id.durationTenantRentItemCV;
      TenantRentItemCV durationTenantRentItemCV = ViewBindings.findChildViewById(rootView, id);
      if (durationTenantRentItemCV == null) {
        break missingId;
      }

      // Barriers are found the same way as ordinary child views and are just as required.
      id = R.id.firstBarrier;
      Barrier firstBarrier = ViewBindings.findChildViewById(rootView, id);
      if (firstBarrier == null) {
        break missingId;
      }

      // The guideline must exist under the root too, or bind throws here.
      id = R.id.horizontalGuideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.nominalTenantRentItemCV;
      TenantRentItemCV nominalTenantRentItemCV = ViewBindings.findChildViewById(rootView, id);
      if (nominalTenantRentItemCV == null) {
        break missingId;
      }

      id = R.id.paidTenantRentItemCV;
      TenantRentItemCV paidTenantRentItemCV = ViewBindings.findChildViewById(rootView, id);
      if (paidTenantRentItemCV == null) {
        break missingId;
      }

      id = R.id.secondBarrier;
      Barrier secondBarrier = ViewBindings.findChildViewById(rootView, id);
      if (secondBarrier == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order mirrors the lookup order
      // above.
      return new ComponentTenantRentInfoBinding(rootView, accuracyTenantRentItemCV,
          bookingTenantRentItemCV, chatTenantRentItemCV, divider1CV, divider2CV,
          durationTenantRentItemCV, firstBarrier, horizontalGuideline, nominalTenantRentItemCV,
          paidTenantRentItemCV, secondBarrier, subtitleTextView, titleTextView);
    }
    // getResourceName turns the failing ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
