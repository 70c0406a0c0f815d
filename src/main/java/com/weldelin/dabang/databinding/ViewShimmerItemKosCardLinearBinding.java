/*
 * Holds direct references to the ConstraintLayout root and eleven placeholder views of the linear
 * kos-card shimmer layout, so callers avoid repeated id lookups. Ten of the placeholders are image
 * views and one is a Barrier. The two inflate overloads build
 * R.layout.view_shimmer_item_kos_card_linear and hand the new root to bind. bind resolves every
 * child by id in field order, then either builds the binding or throws an exception that names the
 * first missing id. bind can also wrap a view inflated elsewhere, as long as it has the same ids
 * and a ConstraintLayout root.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

/**
 * Every field is final and is set only in the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class ViewShimmerItemKosCardLinearBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view it was given, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView discountImageView;

  /**
   * Held as a ConstraintLayout Barrier rather than an image view, but bind still requires its id,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier genderGoldplusBarrier;

  @NonNull
  public final AppCompatImageView genderImageView;

  @NonNull
  public final AppCompatImageView goldplusImageView;

  @NonNull
  public final AppCompatImageView kosFacilityImageView;

  @NonNull
  public final AppCompatImageView kosImageView;

  @NonNull
  public final AppCompatImageView kosLocationImageView;

  @NonNull
  public final AppCompatImageView kosNameImageView;

  @NonNull
  public final AppCompatImageView priceImageView;

  @NonNull
  public final AppCompatImageView ratingImageView;

  @NonNull
  public final AppCompatImageView remainingRoomImageView;

  /**
   * Only stores the given views and does not check that they belong to rootView; bind is the path
   * that looks each of them up under rootView.
   */
  public ViewShimmerItemKosCardLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView discountImageView, @NonNull Barrier genderGoldplusBarrier,
      @NonNull AppCompatImageView genderImageView, @NonNull AppCompatImageView goldplusImageView,
      @NonNull AppCompatImageView kosFacilityImageView, @NonNull AppCompatImageView kosImageView,
      @NonNull AppCompatImageView kosLocationImageView,
      @NonNull AppCompatImageView kosNameImageView, @NonNull AppCompatImageView priceImageView,
      @NonNull AppCompatImageView ratingImageView,
      @NonNull AppCompatImageView remainingRoomImageView) {
    this.rootView = rootView;
    this.discountImageView = discountImageView;
    this.genderGoldplusBarrier = genderGoldplusBarrier;
    this.genderImageView = genderImageView;
    this.goldplusImageView = goldplusImageView;
    this.kosFacilityImageView = kosFacilityImageView;
    this.kosImageView = kosImageView;
    this.kosLocationImageView = kosLocationImageView;
    this.kosNameImageView = kosNameImageView;
    this.priceImageView = priceImageView;
    this.ratingImageView = ratingImageView;
    this.remainingRoomImageView = remainingRoomImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerItemKosCardLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerItemKosCardLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent, which
    // bind needs to cast; the parent is still passed so the root's layout params fit that parent.
    View root = inflater.inflate(R.layout.view_shimmer_item_kos_card_linear, parent, false);
    // When attachToParent is true, parent must be non-null, and the root is appended as its last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerItemKosCardLinearBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of the labeled block and skips the remaining lookups and
    // the constructor. For example, if genderImageView is absent, the two earlier lookups succeed,
    // id holds R.id.genderImageView at the break, and the message names that id even if later ids
    // are missing too.
    missingId: {
      id = R.id.discountImageView;
      AppCompatImageView discountImageView = ViewBindings.findChildViewById(rootView, id);
      if (discountImageView == null) {
        break missingId;
      }

      id = R.id.genderGoldplusBarrier;
      Barrier genderGoldplusBarrier = ViewBindings.findChildViewById(rootView, id);
      if (genderGoldplusBarrier == null) {
        break missingId;
      }

      id = R.id.genderImageView;
      AppCompatImageView genderImageView = ViewBindings.findChildViewById(rootView, id);
      if (genderImageView == null) {
        break missingId;
      }

      id = R.id.goldplusImageView;
      AppCompatImageView goldplusImageView = ViewBindings.findChildViewById(rootView, id);
      if (goldplusImageView == null) {
        break missingId;
      }

      id = R.id.kosFacilityImageView;
      AppCompatImageView kosFacilityImageView = ViewBindings.findChildViewById(rootView, id);
      if (kosFacilityImageView == null) {
        break missingId;
      }

      id = R.id.kosImageView;
      AppCompatImageView kosImageView = ViewBindings.findChildViewById(rootView, id);
      if (kosImageView == null) {
        break missingId;
      }

      id = R.id.kosLocationImageView;
      AppCompatImageView kosLocationImageView = ViewBindings.findChildViewById(rootView, id);
      if (kosLocationImageView == null) {
        break missingId;
      }

      id = R.id.kosNameImageView;
      AppCompatImageView kosNameImageView = ViewBindings.findChildViewById(rootView, id);
      if (kosNameImageView == null) {
        break missingId;
      }

      id = R.id.priceImageView;
      AppCompatImageView priceImageView = ViewBindings.findChildViewById(rootView, id);
      if (priceImageView == null) {
        break missingId;
      }

      id = R.id.ratingImageView;
      AppCompatImageView ratingImageView = ViewBindings.findChildViewById(rootView, id);
      if (ratingImageView == null) {
        break missingId;
      }

      id = R.id.remainingRoomImageView;
      AppCompatImageView remainingRoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (remainingRoomImageView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ViewShimmerItemKosCardLinearBinding((ConstraintLayout) rootView, discountImageView,
          genderGoldplusBarrier, genderImageView, goldplusImageView, kosFacilityImageView,
          kosImageView, kosLocationImageView, kosNameImageView, priceImageView, ratingImageView,
          remainingRoomImageView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example ending in
    // id/genderImageView, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
