/*
 * Wraps one inflated layout in an object that holds typed references to its root and four of its
 * child views, so callers reach them without repeating lookups. Both inflate overloads end in
 * bind, and bind can also be called on a view that already exists. bind resolves every child
 * before it builds the object, and it throws if any child is absent, so a returned binding never
 * holds a null view. All fields are final and set once in the constructor.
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

public final class FtueGpOnboardingSecondStepBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field instead
   * of looking up a child.
   */
  @NonNull
  public final LinearLayout ftueGpOnBoardingSecondStep;

  @NonNull
  public final AppCompatTextView ftueOkeTextViewFirst;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatImageView tooltipImageView;

  public FtueGpOnboardingSecondStepBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ftueGpOnBoardingSecondStep,
      @NonNull AppCompatTextView ftueOkeTextViewFirst, @NonNull AppCompatTextView messageTextView,
      @NonNull AppCompatTextView titleTextView, @NonNull AppCompatImageView tooltipImageView) {
    this.rootView = rootView;
    this.ftueGpOnBoardingSecondStep = ftueGpOnBoardingSecondStep;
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
  public static FtueGpOnboardingSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached and gets no layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtueGpOnboardingSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent only lets the inflater build matching layout
    // parameters, and attaching is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ftue_gp_onboarding_second_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtueGpOnboardingSecondStepBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before a missing child could be reported.
      LinearLayout ftueGpOnBoardingSecondStep = (LinearLayout) rootView;
      id = R.id.ftueOkeTextViewFirst;
      AppCompatTextView ftueOkeTextViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (ftueOkeTextViewFirst == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tooltipImageView;
      AppCompatImageView tooltipImageView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipImageView == null) {
        break missingId;
      }

      return new FtueGpOnboardingSecondStepBinding((LinearLayout) rootView,
          ftueGpOnBoardingSecondStep, ftueOkeTextViewFirst, messageTextView, titleTextView,
          tooltipImageView);
    }
    // Reached only through a break, while id still holds the lookup that returned null. For
    // example, a root lacking titleTextView makes the message end with that id's full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
