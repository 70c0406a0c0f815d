/*
 * Collects the six required child views of the activity_entry_review_gp layout into one object
 * with a ConstraintLayout root. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing root to bind. bind resolves the children in a fixed order, and the
 * first missing id ends the lookup with a NullPointerException carrying that id's resource name.
 * Otherwise all six views go to the constructor, and the final fields keep pointing at that one
 * tree.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;

public final class ActivityEntryReviewGpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so just the base View methods are available on it without a cast.
   */
  @NonNull
  public final View buttonView;

  @NonNull
  public final ScrollView entryGPReviewView;

  @NonNull
  public final IllustrationCV illustrationCV;

  /**
   * Held with the other views so callers can switch the loading display on the same screen without
   * a lookup.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView nameSurveyTextView;

  @NonNull
  public final ButtonCV nextGPReviewButton;

  public ActivityEntryReviewGpBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonView, @NonNull ScrollView entryGPReviewView,
      @NonNull IllustrationCV illustrationCV, @NonNull LoadingView loadingView,
      @NonNull TextView nameSurveyTextView, @NonNull ButtonCV nextGPReviewButton) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.entryGPReviewView = entryGPReviewView;
    this.illustrationCV = illustrationCV;
    this.loadingView = loadingView;
    this.nameSurveyTextView = nameSurveyTextView;
    this.nextGPReviewButton = nextGPReviewButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntryReviewGpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntryReviewGpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it always returns the layout's root. A parent passed here
    // only shapes that root's layout params unless attachToParent asks for addView, which then
    // needs the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_entry_review_gp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntryReviewGpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order from buttonView to nextGPReviewButton. Because id is assigned before
    // each one, a break leaves id set to the view that failed.
    missingId: {
      id = R.id.buttonView;
      View buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.entryGPReviewView;
      ScrollView entryGPReviewView = ViewBindings.findChildViewById(rootView, id);
      if (entryGPReviewView == null) {
        break missingId;
      }

      id = R.id.illustrationCV;
      IllustrationCV illustrationCV = ViewBindings.findChildViewById(rootView, id);
      if (illustrationCV == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nameSurveyTextView;
      TextView nameSurveyTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameSurveyTextView == null) {
        break missingId;
      }

      id = R.id.nextGPReviewButton;
      ButtonCV nextGPReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (nextGPReviewButton == null) {
        break missingId;
      }

      // Succeeds only if the root view is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityEntryReviewGpBinding((ConstraintLayout) rootView, buttonView,
          entryGPReviewView, illustrationCV, loadingView, nameSurveyTextView, nextGPReviewButton);
    }
    // For example, with loadingView absent, the three earlier lookups pass, id is
    // R.id.loadingView, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
