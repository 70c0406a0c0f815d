/*
 * Binds a grid-card placeholder layout, a ConstraintLayout root holding one Barrier and six plain
 * View blocks, each found by id. inflate builds the card, attaches it only on request, and passes
 * the root to bind. bind performs seven lookups in a fixed order, builds the binding only when all
 * are found, and otherwise throws a NullPointerException naming the first id that is missing.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ViewShimmerItemKosCardGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that lines up other children; here it is held only as a
   * reference like any other child.
   */
  @NonNull
  public final Barrier genderGoldplusBarrier;

  /**
   * Typed as plain View despite its name, so ImageView methods need a cast; the same holds for the
   * other fields ending in ImageView.
   */
  @NonNull
  public final View genderImageView;

  @NonNull
  public final View goldplusImageView;

  /**
   * Unlike the kosImageView of the other card binding, this one is a plain View and not a
   * RoundedImageView.
   */
  @NonNull
  public final View kosImageView;

  @NonNull
  public final View kosLocationImageView;

  @NonNull
  public final View kosNameImageView;

  @NonNull
  public final View priceImageView;

  /**
   * Six parameters share the type View, so a swapped pair still compiles but binds the wrong
   * views; the order must match the call in bind.
   */
  public ViewShimmerItemKosCardGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier genderGoldplusBarrier, @NonNull View genderImageView,
      @NonNull View goldplusImageView, @NonNull View kosImageView,
      @NonNull View kosLocationImageView, @NonNull View kosNameImageView,
      @NonNull View priceImageView) {
    this.rootView = rootView;
    this.genderGoldplusBarrier = genderGoldplusBarrier;
    this.genderImageView = genderImageView;
    this.goldplusImageView = goldplusImageView;
    this.kosImageView = kosImageView;
    this.kosLocationImageView = kosLocationImageView;
    this.kosNameImageView = kosNameImageView;
    this.priceImageView = priceImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerItemKosCardGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerItemKosCardGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, and that root is what bind
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.view_shimmer_item_kos_card_grid, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerItemKosCardGridBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.genderGoldplusBarrier;
      // A child with this id that is not a Barrier throws ClassCastException here instead of
      // ending the lookups through the null check.
      Barrier genderGoldplusBarrier = ViewBindings.findChildViewById(rootView, id);
      if (genderGoldplusBarrier == null) {
        break missingId;
      }

      id = R.id.genderImageView;
      View genderImageView = ViewBindings.findChildViewById(rootView, id);
      if (genderImageView == null) {
        break missingId;
      }

      id = R.id.goldplusImageView;
      View goldplusImageView = ViewBindings.findChildViewById(rootView, id);
      if (goldplusImageView == null) {
        break missingId;
      }

      id = R.id.kosImageView;
      View kosImageView = ViewBindings.findChildViewById(rootView, id);
      if (kosImageView == null) {
        break missingId;
      }

      // For example, if kosLocationImageView and priceImageView are both absent, the lookups stop
      // here after four successes, and only this id is reported.
      id = R.id.kosLocationImageView;
      View kosLocationImageView = ViewBindings.findChildViewById(rootView, id);
      if (kosLocationImageView == null) {
        break missingId;
      }

      id = R.id.kosNameImageView;
      View kosNameImageView = ViewBindings.findChildViewById(rootView, id);
      if (kosNameImageView == null) {
        break missingId;
      }

      id = R.id.priceImageView;
      View priceImageView = ViewBindings.findChildViewById(rootView, id);
      if (priceImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even though
      // all seven children were found.
      return new ViewShimmerItemKosCardGridBinding((ConstraintLayout) rootView,
          genderGoldplusBarrier, genderImageView, goldplusImageView, kosImageView,
          kosLocationImageView, kosNameImageView, priceImageView);
    }
    // id was last set to the failing lookup's id, so the message names that resource and not any
    // earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
