/*
 * Gives typed access to the views of the item_history_booking layout, rooted in a CardView. The
 * views are a cover image, a LinearLayout, two Guidelines, a Barrier, a rating view of type
 * EntryReviewCV and six TextViews for name, location, and check-in and check-out titles and
 * values. Inflating goes through the three-argument inflate, which hands the root to bind. bind
 * resolves every child by ID in a fixed order and calls the constructor only after all twelve are
 * found, so a built instance holds no missing view.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.components.EntryReviewCV;
import com.dormelor.pay.ui.views.RoundedImageView;

public final class ItemHistoryBookingBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RoundedImageView coverKosImageView;

  @NonNull
  public final LinearLayout kosDataView;

  /**
   * The two Guidelines and the Barrier are ConstraintLayout helpers, yet bind looks them up and
   * requires them like the other children, so they must keep their IDs in the layout.
   */
  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final TextView locationKosTextView;

  @NonNull
  public final Barrier nameKosBarrier;

  @NonNull
  public final TextView nameKosTextView;

  @NonNull
  public final EntryReviewCV ratingKosView;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final TextView titleCheckInTextView;

  @NonNull
  public final TextView titleCheckOutTextView;

  @NonNull
  public final TextView valueCheckInTextView;

  @NonNull
  public final TextView valueCheckOutTextView;

  public ItemHistoryBookingBinding(@NonNull CardView rootView,
      @NonNull RoundedImageView coverKosImageView, @NonNull LinearLayout kosDataView,
      @NonNull Guideline leftLine, @NonNull TextView locationKosTextView,
      @NonNull Barrier nameKosBarrier, @NonNull TextView nameKosTextView,
      @NonNull EntryReviewCV ratingKosView, @NonNull Guideline rightLine,
      @NonNull TextView titleCheckInTextView, @NonNull TextView titleCheckOutTextView,
      @NonNull TextView valueCheckInTextView, @NonNull TextView valueCheckOutTextView) {
    this.rootView = rootView;
    this.coverKosImageView = coverKosImageView;
    this.kosDataView = kosDataView;
    this.leftLine = leftLine;
    this.locationKosTextView = locationKosTextView;
    this.nameKosBarrier = nameKosBarrier;
    this.nameKosTextView = nameKosTextView;
    this.ratingKosView = ratingKosView;
    this.rightLine = rightLine;
    this.titleCheckInTextView = titleCheckInTextView;
    this.titleCheckOutTextView = titleCheckOutTextView;
    this.valueCheckInTextView = valueCheckInTextView;
    this.valueCheckOutTextView = valueCheckOutTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the new root, so the
    // root is inflated detached and attached separately. bind always receives the item's own root
    // this way, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBookingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps out of this labelled block to the error path below, and id still
    // holds the ID that was being searched.
    missingId: {
      id = R.id.coverKosImageView;
      RoundedImageView coverKosImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverKosImageView == null) {
        break missingId;
      }

      id = R.id.kosDataView;
      LinearLayout kosDataView = ViewBindings.findChildViewById(rootView, id);
      if (kosDataView == null) {
        break missingId;
      }

      id = R.id.leftLine;
      Guideline leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.locationKosTextView;
      TextView locationKosTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationKosTextView == null) {
        break missingId;
      }

      id = R.id.nameKosBarrier;
      Barrier nameKosBarrier = ViewBindings.findChildViewById(rootView, id);
      if (nameKosBarrier == null) {
        break missingId;
      }

      id = R.id.nameKosTextView;
      TextView nameKosTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameKosTextView == null) {
        break missingId;
      }

      // The result of the generic lookup is cast to EntryReviewCV, so a different view type under
      // this ID fails with a ClassCastException rather than a null.
      id = R.id.ratingKosView;
      EntryReviewCV ratingKosView = ViewBindings.findChildViewById(rootView, id);
      if (ratingKosView == null) {
        break missingId;
      }

      id = R.id.rightLine;
      Guideline rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.titleCheckInTextView;
      TextView titleCheckInTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCheckInTextView == null) {
        break missingId;
      }

      id = R.id.titleCheckOutTextView;
      TextView titleCheckOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCheckOutTextView == null) {
        break missingId;
      }

      id = R.id.valueCheckInTextView;
      TextView valueCheckInTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueCheckInTextView == null) {
        break missingId;
      }

      id = R.id.valueCheckOutTextView;
      TextView valueCheckOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueCheckOutTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the CardView cast relies on rootView itself
      // being a CardView.
      return new ItemHistoryBookingBinding((CardView) rootView, coverKosImageView, kosDataView,
          leftLine, locationKosTextView, nameKosBarrier, nameKosTextView, ratingKosView, rightLine,
          titleCheckInTextView, titleCheckOutTextView, valueCheckInTextView, valueCheckOutTextView);
    }
    // For example, if locationKosTextView is absent, the first three lookups succeed, id holds
    // R.id.locationKosTextView, and its resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
