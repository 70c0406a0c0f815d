/*
 * Inflates the modal layout and binds its ConstraintLayout root, an IllustrationCV, a drag
 * indicator image, a LinearLayout button container, and title and subtitle text views. Both
 * inflate overloads hand the inflated root to bind. bind looks up the five children by id in a
 * fixed order and constructs the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.weldelin.dabang.core.databinding;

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

import com.weldelin.dabang.core.R;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;

public final class CvModalWithoutElipsizeTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IllustrationCV illustrationCV;

  @NonNull
  public final ImageView ivDragIndicator;

  /**
   * The container is exposed as a plain LinearLayout; nothing here adds children to it, so its
   * contents come from the layout or from the caller.
   */
  @NonNull
  public final LinearLayout llButtonContainer;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public CvModalWithoutElipsizeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull IllustrationCV illustrationCV, @NonNull ImageView ivDragIndicator,
      @NonNull LinearLayout llButtonContainer, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
  public static CvModalWithoutElipsizeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: parent is null and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvModalWithoutElipsizeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done by addView below, so parent only affects
    // layout params here; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cv_modal_without_elipsize_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvModalWithoutElipsizeTitleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out leaves it pointing at the
    // missing view; a layout without llButtonContainer reports that id even if tvSubtitle and
    // tvTitle are absent too.
    missingId: {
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

      // The cast makes bind reject any root that is not a ConstraintLayout with
      // ClassCastException.
      return new CvModalWithoutElipsizeTitleBinding((ConstraintLayout) rootView, illustrationCV,
          ivDragIndicator, llButtonContainer, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
