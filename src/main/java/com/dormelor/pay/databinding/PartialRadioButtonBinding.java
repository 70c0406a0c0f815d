/*
 * Gives typed access to a radio-button row layout: a radio button, title, subtitle and two label
 * texts, an info container and a block container. inflate builds the layout and passes the root to
 * bind. bind looks up each child by id in a fixed order and either returns the binding or throws
 * naming the first id it could not find. The root must be a ConstraintLayout, and that same object
 * is exposed as both rootView and mainRadioButtonView.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class PartialRadioButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout blockView;

  @NonNull
  public final TextView goldPlusLabel;

  @NonNull
  public final TextView goldPlusLabelAlter;

  @NonNull
  public final LinearLayout infoView;

  @NonNull
  public final AppCompatRadioButton mainRadioButton;

  /**
   * Always the same object as rootView, because bind assigns it from the root instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout mainRadioButtonView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView titleTextViewBody2;

  public PartialRadioButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout blockView, @NonNull TextView goldPlusLabel,
      @NonNull TextView goldPlusLabelAlter, @NonNull LinearLayout infoView,
      @NonNull AppCompatRadioButton mainRadioButton,
      @NonNull ConstraintLayout mainRadioButtonView, @NonNull TextView subTitleTextView,
      @NonNull TextView titleTextView, @NonNull TextView titleTextViewBody2) {
    this.rootView = rootView;
    this.blockView = blockView;
    this.goldPlusLabel = goldPlusLabel;
    this.goldPlusLabelAlter = goldPlusLabelAlter;
    this.infoView = infoView;
    this.mainRadioButton = mainRadioButton;
    this.mainRadioButtonView = mainRadioButtonView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
    this.titleTextViewBody2 = titleTextViewBody2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.partial_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialRadioButtonBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported
    int id;
    // Lookups run in the order of the fields. The first null breaks out with id still holding that
    // view's id, so only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.blockView;
      RelativeLayout blockView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }

      id = R.id.goldPlusLabel;
      TextView goldPlusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goldPlusLabel == null) {
        break missingId;
      }

      id = R.id.goldPlusLabelAlter;
      TextView goldPlusLabelAlter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goldPlusLabelAlter == null) {
        break missingId;
      }

      id = R.id.infoView;
      LinearLayout infoView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.mainRadioButton;
      // The found view must be an AppCompatRadioButton or a subclass, otherwise this cast throws
      // ClassCastException rather than reporting a missing id.
      AppCompatRadioButton mainRadioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (mainRadioButton == null) {
        break missingId;
      }

      // No lookup is made here: the root itself fills this field, so it cannot be null and id
      // keeps its last value. A root that is not a ConstraintLayout throws ClassCastException at
      // this cast, before the three remaining lookups run.
      ConstraintLayout mainRadioButtonView = (ConstraintLayout) rootView;

      id = R.id.subTitleTextView;
      TextView subTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextViewBody2;
      TextView titleTextViewBody2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewBody2 == null) {
        break missingId;
      }

      // Both rootView and mainRadioButtonView receive the same root, so changes made through one
      // are visible through the other.
      return new PartialRadioButtonBinding((ConstraintLayout) rootView, blockView, goldPlusLabel,
          goldPlusLabelAlter, infoView, mainRadioButton, mainRadioButtonView, subTitleTextView,
          titleTextView, titleTextViewBody2);
    }
    // Reached only by a break; the id is turned into its resource name so the message shows which
    // view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
