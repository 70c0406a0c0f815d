/*
 * Wraps the item_review_room layout in a typed holder of 28 view references: buttons, text views,
 * image views, layouts and a rating bar. The normal path is inflate, which builds the view tree
 * and may attach it to a parent, then bind, which finds each required child by id in a fixed order
 * and passes them all to the constructor. bind either returns a fully filled instance or throws,
 * so code that reads the fields never sees a null view. Instances hold no state beyond these final
 * view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

/**
 * Implements ViewBinding so callers can reach the top view through getRoot without knowing the
 * layout; every field is final and set once in the constructor.
 */
public final class ItemReviewRoomBinding implements ViewBinding {
  /**
   * The inflated layout's top view. It is the same object as rlMainReviewItem, because bind casts
   * the root to RelativeLayout and uses it for both.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnLihatPhotoReview;

  @NonNull
  public final AppCompatButton btnReplyReview;

  @NonNull
  public final AppCompatButton btnSeeReplyOwner;

  @NonNull
  public final AppCompatButton btnStateReplyOwner;

  @NonNull
  public final TextView fbUpdateReviews;

  @NonNull
  public final ImageView ivHeadReview1;

  @NonNull
  public final ImageView ivHeadReview2;

  @NonNull
  public final RelativeLayout llGridUsername;

  @NonNull
  public final LinearLayout llImageReview;

  @NonNull
  public final ConstraintLayout llOwnerReply;

  @NonNull
  public final LinearLayout llReplyCount;

  @NonNull
  public final RatingBar ratingBarAverage;

  @NonNull
  public final RelativeLayout rlImageReviewRight;

  /**
   * Not found by an id lookup: bind fills it with the root view itself, so any change made through
   * this field also changes the view returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlMainReviewItem;

  @NonNull
  public final RelativeLayout rlMainReviews;

  @NonNull
  public final TextView tvAverageReview;

  @NonNull
  public final TextView tvGridUsername;

  @NonNull
  public final TextView tvLineReviewOwner;

  @NonNull
  public final TextView tvLineReviews;

  @NonNull
  public final TextView tvOwnerReviewContent;

  @NonNull
  public final TextView tvOwnerReviewTime;

  @NonNull
  public final TextView tvOwnerUsername;

  @NonNull
  public final TextView tvReviewsComplete;

  @NonNull
  public final TextView tvReviewsTime;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalPhotoReview;

  @NonNull
  public final LinearLayout viewReviewUsername;

  /**
   * Only stores the references and does no lookups or checks, so code that calls it directly must
   * pass views from one inflated tree, with the root also given as rlMainReviewItem to match what
   * bind does.
   */
  public ItemReviewRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnLihatPhotoReview, @NonNull AppCompatButton btnReplyReview,
      @NonNull AppCompatButton btnSeeReplyOwner, @NonNull AppCompatButton btnStateReplyOwner,
      @NonNull TextView fbUpdateReviews, @NonNull ImageView ivHeadReview1,
      @NonNull ImageView ivHeadReview2, @NonNull RelativeLayout llGridUsername,
      @NonNull LinearLayout llImageReview, @NonNull ConstraintLayout llOwnerReply,
      @NonNull LinearLayout llReplyCount, @NonNull RatingBar ratingBarAverage,
      @NonNull RelativeLayout rlImageReviewRight, @NonNull RelativeLayout rlMainReviewItem,
      @NonNull RelativeLayout rlMainReviews, @NonNull TextView tvAverageReview,
      @NonNull TextView tvGridUsername, @NonNull TextView tvLineReviewOwner,
      @NonNull TextView tvLineReviews, @NonNull TextView tvOwnerReviewContent,
      @NonNull TextView tvOwnerReviewTime, @NonNull TextView tvOwnerUsername,
      @NonNull TextView tvReviewsComplete, @NonNull TextView tvReviewsTime,
      @NonNull TextView tvTotalCount, @NonNull TextView tvTotalPhotoReview,
      @NonNull LinearLayout viewReviewUsername) {
    this.rootView = rootView;
    this.btnLihatPhotoReview = btnLihatPhotoReview;
    this.btnReplyReview = btnReplyReview;
    this.btnSeeReplyOwner = btnSeeReplyOwner;
    this.btnStateReplyOwner = btnStateReplyOwner;
    this.fbUpdateReviews = fbUpdateReviews;
    this.ivHeadReview1 = ivHeadReview1;
    this.ivHeadReview2 = ivHeadReview2;
    this.llGridUsername = llGridUsername;
    this.llImageReview = llImageReview;
    this.llOwnerReply = llOwnerReply;
    this.llReplyCount = llReplyCount;
    this.ratingBarAverage = ratingBarAverage;
    this.rlImageReviewRight = rlImageReviewRight;
    this.rlMainReviewItem = rlMainReviewItem;
    this.rlMainReviews = rlMainReviews;
    this.tvAverageReview = tvAverageReview;
    this.tvGridUsername = tvGridUsername;
    this.tvLineReviewOwner = tvLineReviewOwner;
    this.tvLineReviews = tvLineReviews;
    this.tvOwnerReviewContent = tvOwnerReviewContent;
    this.tvOwnerReviewTime = tvOwnerReviewTime;
    this.tvOwnerUsername = tvOwnerUsername;
    this.tvReviewsComplete = tvReviewsComplete;
    this.tvReviewsTime = tvReviewsTime;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalPhotoReview = tvTotalPhotoReview;
    this.viewReviewUsername = viewReviewUsername;
  }

  /**
   * Returns the top view, which a list adapter or screen places into its own hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached; use the
   * three-argument form when the view goes into a container.
   */
  @NonNull
  public static ItemReviewRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below lets a non-null parent supply layout params,
    // while attachment depends only on the caller's flag.
    View root = inflater.inflate(R.layout.item_review_room, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that every required child exists before building the binding. A missing child raises
   * NullPointerException; a root that is not a RelativeLayout raises ClassCastException at the
   * cast in the constructor call.
   */
  @NonNull
  public static ItemReviewRoomBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the id of the first view that was not
    // found.
    int id;
    // Labeled block: a failed lookup breaks out to the error code after it, skipping the
    // constructor call.
    missingId: {
      id = R.id.btn_lihat_photo_review;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // nothing matches; its result is cast to the declared type, so a view of another class with
      // this id fails with ClassCastException.
      TextView btnLihatPhotoReview = ViewBindings.findChildViewById(rootView, id);
      if (btnLihatPhotoReview == null) {
        break missingId;
      }

      id = R.id.btn_reply_review;
      AppCompatButton btnReplyReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyReview == null) {
        break missingId;
      }

      id = R.id.btn_see_reply_owner;
      AppCompatButton btnSeeReplyOwner = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeReplyOwner == null) {
        break missingId;
      }

      id = R.id.btn_state_reply_owner;
      AppCompatButton btnStateReplyOwner = ViewBindings.findChildViewById(rootView, id);
      if (btnStateReplyOwner == null) {
        break missingId;
      }

      id = R.id.fb_update_reviews;
      TextView fbUpdateReviews = ViewBindings.findChildViewById(rootView, id);
      if (fbUpdateReviews == null) {
        break missingId;
      }

      id = R.id.iv_head_review1;
      ImageView ivHeadReview1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadReview1 == null) {
        break missingId;
      }

      id = R.id.iv_head_review2;
      ImageView ivHeadReview2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadReview2 == null) {
        break missingId;
      }

      id = R.id.ll_gridUsername;
      RelativeLayout llGridUsername = ViewBindings.findChildViewById(rootView, id);
      if (llGridUsername == null) {
        break missingId;
      }

      id = R.id.ll_image_review;
      LinearLayout llImageReview = ViewBindings.findChildViewById(rootView, id);
      if (llImageReview == null) {
        break missingId;
      }

      id = R.id.ll_owner_reply;
      ConstraintLayout llOwnerReply = ViewBindings.findChildViewById(rootView, id);
      if (llOwnerReply == null) {
        break missingId;
      }

      id = R.id.ll_reply_count;
      LinearLayout llReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (llReplyCount == null) {
        break missingId;
      }

      id = R.id.ratingBar_average;
      RatingBar ratingBarAverage = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarAverage == null) {
        break missingId;
      }

      id = R.id.rl_image_review_right;
      RelativeLayout rlImageReviewRight = ViewBindings.findChildViewById(rootView, id);
      if (rlImageReviewRight == null) {
        break missingId;
      }

      // The root view is reused here because child lookups never match the root itself, so this
      // field and rootView end up as one object.
      RelativeLayout rlMainReviewItem = (RelativeLayout) rootView;

      id = R.id.rl_main_reviews;
      RelativeLayout rlMainReviews = ViewBindings.findChildViewById(rootView, id);
      if (rlMainReviews == null) {
        break missingId;
      }

      id = R.id.tv_average_review;
      TextView tvAverageReview = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageReview == null) {
        break missingId;
      }

      id = R.id.tv_gridUsername;
      TextView tvGridUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvGridUsername == null) {
        break missingId;
      }

      id = R.id.tv_line_review_owner;
      TextView tvLineReviewOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvLineReviewOwner == null) {
        break missingId;
      }

      id = R.id.tv_line_reviews;
      TextView tvLineReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvLineReviews == null) {
        break missingId;
      }

      id = R.id.tv_owner_review_content;
      TextView tvOwnerReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerReviewContent == null) {
        break missingId;
      }

      id = R.id.tv_owner_review_time;
      TextView tvOwnerReviewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerReviewTime == null) {
        break missingId;
      }

      id = R.id.tv_owner_username;
      TextView tvOwnerUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerUsername == null) {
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

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_total_photo_review;
      TextView tvTotalPhotoReview = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPhotoReview == null) {
        break missingId;
      }

      id = R.id.viewReviewUsername;
      LinearLayout viewReviewUsername = ViewBindings.findChildViewById(rootView, id);
      if (viewReviewUsername == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the cast of rootView throws ClassCastException
      // if the layout's top view is not a RelativeLayout.
      return new ItemReviewRoomBinding((RelativeLayout) rootView, btnLihatPhotoReview,
          btnReplyReview, btnSeeReplyOwner, btnStateReplyOwner, fbUpdateReviews, ivHeadReview1,
          ivHeadReview2, llGridUsername, llImageReview, llOwnerReply, llReplyCount, ratingBarAverage,
          rlImageReviewRight, rlMainReviewItem, rlMainReviews, tvAverageReview, tvGridUsername,
          tvLineReviewOwner, tvLineReviews, tvOwnerReviewContent, tvOwnerReviewTime, tvOwnerUsername,
          tvReviewsComplete, tvReviewsTime, tvTotalCount, tvTotalPhotoReview, viewReviewUsername);
    }
    // Turns the numeric id into its full resource name, such as
    // "com.weldelin.dabang:id/tv_total_count", so the message is readable. Only the first missing
    // id in lookup order is reported: if btn_reply_review and tv_total_count are both absent, the
    // message names btn_reply_review.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch at bind time instead of as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
