/*
 * Holds direct references to the views of the promo kost item layout, so callers can set text and
 * images without looking up IDs again. A binding comes either from one of the two inflate methods,
 * which both end in bind, or from passing an already inflated root to bind. bind resolves every
 * child by ID and throws at the first one it cannot find. Otherwise it passes all nineteen views
 * to the constructor, so a binding returned by bind holds no null field.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.dormelor.pay.ui.views.RoundedImageView;

public final class ComponentGoldplusPromoKostItemBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to this type, so binding a root of any
   * other class fails with a ClassCastException, and only after all children have been found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper rather than a visible view, yet it is looked up and kept like the
   * others, so bind fails if the layout lacks it.
   */
  @NonNull
  public final Barrier discountBarrier;

  @NonNull
  public final TextView discountPercentageTextView;

  @NonNull
  public final TextView fullTextView;

  @NonNull
  public final TextView genderTextView;

  @NonNull
  public final Barrier goldPlusGenderBarrier;

  @NonNull
  public final TextView goldPlusTextView;

  /**
   * Uses the imported RoundedImageView, while promotedImageView below uses a class of the same
   * simple name from the UI component library, written with its full package so both can appear in
   * one file.
   */
  @NonNull
  public final RoundedImageView kosImageView;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final TextView priceTextView;

  /**
   * If the view under this ID is the other RoundedImageView class, the assignment in bind throws a
   * ClassCastException instead of returning null.
   */
  @NonNull
  public final com.weldelin.dabang.lib.ui.component.utils.RoundedImageView promotedImageView;

  @NonNull
  public final TextView rentTypeTextView;

  @NonNull
  public final TextView roomLocationTextView;

  @NonNull
  public final LinearLayout roomLocationView;

  @NonNull
  public final TextView roomRemainingTextView;

  @NonNull
  public final TextView roomTitleTextView;

  @NonNull
  public final LinearLayout roomTitleView;

  @NonNull
  public final TextView strikePriceTextView;

  @NonNull
  public final ImageView verifiedImageView;

  /**
   * Stores the given views without checking them; bind is the path that ensures each argument was
   * actually found.
   */
  public ComponentGoldplusPromoKostItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier discountBarrier, @NonNull TextView discountPercentageTextView,
      @NonNull TextView fullTextView, @NonNull TextView genderTextView,
      @NonNull Barrier goldPlusGenderBarrier, @NonNull TextView goldPlusTextView,
      @NonNull RoundedImageView kosImageView, @NonNull ImageView locationImageView,
      @NonNull TextView priceTextView,
      @NonNull com.weldelin.dabang.lib.ui.component.utils.RoundedImageView promotedImageView,
      @NonNull TextView rentTypeTextView, @NonNull TextView roomLocationTextView,
      @NonNull LinearLayout roomLocationView, @NonNull TextView roomRemainingTextView,
      @NonNull TextView roomTitleTextView, @NonNull LinearLayout roomTitleView,
      @NonNull TextView strikePriceTextView, @NonNull ImageView verifiedImageView) {
    this.rootView = rootView;
    this.discountBarrier = discountBarrier;
    this.discountPercentageTextView = discountPercentageTextView;
    this.fullTextView = fullTextView;
    this.genderTextView = genderTextView;
    this.goldPlusGenderBarrier = goldPlusGenderBarrier;
    this.goldPlusTextView = goldPlusTextView;
    this.kosImageView = kosImageView;
    this.locationImageView = locationImageView;
    this.priceTextView = priceTextView;
    this.promotedImageView = promotedImageView;
    this.rentTypeTextView = rentTypeTextView;
    this.roomLocationTextView = roomLocationTextView;
    this.roomLocationView = roomLocationView;
    this.roomRemainingTextView = roomRemainingTextView;
    this.roomTitleTextView = roomTitleTextView;
    this.roomTitleView = roomTitleView;
    this.strikePriceTextView = strikePriceTextView;
    this.verifiedImageView = verifiedImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no layout params from a container and is
   * attached nowhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ComponentGoldplusPromoKostItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentGoldplusPromoKostItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent, while the parent is still used to build the root's layout params. Passing
    // true would hand the parent to bind instead of the new root.
    View root = inflater.inflate(R.layout.component_goldplus_promo_kost_item, parent, false);
    // The root is attached here by hand so that bind still receives the new view; parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs are checked in the fixed order below, so when several views are missing only the earliest
   * is reported. For example, if both priceTextView and verifiedImageView are absent, the message
   * names priceTextView.
   */
  @NonNull
  public static ComponentGoldplusPromoKostItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, and the code after the block turns it into the error. Reaching the return means all
    // eighteen lookups succeeded.
    missingId: {
      id = R.id.discountBarrier;
      Barrier discountBarrier = ViewBindings.findChildViewById(rootView, id);
      if (discountBarrier == null) {
        break missingId;
      }

      id = R.id.discountPercentageTextView;
      TextView discountPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentageTextView == null) {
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

      id = R.id.kosImageView;
      RoundedImageView kosImageView = ViewBindings.findChildViewById(rootView, id);
      if (kosImageView == null) {
        break missingId;
      }

      id = R.id.locationImageView;
      ImageView locationImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationImageView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.promotedImageView;
      com.weldelin.dabang.lib.ui.component.utils.RoundedImageView promotedImageView =
          ViewBindings.findChildViewById(rootView, id);
      if (promotedImageView == null) {
        break missingId;
      }

      id = R.id.rentTypeTextView;
      TextView rentTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentTypeTextView == null) {
        break missingId;
      }

      id = R.id.roomLocationTextView;
      TextView roomLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomLocationTextView == null) {
        break missingId;
      }

      id = R.id.roomLocationView;
      LinearLayout roomLocationView = ViewBindings.findChildViewById(rootView, id);
      if (roomLocationView == null) {
        break missingId;
      }

      id = R.id.roomRemainingTextView;
      TextView roomRemainingTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomRemainingTextView == null) {
        break missingId;
      }

      id = R.id.roomTitleTextView;
      TextView roomTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomTitleTextView == null) {
        break missingId;
      }

      id = R.id.roomTitleView;
      LinearLayout roomTitleView = ViewBindings.findChildViewById(rootView, id);
      if (roomTitleView == null) {
        break missingId;
      }

      id = R.id.strikePriceTextView;
      TextView strikePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (strikePriceTextView == null) {
        break missingId;
      }

      id = R.id.verifiedImageView;
      ImageView verifiedImageView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedImageView == null) {
        break missingId;
      }

      // The children found above are passed in the same order as the constructor parameters; only
      // the root needs a cast.
      return new ComponentGoldplusPromoKostItemBinding((ConstraintLayout) rootView,
          discountBarrier, discountPercentageTextView, fullTextView, genderTextView,
          goldPlusGenderBarrier, goldPlusTextView, kosImageView, locationImageView, priceTextView,
          promotedImageView, rentTypeTextView, roomLocationTextView, roomLocationView,
          roomRemainingTextView, roomTitleTextView, roomTitleView, strikePriceTextView,
          verifiedImageView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, such as a name ending
    // in id/priceTextView, so the message is readable; this line is reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
