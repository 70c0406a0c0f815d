/*
 * Holds typed references to the six child views of the activity_gp_statistic_expanding layout,
 * plus its root. inflate builds the view tree and passes its root to bind. bind looks up each
 * child by ID and builds the instance only when all six are found; otherwise it throws a
 * NullPointerException naming the first missing ID. The fields are public and final, so the set of
 * views is fixed once bind returns.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;

public final class ActivityGpStatisticExpandingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ButtonFieldView;

  /**
   * Typed only as View, so any view with the buttonView ID passes bind without a narrower cast.
   */
  @NonNull
  public final View buttonView;

  @NonNull
  public final ButtonCV cancelGPButton;

  @NonNull
  public final TextView endDateTextView;

  @NonNull
  public final IllustrationCV illustrationCVExpanding;

  @NonNull
  public final ButtonCV nextGPButton;

  public ActivityGpStatisticExpandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ButtonFieldView, @NonNull View buttonView,
      @NonNull ButtonCV cancelGPButton, @NonNull TextView endDateTextView,
      @NonNull IllustrationCV illustrationCVExpanding, @NonNull ButtonCV nextGPButton) {
    this.rootView = rootView;
    this.ButtonFieldView = ButtonFieldView;
    this.buttonView = buttonView;
    this.cancelGPButton = cancelGPButton;
    this.endDateTextView = endDateTextView;
    this.illustrationCVExpanding = illustrationCVExpanding;
    this.nextGPButton = nextGPButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpStatisticExpandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned detached and without LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpStatisticExpandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can create matching LayoutParams; attaching is left to
    // the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gp_statistic_expanding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpStatisticExpandingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so if, say, both endDateTextView and nextGPButton are absent,
      // the error names endDateTextView, the earlier of the two.
      id = R.id.ButtonFieldView;
      LinearLayout ButtonFieldView = ViewBindings.findChildViewById(rootView, id);
      if (ButtonFieldView == null) {
        break missingId;
      }

      id = R.id.buttonView;
      View buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.cancelGPButton;
      ButtonCV cancelGPButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelGPButton == null) {
        break missingId;
      }

      id = R.id.endDateTextView;
      TextView endDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextView == null) {
        break missingId;
      }

      id = R.id.illustrationCVExpanding;
      IllustrationCV illustrationCVExpanding = ViewBindings.findChildViewById(rootView, id);
      if (illustrationCVExpanding == null) {
        break missingId;
      }

      id = R.id.nextGPButton;
      ButtonCV nextGPButton = ViewBindings.findChildViewById(rootView, id);
      if (nextGPButton == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type throws ClassCastException here
      // after all six children were found.
      return new ActivityGpStatisticExpandingBinding((ConstraintLayout) rootView, ButtonFieldView,
          buttonView, cancelGPButton, endDateTextView, illustrationCVExpanding, nextGPButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
