/*
 * Binds layout_contact_property, a ConstraintLayout holding thirteen required views: buttons,
 * price texts, a divider, a discount view, a waiting-list group and the Flow and Barrier helpers.
 * inflate builds the tree and passes it to bind. bind looks up each view by id in a fixed order,
 * stops at the first one missing and throws with its resource name. Otherwise it passes all views,
 * in field order, to the constructor.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.views.components.DiscountRibbonCV;
import com.weldelin.dabang.views.components.WaitingListButtonGroupCV;

public final class LayoutContactPropertyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Flow is a ConstraintLayout helper, but it still has an id in the tree. bind requires it like
   * any other child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Flow actionButtonsFlow;

  @NonNull
  public final ButtonCV bookButtonCV;

  @NonNull
  public final TextView cannotBookingTextView;

  @NonNull
  public final ButtonCV chatOwnerButtonCV;

  @NonNull
  public final DiscountRibbonCV discountView;

  @NonNull
  public final ButtonCV otherButtonCV;

  @NonNull
  public final DividerCV priceDividerCV;

  @NonNull
  public final LinearLayout priceView;

  /**
   * Like the Flow, this Barrier is a helper view that bind looks up by id and requires.
   */
  @NonNull
  public final Barrier priceViewsBarrier;

  @NonNull
  public final AppCompatTextView rentPeriodTextView;

  @NonNull
  public final AppCompatTextView roomPriceTextView;

  @NonNull
  public final ButtonCV seeAllPriceButtonCV;

  @NonNull
  public final WaitingListButtonGroupCV waitingListButtonGroupCV;

  /**
   * There are fourteen parameters, and several share a type: four ButtonCVs and two
   * AppCompatTextViews. The compiler cannot catch a swap between same-typed arguments, so this
   * order must match the call in bind.
   */
  public LayoutContactPropertyBinding(@NonNull ConstraintLayout root,
      @NonNull Flow actionButtonsFlow, @NonNull ButtonCV bookButtonCV,
      @NonNull TextView cannotBookingTextView, @NonNull ButtonCV chatOwnerButtonCV,
      @NonNull DiscountRibbonCV discountView, @NonNull ButtonCV otherButtonCV,
      @NonNull DividerCV priceDividerCV, @NonNull LinearLayout priceView,
      @NonNull Barrier priceViewsBarrier, @NonNull AppCompatTextView rentPeriodTextView,
      @NonNull AppCompatTextView roomPriceTextView, @NonNull ButtonCV seeAllPriceButtonCV,
      @NonNull WaitingListButtonGroupCV waitingListButtonGroupCV) {
    this.root = root;
    this.actionButtonsFlow = actionButtonsFlow;
    this.bookButtonCV = bookButtonCV;
    this.cannotBookingTextView = cannotBookingTextView;
    this.chatOwnerButtonCV = chatOwnerButtonCV;
    this.discountView = discountView;
    this.otherButtonCV = otherButtonCV;
    this.priceDividerCV = priceDividerCV;
    this.priceView = priceView;
    this.priceViewsBarrier = priceViewsBarrier;
    this.rentPeriodTextView = rentPeriodTextView;
    this.roomPriceTextView = roomPriceTextView;
    this.seeAllPriceButtonCV = seeAllPriceButtonCV;
    this.waitingListButtonGroupCV = waitingListButtonGroupCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutContactPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, not by inflate. A true flag with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.layout_contact_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactPropertyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There are thirteen lookups in a fixed order, and the first null breaks out. If priceView and
    // seeAllPriceButtonCV are both absent, only priceView is named.
    missingId: {
      id = R.id.actionButtonsFlow;
      Flow actionButtonsFlow = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsFlow == null) {
        break missingId;
      }

      id = R.id.bookButtonCV;
      // The four ButtonCV lookups differ only by id. A layout that gives these ids to the wrong
      // buttons still binds without error.
      ButtonCV bookButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (bookButtonCV == null) {
        break missingId;
      }

      id = R.id.cannotBookingTextView;
      TextView cannotBookingTextView = ViewBindings.findChildViewById(rootView, id);
      if (cannotBookingTextView == null) {
        break missingId;
      }

      id = R.id.chatOwnerButtonCV;
      ButtonCV chatOwnerButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (chatOwnerButtonCV == null) {
        break missingId;
      }

      id = R.id.discountView;
      DiscountRibbonCV discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.otherButtonCV;
      ButtonCV otherButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (otherButtonCV == null) {
        break missingId;
      }

      id = R.id.priceDividerCV;
      DividerCV priceDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (priceDividerCV == null) {
        break missingId;
      }

      id = R.id.priceView;
      // The cast is implicit through the generic lookup: a view under this id that is not a
      // LinearLayout throws ClassCastException, not the missing-id exception.
      LinearLayout priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.priceViewsBarrier;
      Barrier priceViewsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (priceViewsBarrier == null) {
        break missingId;
      }

      id = R.id.rentPeriodTextView;
      // The view here must be an AppCompatTextView or a subclass of it, or the assignment throws
      // ClassCastException.
      AppCompatTextView rentPeriodTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentPeriodTextView == null) {
        break missingId;
      }

      id = R.id.roomPriceTextView;
      AppCompatTextView roomPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomPriceTextView == null) {
        break missingId;
      }

      id = R.id.seeAllPriceButtonCV;
      ButtonCV seeAllPriceButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (seeAllPriceButtonCV == null) {
        break missingId;
      }

      id = R.id.waitingListButtonGroupCV;
      // This is the last lookup. Reaching the return below means all thirteen views were found.
      WaitingListButtonGroupCV waitingListButtonGroupCV = ViewBindings.findChildViewById(rootView, id);
      if (waitingListButtonGroupCV == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException
      // after every lookup has succeeded.
      return new LayoutContactPropertyBinding((ConstraintLayout) rootView, actionButtonsFlow,
          bookButtonCV, cannotBookingTextView, chatOwnerButtonCV, discountView, otherButtonCV,
          priceDividerCV, priceView, priceViewsBarrier, rentPeriodTextView, roomPriceTextView,
          seeAllPriceButtonCV, waitingListButtonGroupCV);
    }
    // This is reached only by a break, so id holds the failing lookup, reported in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
