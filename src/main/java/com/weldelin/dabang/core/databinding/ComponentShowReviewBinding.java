/*
 * Binds the review display component: a RatingBar, a rating value TextView, a LinearLayout and a
 * BasicIconCV, inflated into a parent that the caller owns. inflate attaches the views to parent
 * and then binds parent, so getRoot returns that parent rather than a separate root view.
 */
package com.weldelin.dabang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ComponentShowReviewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RatingBar cleanRatingBar;

  @NonNull
  public final TextView ratingValueTextView;

  @NonNull
  public final LinearLayout reviewValueView;

  @NonNull
  public final BasicIconCV showReviewIconCV;

  public ComponentShowReviewBinding(@NonNull View rootView, @NonNull RatingBar cleanRatingBar,
      @NonNull TextView ratingValueTextView, @NonNull LinearLayout reviewValueView,
      @NonNull BasicIconCV showReviewIconCV) {
    this.rootView = rootView;
    this.cleanRatingBar = cleanRatingBar;
    this.ratingValueTextView = ratingValueTextView;
    this.reviewValueView = reviewValueView;
    this.showReviewIconCV = showReviewIconCV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShowReviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Because annotations are not enforced, a null parent is caught here and reported by name
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the layout's views to parent. bind is then run on parent, where those
    // children now live.
    inflater.inflate(R.layout.component_show_review, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentShowReviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // The four ids are searched in order, and the first null result stops the search. For example,
    // a missing reviewValueView is reported even if showReviewIconCV is also missing.
    missingId: {
      id = R.id.cleanRatingBar;
      RatingBar cleanRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (cleanRatingBar == null) {
        break missingId;
      }

      id = R.id.ratingValueTextView;
      TextView ratingValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingValueTextView == null) {
        break missingId;
      }

      id = R.id.reviewValueView;
      LinearLayout reviewValueView = ViewBindings.findChildViewById(rootView, id);
      if (reviewValueView == null) {
        break missingId;
      }

      id = R.id.showReviewIconCV;
      BasicIconCV showReviewIconCV = ViewBindings.findChildViewById(rootView, id);
      if (showReviewIconCV == null) {
        break missingId;
      }

      return new ComponentShowReviewBinding(rootView, cleanRatingBar, ratingValueTextView,
          reviewValueView, showReviewIconCV);
    }
    // id is the last value set before the break, so its resource name identifies the view that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
