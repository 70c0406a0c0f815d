/*
 * Gives typed access to the views of one booking item whose top view is a LinearLayout. The
 * inflate overloads inflate item_booking without attaching it, add the root to the parent only on
 * request, and pass it to bind. bind resolves every required child by id in declaration order. It
 * either constructs the binding or throws with the resource name of the first id it did not find,
 * so no field of a returned instance is null. All views are fixed at construction, and no field
 * besides rootView refers to the root; the card view is a separate descendant.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemBookingBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind requires the view it receives to be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as ButtonCV from the app's UI component package, so that type's own methods can be
   * called without a cast.
   */
  @NonNull
  public final ButtonCV actionBookingButton;

  /**
   * One of the ConstraintLayout guidelines in this layout; like leftLine, rightLine and
   * bookingDurationGuideline, it positions other views and shows nothing.
   */
  @NonNull
  public final Guideline bookingDateGuideline;

  @NonNull
  public final TextView bookingDateTextView;

  @NonNull
  public final Guideline bookingDurationGuideline;

  @NonNull
  public final LinearLayoutCompat bookingExpiredView;

  /**
   * Typed as RoundedImageView from its image library, so callers can use that class's own methods
   * without casting.
   */
  @NonNull
  public final RoundedImageView bookingImageView;

  @NonNull
  public final TextView bookingStatusTextView;

  @NonNull
  public final AppCompatButton chatOwnerButton;

  @NonNull
  public final TextView durationTextView;

  /**
   * A CardView found below the root by id; it is a separate object from rootView, not an alias of
   * it.
   */
  @NonNull
  public final CardView itemBookingView;

  @NonNull
  public final TextView kostBookingTextView;

  @NonNull
  public final TextView kostTypeBookingTextView;

  @NonNull
  public final Guideline leftLine;

  /**
   * Typed only as View, like lineTopView and spaceLastBookingView, so only base View methods such
   * as visibility can be reached without a cast.
   */
  @NonNull
  public final View lineBottomView;

  @NonNull
  public final View lineTopView;

  @NonNull
  public final TextView paymentExpiredDateTextView;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final TextView roomFloorAndNumberTextView;

  @NonNull
  public final View spaceLastBookingView;

  @NonNull
  public final TextView tagFlashSaleTextView;

  @NonNull
  public final TextView titleBookingDateTextView;

  @NonNull
  public final TextView titleRentDurationTextView;

  /**
   * Arguments are positional and many share the TextView type, so a swapped pair would still
   * compile; the order must match the field list, as bind passes it.
   */
  public ItemBookingBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCV actionBookingButton, @NonNull Guideline bookingDateGuideline,
      @NonNull TextView bookingDateTextView, @NonNull Guideline bookingDurationGuideline,
      @NonNull LinearLayoutCompat bookingExpiredView, @NonNull RoundedImageView bookingImageView,
      @NonNull TextView bookingStatusTextView, @NonNull AppCompatButton chatOwnerButton,
      @NonNull TextView durationTextView, @NonNull CardView itemBookingView,
      @NonNull TextView kostBookingTextView, @NonNull TextView kostTypeBookingTextView,
      @NonNull Guideline leftLine, @NonNull View lineBottomView, @NonNull View lineTopView,
      @NonNull TextView paymentExpiredDateTextView, @NonNull Guideline rightLine,
      @NonNull TextView roomFloorAndNumberTextView, @NonNull View spaceLastBookingView,
      @NonNull TextView tagFlashSaleTextView, @NonNull TextView titleBookingDateTextView,
      @NonNull TextView titleRentDurationTextView) {
    this.rootView = rootView;
    this.actionBookingButton = actionBookingButton;
    this.bookingDateGuideline = bookingDateGuideline;
    this.bookingDateTextView = bookingDateTextView;
    this.bookingDurationGuideline = bookingDurationGuideline;
    this.bookingExpiredView = bookingExpiredView;
    this.bookingImageView = bookingImageView;
    this.bookingStatusTextView = bookingStatusTextView;
    this.chatOwnerButton = chatOwnerButton;
    this.durationTextView = durationTextView;
    this.itemBookingView = itemBookingView;
    this.kostBookingTextView = kostBookingTextView;
    this.kostTypeBookingTextView = kostTypeBookingTextView;
    this.leftLine = leftLine;
    this.lineBottomView = lineBottomView;
    this.lineTopView = lineTopView;
    this.paymentExpiredDateTextView = paymentExpiredDateTextView;
    this.rightLine = rightLine;
    this.roomFloorAndNumberTextView = roomFloorAndNumberTextView;
    this.spaceLastBookingView = spaceLastBookingView;
    this.tagFlashSaleTextView = tagFlashSaleTextView;
    this.titleBookingDateTextView = titleBookingDateTextView;
    this.titleRentDurationTextView = titleRentDurationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment, so the layout_ attributes on the root are not
   * turned into layout parameters.
   */
  @NonNull
  public static ItemBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but passing false lets the inflater build layout parameters for that
    // parent type, and leaves the adding to the lines below.
    View root = inflater.inflate(R.layout.item_booking, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root is already in the parent.
    return bind(root);
  }

  /**
   * Looks up each required descendant of rootView by id and wraps them; rootView must be the
   * LinearLayout root of item_booking, since the final cast is unchecked.
   */
  @NonNull
  public static ItemBookingBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing child view.
    int id;
    missingId: {
      // This order decides which id is reported: with both chatOwnerButton and
      // tagFlashSaleTextView missing, the block is left at chatOwnerButton and the message names
      // it.
      id = R.id.actionBookingButton;
      ButtonCV actionBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (actionBookingButton == null) {
        break missingId;
      }

      id = R.id.bookingDateGuideline;
      Guideline bookingDateGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bookingDateGuideline == null) {
        break missingId;
      }

      id = R.id.bookingDateTextView;
      TextView bookingDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingDateTextView == null) {
        break missingId;
      }

      id = R.id.bookingDurationGuideline;
      Guideline bookingDurationGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bookingDurationGuideline == null) {
        break missingId;
      }

      id = R.id.bookingExpiredView;
      LinearLayoutCompat bookingExpiredView = ViewBindings.findChildViewById(rootView, id);
      if (bookingExpiredView == null) {
        break missingId;
      }

      id = R.id.bookingImageView;
      RoundedImageView bookingImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookingImageView == null) {
        break missingId;
      }

      id = R.id.bookingStatusTextView;
      TextView bookingStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatusTextView == null) {
        break missingId;
      }

      id = R.id.chatOwnerButton;
      AppCompatButton chatOwnerButton = ViewBindings.findChildViewById(rootView, id);
      if (chatOwnerButton == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      // The card is required like every other child, so a layout without it fails here even though
      // the root exists.
      id = R.id.itemBookingView;
      CardView itemBookingView = ViewBindings.findChildViewById(rootView, id);
      if (itemBookingView == null) {
        break missingId;
      }

      id = R.id.kostBookingTextView;
      TextView kostBookingTextView = ViewBindings.findChildViewById(rootView, id);
      if (kostBookingTextView == null) {
        break missingId;
      }

      id = R.id.kostTypeBookingTextView;
      TextView kostTypeBookingTextView = ViewBindings.findChildViewById(rootView, id);
      if (kostTypeBookingTextView == null) {
        break missingId;
      }

      id = R.id.leftLine;
      Guideline leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.lineBottomView;
      View lineBottomView = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomView == null) {
        break missingId;
      }

      id = R.id.lineTopView;
      View lineTopView = ViewBindings.findChildViewById(rootView, id);
      if (lineTopView == null) {
        break missingId;
      }

      id = R.id.paymentExpiredDateTextView;
      TextView paymentExpiredDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentExpiredDateTextView == null) {
        break missingId;
      }

      id = R.id.rightLine;
      Guideline rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.roomFloorAndNumberTextView;
      TextView roomFloorAndNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomFloorAndNumberTextView == null) {
        break missingId;
      }

      id = R.id.spaceLastBookingView;
      View spaceLastBookingView = ViewBindings.findChildViewById(rootView, id);
      if (spaceLastBookingView == null) {
        break missingId;
      }

      id = R.id.tagFlashSaleTextView;
      TextView tagFlashSaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagFlashSaleTextView == null) {
        break missingId;
      }

      id = R.id.titleBookingDateTextView;
      TextView titleBookingDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleBookingDateTextView == null) {
        break missingId;
      }

      id = R.id.titleRentDurationTextView;
      TextView titleRentDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleRentDurationTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a LinearLayout, before any field is set.
      return new ItemBookingBinding((LinearLayout) rootView, actionBookingButton,
          bookingDateGuideline, bookingDateTextView, bookingDurationGuideline, bookingExpiredView,
          bookingImageView, bookingStatusTextView, chatOwnerButton, durationTextView,
          itemBookingView, kostBookingTextView, kostTypeBookingTextView, leftLine, lineBottomView,
          lineTopView, paymentExpiredDateTextView, rightLine, roomFloorAndNumberTextView,
          spaceLastBookingView, tagFlashSaleTextView, titleBookingDateTextView,
          titleRentDurationTextView);
    }
    // Turns the numeric id into its package:type/entry name, for example the package name followed
    // by :id/leftLine.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time means a mismatched layout fails as soon as the item is bound, not at a
    // later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
