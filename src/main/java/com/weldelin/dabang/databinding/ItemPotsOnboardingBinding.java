/*
 * Binds an item layout with a LinearLayout root, a description text, an image and a title text to
 * final fields. inflate creates the tree and passes it to bind. bind finds each child by id in
 * order and throws, naming the first missing id, or builds the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ItemPotsOnboardingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView onBoardingImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The image view comes first and the root second, which differs from the field order; a direct
   * caller must follow this parameter order.
   */
  public ItemPotsOnboardingBinding(@NonNull ImageView onBoardingImageView,
      @NonNull LinearLayout rootView, @NonNull TextView descriptionTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.onBoardingImageView = onBoardingImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, typed as such.
    return rootView;
  }

  @NonNull
  public static ItemPotsOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPotsOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root suitable layout params; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.item_pots_onboarding, parent, false);
    // A null parent with a true flag makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPotsOnboardingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in the order description, image, title; e.g. a layout lacking only the title
    // passes two lookups, then breaks with R.id.titleTextView in id.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.onBoardingImageView;
      ImageView onBoardingImageView = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The argument order matches the constructor, image before root; the cast throws
      // ClassCastException unless the root is a LinearLayout.
      return new ItemPotsOnboardingBinding(onBoardingImageView, (LinearLayout) rootView,
          descriptionTextView, titleTextView);
    }
    // Builds the message from the resource name of the failed id; an unknown id throws
    // NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
