/*
 * Binds one recommendation page item whose root is a ConstraintLayout containing heading and lead
 * text, two images, a link component and a barrier and guideline used for layout. Unlike the
 * merge-style bindings, inflate here creates a separate root view and adds it to a parent only on
 * request, so the binding can be created before it is placed in a container. bind resolves six
 * children by id and takes the root itself as the item view. If a child is missing, it throws a
 * NullPointerException that names it.
 */
package com.weldelin.dabang.feature.pprs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.pprs.R;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;

public final class ComponentRecommendationSwiperItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives. A root of any other type
   * causes a ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView headingImageView;

  @NonNull
  public final TextView headingTextView;

  @NonNull
  public final TextView leadTextView;

  @NonNull
  public final AppCompatImageView recommendationImageView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout recommendationItemView;

  @NonNull
  public final LinkCV textLinkCV;

  public ComponentRecommendationSwiperItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Guideline guideline,
      @NonNull AppCompatImageView headingImageView, @NonNull TextView headingTextView,
      @NonNull TextView leadTextView, @NonNull AppCompatImageView recommendationImageView,
      @NonNull ConstraintLayout recommendationItemView, @NonNull LinkCV textLinkCV) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.guideline = guideline;
    this.headingImageView = headingImageView;
    this.headingTextView = headingTextView;
    this.leadTextView = leadTextView;
    this.recommendationImageView = recommendationImageView;
    this.recommendationItemView = recommendationItemView;
    this.textLinkCV = textLinkCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRecommendationSwiperItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller receives a detached item to
    // add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRecommendationSwiperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only to build layout params and returns
    // the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.component_recommendation_swiper_item, parent, false);
    // The view is attached here by hand, so a true attachToParent needs a non-null parent, or
    // addView has no target.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRecommendationSwiperItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first absent child. For
    // example, if barrier, guideline and both heading views are found but leadTextView is missing,
    // the message names leadTextView. The barrier and guideline are looked up like any other view
    // and are just as required.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headingImageView;
      AppCompatImageView headingImageView = ViewBindings.findChildViewById(rootView, id);
      if (headingImageView == null) {
        break missingId;
      }

      id = R.id.headingTextView;
      TextView headingTextView = ViewBindings.findChildViewById(rootView, id);
      if (headingTextView == null) {
        break missingId;
      }

      id = R.id.leadTextView;
      TextView leadTextView = ViewBindings.findChildViewById(rootView, id);
      if (leadTextView == null) {
        break missingId;
      }

      id = R.id.recommendationImageView;
      AppCompatImageView recommendationImageView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationImageView == null) {
        break missingId;
      }

      // No lookup is needed because the item view is the root. The cast succeeds only if the
      // layout's root is a ConstraintLayout.
      ConstraintLayout recommendationItemView = (ConstraintLayout) rootView;

      id = R.id.textLinkCV;
      LinkCV textLinkCV = ViewBindings.findChildViewById(rootView, id);
      if (textLinkCV == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as recommendationItemView, so both
      // fields point to one view.
      return new ComponentRecommendationSwiperItemBinding((ConstraintLayout) rootView, barrier,
          guideline, headingImageView, headingTextView, leadTextView, recommendationImageView,
          recommendationItemView, textLinkCV);
    }
    // Runs only after a break, when id holds the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
