/*
 * Wraps the views of the cv_onboarding_item layout: an illustration, an image view, a title, a
 * subtitle and the root. inflate inflates the layout and passes its root to bind. bind casts the
 * root first and then looks up the four children in order, throwing with the name of the first one
 * absent. rootView and container end up holding the same root object.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;

public final class CvOnboardingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final IllustrationCV illustrationCV;

  @NonNull
  public final AppCompatImageView imageViewCV;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public CvOnboardingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull IllustrationCV illustrationCV,
      @NonNull AppCompatImageView imageViewCV, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.illustrationCV = illustrationCV;
    this.imageViewCV = imageViewCV;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvOnboardingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and the root's layout attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvOnboardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; because the view is added afterwards by hand,
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cv_onboarding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvOnboardingItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Unlike the nav bar bindings, the root is cast before any lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException before a missing child can be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.illustrationCV;
      IllustrationCV illustrationCV = ViewBindings.findChildViewById(rootView, id);
      if (illustrationCV == null) {
        break missingId;
      }

      id = R.id.imageViewCV;
      // The illustration and this image view are both required, so a layout lacking either cannot
      // be bound.
      AppCompatImageView imageViewCV = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCV == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      // Both text views are looked up by id below the root; with tvSubtitle and tvTitle both
      // absent, the message names tvSubtitle, the earlier of the two.
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CvOnboardingItemBinding((ConstraintLayout) rootView, container, illustrationCV,
          imageViewCV, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name is thrown, and bind never returns a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
