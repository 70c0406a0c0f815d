/*
 * Wraps an item layout whose root is a RelativeLayout, exposing an arrow icon, a name text and a
 * rounded photo as final fields. inflate builds the view tree and passes it to bind. bind looks
 * the three children up in order and either constructs the binding or throws, naming the first id
 * that was not found.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOwnerUpdatePriceRoomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BasicIconCV arrowRightImageView;

  @NonNull
  public final TextView kostNameTextView;

  @NonNull
  public final RoundedImageView photoKostImageView;

  /**
   * Accepts the views as given; bind is the route that checks they exist under the passed root.
   */
  public ItemOwnerUpdatePriceRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull BasicIconCV arrowRightImageView, @NonNull TextView kostNameTextView,
      @NonNull RoundedImageView photoKostImageView) {
    this.rootView = rootView;
    this.arrowRightImageView = arrowRightImageView;
    this.kostNameTextView = kostNameTextView;
    this.photoKostImageView = photoKostImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root rather than a generic View, so callers get its type without
    // casting.
    return rootView;
  }

  @NonNull
  public static ItemOwnerUpdatePriceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnerUpdatePriceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate matching layout params; whether it is attached depends
    // on the flag checked next.
    View root = inflater.inflate(R.layout.item_owner_update_price_room, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnerUpdatePriceRoomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order arrow, name, photo decides which id is reported; e.g. a tree missing both the
    // arrow and the photo reports the arrow.
    missingId: {
      id = R.id.arrowRightImageView;
      BasicIconCV arrowRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightImageView == null) {
        break missingId;
      }

      id = R.id.kostNameTextView;
      TextView kostNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (kostNameTextView == null) {
        break missingId;
      }

      id = R.id.photoKostImageView;
      RoundedImageView photoKostImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoKostImageView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException even
      // after all three lookups succeed.
      return new ItemOwnerUpdatePriceRoomBinding((RelativeLayout) rootView, arrowRightImageView,
          kostNameTextView, photoKostImageView);
    }
    // Turns the failed id into its resource name for the message, or throws NotFoundException if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
