/*
 * Holds typed references to the views of the item_apartment layout, so callers reach each view
 * through a field instead of repeated lookups. An instance comes from inflate, which builds the
 * layout and passes its root to bind, or from bind alone on a view inflated elsewhere. bind
 * resolves each required id under the root in field order. It then either gives every view plus
 * the root to the constructor or throws, naming the first id it could not find. The root
 * LinearLayout also serves as mainApartmentItemView, so getRoot and that field return the same
 * object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the same
 * view instances for its whole life and belongs to exactly one inflated layout.
 */
public final class ItemApartmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView apartmentCoverImageView;

  @NonNull
  public final TextView apartmentNameTextView;

  @NonNull
  public final ImageView availablePromoDotImageView;

  @NonNull
  public final LinearLayout availablePromoView;

  @NonNull
  public final View backgroundFullView;

  @NonNull
  public final TextView bathRoomCountTextView;

  @NonNull
  public final BasicIconCV bathroomImageView;

  @NonNull
  public final TextView bedCountTextView;

  @NonNull
  public final BasicIconCV bedImageView;

  @NonNull
  public final RelativeLayout coverImageView;

  @NonNull
  public final TextView floorCountTextView;

  @NonNull
  public final ImageView floorImageView;

  @NonNull
  public final TextView furnishTagTextView;

  @NonNull
  public final TextView locationApartmentTextView;

  @NonNull
  public final ImageView loveImageView;

  /**
   * Not looked up as a child: bind fills it by casting the root, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout mainApartmentItemView;

  @NonNull
  public final RelativeLayout mainImageView;

  @NonNull
  public final ImageView premiumImageView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ImageView roomCountDotImageView;

  @NonNull
  public final TextView sizeTagTextView;

  @NonNull
  public final TextView sponsoredTextView;

  @NonNull
  public final LinearLayout tagView;

  @NonNull
  public final TextView titleApartmentTextView;

  @NonNull
  public final TextView titlePromoTextView;

  /**
   * Only stores the arguments and does no lookups or null checks of its own, so a direct caller
   * must supply views that already come from one item_apartment hierarchy; bind is the path that
   * guarantees this.
   */
  public ItemApartmentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView apartmentCoverImageView,
      @NonNull TextView apartmentNameTextView, @NonNull ImageView availablePromoDotImageView,
      @NonNull LinearLayout availablePromoView, @NonNull View backgroundFullView,
      @NonNull TextView bathRoomCountTextView, @NonNull BasicIconCV bathroomImageView,
      @NonNull TextView bedCountTextView, @NonNull BasicIconCV bedImageView,
      @NonNull RelativeLayout coverImageView, @NonNull TextView floorCountTextView,
      @NonNull ImageView floorImageView, @NonNull TextView furnishTagTextView,
      @NonNull TextView locationApartmentTextView, @NonNull ImageView loveImageView,
      @NonNull LinearLayout mainApartmentItemView, @NonNull RelativeLayout mainImageView,
      @NonNull ImageView premiumImageView, @NonNull TextView priceTextView,
      @NonNull ImageView roomCountDotImageView, @NonNull TextView sizeTagTextView,
      @NonNull TextView sponsoredTextView, @NonNull LinearLayout tagView,
      @NonNull TextView titleApartmentTextView, @NonNull TextView titlePromoTextView) {
    this.rootView = rootView;
    this.apartmentCoverImageView = apartmentCoverImageView;
    this.apartmentNameTextView = apartmentNameTextView;
    this.availablePromoDotImageView = availablePromoDotImageView;
    this.availablePromoView = availablePromoView;
    this.backgroundFullView = backgroundFullView;
    this.bathRoomCountTextView = bathRoomCountTextView;
    this.bathroomImageView = bathroomImageView;
    this.bedCountTextView = bedCountTextView;
    this.bedImageView = bedImageView;
    this.coverImageView = coverImageView;
    this.floorCountTextView = floorCountTextView;
    this.floorImageView = floorImageView;
    this.furnishTagTextView = furnishTagTextView;
    this.locationApartmentTextView = locationApartmentTextView;
    this.loveImageView = loveImageView;
    this.mainApartmentItemView = mainApartmentItemView;
    this.mainImageView = mainImageView;
    this.premiumImageView = premiumImageView;
    this.priceTextView = priceTextView;
    this.roomCountDotImageView = roomCountDotImageView;
    this.sizeTagTextView = sizeTagTextView;
    this.sponsoredTextView = sponsoredTextView;
    this.tagView = tagView;
    this.titleApartmentTextView = titleApartmentTextView;
    this.titlePromoTextView = titlePromoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the view a caller must place on screen; the other fields are all descendants of it
    // or the root itself.
    return rootView;
  }

  @NonNull
  public static ItemApartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and stays unattached, so
    // the caller has to add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout's own root rather than parent,
    // which is what bind needs; parent, when given, still supplies layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.item_apartment, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run against the freshly inflated root, whether or not it was attached.
    return bind(root);
  }

  /**
   * Ids are checked in declaration order, so when several are missing only the first is reported.
   * A view found with the id but of another class fails its local assignment with a
   * ClassCastException rather than the exception below.
   */
  @NonNull
  public static ItemApartmentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // id always holds the last id tried, which is exactly the missing one when the block is left
    // early.
    missingId: {
      id = R.id.apartmentCoverImageView;
      RoundedImageView apartmentCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (apartmentCoverImageView == null) {
        break missingId;
      }

      id = R.id.apartmentNameTextView;
      TextView apartmentNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (apartmentNameTextView == null) {
        break missingId;
      }

      id = R.id.availablePromoDotImageView;
      ImageView availablePromoDotImageView = ViewBindings.findChildViewById(rootView, id);
      if (availablePromoDotImageView == null) {
        break missingId;
      }

      id = R.id.availablePromoView;
      LinearLayout availablePromoView = ViewBindings.findChildViewById(rootView, id);
      if (availablePromoView == null) {
        break missingId;
      }

      id = R.id.backgroundFullView;
      View backgroundFullView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundFullView == null) {
        break missingId;
      }

      id = R.id.bathRoomCountTextView;
      TextView bathRoomCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (bathRoomCountTextView == null) {
        break missingId;
      }

      id = R.id.bathroomImageView;
      BasicIconCV bathroomImageView = ViewBindings.findChildViewById(rootView, id);
      if (bathroomImageView == null) {
        break missingId;
      }

      id = R.id.bedCountTextView;
      TextView bedCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (bedCountTextView == null) {
        break missingId;
      }

      id = R.id.bedImageView;
      BasicIconCV bedImageView = ViewBindings.findChildViewById(rootView, id);
      if (bedImageView == null) {
        break missingId;
      }

      id = R.id.coverImageView;
      RelativeLayout coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.floorCountTextView;
      TextView floorCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (floorCountTextView == null) {
        break missingId;
      }

      id = R.id.floorImageView;
      ImageView floorImageView = ViewBindings.findChildViewById(rootView, id);
      if (floorImageView == null) {
        break missingId;
      }

      id = R.id.furnishTagTextView;
      TextView furnishTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (furnishTagTextView == null) {
        break missingId;
      }

      id = R.id.locationApartmentTextView;
      TextView locationApartmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationApartmentTextView == null) {
        break missingId;
      }

      id = R.id.loveImageView;
      ImageView loveImageView = ViewBindings.findChildViewById(rootView, id);
      if (loveImageView == null) {
        break missingId;
      }

      // No lookup is needed because the root itself carries this id; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout mainApartmentItemView = (LinearLayout) rootView;

      id = R.id.mainImageView;
      RelativeLayout mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.premiumImageView;
      ImageView premiumImageView = ViewBindings.findChildViewById(rootView, id);
      if (premiumImageView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.roomCountDotImageView;
      ImageView roomCountDotImageView = ViewBindings.findChildViewById(rootView, id);
      if (roomCountDotImageView == null) {
        break missingId;
      }

      id = R.id.sizeTagTextView;
      TextView sizeTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (sizeTagTextView == null) {
        break missingId;
      }

      id = R.id.sponsoredTextView;
      TextView sponsoredTextView = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredTextView == null) {
        break missingId;
      }

      id = R.id.tagView;
      LinearLayout tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.titleApartmentTextView;
      TextView titleApartmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleApartmentTextView == null) {
        break missingId;
      }

      id = R.id.titlePromoTextView;
      TextView titlePromoTextView = ViewBindings.findChildViewById(rootView, id);
      if (titlePromoTextView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so no null ever reaches the constructor.
      return new ItemApartmentBinding((LinearLayout) rootView, apartmentCoverImageView,
          apartmentNameTextView, availablePromoDotImageView, availablePromoView,
          backgroundFullView, bathRoomCountTextView, bathroomImageView, bedCountTextView,
          bedImageView, coverImageView, floorCountTextView, floorImageView, furnishTagTextView,
          locationApartmentTextView, loveImageView, mainApartmentItemView, mainImageView,
          premiumImageView, priceTextView, roomCountDotImageView, sizeTagTextView,
          sponsoredTextView, tagView, titleApartmentTextView, titlePromoTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example a name
    // ending in id/priceTextView when that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding; the message names the layout
    // id to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
