/*
 * Binds the nine child views of the cv_confirm_booking_status layout: a button, date and payment
 * labels, a divider line, a link, an info text, a progress view, room info and a title. bind
 * resolves them in a fixed order and stops at the first ID it cannot find, throwing with that ID's
 * resource name. Only when all nine are present does it construct the binding. inflate attaches
 * the layout to a caller-supplied parent and binds that parent, so getRoot returns the parent.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.components.BookingProgressCV;
import com.weldelin.dabang.core.ui.components.ItemLabelCV;
import com.weldelin.dabang.feature.myKos.R;
import com.weldelin.dabang.feature.myKos.ui.components.RoomInfoCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;

public final class CvConfirmBookingStatusBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ButtonCV buttonCV;

  @NonNull
  public final ItemLabelCV dateCV;

  /**
   * line is typed as a plain View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinkCV linkCV;

  @NonNull
  public final AppCompatTextView maxPaymentInfoTv;

  @NonNull
  public final ItemLabelCV paymentCV;

  @NonNull
  public final BookingProgressCV progressCV;

  @NonNull
  public final RoomInfoCV roomInfoCV;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * The constructor stores the references without checking them; bind is the path that guarantees
   * none is null.
   */
  public CvConfirmBookingStatusBinding(@NonNull View rootView, @NonNull ButtonCV buttonCV,
      @NonNull ItemLabelCV dateCV, @NonNull View line, @NonNull LinkCV linkCV,
      @NonNull AppCompatTextView maxPaymentInfoTv, @NonNull ItemLabelCV paymentCV,
      @NonNull BookingProgressCV progressCV, @NonNull RoomInfoCV roomInfoCV,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.buttonCV = buttonCV;
    this.dateCV = dateCV;
    this.line = line;
    this.linkCV = linkCV;
    this.maxPaymentInfoTv = maxPaymentInfoTv;
    this.paymentCV = paymentCV;
    this.progressCV = progressCV;
    this.roomInfoCV = roomInfoCV;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvConfirmBookingStatusBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id before searching, so after a break id names the view that
    // was missing. For example, if only progressCV is absent, the first six lookups succeed and
    // the message names progressCV.
    missingId: {
      id = R.id.buttonCV;
      ButtonCV buttonCV = ViewBindings.findChildViewById(rootView, id);
      if (buttonCV == null) {
        break missingId;
      }

      id = R.id.dateCV;
      ItemLabelCV dateCV = ViewBindings.findChildViewById(rootView, id);
      if (dateCV == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linkCV;
      LinkCV linkCV = ViewBindings.findChildViewById(rootView, id);
      if (linkCV == null) {
        break missingId;
      }

      id = R.id.maxPaymentInfoTv;
      AppCompatTextView maxPaymentInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (maxPaymentInfoTv == null) {
        break missingId;
      }

      id = R.id.paymentCV;
      ItemLabelCV paymentCV = ViewBindings.findChildViewById(rootView, id);
      if (paymentCV == null) {
        break missingId;
      }

      id = R.id.progressCV;
      BookingProgressCV progressCV = ViewBindings.findChildViewById(rootView, id);
      if (progressCV == null) {
        break missingId;
      }

      id = R.id.roomInfoCV;
      RoomInfoCV roomInfoCV = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoCV == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CvConfirmBookingStatusBinding(rootView, buttonCV, dateCV, line, linkCV,
          maxPaymentInfoTv, paymentCV, progressCV, roomInfoCV, titleTextView);
    }
    // getResourceName turns the numeric ID into its package, type and entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvConfirmBookingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, after which bind searches parent's subtree rather
    // than a standalone layout root.
    inflater.inflate(R.layout.cv_confirm_booking_status, parent);
    return bind(parent);
  }
}
