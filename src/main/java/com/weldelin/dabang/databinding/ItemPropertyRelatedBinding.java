/*
 * Binds the views of the item_property_related layout: a rounded image, four text views and the
 * root ConstraintLayout. inflate creates the layout and passes its root to bind. bind looks up
 * five children by id and throws with the first missing id's resource name. The root itself is
 * also exposed under a second field name. The root must be a ConstraintLayout, because it is cast
 * to one twice.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPropertyRelatedBinding implements ViewBinding {
  /**
   * Returned by getRoot and refers to the same object as relatedRoomConstraintLayout.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView propertyTypeTextView;

  /**
   * Refers to the root view itself, not a child found by id, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout relatedRoomConstraintLayout;

  @NonNull
  public final RoundedImageView relatedRoomImageView;

  @NonNull
  public final TextView roomAvailableTextView;

  @NonNull
  public final TextView roomNameTextView;

  @NonNull
  public final TextView roomPriceTextView;

  /**
   * Takes the root twice, as rootView and as relatedRoomConstraintLayout; bind passes the same
   * object for both.
   */
  public ItemPropertyRelatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView propertyTypeTextView,
      @NonNull ConstraintLayout relatedRoomConstraintLayout,
      @NonNull RoundedImageView relatedRoomImageView, @NonNull TextView roomAvailableTextView,
      @NonNull TextView roomNameTextView, @NonNull TextView roomPriceTextView) {
    this.rootView = rootView;
    this.propertyTypeTextView = propertyTypeTextView;
    this.relatedRoomConstraintLayout = relatedRoomConstraintLayout;
    this.relatedRoomImageView = relatedRoomImageView;
    this.roomAvailableTextView = roomAvailableTextView;
    this.roomNameTextView = roomNameTextView;
    this.roomPriceTextView = roomPriceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached layout that the caller must add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. The optional addView below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_property_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyRelatedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first missing child breaks out with id still set to it. For example, a layout lacking
    // roomNameTextView ends with id equal to R.id.roomNameTextView after three successful lookups.
    missingId: {
      id = R.id.propertyTypeTextView;
      TextView propertyTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeTextView == null) {
        break missingId;
      }

      // This view is the root itself, so it needs no lookup and has no failure check. A
      // non-ConstraintLayout root fails here with a ClassCastException.
      ConstraintLayout relatedRoomConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.relatedRoomImageView;
      RoundedImageView relatedRoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (relatedRoomImageView == null) {
        break missingId;
      }

      id = R.id.roomAvailableTextView;
      TextView roomAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomAvailableTextView == null) {
        break missingId;
      }

      id = R.id.roomNameTextView;
      TextView roomNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTextView == null) {
        break missingId;
      }

      id = R.id.roomPriceTextView;
      TextView roomPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomPriceTextView == null) {
        break missingId;
      }

      return new ItemPropertyRelatedBinding((ConstraintLayout) rootView, propertyTypeTextView,
          relatedRoomConstraintLayout, relatedRoomImageView, roomAvailableTextView, roomNameTextView,
          roomPriceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
