/*
 * Holds the seven child views of the booking voucher section: an action button, a divider, two
 * icons, and instruction, voucher title and voucher description texts. A caller either calls
 * inflate, which attaches the layout to a parent and then binds that parent, or calls bind on a
 * view that already holds the layout. bind looks up each id in a fixed order and throws on the
 * first one that is missing, so a binding is created only when all seven views exist with
 * compatible classes.
 */
package com.weldelin.dabang.feature.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.booking.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

public final class CvBookingVoucherSectionBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate this is the parent container, not a separate inflated
   * root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ButtonCV actionButtonCV;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final BasicIconCV iconChevronRight;

  @NonNull
  public final BasicIconCV iconVoucherCV;

  /**
   * Three fields use the platform AppCompatTextView rather than a custom component, so any view
   * under these ids must be assignable to it, or the cast in bind throws.
   */
  @NonNull
  public final AppCompatTextView instructionTextView;

  @NonNull
  public final AppCompatTextView voucherDescriptionTextView;

  @NonNull
  public final AppCompatTextView voucherTitleTextView;

  public CvBookingVoucherSectionBinding(@NonNull View rootView,
      @NonNull ButtonCV actionButtonCV, @NonNull DividerCV dividerCV,
      @NonNull BasicIconCV iconChevronRight, @NonNull BasicIconCV iconVoucherCV,
      @NonNull AppCompatTextView instructionTextView,
      @NonNull AppCompatTextView voucherDescriptionTextView,
      @NonNull AppCompatTextView voucherTitleTextView) {
    this.rootView = rootView;
    this.actionButtonCV = actionButtonCV;
    this.dividerCV = dividerCV;
    this.iconChevronRight = iconChevronRight;
    this.iconVoucherCV = iconVoucherCV;
    this.instructionTextView = instructionTextView;
    this.voucherDescriptionTextView = voucherDescriptionTextView;
    this.voucherTitleTextView = voucherTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBookingVoucherSectionBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so a break carries out the id of the first missing view. For
    // example, if dividerCV is absent, the message names dividerCV and the icon and text lookups
    // are skipped.
    int id;
    missingId: {
      id = R.id.actionButtonCV;
      ButtonCV actionButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonCV == null) {
        break missingId;
      }

      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.iconChevronRight;
      // iconChevronRight and iconVoucherCV are both BasicIconCV and are told apart only by id, so
      // a swap of ids in the layout would swap the fields silently.
      BasicIconCV iconChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (iconChevronRight == null) {
        break missingId;
      }

      id = R.id.iconVoucherCV;
      BasicIconCV iconVoucherCV = ViewBindings.findChildViewById(rootView, id);
      if (iconVoucherCV == null) {
        break missingId;
      }

      id = R.id.instructionTextView;
      AppCompatTextView instructionTextView = ViewBindings.findChildViewById(rootView, id);
      if (instructionTextView == null) {
        break missingId;
      }

      id = R.id.voucherDescriptionTextView;
      AppCompatTextView voucherDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (voucherDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.voucherTitleTextView;
      AppCompatTextView voucherTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (voucherTitleTextView == null) {
        break missingId;
      }

      // Runs only after all seven lookups are non-null, which keeps every @NonNull field filled.
      return new CvBookingVoucherSectionBinding(rootView, actionButtonCV, dividerCV,
          iconChevronRight, iconVoucherCV, instructionTextView, voucherDescriptionTextView,
          voucherTitleTextView);
    }
    // getResourceName gives the full "package:id/entry" name of the failing id, which is more
    // useful in a crash report than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvBookingVoucherSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind searches parent, and
    // getRoot returns parent.
    inflater.inflate(R.layout.cv_booking_voucher_section, parent);
    return bind(parent);
  }
}
