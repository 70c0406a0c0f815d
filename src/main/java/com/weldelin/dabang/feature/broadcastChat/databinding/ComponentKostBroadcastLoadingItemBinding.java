/*
 * Holds references to the views of a loading placeholder for a kost broadcast item. These are a
 * ShimmerFrameLayout, a ConstraintLayout card and six blocks typed only as View. inflate attaches
 * the placeholder layout's views to the parent and binds on that parent, making it rootView. bind
 * checks each id in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. Because the six blocks are typed View, they only have to exist; only cardView and
 * loadingShimmerView must also match their declared classes.
 */
package com.weldelin.dabang.feature.broadcastChat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldelin.dabang.feature.broadcastChat.R;

public final class ComponentKostBroadcastLoadingItemBinding implements ViewBinding {
  /**
   * This is the view that bind searched. After inflate, it is the parent passed in.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View address;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final View genderLabel;

  @NonNull
  public final ShimmerFrameLayout loadingShimmerView;

  @NonNull
  public final View roomCountLabel;

  @NonNull
  public final View roomPhoto;

  @NonNull
  public final View roomTitle;

  @NonNull
  public final View unitType;

  /**
   * Assigns the references unchecked; bind supplies only views it has found.
   */
  public ComponentKostBroadcastLoadingItemBinding(@NonNull View rootView, @NonNull View address,
      @NonNull ConstraintLayout cardView, @NonNull View genderLabel,
      @NonNull ShimmerFrameLayout loadingShimmerView, @NonNull View roomCountLabel,
      @NonNull View roomPhoto, @NonNull View roomTitle, @NonNull View unitType) {
    this.rootView = rootView;
    this.address = address;
    this.cardView = cardView;
    this.genderLabel = genderLabel;
    this.loadingShimmerView = loadingShimmerView;
    this.roomCountLabel = roomCountLabel;
    this.roomPhoto = roomPhoto;
    this.roomTitle = roomTitle;
    this.unitType = unitType;
  }

  /**
   * Gives back rootView as stored, which is the parent for inflate-built bindings.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentKostBroadcastLoadingItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in `id`.
    int id;
    // The checking order is address, cardView, genderLabel, loadingShimmerView, roomCountLabel,
    // roomPhoto, roomTitle, unitType. For example, if both genderLabel and roomTitle are absent,
    // only genderLabel is named in the exception.
    missingId: {
      id = R.id.address;
      // A lookup typed as View cannot fail on type, only on absence.
      View address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.cardView;
      // A view with this id that is not a ConstraintLayout makes the assignment throw
      // ClassCastException. The same applies to the ShimmerFrameLayout lookup below.
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.genderLabel;
      View genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.loadingShimmerView;
      ShimmerFrameLayout loadingShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingShimmerView == null) {
        break missingId;
      }

      id = R.id.roomCountLabel;
      View roomCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (roomCountLabel == null) {
        break missingId;
      }

      id = R.id.roomPhoto;
      View roomPhoto = ViewBindings.findChildViewById(rootView, id);
      if (roomPhoto == null) {
        break missingId;
      }

      id = R.id.roomTitle;
      View roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }

      id = R.id.unitType;
      View unitType = ViewBindings.findChildViewById(rootView, id);
      if (unitType == null) {
        break missingId;
      }

      return new ComponentKostBroadcastLoadingItemBinding(rootView, address, cardView, genderLabel,
          loadingShimmerView, roomCountLabel, roomPhoto, roomTitle, unitType);
    }
    // Resolves the failing id to its resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentKostBroadcastLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", since @NonNull is not checked at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent because root is non-null, so bind searches the parent
    // directly.
    inflater.inflate(R.layout.component_kost_broadcast_loading_item, parent);
    return bind(parent);
  }
}
