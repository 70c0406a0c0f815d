/*
 * Binds the two required views of the activity_ending_review_gp layout under a ConstraintLayout
 * root. inflate creates the layout and delegates to bind, which finds the illustration and then
 * the button by id. If either is missing, bind throws NullPointerException instead of returning a
 * partial binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;

public final class ActivityEndingReviewGpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IllustrationCV illustrationGPEndingCV;

  @NonNull
  public final ButtonCV nextGPReviewButton;

  public ActivityEndingReviewGpBinding(@NonNull ConstraintLayout rootView,
      @NonNull IllustrationCV illustrationGPEndingCV, @NonNull ButtonCV nextGPReviewButton) {
    this.rootView = rootView;
    this.illustrationGPEndingCV = illustrationGPEndingCV;
    this.nextGPReviewButton = nextGPReviewButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndingReviewGpBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that isn't attached to any parent, and the caller must add it to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndingReviewGpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params because attachToRoot is false. Attaching, which
    // requires a non-null parent, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_ending_review_gp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndingReviewGpBinding bind(@NonNull View rootView) {
    int id;
    // id records the current lookup, so a break leaves it on the first missing view, checked
    // illustration first and then button.
    missingId: {
      id = R.id.illustrationGPEndingCV;
      IllustrationCV illustrationGPEndingCV = ViewBindings.findChildViewById(rootView, id);
      if (illustrationGPEndingCV == null) {
        break missingId;
      }

      id = R.id.nextGPReviewButton;
      ButtonCV nextGPReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (nextGPReviewButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityEndingReviewGpBinding((ConstraintLayout) rootView,
          illustrationGPEndingCV, nextGPReviewButton);
    }
    // For example, a missing nextGPReviewButton gives a message ending in that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
