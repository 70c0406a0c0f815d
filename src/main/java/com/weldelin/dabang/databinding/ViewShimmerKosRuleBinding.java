/*
 * Binds a shimmer placeholder layout with ten required children: six image views, two typed
 * containers and two more plain views. The inflate overloads feed the inflated root into bind.
 * bind looks up each child in a fixed order and stops at the first one that is absent. It throws
 * naming that id, or it builds a binding that holds every child together with the root cast to a
 * shimmer frame.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldelin.dabang.R;

public final class ViewShimmerKosRuleBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final View image1;

  @NonNull
  public final View image2;

  @NonNull
  public final View image3;

  @NonNull
  public final View image4;

  @NonNull
  public final View image5;

  @NonNull
  public final View image6;

  /**
   * Typed as ConstraintLayout because bind assigns the lookup result to that type. A view of
   * another type under this id fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout kosRuleImageShimmerView;

  @NonNull
  public final LinearLayout kosRuleItemShimmerView;

  @NonNull
  public final View kosRuleMainImageShimmerView;

  @NonNull
  public final View seeAllKosRuleShimmerView;

  /**
   * Takes the views as given. Only bind checks that each of them was found.
   */
  public ViewShimmerKosRuleBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View image1,
      @NonNull View image2, @NonNull View image3, @NonNull View image4, @NonNull View image5,
      @NonNull View image6, @NonNull ConstraintLayout kosRuleImageShimmerView,
      @NonNull LinearLayout kosRuleItemShimmerView, @NonNull View kosRuleMainImageShimmerView,
      @NonNull View seeAllKosRuleShimmerView) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.kosRuleImageShimmerView = kosRuleImageShimmerView;
    this.kosRuleItemShimmerView = kosRuleItemShimmerView;
    this.kosRuleMainImageShimmerView = kosRuleMainImageShimmerView;
    this.seeAllKosRuleShimmerView = seeAllKosRuleShimmerView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerKosRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerKosRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned. attachToParent true needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.view_shimmer_kos_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerKosRuleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null. When the block is left early, id is the id
    // that failed.
    missingId: {
      id = R.id.image1;
      View image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      View image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      View image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      View image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      View image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      View image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.kosRuleImageShimmerView;
      // findChildViewById is generic, so the return type is fixed by this assignment. The cast
      // runs here and throws if the found view is not a ConstraintLayout.
      ConstraintLayout kosRuleImageShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (kosRuleImageShimmerView == null) {
        break missingId;
      }

      id = R.id.kosRuleItemShimmerView;
      LinearLayout kosRuleItemShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (kosRuleItemShimmerView == null) {
        break missingId;
      }

      id = R.id.kosRuleMainImageShimmerView;
      View kosRuleMainImageShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (kosRuleMainImageShimmerView == null) {
        break missingId;
      }

      id = R.id.seeAllKosRuleShimmerView;
      View seeAllKosRuleShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (seeAllKosRuleShimmerView == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so any missing child is reported
      // before a wrong root type would show.
      return new ViewShimmerKosRuleBinding((ShimmerFrameLayout) rootView, image1, image2, image3,
          image4, image5, image6, kosRuleImageShimmerView, kosRuleItemShimmerView,
          kosRuleMainImageShimmerView, seeAllKosRuleShimmerView);
    }
    // Example: if image1 to image5 are found but image6 is not, id is R.id.image6 at the break and
    // the message names image6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
