/*
 * Holds direct references to the views of the activity_gold_plus_registration_step layout so
 * callers do not look them up by ID again. Either inflate overload builds the layout and passes
 * its root to bind. bind resolves twenty child views by resource ID and hands them, with the root
 * cast to ConstraintLayout, to the constructor. Every field is final and set once, so each binding
 * describes one inflated tree. If any child is absent, bind stops at the first gap and throws with
 * that ID's name rather than returning a partly filled binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;

public final class ActivityGoldPlusRegistrationStepBinding implements ViewBinding {
  /**
   * Root of the inflated tree, also returned by getRoot; this view, not any child, is what gets
   * attached to a window or parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The start and end guidelines are bound like other views even though they draw nothing, because
   * the layout gives them IDs.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView firstStepCheckImageView;

  @NonNull
  public final View firstStepLineView;

  @NonNull
  public final TextView firstStepNumberTextView;

  @NonNull
  public final AppCompatTextView firstStepTitleTextView;

  @NonNull
  public final MamiToolbarView goldPlusStepToolbarView;

  @NonNull
  public final AppCompatTextView messageGoldPlusStepTextView;

  @NonNull
  public final FrameLayout secondStepActionView;

  @NonNull
  public final ButtonCV secondStepButton;

  @NonNull
  public final AppCompatImageView secondStepCheckImageView;

  @NonNull
  public final AppCompatTextView secondStepDescriptionTextView;

  @NonNull
  public final View secondStepLineView;

  @NonNull
  public final TextView secondStepNumberTextView;

  @NonNull
  public final AppCompatTextView secondStepTitleTextView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ButtonCV thirdStepButton;

  @NonNull
  public final AppCompatTextView thirdStepDescriptionTextView;

  @NonNull
  public final View thirdStepLineView;

  @NonNull
  public final TextView thirdStepNumberTextView;

  @NonNull
  public final AppCompatTextView thirdStepTitleTextView;

  /**
   * Stores the arguments without checking them; only bind guarantees that each one was found under
   * the same root, so code calling this directly must supply matching non-null views itself.
   */
  public ActivityGoldPlusRegistrationStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull AppCompatImageView firstStepCheckImageView,
      @NonNull View firstStepLineView, @NonNull TextView firstStepNumberTextView,
      @NonNull AppCompatTextView firstStepTitleTextView,
      @NonNull MamiToolbarView goldPlusStepToolbarView,
      @NonNull AppCompatTextView messageGoldPlusStepTextView,
      @NonNull FrameLayout secondStepActionView, @NonNull ButtonCV secondStepButton,
      @NonNull AppCompatImageView secondStepCheckImageView,
      @NonNull AppCompatTextView secondStepDescriptionTextView, @NonNull View secondStepLineView,
      @NonNull TextView secondStepNumberTextView, @NonNull AppCompatTextView secondStepTitleTextView,
      @NonNull Guideline startGuideline, @NonNull ButtonCV thirdStepButton,
      @NonNull AppCompatTextView thirdStepDescriptionTextView, @NonNull View thirdStepLineView,
      @NonNull TextView thirdStepNumberTextView,
      @NonNull AppCompatTextView thirdStepTitleTextView) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.firstStepCheckImageView = firstStepCheckImageView;
    this.firstStepLineView = firstStepLineView;
    this.firstStepNumberTextView = firstStepNumberTextView;
    this.firstStepTitleTextView = firstStepTitleTextView;
    this.goldPlusStepToolbarView = goldPlusStepToolbarView;
    this.messageGoldPlusStepTextView = messageGoldPlusStepTextView;
    this.secondStepActionView = secondStepActionView;
    this.secondStepButton = secondStepButton;
    this.secondStepCheckImageView = secondStepCheckImageView;
    this.secondStepDescriptionTextView = secondStepDescriptionTextView;
    this.secondStepLineView = secondStepLineView;
    this.secondStepNumberTextView = secondStepNumberTextView;
    this.secondStepTitleTextView = secondStepTitleTextView;
    this.startGuideline = startGuideline;
    this.thirdStepButton = thirdStepButton;
    this.thirdStepDescriptionTextView = thirdStepDescriptionTextView;
    this.thirdStepLineView = thirdStepLineView;
    this.thirdStepNumberTextView = thirdStepNumberTextView;
    this.thirdStepTitleTextView = thirdStepTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, so repeated calls never re-inflate or re-bind.
    return rootView;
  }

  @NonNull
  public static ActivityGoldPlusRegistrationStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldPlusRegistrationStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply the root's layout params,
    // while the inflater still returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_gold_plus_registration_step, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise the addView call throws a
    // NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same validation runs whether the tree was inflated here or elsewhere, because both paths
    // end in bind.
    return bind(root);
  }

  @NonNull
  public static ActivityGoldPlusRegistrationStepBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Any null lookup breaks out of this block; execution reaches the return inside it only when
    // all twenty views were found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first missing
      // one in this sequence is reported.
      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.firstStepCheckImageView;
      AppCompatImageView firstStepCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstStepCheckImageView == null) {
        break missingId;
      }

      id = R.id.firstStepLineView;
      View firstStepLineView = ViewBindings.findChildViewById(rootView, id);
      if (firstStepLineView == null) {
        break missingId;
      }

      id = R.id.firstStepNumberTextView;
      TextView firstStepNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstStepNumberTextView == null) {
        break missingId;
      }

      id = R.id.firstStepTitleTextView;
      AppCompatTextView firstStepTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstStepTitleTextView == null) {
        break missingId;
      }

      id = R.id.goldPlusStepToolbarView;
      MamiToolbarView goldPlusStepToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusStepToolbarView == null) {
        break missingId;
      }

      id = R.id.messageGoldPlusStepTextView;
      AppCompatTextView messageGoldPlusStepTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageGoldPlusStepTextView == null) {
        break missingId;
      }

      id = R.id.secondStepActionView;
      FrameLayout secondStepActionView = ViewBindings.findChildViewById(rootView, id);
      if (secondStepActionView == null) {
        break missingId;
      }

      id = R.id.secondStepButton;
      ButtonCV secondStepButton = ViewBindings.findChildViewById(rootView, id);
      if (secondStepButton == null) {
        break missingId;
      }

      id = R.id.secondStepCheckImageView;
      AppCompatImageView secondStepCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondStepCheckImageView == null) {
        break missingId;
      }

      id = R.id.secondStepDescriptionTextView;
      AppCompatTextView secondStepDescriptionTextView =
          ViewBindings.findChildViewById(rootView, id);
      if (secondStepDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.secondStepLineView;
      View secondStepLineView = ViewBindings.findChildViewById(rootView, id);
      if (secondStepLineView == null) {
        break missingId;
      }

      id = R.id.secondStepNumberTextView;
      TextView secondStepNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondStepNumberTextView == null) {
        break missingId;
      }

      id = R.id.secondStepTitleTextView;
      AppCompatTextView secondStepTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondStepTitleTextView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.thirdStepButton;
      ButtonCV thirdStepButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepButton == null) {
        break missingId;
      }

      id = R.id.thirdStepDescriptionTextView;
      AppCompatTextView thirdStepDescriptionTextView =
          ViewBindings.findChildViewById(rootView, id);
      if (thirdStepDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.thirdStepLineView;
      View thirdStepLineView = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepLineView == null) {
        break missingId;
      }

      id = R.id.thirdStepNumberTextView;
      TextView thirdStepNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepNumberTextView == null) {
        break missingId;
      }

      id = R.id.thirdStepTitleTextView;
      AppCompatTextView thirdStepTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException even though every child was found.
      return new ActivityGoldPlusRegistrationStepBinding((ConstraintLayout) rootView, endGuideline,
          firstStepCheckImageView, firstStepLineView, firstStepNumberTextView,
          firstStepTitleTextView, goldPlusStepToolbarView, messageGoldPlusStepTextView,
          secondStepActionView, secondStepButton, secondStepCheckImageView,
          secondStepDescriptionTextView, secondStepLineView, secondStepNumberTextView,
          secondStepTitleTextView, startGuideline, thirdStepButton, thirdStepDescriptionTextView,
          thirdStepLineView, thirdStepNumberTextView, thirdStepTitleTextView);
    }
    // Turns the numeric ID into its resource name for the message; for example, if
    // firstStepLineView is absent, id still holds R.id.firstStepLineView and the name ends in
    // id/firstStepLineView.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException so a mismatched layout fails at bind time
    // instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
