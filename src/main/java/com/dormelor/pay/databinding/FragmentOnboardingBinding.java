/*
 * Wraps the onboarding page layout, exposing its image, title and message views. inflate produces
 * the root and bind resolves the three children by ID beneath it, throwing a NullPointerException
 * that names the first ID it cannot find.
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

import com.dormelor.pay.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView messageBoardingTextView;

  @NonNull
  public final ImageView onBoardingImageView;

  @NonNull
  public final TextView titleBoardingTextView;

  /**
   * Takes the image view first and the root last, unlike the field order, so callers must match
   * these positions. The message and title TextViews sit side by side, and a swap between them
   * would still compile.
   */
  public FragmentOnboardingBinding(@NonNull ImageView onBoardingImageView,
      @NonNull TextView messageBoardingTextView, @NonNull TextView titleBoardingTextView,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.messageBoardingTextView = messageBoardingTextView;
    this.onBoardingImageView = onBoardingImageView;
    this.titleBoardingTextView = titleBoardingTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens at addView when requested, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run message, image, title; when several are missing, the message names the first of
    // these, for example messageBoardingTextView if all three are absent.
    missingId: {
      id = R.id.messageBoardingTextView;
      TextView messageBoardingTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageBoardingTextView == null) {
        break missingId;
      }

      id = R.id.onBoardingImageView;
      ImageView onBoardingImageView = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingImageView == null) {
        break missingId;
      }

      id = R.id.titleBoardingTextView;
      TextView titleBoardingTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleBoardingTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, image first and root last.
      return new FragmentOnboardingBinding(onBoardingImageView, messageBoardingTextView,
          titleBoardingTextView, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
