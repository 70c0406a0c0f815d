/*
 * Holds references to the eleven views of the cv_kos_review layout, among them text views, image
 * views, a photo RecyclerView and a ConstraintLayout Barrier. inflate adds the layout into the
 * caller's parent and binds that parent, so the parent doubles as the root. bind searches the
 * parent's children for each id in field order and builds the instance only when all are found;
 * otherwise it throws a NullPointerException carrying the name of the first missing id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CvKosReviewBinding implements ViewBinding {

  /**
   * Root returned by getRoot, set to whatever view bind searched.
   */
  public final View rootView;

  @NonNull
  public final ImageView otaImageView;

  @NonNull
  public final TextView otaReviewTextView;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views relative to a group of them;
   * bind still requires it to be present like any drawn view.
   */
  @NonNull
  public final Barrier profileBarrier;

  @NonNull
  public final TextView ratingTextView;

  @NonNull
  public final TextView reviewAtTextView;

  @NonNull
  public final LinearLayout reviewOTAView;

  /**
   * Only the RecyclerView itself is bound here; the views of its items are not reachable through
   * this class.
   */
  @NonNull
  public final RecyclerView reviewPhotosRecyclerView;

  @NonNull
  public final TextView reviewTextView;

  @NonNull
  public final ImageView starImageView;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final RoundedImageView userProfileImageView;

  /**
   * Plain field assignment with no checks; bind is the path that ensures each argument is
   * non-null.
   */
  public CvKosReviewBinding(@NonNull View rootView, @NonNull ImageView otaImageView,
      @NonNull TextView otaReviewTextView, @NonNull Barrier profileBarrier,
      @NonNull TextView ratingTextView, @NonNull TextView reviewAtTextView,
      @NonNull LinearLayout reviewOTAView, @NonNull RecyclerView reviewPhotosRecyclerView,
      @NonNull TextView reviewTextView, @NonNull ImageView starImageView,
      @NonNull TextView userNameTextView, @NonNull RoundedImageView userProfileImageView) {
    this.rootView = rootView;
    this.otaImageView = otaImageView;
    this.otaReviewTextView = otaReviewTextView;
    this.profileBarrier = profileBarrier;
    this.ratingTextView = ratingTextView;
    this.reviewAtTextView = reviewAtTextView;
    this.reviewOTAView = reviewOTAView;
    this.reviewPhotosRecyclerView = reviewPhotosRecyclerView;
    this.reviewTextView = reviewTextView;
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
  public static CvKosReviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so a null parent is rejected here with the message
    // "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent; its return value is not kept
    // because bind works on parent.
    inflater.inflate(R.layout.cv_kos_review, parent);
    return bind(parent);
  }

  @NonNull
  public static CvKosReviewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the error path below; only the return inside
    // it leaves with a binding.
    missingId: {
      id = R.id.otaImageView;
      ImageView otaImageView = ViewBindings.findChildViewById(rootView, id);
      if (otaImageView == null) {
        break missingId;
      }

      id = R.id.otaReviewTextView;
      TextView otaReviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (otaReviewTextView == null) {
        break missingId;
      }

      // The generic lookup casts to the local's declared type, so a view of another type under
      // this id would fail with a ClassCastException rather than the missing-id error.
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

      id = R.id.reviewOTAView;
      LinearLayout reviewOTAView = ViewBindings.findChildViewById(rootView, id);
      if (reviewOTAView == null) {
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

      // Reached only after all eleven lookups succeeded; the argument order matches the
      // constructor's parameter order.
      return new CvKosReviewBinding(rootView, otaImageView, otaReviewTextView, profileBarrier,
          ratingTextView, reviewAtTextView, reviewOTAView, reviewPhotosRecyclerView, reviewTextView,
          starImageView, userNameTextView, userProfileImageView);
    }
    // Example: if only userProfileImageView is missing, ten lookups succeed, id ends as
    // R.id.userProfileImageView, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
