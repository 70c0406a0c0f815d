/*
 * Wraps the inflated review-detail layout so callers reach each of its child views through a typed
 * final field instead of repeated lookups. Both inflate overloads funnel into bind. bind looks up
 * every required id under the root in a fixed order, stops at the first one it cannot find and
 * throws with that id's resource name. Only when all ids are found does it call the constructor,
 * which just stores the references. getRoot hands back the same RelativeLayout that bind received,
 * and the caller attaches it or sets it as content.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds references only and owns none of the views' state, so any change a caller makes through a
 * field acts directly on the view in the displayed hierarchy.
 */
public final class ActivityDetailReviewBinding implements ViewBinding {
  /**
   * The layout root itself, returned by getRoot; bind casts the view it was given to this type, so
   * the layout's top element must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cleanDetailReviewView;

  @NonNull
  public final RatingBar cleanRatingBar;

  @NonNull
  public final TextView cleanRatingTextView;

  @NonNull
  public final RatingBar comfortableRatingBar;

  @NonNull
  public final TextView comfortableRatingTextView;

  @NonNull
  public final LinearLayout detailReviewComfortView;

  @NonNull
  public final LinearLayout detailReviewPriceView;

  @NonNull
  public final LinearLayout detailReviewPublicFacility;

  @NonNull
  public final LinearLayout detailReviewRoomFacilityView;

  @NonNull
  public final LinearLayout detailReviewSafetyView;

  @NonNull
  public final ToolbarView detailReviewToolbarView;

  @NonNull
  public final RatingBar facilityRatingBar;

  /**
   * Declared as plain View, so the lookup for this id accepts whatever view class the layout puts
   * there; the other fields demand their exact class or a subclass.
   */
  @NonNull
  public final View lineSubmitView;

  /**
   * Held like any other child; nothing in the binding shows or hides it, so its visibility is left
   * to the screen using this binding.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RatingBar priceRatingBar;

  @NonNull
  public final TextView pricingRatingTextView;

  @NonNull
  public final RatingBar publicFacilityRatingBar;

  @NonNull
  public final TextView publicFacilityRatingTextView;

  @NonNull
  public final TextView ratingTitleCleanTextView;

  @NonNull
  public final TextView ratingTitleComfortTextView;

  @NonNull
  public final TextView ratingTitlePriceTextView;

  @NonNull
  public final TextView ratingTitlePublicFacility;

  @NonNull
  public final TextView ratingTitleRoomFacilityTextView;

  @NonNull
  public final TextView ratingTitleSafetyTextView;

  /**
   * The scroll container is one of the required children; views can move in or out of it in the
   * layout without affecting bind, as long as they stay under the root.
   */
  @NonNull
  public final ScrollView reviewDetailScrollView;

  @NonNull
  public final RelativeLayout rlToolbarReview;

  @NonNull
  public final TextView roomDateTextView;

  @NonNull
  public final TextView roomFacilityRatingTextView;

  @NonNull
  public final TextView roomNameTextView;

  @NonNull
  public final RoundedImageView roomThumbnailImageView;

  @NonNull
  public final RatingBar safetyRatingBar;

  @NonNull
  public final TextView safetyRatingTextView;

  @NonNull
  public final ButtonCV submitReviewButton;

  /**
   * Looked up last, so its absence is reported only after all other ids have been found.
   */
  @NonNull
  public final FrameLayout touchInterceptorFrameLayout;

  /**
   * Only copies each argument into its final field, in parameter order, with no lookup or null
   * check of its own. bind is where the presence of every view is actually verified, and nothing
   * here ties the views to rootView when this is called directly.
   */
  public ActivityDetailReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cleanDetailReviewView, @NonNull RatingBar cleanRatingBar,
      @NonNull TextView cleanRatingTextView, @NonNull RatingBar comfortableRatingBar,
      @NonNull TextView comfortableRatingTextView, @NonNull LinearLayout detailReviewComfortView,
      @NonNull LinearLayout detailReviewPriceView, @NonNull LinearLayout detailReviewPublicFacility,
      @NonNull LinearLayout detailReviewRoomFacilityView,
      @NonNull LinearLayout detailReviewSafetyView, @NonNull ToolbarView detailReviewToolbarView,
      @NonNull RatingBar facilityRatingBar, @NonNull View lineSubmitView,
      @NonNull LoadingView loadingView, @NonNull RatingBar priceRatingBar,
      @NonNull TextView pricingRatingTextView, @NonNull RatingBar publicFacilityRatingBar,
      @NonNull TextView publicFacilityRatingTextView, @NonNull TextView ratingTitleCleanTextView,
      @NonNull TextView ratingTitleComfortTextView, @NonNull TextView ratingTitlePriceTextView,
      @NonNull TextView ratingTitlePublicFacility,
      @NonNull TextView ratingTitleRoomFacilityTextView,
      @NonNull TextView ratingTitleSafetyTextView, @NonNull ScrollView reviewDetailScrollView,
      @NonNull RelativeLayout rlToolbarReview, @NonNull TextView roomDateTextView,
      @NonNull TextView roomFacilityRatingTextView, @NonNull TextView roomNameTextView,
      @NonNull RoundedImageView roomThumbnailImageView, @NonNull RatingBar safetyRatingBar,
      @NonNull TextView safetyRatingTextView, @NonNull ButtonCV submitReviewButton,
      @NonNull FrameLayout touchInterceptorFrameLayout) {
    this.rootView = rootView;
    this.cleanDetailReviewView = cleanDetailReviewView;
    this.cleanRatingBar = cleanRatingBar;
    this.cleanRatingTextView = cleanRatingTextView;
    this.comfortableRatingBar = comfortableRatingBar;
    this.comfortableRatingTextView = comfortableRatingTextView;
    this.detailReviewComfortView = detailReviewComfortView;
    this.detailReviewPriceView = detailReviewPriceView;
    this.detailReviewPublicFacility = detailReviewPublicFacility;
    this.detailReviewRoomFacilityView = detailReviewRoomFacilityView;
    this.detailReviewSafetyView = detailReviewSafetyView;
    this.detailReviewToolbarView = detailReviewToolbarView;
    this.facilityRatingBar = facilityRatingBar;
    this.lineSubmitView = lineSubmitView;
    this.loadingView = loadingView;
    this.priceRatingBar = priceRatingBar;
    this.pricingRatingTextView = pricingRatingTextView;
    this.publicFacilityRatingBar = publicFacilityRatingBar;
    this.publicFacilityRatingTextView = publicFacilityRatingTextView;
    this.ratingTitleCleanTextView = ratingTitleCleanTextView;
    this.ratingTitleComfortTextView = ratingTitleComfortTextView;
    this.ratingTitlePriceTextView = ratingTitlePriceTextView;
    this.ratingTitlePublicFacility = ratingTitlePublicFacility;
    this.ratingTitleRoomFacilityTextView = ratingTitleRoomFacilityTextView;
    this.ratingTitleSafetyTextView = ratingTitleSafetyTextView;
    this.reviewDetailScrollView = reviewDetailScrollView;
    this.rlToolbarReview = rlToolbarReview;
    this.roomDateTextView = roomDateTextView;
    this.roomFacilityRatingTextView = roomFacilityRatingTextView;
    this.roomNameTextView = roomNameTextView;
    this.roomThumbnailImageView = roomThumbnailImageView;
    this.safetyRatingBar = safetyRatingBar;
    this.safetyRatingTextView = safetyRatingTextView;
    this.submitReviewButton = submitReviewButton;
    this.touchInterceptorFrameLayout = touchInterceptorFrameLayout;
  }

  /**
   * Returns the root stored at construction without any lookup, so repeated calls give the same
   * instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the result's root then gets no layout
   * params from a parent, and the caller must attach it, for example through setContentView.
   */
  @NonNull
  public static ActivityDetailReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since it is dereferenced
   * directly.
   */
  @NonNull
  public static ActivityDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build layout params that suit it. false keeps the
    // returned value as the layout's own root rather than the parent, which is what bind needs to
    // search its children and cast to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_detail_review, parent, false);
    // Attachment is done by hand after inflation so that the root, not the parent, is what flows
    // into bind in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is the root of this layout. Looks up
   * each required child in field order using the ViewBindings helper, which returns null for an id
   * it cannot find under the root. The first null ends the search, so if several views are absent
   * only the earliest in this order is reported: with both roomNameTextView and safetyRatingBar
   * missing, the message names roomNameTextView.
   */
  @NonNull
  public static ActivityDetailReviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A labeled block rather than a loop: each break leaves id holding the failing id, while a
    // full pass reaches the return inside and skips the throw.
    missingId: {
      id = R.id.cleanDetailReviewView;
      // The target type is inferred from this declaration, so a view found under the id but of
      // another class fails here with ClassCastException, not with the missing-view error below.
      LinearLayout cleanDetailReviewView = ViewBindings.findChildViewById(rootView, id);
      if (cleanDetailReviewView == null) {
        break missingId;
      }

      id = R.id.cleanRatingBar;
      RatingBar cleanRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (cleanRatingBar == null) {
        break missingId;
      }

      id = R.id.cleanRatingTextView;
      TextView cleanRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (cleanRatingTextView == null) {
        break missingId;
      }

      id = R.id.comfortableRatingBar;
      RatingBar comfortableRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (comfortableRatingBar == null) {
        break missingId;
      }

      id = R.id.comfortableRatingTextView;
      TextView comfortableRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (comfortableRatingTextView == null) {
        break missingId;
      }

      id = R.id.detailReviewComfortView;
      LinearLayout detailReviewComfortView = ViewBindings.findChildViewById(rootView, id);
      if (detailReviewComfortView == null) {
        break missingId;
      }

      id = R.id.detailReviewPriceView;
      LinearLayout detailReviewPriceView = ViewBindings.findChildViewById(rootView, id);
      if (detailReviewPriceView == null) {
        break missingId;
      }

      id = R.id.detailReviewPublicFacility;
      LinearLayout detailReviewPublicFacility = ViewBindings.findChildViewById(rootView, id);
      if (detailReviewPublicFacility == null) {
        break missingId;
      }

      id = R.id.detailReviewRoomFacilityView;
      LinearLayout detailReviewRoomFacilityView = ViewBindings.findChildViewById(rootView, id);
      if (detailReviewRoomFacilityView == null) {
        break missingId;
      }

      id = R.id.detailReviewSafetyView;
      LinearLayout detailReviewSafetyView = ViewBindings.findChildViewById(rootView, id);
      if (detailReviewSafetyView == null) {
        break missingId;
      }

      id = R.id.detailReviewToolbarView;
      // Custom component type: the layout must place this exact class or a subclass under the id,
      // or the cast on assignment fails.
      ToolbarView detailReviewToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (detailReviewToolbarView == null) {
        break missingId;
      }

      id = R.id.facilityRatingBar;
      RatingBar facilityRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (facilityRatingBar == null) {
        break missingId;
      }

      id = R.id.lineSubmitView;
      View lineSubmitView = ViewBindings.findChildViewById(rootView, id);
      if (lineSubmitView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.priceRatingBar;
      RatingBar priceRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (priceRatingBar == null) {
        break missingId;
      }

      id = R.id.pricingRatingTextView;
      TextView pricingRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricingRatingTextView == null) {
        break missingId;
      }

      id = R.id.publicFacilityRatingBar;
      RatingBar publicFacilityRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (publicFacilityRatingBar == null) {
        break missingId;
      }

      id = R.id.publicFacilityRatingTextView;
      TextView publicFacilityRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (publicFacilityRatingTextView == null) {
        break missingId;
      }

      id = R.id.ratingTitleCleanTextView;
      TextView ratingTitleCleanTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitleCleanTextView == null) {
        break missingId;
      }

      id = R.id.ratingTitleComfortTextView;
      TextView ratingTitleComfortTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitleComfortTextView == null) {
        break missingId;
      }

      id = R.id.ratingTitlePriceTextView;
      TextView ratingTitlePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitlePriceTextView == null) {
        break missingId;
      }

      id = R.id.ratingTitlePublicFacility;
      TextView ratingTitlePublicFacility = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitlePublicFacility == null) {
        break missingId;
      }

      id = R.id.ratingTitleRoomFacilityTextView;
      TextView ratingTitleRoomFacilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitleRoomFacilityTextView == null) {
        break missingId;
      }

      id = R.id.ratingTitleSafetyTextView;
      TextView ratingTitleSafetyTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitleSafetyTextView == null) {
        break missingId;
      }

      id = R.id.reviewDetailScrollView;
      ScrollView reviewDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailScrollView == null) {
        break missingId;
      }

      // The resource id is written in snake case while the field is rlToolbarReview, so searches
      // across layout and code need both spellings.
      id = R.id.rl_toolbar_review;
      RelativeLayout rlToolbarReview = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbarReview == null) {
        break missingId;
      }

      id = R.id.roomDateTextView;
      TextView roomDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomDateTextView == null) {
        break missingId;
      }

      id = R.id.roomFacilityRatingTextView;
      TextView roomFacilityRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomFacilityRatingTextView == null) {
        break missingId;
      }

      id = R.id.roomNameTextView;
      TextView roomNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTextView == null) {
        break missingId;
      }

      id = R.id.roomThumbnailImageView;
      RoundedImageView roomThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (roomThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.safetyRatingBar;
      RatingBar safetyRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (safetyRatingBar == null) {
        break missingId;
      }

      id = R.id.safetyRatingTextView;
      TextView safetyRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (safetyRatingTextView == null) {
        break missingId;
      }

      id = R.id.submitReviewButton;
      ButtonCV submitReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (submitReviewButton == null) {
        break missingId;
      }

      id = R.id.touchInterceptorFrameLayout;
      FrameLayout touchInterceptorFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (touchInterceptorFrameLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast of rootView throws
      // ClassCastException if the caller bound a view whose class is not RelativeLayout.
      return new ActivityDetailReviewBinding((RelativeLayout) rootView, cleanDetailReviewView,
          cleanRatingBar, cleanRatingTextView, comfortableRatingBar, comfortableRatingTextView,
          detailReviewComfortView, detailReviewPriceView, detailReviewPublicFacility,
          detailReviewRoomFacilityView, detailReviewSafetyView, detailReviewToolbarView,
          facilityRatingBar, lineSubmitView, loadingView, priceRatingBar, pricingRatingTextView,
          publicFacilityRatingBar, publicFacilityRatingTextView, ratingTitleCleanTextView,
          ratingTitleComfortTextView, ratingTitlePriceTextView, ratingTitlePublicFacility,
          ratingTitleRoomFacilityTextView, ratingTitleSafetyTextView, reviewDetailScrollView,
          rlToolbarReview, roomDateTextView, roomFacilityRatingTextView, roomNameTextView,
          roomThumbnailImageView, safetyRatingBar, safetyRatingTextView, submitReviewButton,
          touchInterceptorFrameLayout);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type also catch a layout that lacks
    // a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
