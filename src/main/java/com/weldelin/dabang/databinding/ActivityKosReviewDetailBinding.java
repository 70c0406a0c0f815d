/*
 * Inflates or wraps the review detail layout and hands back one object holding typed, non-null
 * references to its views. A caller either uses an inflate overload, which builds the layout from
 * R.layout.activity_kos_review_detail and then calls bind, or calls bind directly on a view tree
 * it already has. bind looks up every required id in a fixed order, stops at the first one that is
 * missing, and throws with that id's resource name. When all lookups succeed, the views go to the
 * constructor in field order, and every field is then fixed for the life of the object.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ActivityKosReviewDetailBinding implements ViewBinding {
  /**
   * This is the same View object passed to bind, already cast to ConstraintLayout; getRoot returns
   * it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BasicIconCV backIcon;

  @NonNull
  public final RatingBar cleanlinessRatingBar;

  @NonNull
  public final TextView cleanlinessRatingTextView;

  /**
   * The six rating categories (cleanliness, comfort, general facility, rate, room facility,
   * security) each have a RatingBar field and a TextView field. bind looks up all twelve, and a
   * missing one stops binding.
   */
  @NonNull
  public final RatingBar comfortRatingBar;

  @NonNull
  public final TextView comfortRatingTextView;

  @NonNull
  public final RatingBar generalFacilityRatingBar;

  @NonNull
  public final TextView generalFacilityRatingTextView;

  /**
   * loadingView is a LoadingView and pageLoadingView is a FrameLayout. They are separate ids, and
   * bind requires both, each with its own type.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final FrameLayout pageLoadingView;

  @NonNull
  public final RatingBar rateRatingBar;

  @NonNull
  public final TextView rateRatingTextView;

  @NonNull
  public final TextView ratingRoomTextView;

  @NonNull
  public final NestedScrollView reviewNestedScrollView;

  @NonNull
  public final RecyclerView reviewRecyclerView;

  @NonNull
  public final LinearLayout reviewSectionView;

  /**
   * The six rl-prefixed fields are LinearLayouts looked up by ids spelled rl_ plus the rating bar
   * name. If the layout declares one of those ids on a view of another type, binding fails with a
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public final LinearLayout rlCleanlinessRatingBar;

  @NonNull
  public final LinearLayout rlComfortRatingBar;

  @NonNull
  public final LinearLayout rlGeneralFacilityRatingBar;

  @NonNull
  public final LinearLayout rlRateRatingBar;

  @NonNull
  public final LinearLayout rlRoomFacilityRatingBar;

  @NonNull
  public final LinearLayout rlSecurityRatingBar;

  @NonNull
  public final RatingBar roomFacilityRatingBar;

  @NonNull
  public final TextView roomFacilityRatingTextView;

  @NonNull
  public final RatingBar securityRatingBar;

  @NonNull
  public final TextView securityRatingTextView;

  @NonNull
  public final TextView sortingTextView;

  @NonNull
  public final LinearLayout sortingView;

  @NonNull
  public final ImageView starRatingImageView;

  @NonNull
  public final LinearLayout totalReviewView;

  /**
   * The six tvReviewTitle fields come from ids spelled tv_review_title_ plus the same suffix in
   * snake case. Search for that form when renaming them in the layout.
   */
  @NonNull
  public final TextView tvReviewTitleFasilitasKamar;

  @NonNull
  public final TextView tvReviewTitleFasilitasUmum;

  @NonNull
  public final TextView tvReviewTitleHarga;

  @NonNull
  public final TextView tvReviewTitleKeamanan;

  @NonNull
  public final TextView tvReviewTitleKebersihan;

  @NonNull
  public final TextView tvReviewTitleKenyamanan;

  /**
   * Parameters are positional, and many share the type TextView, LinearLayout or RatingBar.
   * Swapping two of the same type in this list, or in the call in bind, still compiles but puts
   * the wrong view in a field.
   */
  public ActivityKosReviewDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicIconCV backIcon, @NonNull RatingBar cleanlinessRatingBar,
      @NonNull TextView cleanlinessRatingTextView, @NonNull RatingBar comfortRatingBar,
      @NonNull TextView comfortRatingTextView, @NonNull RatingBar generalFacilityRatingBar,
      @NonNull TextView generalFacilityRatingTextView, @NonNull LoadingView loadingView,
      @NonNull FrameLayout pageLoadingView, @NonNull RatingBar rateRatingBar,
      @NonNull TextView rateRatingTextView, @NonNull TextView ratingRoomTextView,
      @NonNull NestedScrollView reviewNestedScrollView, @NonNull RecyclerView reviewRecyclerView,
      @NonNull LinearLayout reviewSectionView, @NonNull LinearLayout rlCleanlinessRatingBar,
      @NonNull LinearLayout rlComfortRatingBar, @NonNull LinearLayout rlGeneralFacilityRatingBar,
      @NonNull LinearLayout rlRateRatingBar, @NonNull LinearLayout rlRoomFacilityRatingBar,
      @NonNull LinearLayout rlSecurityRatingBar, @NonNull RatingBar roomFacilityRatingBar,
      @NonNull TextView roomFacilityRatingTextView, @NonNull RatingBar securityRatingBar,
      @NonNull TextView securityRatingTextView, @NonNull TextView sortingTextView,
      @NonNull LinearLayout sortingView, @NonNull ImageView starRatingImageView,
      @NonNull LinearLayout totalReviewView, @NonNull TextView tvReviewTitleFasilitasKamar,
      @NonNull TextView tvReviewTitleFasilitasUmum, @NonNull TextView tvReviewTitleHarga,
      @NonNull TextView tvReviewTitleKeamanan, @NonNull TextView tvReviewTitleKebersihan,
      @NonNull TextView tvReviewTitleKenyamanan) {
    // Plain field copies with no checks; the non-null guarantee rests on bind having rejected
    // every null lookup before it calls this constructor.
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.cleanlinessRatingBar = cleanlinessRatingBar;
    this.cleanlinessRatingTextView = cleanlinessRatingTextView;
    this.comfortRatingBar = comfortRatingBar;
    this.comfortRatingTextView = comfortRatingTextView;
    this.generalFacilityRatingBar = generalFacilityRatingBar;
    this.generalFacilityRatingTextView = generalFacilityRatingTextView;
    this.loadingView = loadingView;
    this.pageLoadingView = pageLoadingView;
    this.rateRatingBar = rateRatingBar;
    this.rateRatingTextView = rateRatingTextView;
    this.ratingRoomTextView = ratingRoomTextView;
    this.reviewNestedScrollView = reviewNestedScrollView;
    this.reviewRecyclerView = reviewRecyclerView;
    this.reviewSectionView = reviewSectionView;
    this.rlCleanlinessRatingBar = rlCleanlinessRatingBar;
    this.rlComfortRatingBar = rlComfortRatingBar;
    this.rlGeneralFacilityRatingBar = rlGeneralFacilityRatingBar;
    this.rlRateRatingBar = rlRateRatingBar;
    this.rlRoomFacilityRatingBar = rlRoomFacilityRatingBar;
    this.rlSecurityRatingBar = rlSecurityRatingBar;
    this.roomFacilityRatingBar = roomFacilityRatingBar;
    this.roomFacilityRatingTextView = roomFacilityRatingTextView;
    this.securityRatingBar = securityRatingBar;
    this.securityRatingTextView = securityRatingTextView;
    this.sortingTextView = sortingTextView;
    this.sortingView = sortingView;
    this.starRatingImageView = starRatingImageView;
    this.totalReviewView = totalReviewView;
    this.tvReviewTitleFasilitasKamar = tvReviewTitleFasilitasKamar;
    this.tvReviewTitleFasilitasUmum = tvReviewTitleFasilitasUmum;
    this.tvReviewTitleHarga = tvReviewTitleHarga;
    this.tvReviewTitleKeamanan = tvReviewTitleKeamanan;
    this.tvReviewTitleKebersihan = tvReviewTitleKebersihan;
    this.tvReviewTitleKenyamanan = tvReviewTitleKenyamanan;
  }

  /**
   * Satisfies ViewBinding, narrowed to ConstraintLayout so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflater has no parent to resolve the root's layout
   * attributes against. Use the three-argument overload when a parent is known.
   */
  @NonNull
  public static ActivityKosReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKosReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned View is the layout's own root and
    // not the parent. Passing parent still lets the inflater build layout params for that root.
    View root = inflater.inflate(R.layout.activity_kos_review_detail, parent, false);
    // Attaching is done by hand after inflating, so attachToParent set to true needs a non-null
    // parent: addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through the same lookups as an external caller's view, so a layout
    // missing an id fails here at inflate time.
    return bind(root);
  }

  /**
   * Needs the layout's root view itself, which must be a ConstraintLayout. Other views are found
   * by searching rootView's descendants for each id.
   */
  @NonNull
  public static ActivityKosReviewDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block. Only the success path returns from
    // inside it, so any code after the block runs only on failure.
    missingId: {
      // id is set before each lookup, so a break leaves it holding exactly the id that was not
      // found. The lookup order therefore decides which id the error reports when several are
      // absent.
      id = R.id.backIcon;
      // The result type is inferred from the local variable. A view that exists under this id but
      // is not a BasicIconCV causes a ClassCastException here, not a null.
      BasicIconCV backIcon = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant of rootView carries this id. The remaining lookups are
      // skipped.
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.cleanlinessRatingBar;
      RatingBar cleanlinessRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (cleanlinessRatingBar == null) {
        break missingId;
      }

      id = R.id.cleanlinessRatingTextView;
      TextView cleanlinessRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (cleanlinessRatingTextView == null) {
        break missingId;
      }

      id = R.id.comfortRatingBar;
      RatingBar comfortRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (comfortRatingBar == null) {
        break missingId;
      }

      id = R.id.comfortRatingTextView;
      TextView comfortRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (comfortRatingTextView == null) {
        break missingId;
      }

      id = R.id.generalFacilityRatingBar;
      RatingBar generalFacilityRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (generalFacilityRatingBar == null) {
        break missingId;
      }

      id = R.id.generalFacilityRatingTextView;
      TextView generalFacilityRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (generalFacilityRatingTextView == null) {
        break missingId;
      }

      // LoadingView comes from the app's core.ui package; only its type and id are checked here.
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pageLoadingView;
      FrameLayout pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.rateRatingBar;
      RatingBar rateRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rateRatingBar == null) {
        break missingId;
      }

      id = R.id.rateRatingTextView;
      TextView rateRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateRatingTextView == null) {
        break missingId;
      }

      id = R.id.ratingRoomTextView;
      TextView ratingRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingRoomTextView == null) {
        break missingId;
      }

      id = R.id.reviewNestedScrollView;
      NestedScrollView reviewNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (reviewNestedScrollView == null) {
        break missingId;
      }

      id = R.id.reviewRecyclerView;
      RecyclerView reviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reviewRecyclerView == null) {
        break missingId;
      }

      id = R.id.reviewSectionView;
      LinearLayout reviewSectionView = ViewBindings.findChildViewById(rootView, id);
      if (reviewSectionView == null) {
        break missingId;
      }

      // The resource id keeps the underscore while the field name drops it, so the field
      // rlCleanlinessRatingBar is bound from R.id.rl_cleanlinessRatingBar.
      id = R.id.rl_cleanlinessRatingBar;
      LinearLayout rlCleanlinessRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rlCleanlinessRatingBar == null) {
        break missingId;
      }

      id = R.id.rl_comfortRatingBar;
      LinearLayout rlComfortRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rlComfortRatingBar == null) {
        break missingId;
      }

      id = R.id.rl_generalFacilityRatingBar;
      LinearLayout rlGeneralFacilityRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rlGeneralFacilityRatingBar == null) {
        break missingId;
      }

      id = R.id.rl_rateRatingBar;
      LinearLayout rlRateRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rlRateRatingBar == null) {
        break missingId;
      }

      id = R.id.rl_roomFacilityRatingBar;
      LinearLayout rlRoomFacilityRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rlRoomFacilityRatingBar == null) {
        break missingId;
      }

      id = R.id.rl_securityRatingBar;
      LinearLayout rlSecurityRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rlSecurityRatingBar == null) {
        break missingId;
      }

      id = R.id.roomFacilityRatingBar;
      RatingBar roomFacilityRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (roomFacilityRatingBar == null) {
        break missingId;
      }

      id = R.id.roomFacilityRatingTextView;
      TextView roomFacilityRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomFacilityRatingTextView == null) {
        break missingId;
      }

      id = R.id.securityRatingBar;
      RatingBar securityRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (securityRatingBar == null) {
        break missingId;
      }

      id = R.id.securityRatingTextView;
      TextView securityRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (securityRatingTextView == null) {
        break missingId;
      }

      id = R.id.sortingTextView;
      TextView sortingTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortingTextView == null) {
        break missingId;
      }

      id = R.id.sortingView;
      LinearLayout sortingView = ViewBindings.findChildViewById(rootView, id);
      if (sortingView == null) {
        break missingId;
      }

      id = R.id.starRatingImageView;
      ImageView starRatingImageView = ViewBindings.findChildViewById(rootView, id);
      if (starRatingImageView == null) {
        break missingId;
      }

      id = R.id.totalReviewView;
      LinearLayout totalReviewView = ViewBindings.findChildViewById(rootView, id);
      if (totalReviewView == null) {
        break missingId;
      }

      id = R.id.tv_review_title_fasilitas_kamar;
      TextView tvReviewTitleFasilitasKamar = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitleFasilitasKamar == null) {
        break missingId;
      }

      id = R.id.tv_review_title_fasilitas_umum;
      TextView tvReviewTitleFasilitasUmum = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitleFasilitasUmum == null) {
        break missingId;
      }

      id = R.id.tv_review_title_harga;
      TextView tvReviewTitleHarga = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitleHarga == null) {
        break missingId;
      }

      id = R.id.tv_review_title_keamanan;
      TextView tvReviewTitleKeamanan = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitleKeamanan == null) {
        break missingId;
      }

      id = R.id.tv_review_title_kebersihan;
      TextView tvReviewTitleKebersihan = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitleKebersihan == null) {
        break missingId;
      }

      // Last of the required lookups; reaching the next statement means every id above was found
      // with a non-null view.
      id = R.id.tv_review_title_kenyamanan;
      TextView tvReviewTitleKenyamanan = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitleKenyamanan == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all child lookups succeed, so a root of
      // another type passes every lookup and then fails here with a ClassCastException.
      return new ActivityKosReviewDetailBinding((ConstraintLayout) rootView, backIcon,
          cleanlinessRatingBar, cleanlinessRatingTextView, comfortRatingBar, comfortRatingTextView,
          generalFacilityRatingBar, generalFacilityRatingTextView, loadingView, pageLoadingView,
          rateRatingBar, rateRatingTextView, ratingRoomTextView, reviewNestedScrollView,
          reviewRecyclerView, reviewSectionView, rlCleanlinessRatingBar, rlComfortRatingBar,
          rlGeneralFacilityRatingBar, rlRateRatingBar, rlRoomFacilityRatingBar,
          rlSecurityRatingBar, roomFacilityRatingBar, roomFacilityRatingTextView, securityRatingBar,
          securityRatingTextView, sortingTextView, sortingView, starRatingImageView,
          totalReviewView, tvReviewTitleFasilitasKamar, tvReviewTitleFasilitasUmum,
          tvReviewTitleHarga, tvReviewTitleKeamanan, tvReviewTitleKebersihan,
          tvReviewTitleKenyamanan);
    }
    // Reached only after a break. For example, if the layout lacks loadingView, the eight lookups
    // before it succeed, id is R.id.loadingView, and the message names it in the form
    // package:id/loadingView.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers are not forced to catch it, and a
    // bad layout crashes at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
