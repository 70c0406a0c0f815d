/*
 * Binds the kos-type card shimmer layout, whose CardView root contains fifteen placeholders: one
 * RoundedImageView from the makeramen library and fourteen plain Views. inflate creates
 * R.layout.view_shimmer_item_kos_type_card and passes the root to bind. bind looks up each
 * placeholder in field order and builds the binding only when all fifteen are found; otherwise it
 * throws an exception naming the first missing id. Apart from the image, every field is typed as
 * View, so only View methods are available on them without a cast.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every field is final and assigned once in the constructor, so a binding refers to one inflated
 * card for its whole life.
 */
public final class ViewShimmerItemKosTypeCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View bookingButtonShimmerItemView;

  @NonNull
  public final View detailButtonShimmerItemView;

  /**
   * The numbered facility and rule placeholders each have their own id and field. Adding a fourth
   * needs a new id, field, constructor parameter and lookup in bind.
   */
  @NonNull
  public final View facility1ShimmerItemView;

  @NonNull
  public final View facility2ShimmerItemView;

  @NonNull
  public final View facility3ShimmerItemView;

  @NonNull
  public final View facilityLineShimmerItemView;

  @NonNull
  public final View genderShimmerItemView;

  /**
   * The only field typed as RoundedImageView. findChildViewById takes its return type from this
   * declaration, so a layout element of another class at this id fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final RoundedImageView kosImageShimmerItemView;

  @NonNull
  public final View kosRule1ShimmerItemView;

  @NonNull
  public final View kosRule2ShimmerItemView;

  @NonNull
  public final View kosRule3ShimmerItemView;

  @NonNull
  public final View priceShimmerItemView;

  @NonNull
  public final View promoShimmerItemView;

  @NonNull
  public final View topFacilitiesShimmerItemView;

  @NonNull
  public final View typeShimmerItemView;

  /**
   * Parameter order must match the argument order in bind. Fourteen parameters share the type
   * View, so swapping two would still compile but bind the wrong placeholders.
   */
  public ViewShimmerItemKosTypeCardBinding(@NonNull CardView rootView,
      @NonNull View bookingButtonShimmerItemView, @NonNull View detailButtonShimmerItemView,
      @NonNull View facility1ShimmerItemView, @NonNull View facility2ShimmerItemView,
      @NonNull View facility3ShimmerItemView, @NonNull View facilityLineShimmerItemView,
      @NonNull View genderShimmerItemView, @NonNull RoundedImageView kosImageShimmerItemView,
      @NonNull View kosRule1ShimmerItemView, @NonNull View kosRule2ShimmerItemView,
      @NonNull View kosRule3ShimmerItemView, @NonNull View priceShimmerItemView,
      @NonNull View promoShimmerItemView, @NonNull View topFacilitiesShimmerItemView,
      @NonNull View typeShimmerItemView) {
    this.rootView = rootView;
    this.bookingButtonShimmerItemView = bookingButtonShimmerItemView;
    this.detailButtonShimmerItemView = detailButtonShimmerItemView;
    this.facility1ShimmerItemView = facility1ShimmerItemView;
    this.facility2ShimmerItemView = facility2ShimmerItemView;
    this.facility3ShimmerItemView = facility3ShimmerItemView;
    this.facilityLineShimmerItemView = facilityLineShimmerItemView;
    this.genderShimmerItemView = genderShimmerItemView;
    this.kosImageShimmerItemView = kosImageShimmerItemView;
    this.kosRule1ShimmerItemView = kosRule1ShimmerItemView;
    this.kosRule2ShimmerItemView = kosRule2ShimmerItemView;
    this.kosRule3ShimmerItemView = kosRule3ShimmerItemView;
    this.priceShimmerItemView = priceShimmerItemView;
    this.promoShimmerItemView = promoShimmerItemView;
    this.topFacilitiesShimmerItemView = topFacilitiesShimmerItemView;
    this.typeShimmerItemView = typeShimmerItemView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerItemKosTypeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerItemKosTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the CardView root; when attachToParent is
    // true, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.view_shimmer_item_kos_type_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerItemKosTypeCardBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups follow field order: booking, detail, three facilities, facility line, gender, image,
    // three rules, price, promo, top facilities, type. For example, if only promoShimmerItemView
    // is missing, twelve lookups succeed, id holds R.id.promoShimmerItemView at the break, and the
    // last two are never looked up.
    missingId: {
      id = R.id.bookingButtonShimmerItemView;
      View bookingButtonShimmerItemView = ViewBindings.findChildViewById(rootView, id);
      if (bookingButtonShimmerItemView == null) {
        break missingId;
      }

      id = R.id.detailButtonShimmerItemView;
      View detailButtonShimmerItemView = ViewBindings.findChildViewById(rootView, id);
      if (detailButtonShimmerItemView == null) {
        break missingId;
      }

      id = R.id.facility1ShimmerItemView;
      View facility1ShimmerItemView = ViewBindings.findChildViewById(rootView, id);
      if (facility1ShimmerItemView == null) {
        break missingId;
      }

      id = R.id.facility2ShimmerItemView;
      View facility2ShimmerItemView = ViewBindings.findChildViewById(rootView, id);
      if (facility2ShimmerItemView == null) {
        break missingId;
      }

      id = R.id.facility3ShimmerItemView;
      View facility3ShimmerItemView = ViewBindings.findChildViewById(rootView, id);
      if (facility3ShimmerItemView == null) {
        break missingId;
      }

      id = R.id.facilityLineShimmerItemView;
      View facilityLineShimmerItemView = ViewBindings.findChildViewById(rootView, id);
      if (facilityLineShimmerItemView == null) {
        break missingId;
      }

      id = R.id.genderShimmerItemView;
      View genderShimmerItemView = ViewBindings.findChildViewById(rootView, id);
      if (genderShimmerItemView == null) {
        break missingId;
      }

      id = R.id.kosImageShimmerItemView;
      RoundedImageView kosImageShimmerItemView = ViewBindings.findChildViewById(rootView, id);
      if (kosImageShimmerItemView == null) {
        break missingId;
      }

      id = R.id.kosRule1ShimmerItemView;
      View kosRule1ShimmerItemView = ViewBindings.findChildViewById(rootView, id);
      if (kosRule1ShimmerItemView == null) {
        break missingId;
      }

      id = R.id.kosRule2ShimmerItemView;
      View kosRule2ShimmerItemView = ViewBindings.findChildViewById(rootView, id);
      if (kosRule2ShimmerItemView == null) {
        break missingId;
      }

      id = R.id.kosRule3ShimmerItemView;
      View kosRule3ShimmerItemView = ViewBindings.findChildViewById(rootView, id);
      if (kosRule3ShimmerItemView == null) {
        break missingId;
      }

      id = R.id.priceShimmerItemView;
      View priceShimmerItemView = ViewBindings.findChildViewById(rootView, id);
      if (priceShimmerItemView == null) {
        break missingId;
      }

      id = R.id.promoShimmerItemView;
      View promoShimmerItemView = ViewBindings.findChildViewById(rootView, id);
      if (promoShimmerItemView == null) {
        break missingId;
      }

      id = R.id.topFacilitiesShimmerItemView;
      View topFacilitiesShimmerItemView = ViewBindings.findChildViewById(rootView, id);
      if (topFacilitiesShimmerItemView == null) {
        break missingId;
      }

      id = R.id.typeShimmerItemView;
      View typeShimmerItemView = ViewBindings.findChildViewById(rootView, id);
      if (typeShimmerItemView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups are non-null; casting rootView to CardView throws
      // ClassCastException if the layout root has another type.
      return new ViewShimmerItemKosTypeCardBinding((CardView) rootView,
          bookingButtonShimmerItemView, detailButtonShimmerItemView, facility1ShimmerItemView,
          facility2ShimmerItemView, facility3ShimmerItemView, facilityLineShimmerItemView,
          genderShimmerItemView, kosImageShimmerItemView, kosRule1ShimmerItemView,
          kosRule2ShimmerItemView, kosRule3ShimmerItemView, priceShimmerItemView,
          promoShimmerItemView, topFacilitiesShimmerItemView, typeShimmerItemView);
    }
    // The name comes from the resource table, so the message shows the id's resource name instead
    // of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
