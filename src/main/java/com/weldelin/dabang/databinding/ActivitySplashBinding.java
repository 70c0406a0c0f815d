/*
 * Binds the splash layout's three children to final fields under a ConstraintLayout root: a logo
 * image, a tagline text and a horizontal guideline. inflate inflates activity_splash and passes
 * the root to bind. bind looks the children up in a fixed order and fails on the first one that is
 * absent. The constructor only stores what bind found.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView dormelorLogoImageView;

  @NonNull
  public final TextView dormelorTaglineTextView;

  /**
   * A Guideline is a ConstraintLayout helper that other children constrain against. It is required
   * here just like the visible views.
   */
  @NonNull
  public final Guideline roleHorizontalGuideline;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dormelorLogoImageView, @NonNull TextView dormelorTaglineTextView,
      @NonNull Guideline roleHorizontalGuideline) {
    this.rootView = rootView;
    this.dormelorLogoImageView = dormelorLogoImageView;
    this.dormelorTaglineTextView = dormelorTaglineTextView;
    this.roleHorizontalGuideline = roleHorizontalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind expects, while parent
    // still supplies layout params. With attachToParent true, parent must be non-null, because
    // addView is called on it below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // After any break, id still holds the id of the child that was not found. For example, a
    // missing tagline leaves id as R.id.dormelorTaglineTextView, and the exception message names
    // that entry.
    missingId: {
      id = R.id.dormelorLogoImageView;
      ImageView dormelorLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (dormelorLogoImageView == null) {
        break missingId;
      }

      id = R.id.dormelorTaglineTextView;
      TextView dormelorTaglineTextView = ViewBindings.findChildViewById(rootView, id);
      if (dormelorTaglineTextView == null) {
        break missingId;
      }

      id = R.id.roleHorizontalGuideline;
      Guideline roleHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (roleHorizontalGuideline == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all three children were found.
      return new ActivitySplashBinding((ConstraintLayout) rootView, dormelorLogoImageView,
          dormelorTaglineTextView, roleHorizontalGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
