/*
 * Binds one onboarding step layout with a title, a description and an image icon. inflate attaches
 * the views into the given parent and binds against it, so the parent is the root. bind finds the
 * three children by ID and hands them to the constructor.
 */
package com.weldelin.dabang.feature.mamiads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamiads.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ComponentOnboardingMamiadsBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final TextView descriptionStepTextView;

  @NonNull
  public final BasicIconCV onBoardingImageView;

  @NonNull
  public final TextView titleStepTextView;

  /**
   * The parameter order differs from the field order, with the image last. The two TextView
   * parameters can be swapped without a compile error, so a direct caller must keep description
   * before title, as bind does.
   */
  public ComponentOnboardingMamiadsBinding(@NonNull View rootView,
      @NonNull TextView descriptionStepTextView, @NonNull TextView titleStepTextView,
      @NonNull BasicIconCV onBoardingImageView) {
    this.rootView = rootView;
    this.descriptionStepTextView = descriptionStepTextView;
    this.onBoardingImageView = onBoardingImageView;
    this.titleStepTextView = titleStepTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentOnboardingMamiadsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so a null parent is rejected here with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_onboarding_mamiads, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentOnboardingMamiadsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.descriptionStepTextView;
      TextView descriptionStepTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionStepTextView == null) {
        break missingId;
      }

      id = R.id.onBoardingImageView;
      BasicIconCV onBoardingImageView = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingImageView == null) {
        break missingId;
      }

      id = R.id.titleStepTextView;
      TextView titleStepTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleStepTextView == null) {
        break missingId;
      }

      return new ComponentOnboardingMamiadsBinding(rootView, descriptionStepTextView,
          titleStepTextView, onBoardingImageView);
    }
    // For example, a missing title view leaves id at R.id.titleStepTextView after the description
    // and image lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
