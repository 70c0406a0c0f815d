/*
 * Binds the views of the ftue_gp_onboarding_first_step layout to typed fields. Inflation from that
 * layout feeds bind, which keeps the root LinearLayout itself as one field and finds the four
 * child views beneath it. If any child is missing, bind throws a NullPointerException that names
 * the first missing ID.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class FtueGpOnboardingFirstStepBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; bind sets both fields from the one root view.
   */
  @NonNull
  public final LinearLayout ftueGpOnBoardingFirstStep;

  @NonNull
  public final AppCompatTextView ftueOkeTextViewFirst;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatImageView tooltipImageView;

  public FtueGpOnboardingFirstStepBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ftueGpOnBoardingFirstStep,
      @NonNull AppCompatTextView ftueOkeTextViewFirst, @NonNull AppCompatTextView messageTextView,
      @NonNull AppCompatTextView titleTextView, @NonNull AppCompatImageView tooltipImageView) {
    this.rootView = rootView;
    this.ftueGpOnBoardingFirstStep = ftueGpOnBoardingFirstStep;
    this.ftueOkeTextViewFirst = ftueOkeTextViewFirst;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
    this.tooltipImageView = tooltipImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtueGpOnboardingFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtueGpOnboardingFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root. addView then attaches it when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ftue_gp_onboarding_first_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtueGpOnboardingFirstStepBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root itself is this view, and findChildViewById searches only beneath the root, so it
      // is taken by casting rather than by lookup. A root that is not a LinearLayout throws
      // ClassCastException here, before any child is checked.
      LinearLayout ftueGpOnBoardingFirstStep = (LinearLayout) rootView;

      // Each lookup from here on sets id first, so a break leaves the failing view's ID for the
      // message.
      id = R.id.ftueOkeTextViewFirst;
      AppCompatTextView ftueOkeTextViewFirst = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ftueOkeTextViewFirst == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      AppCompatTextView messageTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tooltipImageView;
      AppCompatImageView tooltipImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tooltipImageView == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through the earlier cast, as
      // ftueGpOnBoardingFirstStep, so the two fields always hold the same object.
      return new FtueGpOnboardingFirstStepBinding((LinearLayout) rootView, ftueGpOnBoardingFirstStep,
          ftueOkeTextViewFirst, messageTextView, titleTextView, tooltipImageView);
    }
    // Reached only after a break. If tooltipImageView alone were absent, id would be
    // R.id.tooltipImageView and the message would end in id/tooltipImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
