/*
 * Holds typed references to the twenty-three child views of the cv_all_kos_type_card_item layout,
 * so callers can fill in a card without repeated ID lookups. inflate adds the layout's views
 * straight into a required parent and then hands that parent to bind, so the binding's root is the
 * parent itself. bind looks up each child by ID in a fixed order, stops at the first one not found
 * and throws with that ID's resource name. Only when every lookup succeeds does it call the
 * constructor, which just stores the references.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CvAllKosTypeCardItemBinding implements ViewBinding {
  /**
   * The view passed to bind; when built through inflate this is the caller's parent, not a view
   * created from the layout, because the layout's children are added into that parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ButtonCV bookingButtonCV;

  @NonNull
  public final TextView currentRoomTextView;

  @NonNull
  public final TextView discountLabelTextView;

  @NonNull
  public final Barrier discountPromoBarrier;

  @NonNull
  public final LinearLayout discountView;

  @NonNull
  public final LinearLayout facilitiesView;

  @NonNull
  public final BasicIconCV flashSaleIconCV;

  @NonNull
  public final TextView fullRoomsTextView;

  @NonNull
  public final TextView genderTextView;

  @NonNull
  public final View kosImageSpaceView;

  @NonNull
  public final RoundedImageView kosImageView;

  @NonNull
  public final View kosPriceSpaceView;

  @NonNull
  public final LinearLayout kosRulesView;

  @NonNull
  public final TextView kosTypeTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final LinearLayout priceView;

  @NonNull
  public final BasicIconCV promoIconCV;

  @NonNull
  public final TextView promoTextView;

  @NonNull
  public final LinearLayout promoView;

  @NonNull
  public final Barrier remainingRoomsBarrier;

  @NonNull
  public final TextView remainingRoomsTextView;

  @NonNull
  public final TextView rentTimeTextView;

  @NonNull
  public final TextView topFacilitiesTextView;

  /**
   * Stores each reference as given without checks; only bind guarantees every argument was found,
   * so direct callers must supply real views themselves.
   */
  public CvAllKosTypeCardItemBinding(@NonNull View rootView, @NonNull ButtonCV bookingButtonCV,
      @NonNull TextView currentRoomTextView, @NonNull TextView discountLabelTextView,
      @NonNull Barrier discountPromoBarrier, @NonNull LinearLayout discountView,
      @NonNull LinearLayout facilitiesView, @NonNull BasicIconCV flashSaleIconCV,
      @NonNull TextView fullRoomsTextView, @NonNull TextView genderTextView,
      @NonNull View kosImageSpaceView, @NonNull RoundedImageView kosImageView,
      @NonNull View kosPriceSpaceView, @NonNull LinearLayout kosRulesView,
      @NonNull TextView kosTypeTextView, @NonNull TextView priceTextView,
      @NonNull LinearLayout priceView, @NonNull BasicIconCV promoIconCV,
      @NonNull TextView promoTextView, @NonNull LinearLayout promoView,
      @NonNull Barrier remainingRoomsBarrier, @NonNull TextView remainingRoomsTextView,
      @NonNull TextView rentTimeTextView, @NonNull TextView topFacilitiesTextView) {
    this.rootView = rootView;
    this.bookingButtonCV = bookingButtonCV;
    this.currentRoomTextView = currentRoomTextView;
    this.discountLabelTextView = discountLabelTextView;
    this.discountPromoBarrier = discountPromoBarrier;
    this.discountView = discountView;
    this.facilitiesView = facilitiesView;
    this.flashSaleIconCV = flashSaleIconCV;
    this.fullRoomsTextView = fullRoomsTextView;
    this.genderTextView = genderTextView;
    this.kosImageSpaceView = kosImageSpaceView;
    this.kosImageView = kosImageView;
    this.kosPriceSpaceView = kosPriceSpaceView;
    this.kosRulesView = kosRulesView;
    this.kosTypeTextView = kosTypeTextView;
    this.priceTextView = priceTextView;
    this.priceView = priceView;
    this.promoIconCV = promoIconCV;
    this.promoTextView = promoTextView;
    this.promoView = promoView;
    this.remainingRoomsBarrier = remainingRoomsBarrier;
    this.remainingRoomsTextView = remainingRoomsTextView;
    this.rentTimeTextView = rentTimeTextView;
    this.topFacilitiesTextView = topFacilitiesTextView;
  }

  /**
   * After inflate this returns the parent ViewGroup that received the layout's children, not a
   * single card view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent because the layout's views are attached straight to it; there is no overload
   * without a parent and no attach flag.
   */
  @NonNull
  public static CvAllKosTypeCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so a null parent is rejected here with
    // the message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, LayoutInflater attaches the inflated views to parent, so they become
    // its children; the returned view is not needed.
    inflater.inflate(R.layout.cv_all_kos_type_card_item, parent);
    // Lookups walk parent's children in order and addView appends, so if parent already held a
    // view with one of these IDs, that earlier view is found instead of the new one.
    return bind(parent);
  }

  /**
   * Resolves every required child of rootView by ID and builds the binding, or throws
   * NullPointerException naming the first absent ID.
   */
  @NonNull
  public static CvAllKosTypeCardItemBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it still names the view
    // that was not found.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below; the block
    // ends in a return, so that path runs only after a break.
    missingId: {
      id = R.id.bookingButtonCV;
      // Each result is cast to the declared local type on assignment, so a view of a different
      // class under this ID throws ClassCastException here rather than reaching the missing-ID
      // error.
      ButtonCV bookingButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (bookingButtonCV == null) {
        break missingId;
      }

      id = R.id.currentRoomTextView;
      TextView currentRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentRoomTextView == null) {
        break missingId;
      }

      id = R.id.discountLabelTextView;
      TextView discountLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountLabelTextView == null) {
        break missingId;
      }

      id = R.id.discountPromoBarrier;
      Barrier discountPromoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (discountPromoBarrier == null) {
        break missingId;
      }

      id = R.id.discountView;
      LinearLayout discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.facilitiesView;
      LinearLayout facilitiesView = ViewBindings.findChildViewById(rootView, id);
      if (facilitiesView == null) {
        break missingId;
      }

      id = R.id.flashSaleIconCV;
      BasicIconCV flashSaleIconCV = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleIconCV == null) {
        break missingId;
      }

      id = R.id.fullRoomsTextView;
      TextView fullRoomsTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullRoomsTextView == null) {
        break missingId;
      }

      id = R.id.genderTextView;
      TextView genderTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderTextView == null) {
        break missingId;
      }

      id = R.id.kosImageSpaceView;
      // Declared as plain View, so a view of any class under this ID is accepted without a cast
      // failure.
      View kosImageSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (kosImageSpaceView == null) {
        break missingId;
      }

      id = R.id.kosImageView;
      RoundedImageView kosImageView = ViewBindings.findChildViewById(rootView, id);
      if (kosImageView == null) {
        break missingId;
      }

      id = R.id.kosPriceSpaceView;
      View kosPriceSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (kosPriceSpaceView == null) {
        break missingId;
      }

      id = R.id.kosRulesView;
      LinearLayout kosRulesView = ViewBindings.findChildViewById(rootView, id);
      if (kosRulesView == null) {
        break missingId;
      }

      id = R.id.kosTypeTextView;
      TextView kosTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosTypeTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.priceView;
      LinearLayout priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.promoIconCV;
      BasicIconCV promoIconCV = ViewBindings.findChildViewById(rootView, id);
      if (promoIconCV == null) {
        break missingId;
      }

      id = R.id.promoTextView;
      TextView promoTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoTextView == null) {
        break missingId;
      }

      id = R.id.promoView;
      LinearLayout promoView = ViewBindings.findChildViewById(rootView, id);
      if (promoView == null) {
        break missingId;
      }

      id = R.id.remainingRoomsBarrier;
      Barrier remainingRoomsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (remainingRoomsBarrier == null) {
        break missingId;
      }

      id = R.id.remainingRoomsTextView;
      TextView remainingRoomsTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainingRoomsTextView == null) {
        break missingId;
      }

      id = R.id.rentTimeTextView;
      TextView rentTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentTimeTextView == null) {
        break missingId;
      }

      id = R.id.topFacilitiesTextView;
      TextView topFacilitiesTextView = ViewBindings.findChildViewById(rootView, id);
      if (topFacilitiesTextView == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view; arguments must follow the
      // constructor's parameter list, which here matches the field order.
      return new CvAllKosTypeCardItemBinding(rootView, bookingButtonCV, currentRoomTextView,
          discountLabelTextView, discountPromoBarrier, discountView, facilitiesView,
          flashSaleIconCV, fullRoomsTextView, genderTextView, kosImageSpaceView, kosImageView,
          kosPriceSpaceView, kosRulesView, kosTypeTextView, priceTextView, priceView, promoIconCV,
          promoTextView, promoView, remainingRoomsBarrier, remainingRoomsTextView, rentTimeTextView,
          topFacilitiesTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
