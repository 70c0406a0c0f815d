/*
 * Binds the item_last_booking layout, whose root is a CardView holding text views, image views, a
 * button, a barrier, two guidelines and an inner ConstraintLayout. inflate builds the tree and
 * passes it to bind, which finds 21 children by id in field order and builds one object holding
 * them all, so the card can be filled without repeated lookups. The root is held twice, as
 * rootView and as itemBookingView.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.dormelor.pay.ui.views.RoundedImageView;

public final class ItemLastBookingBinding implements ViewBinding {
  /**
   * This is the CardView at the top of the inflated tree. getRoot returns it, and the same object
   * is also stored in itemBookingView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView availableCountTextView;

  @NonNull
  public final TextView checkInDateTextView;

  @NonNull
  public final TextView checkInTextView;

  @NonNull
  public final MamiButtonView continueBookingButton;

  @NonNull
  public final RoundedImageView coverImageView;

  @NonNull
  public final ImageView deleteImageView;

  /**
   * BasicIconCV and MamiButtonView are app library views. bind only checks that some view carries
   * the matching id, so a different class under that id surfaces as a cast failure rather than a
   * missing-view error.
   */
  @NonNull
  public final BasicIconCV discountIconCV;

  @NonNull
  public final AppCompatTextView discountTextView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView durationValueTextView;

  @NonNull
  public final ImageView gapImageView;

  /**
   * This field is not looked up by id. bind fills it from the root cast to CardView, so it always
   * equals rootView.
   */
  @NonNull
  public final CardView itemBookingView;

  @NonNull
  public final ConstraintLayout itemLastBookingView;

  @NonNull
  public final TextView kosGenderTextView;

  /**
   * The Barrier and the two Guideline fields are ConstraintLayout helpers rather than content
   * views. They are still bound like any other view, so removing them from the layout makes bind
   * throw.
   */
  @NonNull
  public final Barrier kosInfoBarrier;

  @NonNull
  public final TextView kosNameTextView;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final View lineBottomView;

  @NonNull
  public final TextView priceInfoTextView;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final TextView tagFlashSaleTextView;

  @NonNull
  public final TextView toDetailTextView;

  /**
   * Stores the views as given, without checks. bind is the usual caller and ensures none is null.
   */
  public ItemLastBookingBinding(@NonNull CardView rootView,
      @NonNull TextView availableCountTextView, @NonNull TextView checkInDateTextView,
      @NonNull TextView checkInTextView, @NonNull MamiButtonView continueBookingButton,
      @NonNull RoundedImageView coverImageView, @NonNull ImageView deleteImageView,
      @NonNull BasicIconCV discountIconCV, @NonNull AppCompatTextView discountTextView,
      @NonNull TextView durationTextView, @NonNull TextView durationValueTextView,
      @NonNull ImageView gapImageView, @NonNull CardView itemBookingView,
      @NonNull ConstraintLayout itemLastBookingView, @NonNull TextView kosGenderTextView,
      @NonNull Barrier kosInfoBarrier, @NonNull TextView kosNameTextView,
      @NonNull Guideline leftLine, @NonNull View lineBottomView,
      @NonNull TextView priceInfoTextView, @NonNull Guideline rightLine,
      @NonNull TextView tagFlashSaleTextView, @NonNull TextView toDetailTextView) {
    this.rootView = rootView;
    this.availableCountTextView = availableCountTextView;
    this.checkInDateTextView = checkInDateTextView;
    this.checkInTextView = checkInTextView;
    this.continueBookingButton = continueBookingButton;
    this.coverImageView = coverImageView;
    this.deleteImageView = deleteImageView;
    this.discountIconCV = discountIconCV;
    this.discountTextView = discountTextView;
    this.durationTextView = durationTextView;
    this.durationValueTextView = durationValueTextView;
    this.gapImageView = gapImageView;
    this.itemBookingView = itemBookingView;
    this.itemLastBookingView = itemLastBookingView;
    this.kosGenderTextView = kosGenderTextView;
    this.kosInfoBarrier = kosInfoBarrier;
    this.kosNameTextView = kosNameTextView;
    this.leftLine = leftLine;
    this.lineBottomView = lineBottomView;
    this.priceInfoTextView = priceInfoTextView;
    this.rightLine = rightLine;
    this.tagFlashSaleTextView = tagFlashSaleTextView;
    this.toDetailTextView = toDetailTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates the tree detached, with no parent. The caller adds the returned root to a hierarchy
   * itself.
   */
  @NonNull
  public static ItemLastBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout parameters. Attaching is
    // done by addView below, and only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_last_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastBookingBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. When a check breaks out of missingId, the
    // throw below can therefore report exactly which view was absent.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if discountIconCV is
    // absent, availableCountTextView through deleteImageView were found, id equals
    // R.id.discountIconCV, and the remaining views are never searched.
    missingId: {
      id = R.id.availableCountTextView;
      TextView availableCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableCountTextView == null) {
        break missingId;
      }

      id = R.id.checkInDateTextView;
      TextView checkInDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkInDateTextView == null) {
        break missingId;
      }

      id = R.id.checkInTextView;
      TextView checkInTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkInTextView == null) {
        break missingId;
      }

      id = R.id.continueBookingButton;
      // findChildViewById is generic, so the cast to MamiButtonView happens at this assignment. It
      // throws ClassCastException if the layout uses another view type under this id.
      MamiButtonView continueBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (continueBookingButton == null) {
        break missingId;
      }

      id = R.id.coverImageView;
      // The RoundedImageView here is the one from com.dormelor.pay.ui.views, not the makeramen
      // class used by ItemKosRuleImageBinding.
      RoundedImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.deleteImageView;
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.discountIconCV;
      BasicIconCV discountIconCV = ViewBindings.findChildViewById(rootView, id);
      if (discountIconCV == null) {
        break missingId;
      }

      id = R.id.discountTextView;
      AppCompatTextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.durationValueTextView;
      TextView durationValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationValueTextView == null) {
        break missingId;
      }

      id = R.id.gapImageView;
      ImageView gapImageView = ViewBindings.findChildViewById(rootView, id);
      if (gapImageView == null) {
        break missingId;
      }

      // The root is this view itself, so it needs no search. If the root is not a CardView, the
      // cast throws ClassCastException rather than the missing-view exception, but only after the
      // eleven earlier lookups have succeeded.
      CardView itemBookingView = (CardView) rootView;

      // This view is searched among the root's children, so it is a descendant ConstraintLayout
      // and cannot be the CardView root itself.
      id = R.id.itemLastBookingView;
      ConstraintLayout itemLastBookingView = ViewBindings.findChildViewById(rootView, id);
      if (itemLastBookingView == null) {
        break missingId;
      }

      id = R.id.kosGenderTextView;
      TextView kosGenderTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosGenderTextView == null) {
        break missingId;
      }

      id = R.id.kosInfoBarrier;
      Barrier kosInfoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (kosInfoBarrier == null) {
        break missingId;
      }

      id = R.id.kosNameTextView;
      TextView kosNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosNameTextView == null) {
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

      id = R.id.priceInfoTextView;
      TextView priceInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoTextView == null) {
        break missingId;
      }

      id = R.id.rightLine;
      Guideline rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.tagFlashSaleTextView;
      TextView tagFlashSaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagFlashSaleTextView == null) {
        break missingId;
      }

      id = R.id.toDetailTextView;
      TextView toDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (toDetailTextView == null) {
        break missingId;
      }

      // Casts the root again for the rootView field, so the first argument and itemBookingView
      // reference the same CardView.
      return new ItemLastBookingBinding((CardView) rootView, availableCountTextView,
          checkInDateTextView, checkInTextView, continueBookingButton, coverImageView, deleteImageView,
          discountIconCV, discountTextView, durationTextView, durationValueTextView, gapImageView,
          itemBookingView, itemLastBookingView, kosGenderTextView, kosInfoBarrier, kosNameTextView,
          leftLine, lineBottomView, priceInfoTextView, rightLine, tagFlashSaleTextView, toDetailTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. If
    // the id has no name, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
