/*
 * Turns the item_booking_request layout into one object holding typed references to its views.
 * inflate builds the view tree from the layout resource, adds it to a parent only when asked, and
 * hands the root to bind. bind looks up twenty-seven child views by resource ID in a fixed order
 * and calls the constructor only when every one is found. The first child that is not found stops
 * the search and becomes a NullPointerException naming that ID, so bind returns either a fully
 * filled binding or nothing. getRoot returns the same CardView the binding was built from.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.RoundedImageView;

public final class ItemBookingRequestBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to CardView, so the layout's top
   * element has to be a CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatButton acceptButton;

  /**
   * One of three Guideline fields, with leftLine and rightLine. When the binding comes from bind,
   * this and every other field is non-null, because bind throws instead of building a binding with
   * a missing view.
   */
  @NonNull
  public final Guideline centerConfirmLine;

  @NonNull
  public final TextView checkInDateTextView;

  @NonNull
  public final TextView detailBookingTextView;

  @NonNull
  public final AppCompatButton directionChatButton;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView durationTitleTextView;

  @NonNull
  public final TextView goldPlusLabelWithElipsis;

  @NonNull
  public final TextView goldPlusLabelWithoutElipsis;

  @NonNull
  public final TextView infoBookingTextView;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final AppCompatButton lihatPembayaranButton;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView3;

  @NonNull
  public final AppCompatTextView manageByLabelTextView;

  @NonNull
  public final ConstraintLayout needKonfirmasiView;

  @NonNull
  public final AppCompatButton rejectButton;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final TextView roomNameTextView;

  @NonNull
  public final TextView roomNumberTextView;

  @NonNull
  public final AppCompatButton seeContractButton;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final FlexboxLayout statusView;

  @NonNull
  public final TextView tagFlashSaleTextView;

  @NonNull
  public final TextView titleDateTextView;

  @NonNull
  public final RoundedImageView userImageView;

  @NonNull
  public final TextView userNameTextView;

  /**
   * Stores each argument in the field of the same name and does no lookup or check of its own.
   * Several parameters share a type (TextView, AppCompatButton, Guideline), so a direct caller can
   * swap two of them without a compile error; bind passes them in declaration order.
   */
  public ItemBookingRequestBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton acceptButton, @NonNull Guideline centerConfirmLine,
      @NonNull TextView checkInDateTextView, @NonNull TextView detailBookingTextView,
      @NonNull AppCompatButton directionChatButton, @NonNull TextView durationTextView,
      @NonNull TextView durationTitleTextView, @NonNull TextView goldPlusLabelWithElipsis,
      @NonNull TextView goldPlusLabelWithoutElipsis, @NonNull TextView infoBookingTextView,
      @NonNull Guideline leftLine, @NonNull AppCompatButton lihatPembayaranButton,
      @NonNull View lineView, @NonNull View lineView3,
      @NonNull AppCompatTextView manageByLabelTextView,
      @NonNull ConstraintLayout needKonfirmasiView, @NonNull AppCompatButton rejectButton,
      @NonNull Guideline rightLine, @NonNull TextView roomNameTextView,
      @NonNull TextView roomNumberTextView, @NonNull AppCompatButton seeContractButton,
      @NonNull TextView statusTextView, @NonNull FlexboxLayout statusView,
      @NonNull TextView tagFlashSaleTextView, @NonNull TextView titleDateTextView,
      @NonNull RoundedImageView userImageView, @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.centerConfirmLine = centerConfirmLine;
    this.checkInDateTextView = checkInDateTextView;
    this.detailBookingTextView = detailBookingTextView;
    this.directionChatButton = directionChatButton;
    this.durationTextView = durationTextView;
    this.durationTitleTextView = durationTitleTextView;
    this.goldPlusLabelWithElipsis = goldPlusLabelWithElipsis;
    this.goldPlusLabelWithoutElipsis = goldPlusLabelWithoutElipsis;
    this.infoBookingTextView = infoBookingTextView;
    this.leftLine = leftLine;
    this.lihatPembayaranButton = lihatPembayaranButton;
    this.lineView = lineView;
    this.lineView3 = lineView3;
    this.manageByLabelTextView = manageByLabelTextView;
    this.needKonfirmasiView = needKonfirmasiView;
    this.rejectButton = rejectButton;
    this.rightLine = rightLine;
    this.roomNameTextView = roomNameTextView;
    this.roomNumberTextView = roomNumberTextView;
    this.seeContractButton = seeContractButton;
    this.statusTextView = statusTextView;
    this.statusView = statusView;
    this.tagFlashSaleTextView = tagFlashSaleTextView;
    this.titleDateTextView = titleDateTextView;
    this.userImageView = userImageView;
    this.userNameTextView = userNameTextView;
  }

  /**
   * Returns the root field with its narrower CardView type, so callers need no cast; it is the
   * same object that was passed to bind.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container; use the three-argument form when the future parent is known.
   */
  @NonNull
  public static ItemBookingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, addView is called on it and a
   * null parent throws.
   */
  @NonNull
  public static ItemBookingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent;
    // parent is passed only so the root gets layout params that suit that container.
    View root = inflater.inflate(R.layout.item_booking_request, parent, false);
    // Attaching by hand afterwards keeps root pointing at the inflated CardView, which is what
    // bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Builds a binding from a view that is already inflated; rootView must be the CardView root of
   * item_booking_request.
   */
  @NonNull
  public static ItemBookingRequestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource ID.
    int id;
    // The labeled block lets any failed lookup skip past the return to the error path with one
    // break and no nested ifs. Control leaves the block normally only through that return.
    missingId: {
      id = R.id.acceptButton;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this ID but an unrelated class fails here with ClassCastException
      // instead of producing null.
      AppCompatButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.centerConfirmLine;
      Guideline centerConfirmLine = ViewBindings.findChildViewById(rootView, id);
      if (centerConfirmLine == null) {
        break missingId;
      }

      id = R.id.checkInDateTextView;
      TextView checkInDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkInDateTextView == null) {
        break missingId;
      }

      id = R.id.detailBookingTextView;
      TextView detailBookingTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailBookingTextView == null) {
        break missingId;
      }

      id = R.id.directionChatButton;
      AppCompatButton directionChatButton = ViewBindings.findChildViewById(rootView, id);
      if (directionChatButton == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.durationTitleTextView;
      TextView durationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTitleTextView == null) {
        break missingId;
      }

      id = R.id.goldPlusLabelWithElipsis;
      TextView goldPlusLabelWithElipsis = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusLabelWithElipsis == null) {
        break missingId;
      }

      id = R.id.goldPlusLabelWithoutElipsis;
      TextView goldPlusLabelWithoutElipsis = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusLabelWithoutElipsis == null) {
        break missingId;
      }

      id = R.id.infoBookingTextView;
      TextView infoBookingTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoBookingTextView == null) {
        break missingId;
      }

      id = R.id.leftLine;
      Guideline leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.lihatPembayaranButton;
      AppCompatButton lihatPembayaranButton = ViewBindings.findChildViewById(rootView, id);
      if (lihatPembayaranButton == null) {
        break missingId;
      }

      id = R.id.lineView;
      // lineView and lineView3 are declared as plain View, so a view of any class with these IDs
      // is accepted.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lineView3;
      View lineView3 = ViewBindings.findChildViewById(rootView, id);
      if (lineView3 == null) {
        break missingId;
      }

      id = R.id.manageByLabelTextView;
      AppCompatTextView manageByLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (manageByLabelTextView == null) {
        break missingId;
      }

      id = R.id.needKonfirmasiView;
      ConstraintLayout needKonfirmasiView = ViewBindings.findChildViewById(rootView, id);
      if (needKonfirmasiView == null) {
        break missingId;
      }

      id = R.id.rejectButton;
      AppCompatButton rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.rightLine;
      Guideline rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.roomNameTextView;
      TextView roomNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTextView == null) {
        break missingId;
      }

      id = R.id.roomNumberTextView;
      TextView roomNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomNumberTextView == null) {
        break missingId;
      }

      id = R.id.seeContractButton;
      AppCompatButton seeContractButton = ViewBindings.findChildViewById(rootView, id);
      if (seeContractButton == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.statusView;
      FlexboxLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tagFlashSaleTextView;
      TextView tagFlashSaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagFlashSaleTextView == null) {
        break missingId;
      }

      id = R.id.titleDateTextView;
      TextView titleDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleDateTextView == null) {
        break missingId;
      }

      id = R.id.userImageView;
      RoundedImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeed. The CardView cast of rootView happens
      // here, after the children are found, so a root of the wrong type shows up as a
      // ClassCastException only at this step.
      return new ItemBookingRequestBinding((CardView) rootView, acceptButton, centerConfirmLine,
          checkInDateTextView, detailBookingTextView, directionChatButton, durationTextView,
          durationTitleTextView, goldPlusLabelWithElipsis, goldPlusLabelWithoutElipsis,
          infoBookingTextView, leftLine, lihatPembayaranButton, lineView, lineView3,
          manageByLabelTextView, needKonfirmasiView, rejectButton, rightLine, roomNameTextView,
          roomNumberTextView, seeContractButton, statusTextView, statusView, tagFlashSaleTextView,
          titleDateTextView, userImageView, userNameTextView);
    }
    // Turns the numeric ID left in id into its full resource name so the message names the view.
    // For example, if rejectButton is the first view missing, the message contains
    // com.dormelor.pay:id/rejectButton.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is always a NullPointerException, whichever view is missing; nothing is
    // returned or partly bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
