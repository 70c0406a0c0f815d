/*
 * Holds typed references to the twenty views of the owner_room_desc_view layout, together with its
 * LinearLayout root, so callers reach each one through a field instead of a lookup. A binding
 * comes either from inflate, which inflates the layout and hands the new root to bind, or from
 * calling bind on a root that already exists. bind resolves every child by resource id in a fixed
 * order and throws as soon as one is absent, so a constructed binding never holds a missing view.
 * Every field is final, so the views a binding points to cannot change once it is built.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;

/**
 * rootView is not looked up by id: it is the very view passed to bind, cast to LinearLayout, while
 * every other field is a descendant of it.
 */
public final class OwnerRoomDescViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowReviewImageView;

  @NonNull
  public final ImageView arrowWaitingListImageView;

  @NonNull
  public final TextView availableRoomTextView;

  @NonNull
  public final TextView availableRoomValueTextVIew;

  @NonNull
  public final ConstraintLayout availableRoomView;

  /**
   * Typed as the app's own InputSelectCV, so the layout must declare that class or a subclass
   * under this id; any other view type makes the assignment in bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final InputSelectCV filterTimeInputSelectCV;

  @NonNull
  public final TextView loveCountTextView;

  @NonNull
  public final TextView pricePerMonthTextView;

  @NonNull
  public final TextView priceValueTextVIew;

  @NonNull
  public final ConstraintLayout priceView;

  @NonNull
  public final RelativeLayout reviewCountCardView;

  @NonNull
  public final TextView reviewCountTextView;

  @NonNull
  public final TextView titleFavorite;

  @NonNull
  public final TextView titleReview;

  @NonNull
  public final TextView titleWaitingList;

  @NonNull
  public final TextView updatePriceTextView;

  @NonNull
  public final TextView updateRoomTextView;

  @NonNull
  public final RelativeLayout waitingListCountCardView;

  @NonNull
  public final TextView waitingListCountTextView;

  @NonNull
  public final LabelCV waitingListLabel;

  public OwnerRoomDescViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowReviewImageView, @NonNull ImageView arrowWaitingListImageView,
      @NonNull TextView availableRoomTextView, @NonNull TextView availableRoomValueTextVIew,
      @NonNull ConstraintLayout availableRoomView,
      @NonNull InputSelectCV filterTimeInputSelectCV, @NonNull TextView loveCountTextView,
      @NonNull TextView pricePerMonthTextView, @NonNull TextView priceValueTextVIew,
      @NonNull ConstraintLayout priceView, @NonNull RelativeLayout reviewCountCardView,
      @NonNull TextView reviewCountTextView, @NonNull TextView titleFavorite,
      @NonNull TextView titleReview, @NonNull TextView titleWaitingList,
      @NonNull TextView updatePriceTextView, @NonNull TextView updateRoomTextView,
      @NonNull RelativeLayout waitingListCountCardView, @NonNull TextView waitingListCountTextView,
      @NonNull LabelCV waitingListLabel) {
    this.rootView = rootView;
    this.arrowReviewImageView = arrowReviewImageView;
    this.arrowWaitingListImageView = arrowWaitingListImageView;
    this.availableRoomTextView = availableRoomTextView;
    this.availableRoomValueTextVIew = availableRoomValueTextVIew;
    this.availableRoomView = availableRoomView;
    this.filterTimeInputSelectCV = filterTimeInputSelectCV;
    this.loveCountTextView = loveCountTextView;
    this.pricePerMonthTextView = pricePerMonthTextView;
    this.priceValueTextVIew = priceValueTextVIew;
    this.priceView = priceView;
    this.reviewCountCardView = reviewCountCardView;
    this.reviewCountTextView = reviewCountTextView;
    this.titleFavorite = titleFavorite;
    this.titleReview = titleReview;
    this.titleWaitingList = titleWaitingList;
    this.updatePriceTextView = updatePriceTextView;
    this.updateRoomTextView = updateRoomTextView;
    this.waitingListCountCardView = waitingListCountCardView;
    this.waitingListCountTextView = waitingListCountTextView;
    this.waitingListLabel = waitingListLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root's own
   * layout_ attributes are dropped and the view is left detached.
   */
  @NonNull
  public static OwnerRoomDescViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnerRoomDescViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false for attachToRoot lets the inflater build the root's
    // LayoutParams from parent without adding it; attaching is done explicitly below, because
    // inflating with attachToRoot true would return parent rather than the layout's own root.
    View root = inflater.inflate(R.layout.owner_room_desc_view, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these ids, whether it came from inflate or was
   * inflated elsewhere, but the root itself must be a LinearLayout because it is cast before the
   * constructor call.
   */
  @NonNull
  public static OwnerRoomDescViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // The labeled block lets each failed lookup leave with one break and skip the constructor
    // call, so the error path is written once after the block.
    missingId: {
      id = R.id.arrowReviewImageView;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches; the result is cast to the type of the local it is assigned to.
      ImageView arrowReviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowReviewImageView == null) {
        break missingId;
      }

      id = R.id.arrowWaitingListImageView;
      ImageView arrowWaitingListImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowWaitingListImageView == null) {
        break missingId;
      }

      id = R.id.availableRoomTextView;
      TextView availableRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableRoomTextView == null) {
        break missingId;
      }

      id = R.id.availableRoomValueTextVIew;
      TextView availableRoomValueTextVIew = ViewBindings.findChildViewById(rootView, id);
      if (availableRoomValueTextVIew == null) {
        break missingId;
      }

      id = R.id.availableRoomView;
      ConstraintLayout availableRoomView = ViewBindings.findChildViewById(rootView, id);
      if (availableRoomView == null) {
        break missingId;
      }

      id = R.id.filterTimeInputSelectCV;
      InputSelectCV filterTimeInputSelectCV = ViewBindings.findChildViewById(rootView, id);
      if (filterTimeInputSelectCV == null) {
        break missingId;
      }

      id = R.id.loveCountTextView;
      TextView loveCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (loveCountTextView == null) {
        break missingId;
      }

      id = R.id.pricePerMonthTextView;
      TextView pricePerMonthTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricePerMonthTextView == null) {
        break missingId;
      }

      id = R.id.priceValueTextVIew;
      TextView priceValueTextVIew = ViewBindings.findChildViewById(rootView, id);
      if (priceValueTextVIew == null) {
        break missingId;
      }

      id = R.id.priceView;
      ConstraintLayout priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.reviewCountCardView;
      RelativeLayout reviewCountCardView = ViewBindings.findChildViewById(rootView, id);
      if (reviewCountCardView == null) {
        break missingId;
      }

      id = R.id.reviewCountTextView;
      TextView reviewCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewCountTextView == null) {
        break missingId;
      }

      id = R.id.titleFavorite;
      TextView titleFavorite = ViewBindings.findChildViewById(rootView, id);
      if (titleFavorite == null) {
        break missingId;
      }

      id = R.id.titleReview;
      TextView titleReview = ViewBindings.findChildViewById(rootView, id);
      if (titleReview == null) {
        break missingId;
      }

      id = R.id.titleWaitingList;
      TextView titleWaitingList = ViewBindings.findChildViewById(rootView, id);
      if (titleWaitingList == null) {
        break missingId;
      }

      id = R.id.updatePriceTextView;
      TextView updatePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (updatePriceTextView == null) {
        break missingId;
      }

      // Example: if the layout lacks only updateRoomTextView, the first sixteen lookups succeed,
      // this seventeenth one sets id to R.id.updateRoomTextView and breaks, and the three views
      // after it are never searched for.
      id = R.id.updateRoomTextView;
      TextView updateRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (updateRoomTextView == null) {
        break missingId;
      }

      id = R.id.waitingListCountCardView;
      RelativeLayout waitingListCountCardView = ViewBindings.findChildViewById(rootView, id);
      if (waitingListCountCardView == null) {
        break missingId;
      }

      id = R.id.waitingListCountTextView;
      TextView waitingListCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (waitingListCountTextView == null) {
        break missingId;
      }

      id = R.id.waitingListLabel;
      LabelCV waitingListLabel = ViewBindings.findChildViewById(rootView, id);
      if (waitingListLabel == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the root cast throws ClassCastException
      // if the view given to bind is not a LinearLayout.
      return new OwnerRoomDescViewBinding((LinearLayout) rootView, arrowReviewImageView,
          arrowWaitingListImageView, availableRoomTextView, availableRoomValueTextVIew,
          availableRoomView, filterTimeInputSelectCV, loveCountTextView,
          pricePerMonthTextView, priceValueTextVIew, priceView, reviewCountCardView,
          reviewCountTextView, titleFavorite, titleReview, titleWaitingList, updatePriceTextView,
          updateRoomTextView, waitingListCountCardView, waitingListCountTextView, waitingListLabel);
    }
    // Converts the numeric id into its full resource name in package:id/entry form, so the message
    // names the absent view rather than printing an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return honest, and a caller that
    // catches this gets no partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
