/*
 * Wraps the cv_default_modal layout: a ConstraintLayout root containing a content container, an
 * illustration, a drag indicator image, a button container, and title and subtitle text views.
 * Callers inflate it detached or into a parent, then read the typed fields. bind checks that all
 * six children exist before constructing the binding, so a layout edit that drops or renames an id
 * fails at bind time rather than later.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;

public final class CvDefaultModalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * contentView and llButtonContainer are bound as LinearLayout, so the views with those ids must
   * be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final IllustrationCV illustrationCV;

  @NonNull
  public final ImageView ivDragIndicator;

  @NonNull
  public final LinearLayout llButtonContainer;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public CvDefaultModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentView, @NonNull IllustrationCV illustrationCV,
      @NonNull ImageView ivDragIndicator, @NonNull LinearLayout llButtonContainer,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.illustrationCV = illustrationCV;
    this.ivDragIndicator = ivDragIndicator;
    this.llButtonContainer = llButtonContainer;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvDefaultModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvDefaultModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is kept in a local rather than taken from parent, because with
    // attachToRoot false inflate returns the layout's own root.
    View root = inflater.inflate(R.layout.cv_default_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvDefaultModalBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break carries the id of the view that was
    // not found into the message below.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.illustrationCV;
      IllustrationCV illustrationCV = ViewBindings.findChildViewById(rootView, id);
      if (illustrationCV == null) {
        break missingId;
      }

      id = R.id.ivDragIndicator;
      ImageView ivDragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivDragIndicator == null) {
        break missingId;
      }

      id = R.id.llButtonContainer;
      LinearLayout llButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (llButtonContainer == null) {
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

      // Every lookup succeeded here, so the constructor receives six non-null children plus the
      // root cast to ConstraintLayout.
      return new CvDefaultModalBinding((ConstraintLayout) rootView, contentView, illustrationCV,
          ivDragIndicator, llButtonContainer, tvSubtitle, tvTitle);
    }
    // The message ends with the resource name from getResourceName, for example a
    // package-qualified id/tvTitle when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
