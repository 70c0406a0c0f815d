/*
 * Binds the placeholder card used while content loads, a ConstraintLayout with a RoundedImageView
 * and thirteen plain View blocks found by id. inflate builds the card, optionally attaches it to a
 * parent, and passes the root to bind. bind makes fourteen lookups in a fixed order and builds the
 * binding only when all succeed; the first missing id ends the lookups and is named in a
 * NullPointerException. Each field is final and set once by the constructor.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewShimmerItemAllKosTypeCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Like most of the children, this is typed as plain View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View bookingView;

  @NonNull
  public final View facility1View;

  @NonNull
  public final View facility2View;

  @NonNull
  public final View facility3View;

  /**
   * The only child with a specific widget type, so it is the one child whose type is checked when
   * its lookup result is assigned.
   */
  @NonNull
  public final RoundedImageView kosImageView;

  /**
   * Typed as View despite the name, so TextView methods such as setText need a cast.
   */
  @NonNull
  public final View kosNameTextView;

  @NonNull
  public final View kosPriceSpaceView;

  @NonNull
  public final View kosRules1View;

  @NonNull
  public final View kosRules2View;

  @NonNull
  public final View kosRules3View;

  @NonNull
  public final View priceView;

  @NonNull
  public final View promoView;

  /**
   * Held as View, so reading or setting its text needs a cast first.
   */
  @NonNull
  public final View remainingRoomsTextView;

  @NonNull
  public final View topFacilitiesTextView;

  /**
   * Thirteen of the parameters share the type View, so swapping two of them still compiles but
   * puts the views in the wrong fields; the order must match the order bind passes them in.
   */
  public ViewShimmerItemAllKosTypeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bookingView, @NonNull View facility1View, @NonNull View facility2View,
      @NonNull View facility3View, @NonNull RoundedImageView kosImageView,
      @NonNull View kosNameTextView, @NonNull View kosPriceSpaceView, @NonNull View kosRules1View,
      @NonNull View kosRules2View, @NonNull View kosRules3View, @NonNull View priceView,
      @NonNull View promoView, @NonNull View remainingRoomsTextView,
      @NonNull View topFacilitiesTextView) {
    this.rootView = rootView;
    this.bookingView = bookingView;
    this.facility1View = facility1View;
    this.facility2View = facility2View;
    this.facility3View = facility3View;
    this.kosImageView = kosImageView;
    this.kosNameTextView = kosNameTextView;
    this.kosPriceSpaceView = kosPriceSpaceView;
    this.kosRules1View = kosRules1View;
    this.kosRules2View = kosRules2View;
    this.kosRules3View = kosRules3View;
    this.priceView = priceView;
    this.promoView = promoView;
    this.remainingRoomsTextView = remainingRoomsTextView;
    this.topFacilitiesTextView = topFacilitiesTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerItemAllKosTypeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerItemAllKosTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root, which bind later casts to ConstraintLayout, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_shimmer_item_all_kos_type_card, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerItemAllKosTypeCardBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    // The order of lookups runs booking, three facilities, image, name, price space, three rules,
    // price, promo, remaining rooms, top facilities, and it decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.bookingView;
      View bookingView = ViewBindings.findChildViewById(rootView, id);
      if (bookingView == null) {
        break missingId;
      }

      // For example, if facility2View and promoView are both absent, the lookups stop at
      // facility2View, so only that id appears in the message.
      id = R.id.facility1View;
      View facility1View = ViewBindings.findChildViewById(rootView, id);
      if (facility1View == null) {
        break missingId;
      }

      id = R.id.facility2View;
      View facility2View = ViewBindings.findChildViewById(rootView, id);
      if (facility2View == null) {
        break missingId;
      }

      id = R.id.facility3View;
      View facility3View = ViewBindings.findChildViewById(rootView, id);
      if (facility3View == null) {
        break missingId;
      }

      id = R.id.kosImageView;
      // A view with this id that is not a RoundedImageView throws ClassCastException here, rather
      // than returning null.
      RoundedImageView kosImageView = ViewBindings.findChildViewById(rootView, id);
      if (kosImageView == null) {
        break missingId;
      }

      id = R.id.kosNameTextView;
      View kosNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosNameTextView == null) {
        break missingId;
      }

      id = R.id.kosPriceSpaceView;
      View kosPriceSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (kosPriceSpaceView == null) {
        break missingId;
      }

      id = R.id.kosRules1View;
      View kosRules1View = ViewBindings.findChildViewById(rootView, id);
      if (kosRules1View == null) {
        break missingId;
      }

      id = R.id.kosRules2View;
      View kosRules2View = ViewBindings.findChildViewById(rootView, id);
      if (kosRules2View == null) {
        break missingId;
      }

      id = R.id.kosRules3View;
      View kosRules3View = ViewBindings.findChildViewById(rootView, id);
      if (kosRules3View == null) {
        break missingId;
      }

      id = R.id.priceView;
      View priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.promoView;
      View promoView = ViewBindings.findChildViewById(rootView, id);
      if (promoView == null) {
        break missingId;
      }

      id = R.id.remainingRoomsTextView;
      View remainingRoomsTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainingRoomsTextView == null) {
        break missingId;
      }

      id = R.id.topFacilitiesTextView;
      View topFacilitiesTextView = ViewBindings.findChildViewById(rootView, id);
      if (topFacilitiesTextView == null) {
        break missingId;
      }

      // All fourteen lookups have passed by this point; the cast of rootView can still throw if
      // the root is not a ConstraintLayout.
      return new ViewShimmerItemAllKosTypeCardBinding((ConstraintLayout) rootView, bookingView,
          facility1View, facility2View, facility3View, kosImageView, kosNameTextView,
          kosPriceSpaceView, kosRules1View, kosRules2View, kosRules3View, priceView, promoView,
          remainingRoomsTextView, topFacilitiesTextView);
    }
    // id holds the failing lookup's id, which getResourceName turns into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
