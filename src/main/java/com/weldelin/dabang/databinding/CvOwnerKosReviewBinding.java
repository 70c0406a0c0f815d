/*
 * Binds the six required children of the cv_owner_kos_review layout to typed fields: a guideline,
 * a rounded image, a rating component and three text views. inflate adds the layout's views
 * directly into the supplied parent and binds that parent, so getRoot returns the caller's
 * container rather than a view created here. bind checks the ids in a fixed order and throws as
 * soon as one child is missing, naming the first absent id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.rating.RatingCV;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CvOwnerKosReviewBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. When the binding comes from inflate, this is the
   * parent container.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final RoundedImageView kosImageView;

  @NonNull
  public final AppCompatTextView kosNameTextView;

  @NonNull
  public final RatingCV kosRatingCV;

  @NonNull
  public final AppCompatTextView kosRatingTextView;

  @NonNull
  public final AppCompatTextView kosReviewCountTextView;

  public CvOwnerKosReviewBinding(@NonNull View rootView, @NonNull Guideline centerGuideline,
      @NonNull RoundedImageView kosImageView, @NonNull AppCompatTextView kosNameTextView,
      @NonNull RatingCV kosRatingCV, @NonNull AppCompatTextView kosRatingTextView,
      @NonNull AppCompatTextView kosReviewCountTextView) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.kosImageView = kosImageView;
    this.kosNameTextView = kosNameTextView;
    this.kosRatingCV = kosRatingCV;
    this.kosRatingTextView = kosRatingTextView;
    this.kosReviewCountTextView = kosReviewCountTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvOwnerKosReviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with
    // the message "parent" before any inflation.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to a non-null root. That is why the
    // next line binds root itself instead of an inflated child.
    inflater.inflate(R.layout.cv_owner_kos_review, root);
    return bind(root);
  }

  @NonNull
  public static CvOwnerKosReviewBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the code after this block. A full set of matches returns from
    // inside the block, so the throw below runs only on failure.
    missingId: {
      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.kosImageView;
      RoundedImageView kosImageView = ViewBindings.findChildViewById(rootView, id);
      if (kosImageView == null) {
        break missingId;
      }

      id = R.id.kosNameTextView;
      AppCompatTextView kosNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosNameTextView == null) {
        break missingId;
      }

      id = R.id.kosRatingCV;
      RatingCV kosRatingCV = ViewBindings.findChildViewById(rootView, id);
      if (kosRatingCV == null) {
        break missingId;
      }

      id = R.id.kosRatingTextView;
      AppCompatTextView kosRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosRatingTextView == null) {
        break missingId;
      }

      id = R.id.kosReviewCountTextView;
      AppCompatTextView kosReviewCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosReviewCountTextView == null) {
        break missingId;
      }

      return new CvOwnerKosReviewBinding(rootView, centerGuideline, kosImageView, kosNameTextView,
          kosRatingCV, kosRatingTextView, kosReviewCountTextView);
    }
    // getResourceName yields the full package:type/name form. For example, the name ends in
    // id/kosRatingCV when that child is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
