/*
 * Exposes the success-screen layout's title, description, image and two ButtonCV buttons as typed
 * fields. inflate builds the layout and hands its root to bind. bind checks each of the five
 * children in turn and constructs the instance only when all are found. The root must be a
 * ConstraintLayout, which getRoot returns.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.dormelor.pay.R;

public final class ActivitySuccessScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView imageView;

  /**
   * primaryButtonCV and secondaryButtonCV share the ButtonCV type, so only their ids tell them
   * apart. Swapping the ids in the layout would swap which field each button lands in, with no
   * error.
   */
  @NonNull
  public final ButtonCV primaryButtonCV;

  @NonNull
  public final ButtonCV secondaryButtonCV;

  @NonNull
  public final TextView titleTextView;

  public ActivitySuccessScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull ImageView imageView,
      @NonNull ButtonCV primaryButtonCV, @NonNull ButtonCV secondaryButtonCV,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.imageView = imageView;
    this.primaryButtonCV = primaryButtonCV;
    this.secondaryButtonCV = secondaryButtonCV;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root that bind
    // expects. Attaching is done separately, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_success_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessScreenBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error below can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.primaryButtonCV;
      ButtonCV primaryButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonCV == null) {
        break missingId;
      }

      id = R.id.secondaryButtonCV;
      ButtonCV secondaryButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButtonCV == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivitySuccessScreenBinding((ConstraintLayout) rootView, descriptionTextView,
          imageView, primaryButtonCV, secondaryButtonCV, titleTextView);
    }
    // For example, a missing secondaryButtonCV yields a message ending in id/secondaryButtonCV,
    // and titleTextView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
