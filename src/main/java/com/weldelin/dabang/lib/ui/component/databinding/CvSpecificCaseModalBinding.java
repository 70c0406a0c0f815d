/*
 * Binds the specific case modal layout: a ConstraintLayout root holding an action button, a back
 * icon, an illustration, and title and subtitle text views. The layout is inflated as a standalone
 * root, optionally added to a parent, and then passed to bind. bind resolves the five children by
 * ID in a fixed order and throws, naming the first one that is absent. The resulting object keeps
 * these views in final fields, so later changes to the hierarchy are not reflected in it.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;

public final class CvSpecificCaseModalBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot can return that type and callers need no cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV actionButtonCV;

  @NonNull
  public final BasicIconCV backIconCV;

  @NonNull
  public final IllustrationCV illustrationCV;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  public CvSpecificCaseModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV actionButtonCV, @NonNull BasicIconCV backIconCV,
      @NonNull IllustrationCV illustrationCV, @NonNull AppCompatTextView subtitleTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.actionButtonCV = actionButtonCV;
    this.backIconCV = backIconCV;
    this.illustrationCV = illustrationCV;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvSpecificCaseModalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the block is left at the first null. If illustrationCV and
    // titleTextView were both missing, the exception would name illustrationCV.
    missingId: {
      id = R.id.actionButtonCV;
      ButtonCV actionButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonCV == null) {
        break missingId;
      }

      id = R.id.backIconCV;
      BasicIconCV backIconCV = ViewBindings.findChildViewById(rootView, id);
      if (backIconCV == null) {
        break missingId;
      }

      id = R.id.illustrationCV;
      IllustrationCV illustrationCV = ViewBindings.findChildViewById(rootView, id);
      if (illustrationCV == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      AppCompatTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the bound view to really be a ConstraintLayout; otherwise a
      // ClassCastException is thrown, even though all the lookups succeeded.
      return new CvSpecificCaseModalBinding((ConstraintLayout) rootView, actionButtonCV, backIconCV,
          illustrationCV, subtitleTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a parent and stays detached.
   */
  @NonNull
  public static CvSpecificCaseModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvSpecificCaseModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters of the right type; false
    // defers attachment.
    View root = inflater.inflate(R.layout.cv_specific_case_modal, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
