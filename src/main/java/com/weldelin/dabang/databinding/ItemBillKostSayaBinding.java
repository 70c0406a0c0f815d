/*
 * Ties the bill item layout to one final field per named view, so callers reach views through
 * typed fields instead of repeated id lookups. Both inflate overloads lead to bind: the layout is
 * inflated without attaching, added to the given parent only on request, and then bind resolves
 * every required child by id in a fixed order. bind either returns a fully populated instance or
 * throws with the first id it could not find, so a returned instance never holds a null view.
 * Fields are assigned once in the constructor, and nothing else is shared or changed afterwards.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ItemBillKostSayaBinding implements ViewBinding {
  /**
   * Top view of the layout and the value getRoot returns; bind fills it by casting the view it is
   * given to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateBookingTextView;

  @NonNull
  public final ImageView dotOneImageView;

  @NonNull
  public final ImageView dotTwoImageView;

  @NonNull
  public final TextView dueDateTextView;

  @NonNull
  public final TextView dueDateTitleTextView;

  @NonNull
  public final TextView headerBillExpiredTextView;

  @NonNull
  public final TextView headerBillTextView;

  @NonNull
  public final View headerDividerView;

  @NonNull
  public final View lineVerticalDate;

  @NonNull
  public final LinearLayout linearView;

  /**
   * Same object as rootView: bind takes it from the root by a cast, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout mainItemBillView;

  /**
   * A ConstraintLayout guideline, which positions other views in the layout and shows no content
   * itself.
   */
  @NonNull
  public final Guideline middleView;

  @NonNull
  public final TextView monthBookingTextView;

  @NonNull
  public final TextView paymentBillButton;

  @NonNull
  public final TextView priceBillTextView;

  @NonNull
  public final TextView statusBillTextView;

  @NonNull
  public final ConstraintLayout statusBillView;

  public ItemBillKostSayaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateBookingTextView, @NonNull ImageView dotOneImageView,
      @NonNull ImageView dotTwoImageView, @NonNull TextView dueDateTextView,
      @NonNull TextView dueDateTitleTextView, @NonNull TextView headerBillExpiredTextView,
      @NonNull TextView headerBillTextView, @NonNull View headerDividerView,
      @NonNull View lineVerticalDate, @NonNull LinearLayout linearView,
      @NonNull ConstraintLayout mainItemBillView, @NonNull Guideline middleView,
      @NonNull TextView monthBookingTextView, @NonNull TextView paymentBillButton,
      @NonNull TextView priceBillTextView, @NonNull TextView statusBillTextView,
      @NonNull ConstraintLayout statusBillView) {
    this.rootView = rootView;
    this.dateBookingTextView = dateBookingTextView;
    this.dotOneImageView = dotOneImageView;
    this.dotTwoImageView = dotTwoImageView;
    this.dueDateTextView = dueDateTextView;
    this.dueDateTitleTextView = dueDateTitleTextView;
    this.headerBillExpiredTextView = headerBillExpiredTextView;
    this.headerBillTextView = headerBillTextView;
    this.headerDividerView = headerDividerView;
    this.lineVerticalDate = lineVerticalDate;
    this.linearView = linearView;
    this.mainItemBillView = mainItemBillView;
    this.middleView = middleView;
    this.monthBookingTextView = monthBookingTextView;
    this.paymentBillButton = paymentBillButton;
    this.priceBillTextView = priceBillTextView;
    this.statusBillTextView = statusBillTextView;
    this.statusBillView = statusBillView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout_ attributes on the root are not
   * turned into layout parameters.
   */
  @NonNull
  public static ItemBillKostSayaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillKostSayaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater build layout parameters
    // for that parent without adding the view yet; the adding is done by hand below.
    View root = inflater.inflate(R.layout.item_bill_kost_saya, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException; with false a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Finds each required descendant of rootView by id and builds the binding, or throws when one is
   * absent; rootView must be this layout's ConstraintLayout root, because it is cast without a
   * check.
   */
  @NonNull
  public static ItemBillKostSayaBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field declaration order and id is set before each one, so the reported id
      // is the earliest missing one: if both dueDateTextView and statusBillView were absent, the
      // message would name dueDateTextView.
      id = R.id.dateBookingTextView;
      TextView dateBookingTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateBookingTextView == null) {
        break missingId;
      }

      id = R.id.dotOneImageView;
      ImageView dotOneImageView = ViewBindings.findChildViewById(rootView, id);
      if (dotOneImageView == null) {
        break missingId;
      }

      id = R.id.dotTwoImageView;
      ImageView dotTwoImageView = ViewBindings.findChildViewById(rootView, id);
      if (dotTwoImageView == null) {
        break missingId;
      }

      id = R.id.dueDateTextView;
      TextView dueDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dueDateTextView == null) {
        break missingId;
      }

      id = R.id.dueDateTitleTextView;
      TextView dueDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dueDateTitleTextView == null) {
        break missingId;
      }

      id = R.id.headerBillExpiredTextView;
      TextView headerBillExpiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerBillExpiredTextView == null) {
        break missingId;
      }

      id = R.id.headerBillTextView;
      TextView headerBillTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerBillTextView == null) {
        break missingId;
      }

      id = R.id.headerDividerView;
      View headerDividerView = ViewBindings.findChildViewById(rootView, id);
      if (headerDividerView == null) {
        break missingId;
      }

      id = R.id.lineVerticalDate;
      View lineVerticalDate = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalDate == null) {
        break missingId;
      }

      id = R.id.linearView;
      LinearLayout linearView = ViewBindings.findChildViewById(rootView, id);
      if (linearView == null) {
        break missingId;
      }

      // No lookup here because this entry is the root itself, so this step cannot fail and id
      // keeps the linearView value.
      ConstraintLayout mainItemBillView = (ConstraintLayout) rootView;

      id = R.id.middleView;
      Guideline middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.monthBookingTextView;
      TextView monthBookingTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthBookingTextView == null) {
        break missingId;
      }

      id = R.id.paymentBillButton;
      TextView paymentBillButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentBillButton == null) {
        break missingId;
      }

      id = R.id.priceBillTextView;
      TextView priceBillTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceBillTextView == null) {
        break missingId;
      }

      id = R.id.statusBillTextView;
      TextView statusBillTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusBillTextView == null) {
        break missingId;
      }

      id = R.id.statusBillView;
      ConstraintLayout statusBillView = ViewBindings.findChildViewById(rootView, id);
      if (statusBillView == null) {
        break missingId;
      }

      return new ItemBillKostSayaBinding((ConstraintLayout) rootView, dateBookingTextView,
          dotOneImageView, dotTwoImageView, dueDateTextView, dueDateTitleTextView,
          headerBillExpiredTextView, headerBillTextView, headerDividerView, lineVerticalDate,
          linearView, mainItemBillView, middleView, monthBookingTextView, paymentBillButton,
          priceBillTextView, statusBillTextView, statusBillView);
    }
    // getResourceName gives the full package, type and entry name, for example the package name
    // followed by :id/priceBillTextView, so the message identifies the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at bind time, instead of later when a null
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
