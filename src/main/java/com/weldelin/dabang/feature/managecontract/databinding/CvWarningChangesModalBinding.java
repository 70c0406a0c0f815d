/*
 * Binds the warning changes modal layout, whose root must be a ConstraintLayout, to typed fields
 * for its guideline, illustration, drag indicator, two buttons and two text views. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to a parent, then pass the
 * new root to bind. bind looks up the seven required children by ID in a fixed order and builds
 * the binding only if all are present. Otherwise it throws, naming the first missing ID.
 */
package com.weldelin.dabang.feature.managecontract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.managecontract.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;

public final class CvWarningChangesModalBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline halfScreenGuideline;

  @NonNull
  public final IllustrationCV illustrationCV;

  @NonNull
  public final AppCompatImageView ivDragIndicator;

  @NonNull
  public final ButtonCV negativeButton;

  @NonNull
  public final ButtonCV positiveButton;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public CvWarningChangesModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline halfScreenGuideline, @NonNull IllustrationCV illustrationCV,
      @NonNull AppCompatImageView ivDragIndicator, @NonNull ButtonCV negativeButton,
      @NonNull ButtonCV positiveButton, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.halfScreenGuideline = halfScreenGuideline;
    this.illustrationCV = illustrationCV;
    this.ivDragIndicator = ivDragIndicator;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvWarningChangesModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvWarningChangesModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout params while keeping
    // the returned view as the layout's own root; attaching here would return parent instead.
    View root = inflater.inflate(R.layout.cv_warning_changes_modal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent reaching this
      // line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvWarningChangesModalBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block past the constructor call, leaving id set to the ID
    // that failed.
    missingId: {
      id = R.id.halfScreenGuideline;
      Guideline halfScreenGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenGuideline == null) {
        break missingId;
      }

      id = R.id.illustrationCV;
      IllustrationCV illustrationCV = ViewBindings.findChildViewById(rootView, id);
      if (illustrationCV == null) {
        break missingId;
      }

      id = R.id.ivDragIndicator;
      AppCompatImageView ivDragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivDragIndicator == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      ButtonCV negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      ButtonCV positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException after all lookups succeeded.
      return new CvWarningChangesModalBinding((ConstraintLayout) rootView, halfScreenGuideline,
          illustrationCV, ivDragIndicator, negativeButton, positiveButton, tvSubtitle, tvTitle);
    }
    // Reached only through a break, so id holds the first ID whose view was not found, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
