/*
 * Wraps the item_kos_card_linear layout, a FrameLayout root holding 26 named child views, in typed
 * fields. The layout is inflated as its own root: either inflate overload creates it without
 * attaching, optionally adds it to a parent, and hands the new root to bind. bind resolves every
 * child by id in a fixed order, stops at the first absent one and throws its resource name, and
 * only when all are found casts the root and builds the binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.dormelor.pay.ui.views.RoundedImageView;

public final class ItemKosCardLinearBinding implements ViewBinding {
  /**
   * Held as FrameLayout because bind casts the root to that type; every child field below lives
   * under it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView discountLabelTextView;

  /**
   * A ConstraintLayout Barrier, a helper that draws nothing and takes its position from the views
   * it references.
   */
  @NonNull
  public final Barrier discountPromoBarrier;

  @NonNull
  public final LinearLayout discountView;

  @NonNull
  public final BasicIconCV flashSaleIconCV;

  /**
   * Uses the same id, fullTextView, as ViewStubRoomFullBinding, but is typed here as a plain
   * TextView.
   */
  @NonNull
  public final TextView fullTextView;

  @NonNull
  public final TextView genderTextView;

  /**
   * A second Barrier; like discountPromoBarrier it is only a positioning helper.
   */
  @NonNull
  public final Barrier goldPlusGenderBarrier;

  @NonNull
  public final TextView goldPlusTextView;

  @NonNull
  public final ImageView kosBadgeImageView;

  @NonNull
  public final FrameLayout kosBadgeView;

  @NonNull
  public final TextView kosFacilityTextView;

  /**
   * Uses the RoundedImageView imported from the pay views package; promotedImageView below is a
   * different class with the same simple name.
   */
  @NonNull
  public final RoundedImageView kosImageView;

  /**
   * A ConstraintLayout inside the FrameLayout root; it is a separate view from rootView, which is
   * what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout kosItemView;

  @NonNull
  public final TextView kosLocationTextView;

  @NonNull
  public final TextView kosRemainingTextView;

  @NonNull
  public final TextView kosTitleTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final LinearLayout priceView;

  @NonNull
  public final BasicIconCV promoIconCV;

  @NonNull
  public final TextView promoTextView;

  @NonNull
  public final LinearLayout promoView;

  /**
   * Written with its full package name because the simple name RoundedImageView already refers to
   * the imported class used by kosImageView.
   */
  @NonNull
  public final com.weldelin.dabang.lib.ui.component.utils.RoundedImageView promotedImageView;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to every view it
   * references, which can override visibility set on those views one by one.
   */
  @NonNull
  public final Group ratingGroup;

  @NonNull
  public final ImageView ratingImageView;

  @NonNull
  public final TextView ratingTextView;

  @NonNull
  public final TextView rentTypeTextView;

  /**
   * Takes the root followed by all 26 views in field order; many neighbouring parameters share the
   * TextView type, so swapping two of them compiles and only shows up as the wrong text in the
   * wrong place.
   */
  public ItemKosCardLinearBinding(@NonNull FrameLayout rootView,
      @NonNull TextView discountLabelTextView, @NonNull Barrier discountPromoBarrier,
      @NonNull LinearLayout discountView, @NonNull BasicIconCV flashSaleIconCV,
      @NonNull TextView fullTextView, @NonNull TextView genderTextView,
      @NonNull Barrier goldPlusGenderBarrier, @NonNull TextView goldPlusTextView,
      @NonNull ImageView kosBadgeImageView, @NonNull FrameLayout kosBadgeView,
      @NonNull TextView kosFacilityTextView, @NonNull RoundedImageView kosImageView,
      @NonNull ConstraintLayout kosItemView, @NonNull TextView kosLocationTextView,
      @NonNull TextView kosRemainingTextView, @NonNull TextView kosTitleTextView,
      @NonNull TextView priceTextView, @NonNull LinearLayout priceView,
      @NonNull BasicIconCV promoIconCV, @NonNull TextView promoTextView,
      @NonNull LinearLayout promoView,
      @NonNull com.weldelin.dabang.lib.ui.component.utils.RoundedImageView promotedImageView,
      @NonNull Group ratingGroup, @NonNull ImageView ratingImageView,
      @NonNull TextView ratingTextView, @NonNull TextView rentTypeTextView) {
    this.rootView = rootView;
    this.discountLabelTextView = discountLabelTextView;
    this.discountPromoBarrier = discountPromoBarrier;
    this.discountView = discountView;
    this.flashSaleIconCV = flashSaleIconCV;
    this.fullTextView = fullTextView;
    this.genderTextView = genderTextView;
    this.goldPlusGenderBarrier = goldPlusGenderBarrier;
    this.goldPlusTextView = goldPlusTextView;
    this.kosBadgeImageView = kosBadgeImageView;
    this.kosBadgeView = kosBadgeView;
    this.kosFacilityTextView = kosFacilityTextView;
    this.kosImageView = kosImageView;
    this.kosItemView = kosItemView;
    this.kosLocationTextView = kosLocationTextView;
    this.kosRemainingTextView = kosRemainingTextView;
    this.kosTitleTextView = kosTitleTextView;
    this.priceTextView = priceTextView;
    this.priceView = priceView;
    this.promoIconCV = promoIconCV;
    this.promoTextView = promoTextView;
    this.promoView = promoView;
    this.promotedImageView = promotedImageView;
    this.ratingGroup = ratingGroup;
    this.ratingImageView = ratingImageView;
    this.ratingTextView = ratingTextView;
    this.rentTypeTextView = rentTypeTextView;
  }

  /**
   * Returns FrameLayout rather than plain View, narrowing the ViewBinding contract so callers need
   * no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKosCardLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKosCardLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout params for the root, and
    // attaching is done by addView below, so the same root object is returned either way.
    View root = inflater.inflate(R.layout.item_kos_card_linear, parent, false);
    if (attachToParent) {
      // attachToParent may be true only with a non-null parent; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind receives the new root, not parent, so lookups stay inside this card even after it joins
    // a parent.
    return bind(root);
  }

  @NonNull
  public static ItemKosCardLinearBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // Lookup order decides which id is reported: if both discountView and priceView are absent,
    // the block exits at discountView and the message names it.
    missingId: {
      id = R.id.discountLabelTextView;
      // findChildViewById is generic in its return type, so a layout element of a different class
      // fails with ClassCastException on this assignment instead of returning null.
      TextView discountLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountLabelTextView == null) {
        break missingId;
      }

      id = R.id.discountPromoBarrier;
      Barrier discountPromoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (discountPromoBarrier == null) {
        break missingId;
      }

      id = R.id.discountView;
      LinearLayout discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.flashSaleIconCV;
      BasicIconCV flashSaleIconCV = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleIconCV == null) {
        break missingId;
      }

      id = R.id.fullTextView;
      TextView fullTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullTextView == null) {
        break missingId;
      }

      id = R.id.genderTextView;
      TextView genderTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderTextView == null) {
        break missingId;
      }

      id = R.id.goldPlusGenderBarrier;
      Barrier goldPlusGenderBarrier = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusGenderBarrier == null) {
        break missingId;
      }

      id = R.id.goldPlusTextView;
      TextView goldPlusTextView = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusTextView == null) {
        break missingId;
      }

      id = R.id.kosBadgeImageView;
      ImageView kosBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (kosBadgeImageView == null) {
        break missingId;
      }

      id = R.id.kosBadgeView;
      FrameLayout kosBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (kosBadgeView == null) {
        break missingId;
      }

      id = R.id.kosFacilityTextView;
      TextView kosFacilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosFacilityTextView == null) {
        break missingId;
      }

      id = R.id.kosImageView;
      RoundedImageView kosImageView = ViewBindings.findChildViewById(rootView, id);
      if (kosImageView == null) {
        break missingId;
      }

      id = R.id.kosItemView;
      ConstraintLayout kosItemView = ViewBindings.findChildViewById(rootView, id);
      if (kosItemView == null) {
        break missingId;
      }

      id = R.id.kosLocationTextView;
      TextView kosLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosLocationTextView == null) {
        break missingId;
      }

      id = R.id.kosRemainingTextView;
      TextView kosRemainingTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosRemainingTextView == null) {
        break missingId;
      }

      id = R.id.kosTitleTextView;
      TextView kosTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosTitleTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.priceView;
      LinearLayout priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.promoIconCV;
      BasicIconCV promoIconCV = ViewBindings.findChildViewById(rootView, id);
      if (promoIconCV == null) {
        break missingId;
      }

      id = R.id.promoTextView;
      TextView promoTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoTextView == null) {
        break missingId;
      }

      id = R.id.promoView;
      LinearLayout promoView = ViewBindings.findChildViewById(rootView, id);
      if (promoView == null) {
        break missingId;
      }

      id = R.id.promotedImageView;
      com.weldelin.dabang.lib.ui.component.utils.RoundedImageView promotedImageView =
          ViewBindings.findChildViewById(rootView, id);
      if (promotedImageView == null) {
        break missingId;
      }

      id = R.id.ratingGroup;
      // Group and Barrier are found by id like ordinary views, so they must carry these ids in the
      // layout or binding fails even though they draw nothing.
      Group ratingGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingGroup == null) {
        break missingId;
      }

      id = R.id.ratingImageView;
      ImageView ratingImageView = ViewBindings.findChildViewById(rootView, id);
      if (ratingImageView == null) {
        break missingId;
      }

      id = R.id.ratingTextView;
      TextView ratingTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingTextView == null) {
        break missingId;
      }

      id = R.id.rentTypeTextView;
      TextView rentTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentTypeTextView == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a FrameLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new ItemKosCardLinearBinding((FrameLayout) rootView, discountLabelTextView,
          discountPromoBarrier, discountView, flashSaleIconCV, fullTextView, genderTextView,
          goldPlusGenderBarrier, goldPlusTextView, kosBadgeImageView, kosBadgeView,
          kosFacilityTextView, kosImageView, kosItemView, kosLocationTextView,
          kosRemainingTextView, kosTitleTextView, priceTextView, priceView, promoIconCV,
          promoTextView, promoView, promotedImageView, ratingGroup, ratingImageView, ratingTextView,
          rentTypeTextView);
    }
    // getResourceName gives the package-qualified name, such as one ending in id/ratingGroup, so
    // the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
