/*
 * Binds a review-item layout rooted at a RelativeLayout and exposes 31 views beyond the root as
 * typed final fields. These include two buttons, six rating bars, three image views, a guideline
 * and a set of text views and nested containers. Both inflate overloads end in bind, which
 * performs 30 child lookups in a fixed order and builds the object only if every one succeeds. The
 * root fills two fields, and the first missing child aborts the whole bind with an exception
 * naming its resource. A binding holds only references and is never modified after construction.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class GridReviewsRoomBinding implements ViewBinding {
  /**
   * Holds the same object as rlMainReviews, since bind passes the cast root into both fields.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnReplyReview;

  @NonNull
  public final AppCompatButton fbUpdateReviews;

  @NonNull
  public final LinearLayout linImageView;

  /**
   * A Guideline is still a View in the hierarchy, so bind finds it by id like the other children
   * and fails the same way if it is absent.
   */
  @NonNull
  public final Guideline lineDetailStar;

  @NonNull
  public final RelativeLayout llGridUsername;

  /**
   * The first of six RatingBar fields. Each is bound from its own ratingBar_ id, and all six must
   * exist in the layout.
   */
  @NonNull
  public final RatingBar ratingBarFasilitasKamar;

  @NonNull
  public final RatingBar ratingBarFasilitasUmum;

  @NonNull
  public final RatingBar ratingBarHarga;

  @NonNull
  public final RatingBar ratingBarKeamanan;

  @NonNull
  public final RatingBar ratingBarKebersihan;

  @NonNull
  public final RatingBar ratingBarKenyamanan;

  @NonNull
  public final ImageView reviewOneImageView;

  @NonNull
  public final ImageView reviewThreeImageView;

  @NonNull
  public final ImageView reviewTwoImageView;

  @NonNull
  public final ConstraintLayout rlDetailReplyReview;

  @NonNull
  public final ConstraintLayout rlDetailStar;

  /**
   * Not looked up as a child: bind fills this field by casting the root view.
   */
  @NonNull
  public final RelativeLayout rlMainReviews;

  @NonNull
  public final TextView tvContentReplyReview;

  @NonNull
  public final TextView tvGridUsername;

  @NonNull
  public final TextView tvGridUsernameOwner;

  @NonNull
  public final TextView tvLineReviewsOwner;

  /**
   * The first of six tvReviewItem text fields, each resolved from a matching tv_review_item_ id.
   */
  @NonNull
  public final TextView tvReviewItemFasilitasKamar;

  @NonNull
  public final TextView tvReviewItemFasilitasUmum;

  @NonNull
  public final TextView tvReviewItemHarga;

  @NonNull
  public final TextView tvReviewItemKeamanan;

  @NonNull
  public final TextView tvReviewItemKebersihan;

  @NonNull
  public final TextView tvReviewItemKenyamanan;

  @NonNull
  public final TextView tvReviewsComplete;

  @NonNull
  public final TextView tvReviewsTime;

  @NonNull
  public final TextView tvReviewsTimeOwner;

  @NonNull
  public final TextView tvWaitingReviews;

  /**
   * Takes 32 arguments in the same order as the field declarations. Many neighbours share a type,
   * such as the six RatingBars and the run of TextViews, so a swapped argument would compile and
   * silently bind the wrong view.
   */
  public GridReviewsRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnReplyReview, @NonNull AppCompatButton fbUpdateReviews,
      @NonNull LinearLayout linImageView, @NonNull Guideline lineDetailStar,
      @NonNull RelativeLayout llGridUsername, @NonNull RatingBar ratingBarFasilitasKamar,
      @NonNull RatingBar ratingBarFasilitasUmum, @NonNull RatingBar ratingBarHarga,
      @NonNull RatingBar ratingBarKeamanan, @NonNull RatingBar ratingBarKebersihan,
      @NonNull RatingBar ratingBarKenyamanan, @NonNull ImageView reviewOneImageView,
      @NonNull ImageView reviewThreeImageView, @NonNull ImageView reviewTwoImageView,
      @NonNull ConstraintLayout rlDetailReplyReview, @NonNull ConstraintLayout rlDetailStar,
      @NonNull RelativeLayout rlMainReviews, @NonNull TextView tvContentReplyReview,
      @NonNull TextView tvGridUsername, @NonNull TextView tvGridUsernameOwner,
      @NonNull TextView tvLineReviewsOwner, @NonNull TextView tvReviewItemFasilitasKamar,
      @NonNull TextView tvReviewItemFasilitasUmum, @NonNull TextView tvReviewItemHarga,
      @NonNull TextView tvReviewItemKeamanan, @NonNull TextView tvReviewItemKebersihan,
      @NonNull TextView tvReviewItemKenyamanan, @NonNull TextView tvReviewsComplete,
      @NonNull TextView tvReviewsTime, @NonNull TextView tvReviewsTimeOwner,
      @NonNull TextView tvWaitingReviews) {
    this.rootView = rootView;
    this.btnReplyReview = btnReplyReview;
    this.fbUpdateReviews = fbUpdateReviews;
    this.linImageView = linImageView;
    this.lineDetailStar = lineDetailStar;
    this.llGridUsername = llGridUsername;
    this.ratingBarFasilitasKamar = ratingBarFasilitasKamar;
    this.ratingBarFasilitasUmum = ratingBarFasilitasUmum;
    this.ratingBarHarga = ratingBarHarga;
    this.ratingBarKeamanan = ratingBarKeamanan;
    this.ratingBarKebersihan = ratingBarKebersihan;
    this.ratingBarKenyamanan = ratingBarKenyamanan;
    this.reviewOneImageView = reviewOneImageView;
    this.reviewThreeImageView = reviewThreeImageView;
    this.reviewTwoImageView = reviewTwoImageView;
    this.rlDetailReplyReview = rlDetailReplyReview;
    this.rlDetailStar = rlDetailStar;
    this.rlMainReviews = rlMainReviews;
    this.tvContentReplyReview = tvContentReplyReview;
    this.tvGridUsername = tvGridUsername;
    this.tvGridUsernameOwner = tvGridUsernameOwner;
    this.tvLineReviewsOwner = tvLineReviewsOwner;
    this.tvReviewItemFasilitasKamar = tvReviewItemFasilitasKamar;
    this.tvReviewItemFasilitasUmum = tvReviewItemFasilitasUmum;
    this.tvReviewItemHarga = tvReviewItemHarga;
    this.tvReviewItemKeamanan = tvReviewItemKeamanan;
    this.tvReviewItemKebersihan = tvReviewItemKebersihan;
    this.tvReviewItemKenyamanan = tvReviewItemKenyamanan;
    this.tvReviewsComplete = tvReviewsComplete;
    this.tvReviewsTime = tvReviewsTime;
    this.tvReviewsTimeOwner = tvReviewsTimeOwner;
    this.tvWaitingReviews = tvWaitingReviews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridReviewsRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, giving an unattached root with no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridReviewsRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, and parent is used only for layout parameters. The explicit
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.grid_reviews_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves 30 children, in an order that mostly follows the alphabetical order of the id names,
   * and returns only after all are found. Any null lookup breaks out of the labelled block to the
   * error path, skipping the constructor entirely.
   */
  @NonNull
  public static GridReviewsRoomBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Resource ids here use snake_case, such as btn_reply_review, while the local variables and
      // fields use camelCase. Renaming an id in the layout means changing the constant used here.
      id = R.id.btn_reply_review;
      AppCompatButton btnReplyReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyReview == null) {
        break missingId;
      }

      id = R.id.fb_update_reviews;
      AppCompatButton fbUpdateReviews = ViewBindings.findChildViewById(rootView, id);
      if (fbUpdateReviews == null) {
        break missingId;
      }

      id = R.id.lin_image_view;
      LinearLayout linImageView = ViewBindings.findChildViewById(rootView, id);
      if (linImageView == null) {
        break missingId;
      }

      id = R.id.lineDetailStar;
      Guideline lineDetailStar = ViewBindings.findChildViewById(rootView, id);
      if (lineDetailStar == null) {
        break missingId;
      }

      id = R.id.ll_gridUsername;
      RelativeLayout llGridUsername = ViewBindings.findChildViewById(rootView, id);
      if (llGridUsername == null) {
        break missingId;
      }

      id = R.id.ratingBar_fasilitas_kamar;
      RatingBar ratingBarFasilitasKamar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarFasilitasKamar == null) {
        break missingId;
      }

      id = R.id.ratingBar_fasilitas_umum;
      RatingBar ratingBarFasilitasUmum = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarFasilitasUmum == null) {
        break missingId;
      }

      id = R.id.ratingBar_harga;
      RatingBar ratingBarHarga = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarHarga == null) {
        break missingId;
      }

      id = R.id.ratingBar_keamanan;
      RatingBar ratingBarKeamanan = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarKeamanan == null) {
        break missingId;
      }

      id = R.id.ratingBar_kebersihan;
      RatingBar ratingBarKebersihan = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarKebersihan == null) {
        break missingId;
      }

      id = R.id.ratingBar_kenyamanan;
      RatingBar ratingBarKenyamanan = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarKenyamanan == null) {
        break missingId;
      }

      // The three image lookups run as one, three, two, following the alphabetical order of their
      // ids, so if reviewThreeImageView and reviewTwoImageView are both missing the error names
      // reviewThreeImageView.
      id = R.id.reviewOneImageView;
      ImageView reviewOneImageView = ViewBindings.findChildViewById(rootView, id);
      if (reviewOneImageView == null) {
        break missingId;
      }

      id = R.id.reviewThreeImageView;
      ImageView reviewThreeImageView = ViewBindings.findChildViewById(rootView, id);
      if (reviewThreeImageView == null) {
        break missingId;
      }

      id = R.id.reviewTwoImageView;
      ImageView reviewTwoImageView = ViewBindings.findChildViewById(rootView, id);
      if (reviewTwoImageView == null) {
        break missingId;
      }

      // Two ConstraintLayout containers nested inside the RelativeLayout root are looked up here;
      // each must exist under its exact id.
      id = R.id.rl_detail_reply_review;
      ConstraintLayout rlDetailReplyReview = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailReplyReview == null) {
        break missingId;
      }

      id = R.id.rl_detail_star;
      ConstraintLayout rlDetailStar = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailStar == null) {
        break missingId;
      }

      // The root cast sits in the middle of the sequence, so a wrong root type raises
      // ClassCastException only after the first 15 lookups succeed. An earlier missing child is
      // reported first.
      RelativeLayout rlMainReviews = (RelativeLayout) rootView;

      id = R.id.tv_content_reply_review;
      TextView tvContentReplyReview = ViewBindings.findChildViewById(rootView, id);
      if (tvContentReplyReview == null) {
        break missingId;
      }

      id = R.id.tv_gridUsername;
      TextView tvGridUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvGridUsername == null) {
        break missingId;
      }

      // The owner-side views, such as this one and tv_reviews_time_owner further down, are
      // separate ids, so the layout must declare them alongside their non-owner counterparts.
      id = R.id.tv_gridUsername_owner;
      TextView tvGridUsernameOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvGridUsernameOwner == null) {
        break missingId;
      }

      id = R.id.tv_line_reviews_owner;
      TextView tvLineReviewsOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvLineReviewsOwner == null) {
        break missingId;
      }

      id = R.id.tv_review_item_fasilitas_kamar;
      TextView tvReviewItemFasilitasKamar = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewItemFasilitasKamar == null) {
        break missingId;
      }

      id = R.id.tv_review_item_fasilitas_umum;
      TextView tvReviewItemFasilitasUmum = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewItemFasilitasUmum == null) {
        break missingId;
      }

      id = R.id.tv_review_item_harga;
      TextView tvReviewItemHarga = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewItemHarga == null) {
        break missingId;
      }

      id = R.id.tv_review_item_keamanan;
      TextView tvReviewItemKeamanan = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewItemKeamanan == null) {
        break missingId;
      }

      id = R.id.tv_review_item_kebersihan;
      TextView tvReviewItemKebersihan = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewItemKebersihan == null) {
        break missingId;
      }

      id = R.id.tv_review_item_kenyamanan;
      TextView tvReviewItemKenyamanan = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewItemKenyamanan == null) {
        break missingId;
      }

      id = R.id.tv_reviews_complete;
      TextView tvReviewsComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewsComplete == null) {
        break missingId;
      }

      id = R.id.tv_reviews_time;
      TextView tvReviewsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewsTime == null) {
        break missingId;
      }

      id = R.id.tv_reviews_time_owner;
      TextView tvReviewsTimeOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewsTimeOwner == null) {
        break missingId;
      }

      // The final lookup. Getting past it means all 30 children were found and the constructor
      // below can run.
      id = R.id.tv_waiting_reviews;
      TextView tvWaitingReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingReviews == null) {
        break missingId;
      }

      // The root view fills both rootView and rlMainReviews, and every other argument follows the
      // constructor's declared order rather than the lookup order.
      return new GridReviewsRoomBinding((RelativeLayout) rootView, btnReplyReview,
          fbUpdateReviews, linImageView, lineDetailStar, llGridUsername, ratingBarFasilitasKamar,
          ratingBarFasilitasUmum, ratingBarHarga, ratingBarKeamanan, ratingBarKebersihan,
          ratingBarKenyamanan, reviewOneImageView, reviewThreeImageView, reviewTwoImageView,
          rlDetailReplyReview, rlDetailStar, rlMainReviews, tvContentReplyReview, tvGridUsername,
          tvGridUsernameOwner, tvLineReviewsOwner, tvReviewItemFasilitasKamar,
          tvReviewItemFasilitasUmum, tvReviewItemHarga, tvReviewItemKeamanan,
          tvReviewItemKebersihan, tvReviewItemKenyamanan, tvReviewsComplete, tvReviewsTime,
          tvReviewsTimeOwner, tvWaitingReviews);
    }
    // Only a break reaches this line, while id still holds the lookup that failed. For example, if
    // both reviewOneImageView and tv_reviews_time are absent, the earlier reviewOneImageView
    // lookup breaks first, and the message ends with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
