/*
 * Holds direct references to every view of the popup_owner_reply_review layout, so callers can
 * reach the reply popup's buttons, rating bars, text fields and labels without their own lookups.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required child by id in a fixed order and hands the results to the constructor. The root must be
 * a LinearLayout, and it serves both as getRoot() and as rlMainReviews. A binding holds nothing
 * but these final references, so it is valid only for the tree it was bound to.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.google.android.material.textfield.TextInputLayout;

public final class PopupOwnerReplyReviewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot(). When the binding is created through bind, this
   * is the same object as rlMainReviews.
   */
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnLihatPhotoReview;

  @NonNull
  public final AppCompatButton btnReplyReview;

  @NonNull
  public final RatingBar cleanlinessRatingBar;

  @NonNull
  public final RatingBar comfortRatingBar;

  @NonNull
  public final EditText etReplyReview;

  @NonNull
  public final AppCompatButton fbUpdateReviews;

  @NonNull
  public final RatingBar generalFacilityRatingBar;

  @NonNull
  public final BasicIconCV ivBackReplyReview;

  @NonNull
  public final ImageView ivHeadReview;

  /**
   * bind treats the four guidelines as required like every other field, so removing one from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline lineDetailStar;

  @NonNull
  public final Guideline lineImageReview;

  @NonNull
  public final Guideline lineLeftStar;

  @NonNull
  public final Guideline lineRightStar;

  @NonNull
  public final RelativeLayout llGridUsername;

  @NonNull
  public final RatingBar rateRatingBar;

  @NonNull
  public final ConstraintLayout rlDetailStar;

  @NonNull
  public final ConstraintLayout rlImageReview;

  @NonNull
  public final ConstraintLayout rlLeftStar;

  @NonNull
  public final LinearLayout rlMainReviews;

  @NonNull
  public final RelativeLayout rlReviewPhotoNumber;

  @NonNull
  public final ConstraintLayout rlRightStar;

  @NonNull
  public final RelativeLayout rlToolbarReply;

  @NonNull
  public final RatingBar roomFacilityRatingBar;

  @NonNull
  public final RatingBar securityRatingBar;

  @NonNull
  public final TextInputLayout tilReplyReview;

  @NonNull
  public final TextView tvGridUsername;

  @NonNull
  public final TextView tvLineReviews;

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
  public final TextView tvTitleReplyReview;

  @NonNull
  public final TextView tvTotalPhotoReview;

  @NonNull
  public final TextView tvWaitingReviews;

  /**
   * Stores the references as given, without checks; going through bind is what ensures each
   * argument is non-null. Parameters follow the field order, and bind passes the root twice, once
   * as rootView and once as rlMainReviews.
   */
  public PopupOwnerReplyReviewBinding(LinearLayout rootView,
      AppCompatButton btnCancel, AppCompatButton btnLihatPhotoReview,
      AppCompatButton btnReplyReview, RatingBar cleanlinessRatingBar,
      RatingBar comfortRatingBar, EditText etReplyReview,
      AppCompatButton fbUpdateReviews, RatingBar generalFacilityRatingBar,
      BasicIconCV ivBackReplyReview, ImageView ivHeadReview,
      Guideline lineDetailStar, Guideline lineImageReview,
      Guideline lineLeftStar, Guideline lineRightStar,
      RelativeLayout llGridUsername, RatingBar rateRatingBar,
      ConstraintLayout rlDetailStar, ConstraintLayout rlImageReview,
      ConstraintLayout rlLeftStar, LinearLayout rlMainReviews,
      RelativeLayout rlReviewPhotoNumber, ConstraintLayout rlRightStar,
      RelativeLayout rlToolbarReply, RatingBar roomFacilityRatingBar,
      RatingBar securityRatingBar, TextInputLayout tilReplyReview,
      TextView tvGridUsername, TextView tvLineReviews,
      TextView tvReviewItemFasilitasKamar, TextView tvReviewItemFasilitasUmum,
      TextView tvReviewItemHarga, TextView tvReviewItemKeamanan,
      TextView tvReviewItemKebersihan, TextView tvReviewItemKenyamanan,
      TextView tvReviewsComplete, TextView tvReviewsTime,
      TextView tvTitleReplyReview, TextView tvTotalPhotoReview,
      TextView tvWaitingReviews) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLihatPhotoReview = btnLihatPhotoReview;
    this.btnReplyReview = btnReplyReview;
    this.cleanlinessRatingBar = cleanlinessRatingBar;
    this.comfortRatingBar = comfortRatingBar;
    this.etReplyReview = etReplyReview;
    this.fbUpdateReviews = fbUpdateReviews;
    this.generalFacilityRatingBar = generalFacilityRatingBar;
    this.ivBackReplyReview = ivBackReplyReview;
    this.ivHeadReview = ivHeadReview;
    this.lineDetailStar = lineDetailStar;
    this.lineImageReview = lineImageReview;
    this.lineLeftStar = lineLeftStar;
    this.lineRightStar = lineRightStar;
    this.llGridUsername = llGridUsername;
    this.rateRatingBar = rateRatingBar;
    this.rlDetailStar = rlDetailStar;
    this.rlImageReview = rlImageReview;
    this.rlLeftStar = rlLeftStar;
    this.rlMainReviews = rlMainReviews;
    this.rlReviewPhotoNumber = rlReviewPhotoNumber;
    this.rlRightStar = rlRightStar;
    this.rlToolbarReply = rlToolbarReply;
    this.roomFacilityRatingBar = roomFacilityRatingBar;
    this.securityRatingBar = securityRatingBar;
    this.tilReplyReview = tilReplyReview;
    this.tvGridUsername = tvGridUsername;
    this.tvLineReviews = tvLineReviews;
    this.tvReviewItemFasilitasKamar = tvReviewItemFasilitasKamar;
    this.tvReviewItemFasilitasUmum = tvReviewItemFasilitasUmum;
    this.tvReviewItemHarga = tvReviewItemHarga;
    this.tvReviewItemKeamanan = tvReviewItemKeamanan;
    this.tvReviewItemKebersihan = tvReviewItemKebersihan;
    this.tvReviewItemKenyamanan = tvReviewItemKenyamanan;
    this.tvReviewsComplete = tvReviewsComplete;
    this.tvReviewsTime = tvReviewsTime;
    this.tvTitleReplyReview = tvTitleReplyReview;
    this.tvTotalPhotoReview = tvTotalPhotoReview;
    this.tvWaitingReviews = tvWaitingReviews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored at construction. For an attached inflate this is the child added to
    // parent, not parent itself.
    return rootView;
  }

  @NonNull
  public static PopupOwnerReplyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOwnerReplyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, so the inflated root is returned rather than
    // parent; a non-null parent still supplies the LayoutParams type used for the root.
    View root = inflater.inflate(R.layout.popup_owner_reply_review, parent, false);
    // Attaching is done by hand after inflation. attachToParent set to true requires a non-null
    // parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOwnerReplyReviewBinding bind(@NonNull View rootView) {
    // Each lookup first assigns its id here, so after a break this variable names the view that
    // was not found.
    int id;
    // The labeled block turns every missing view into a jump past the return to the shared throw
    // below. Control leaves the block normally only through its final return.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById returns null when rootView is not a ViewGroup; otherwise it searches
      // each child's subtree and never matches the root itself.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_lihat_photo_review;
      AppCompatButton btnLihatPhotoReview = ViewBindings.findChildViewById(rootView, id);
      if (btnLihatPhotoReview == null) {
        break missingId;
      }

      id = R.id.btn_reply_review;
      AppCompatButton btnReplyReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyReview == null) {
        break missingId;
      }

      id = R.id.cleanlinessRatingBar;
      RatingBar cleanlinessRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (cleanlinessRatingBar == null) {
        break missingId;
      }

      id = R.id.comfortRatingBar;
      RatingBar comfortRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (comfortRatingBar == null) {
        break missingId;
      }

      id = R.id.et_reply_review;
      EditText etReplyReview = ViewBindings.findChildViewById(rootView, id);
      if (etReplyReview == null) {
        break missingId;
      }

      id = R.id.fb_update_reviews;
      AppCompatButton fbUpdateReviews = ViewBindings.findChildViewById(rootView, id);
      if (fbUpdateReviews == null) {
        break missingId;
      }

      id = R.id.generalFacilityRatingBar;
      RatingBar generalFacilityRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (generalFacilityRatingBar == null) {
        break missingId;
      }

      id = R.id.iv_back_reply_review;
      BasicIconCV ivBackReplyReview = ViewBindings.findChildViewById(rootView, id);
      if (ivBackReplyReview == null) {
        break missingId;
      }

      id = R.id.iv_head_review;
      ImageView ivHeadReview = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadReview == null) {
        break missingId;
      }

      id = R.id.lineDetailStar;
      Guideline lineDetailStar = ViewBindings.findChildViewById(rootView, id);
      if (lineDetailStar == null) {
        break missingId;
      }

      id = R.id.lineImageReview;
      Guideline lineImageReview = ViewBindings.findChildViewById(rootView, id);
      if (lineImageReview == null) {
        break missingId;
      }

      id = R.id.lineLeftStar;
      Guideline lineLeftStar = ViewBindings.findChildViewById(rootView, id);
      if (lineLeftStar == null) {
        break missingId;
      }

      id = R.id.lineRightStar;
      Guideline lineRightStar = ViewBindings.findChildViewById(rootView, id);
      if (lineRightStar == null) {
        break missingId;
      }

      id = R.id.ll_gridUsername;
      RelativeLayout llGridUsername = ViewBindings.findChildViewById(rootView, id);
      if (llGridUsername == null) {
        break missingId;
      }

      id = R.id.rateRatingBar;
      RatingBar rateRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rateRatingBar == null) {
        break missingId;
      }

      id = R.id.rl_detail_star;
      ConstraintLayout rlDetailStar = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailStar == null) {
        break missingId;
      }

      id = R.id.rl_image_review;
      ConstraintLayout rlImageReview = ViewBindings.findChildViewById(rootView, id);
      if (rlImageReview == null) {
        break missingId;
      }

      id = R.id.rl_left_star;
      ConstraintLayout rlLeftStar = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftStar == null) {
        break missingId;
      }

      // The root view itself is the main reviews container
      LinearLayout rlMainReviews = (LinearLayout) rootView;

      // This lookup and all the ones after it run only once the root cast above has succeeded.
      id = R.id.rl_review_photo_number;
      RelativeLayout rlReviewPhotoNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlReviewPhotoNumber == null) {
        break missingId;
      }

      id = R.id.rl_right_star;
      ConstraintLayout rlRightStar = ViewBindings.findChildViewById(rootView, id);
      if (rlRightStar == null) {
        break missingId;
      }

      id = R.id.rl_toolbar_reply;
      RelativeLayout rlToolbarReply = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbarReply == null) {
        break missingId;
      }

      id = R.id.roomFacilityRatingBar;
      RatingBar roomFacilityRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (roomFacilityRatingBar == null) {
        break missingId;
      }

      id = R.id.securityRatingBar;
      RatingBar securityRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (securityRatingBar == null) {
        break missingId;
      }

      id = R.id.til_reply_review;
      TextInputLayout tilReplyReview = ViewBindings.findChildViewById(rootView, id);
      if (tilReplyReview == null) {
        break missingId;
      }

      id = R.id.tv_gridUsername;
      TextView tvGridUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvGridUsername == null) {
        break missingId;
      }

      id = R.id.tv_line_reviews;
      TextView tvLineReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvLineReviews == null) {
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

      id = R.id.tv_title_reply_review;
      TextView tvTitleReplyReview = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReplyReview == null) {
        break missingId;
      }

      id = R.id.tv_total_photo_review;
      TextView tvTotalPhotoReview = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPhotoReview == null) {
        break missingId;
      }

      id = R.id.tv_waiting_reviews;
      TextView tvWaitingReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingReviews == null) {
        break missingId;
      }

      // Passes rlMainReviews twice, as the binding root and as its own field, so both point at the
      // inflated LinearLayout.
      return new PopupOwnerReplyReviewBinding(rlMainReviews, btnCancel,
          btnLihatPhotoReview, btnReplyReview, cleanlinessRatingBar, comfortRatingBar, etReplyReview,
          fbUpdateReviews, generalFacilityRatingBar, ivBackReplyReview, ivHeadReview, lineDetailStar,
          lineImageReview, lineLeftStar, lineRightStar, llGridUsername, rateRatingBar, rlDetailStar,
          rlImageReview, rlLeftStar, rlMainReviews, rlReviewPhotoNumber, rlRightStar, rlToolbarReply,
          roomFacilityRatingBar, securityRatingBar, tilReplyReview, tvGridUsername, tvLineReviews,
          tvReviewItemFasilitasKamar, tvReviewItemFasilitasUmum, tvReviewItemHarga,
          tvReviewItemKeamanan, tvReviewItemKebersihan, tvReviewItemKenyamanan, tvReviewsComplete,
          tvReviewsTime, tvTitleReplyReview, tvTotalPhotoReview, tvWaitingReviews);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this as a NullPointerException naming the view. A layout change that removes or
    // renames an id therefore surfaces here at bind time, not later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
