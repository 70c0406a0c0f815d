/*
 * Holds references to the nine views of the cv_kos_review_card layout: text views, a star image, a
 * profile image, a photo RecyclerView and a ConstraintLayout Barrier. inflate attaches the layout
 * to a caller's parent and then binds that parent, so the parent serves as root. bind resolves the
 * ids in field order, returns a binding only if all nine are found, and otherwise throws with the
 * resource name of the first id that failed.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CvKosReviewCardBinding implements ViewBinding {

  /**
   * The view bind was called with; after inflate it is the caller's parent.
   */
  public final View rootView;

  /**
   * Barrier is a ConstraintLayout helper used for positioning; it is required by bind just like
   * the visible views.
   */
  @NonNull
  public final Barrier profileBarrier;

  @NonNull
  public final TextView ratingTextView;

  @NonNull
  public final TextView reviewAtTextView;

  @NonNull
  public final RecyclerView reviewPhotosRecyclerView;

  @NonNull
  public final TextView reviewTextView;

  @NonNull
  public final TextView seeOwnerReplyTextView;

  @NonNull
  public final ImageView starImageView;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final RoundedImageView userProfileImageView;

  /**
   * Stores references only; the guarantee that none is null comes from bind checking each lookup
   * first.
   */
  public CvKosReviewCardBinding(@NonNull View rootView, @NonNull Barrier profileBarrier,
      @NonNull TextView ratingTextView, @NonNull TextView reviewAtTextView,
      @NonNull RecyclerView reviewPhotosRecyclerView, @NonNull TextView reviewTextView,
      @NonNull TextView seeOwnerReplyTextView, @NonNull ImageView starImageView,
      @NonNull TextView userNameTextView, @NonNull RoundedImageView userProfileImageView) {
    this.rootView = rootView;
    this.profileBarrier = profileBarrier;
    this.ratingTextView = ratingTextView;
    this.reviewAtTextView = reviewAtTextView;
    this.reviewPhotosRecyclerView = reviewPhotosRecyclerView;
    this.reviewTextView = reviewTextView;
    this.seeOwnerReplyTextView = seeOwnerReplyTextView;
    this.starImageView = starImageView;
    this.userNameTextView = userNameTextView;
    this.userProfileImageView = userProfileImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvKosReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, since the @NonNull annotation has no effect at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent and discards the returned view, because the binding is
    // built from parent.
    inflater.inflate(R.layout.cv_kos_review_card, parent);
    return bind(parent);
  }

  @NonNull
  public static CvKosReviewCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.profileBarrier;
      Barrier profileBarrier = ViewBindings.findChildViewById(rootView, id);
      if (profileBarrier == null) {
        break missingId;
      }

      id = R.id.ratingTextView;
      TextView ratingTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingTextView == null) {
        break missingId;
      }

      id = R.id.reviewAtTextView;
      TextView reviewAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewAtTextView == null) {
        break missingId;
      }

      id = R.id.reviewPhotosRecyclerView;
      RecyclerView reviewPhotosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reviewPhotosRecyclerView == null) {
        break missingId;
      }

      id = R.id.reviewTextView;
      TextView reviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewTextView == null) {
        break missingId;
      }

      // A lookup failing here leaves the earlier five views found but unused, since nothing is
      // built until every lookup succeeds.
      id = R.id.seeOwnerReplyTextView;
      TextView seeOwnerReplyTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeOwnerReplyTextView == null) {
        break missingId;
      }

      id = R.id.starImageView;
      ImageView starImageView = ViewBindings.findChildViewById(rootView, id);
      if (starImageView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.userProfileImageView;
      RoundedImageView userProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImageView == null) {
        break missingId;
      }

      // Runs only when all nine lookups returned non-null; the argument order follows the
      // constructor.
      return new CvKosReviewCardBinding(rootView, profileBarrier, ratingTextView, reviewAtTextView,
          reviewPhotosRecyclerView, reviewTextView, seeOwnerReplyTextView, starImageView,
          userNameTextView, userProfileImageView);
    }
    // Example: if seeOwnerReplyTextView is missing, five lookups pass, id stays
    // R.id.seeOwnerReplyTextView, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
