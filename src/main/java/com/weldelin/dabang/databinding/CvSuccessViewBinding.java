/*
 * Binds the success view layout, whose root is a ConstraintLayout, to its title, description and
 * illustration views. Unlike bindings that inflate into a parent, inflate here creates a new root,
 * optionally adds it to parent, and binds that root, so getRoot returns the inflated layout
 * itself.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvSuccessViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextViewCV descriptionSuccessCV;

  @NonNull
  public final IllustrationCV successIllustrationCV;

  @NonNull
  public final TextViewCV titleSuccessCV;

  public CvSuccessViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCV descriptionSuccessCV, @NonNull IllustrationCV successIllustrationCV,
      @NonNull TextViewCV titleSuccessCV) {
    this.rootView = rootView;
    this.descriptionSuccessCV = descriptionSuccessCV;
    this.successIllustrationCV = successIllustrationCV;
    this.titleSuccessCV = titleSuccessCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvSuccessViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with no attachment leaves the new root without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvSuccessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attachment happens separately
    // below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cv_success_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvSuccessViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its id first, so a layout lacking descriptionSuccessCV is reported
      // under that name even if the other two views are also absent.
      id = R.id.descriptionSuccessCV;
      TextViewCV descriptionSuccessCV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSuccessCV == null) {
        break missingId;
      }

      id = R.id.successIllustrationCV;
      IllustrationCV successIllustrationCV = ViewBindings.findChildViewById(rootView, id);
      if (successIllustrationCV == null) {
        break missingId;
      }

      id = R.id.titleSuccessCV;
      TextViewCV titleSuccessCV = ViewBindings.findChildViewById(rootView, id);
      if (titleSuccessCV == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-id error.
      return new CvSuccessViewBinding((ConstraintLayout) rootView, descriptionSuccessCV,
          successIllustrationCV, titleSuccessCV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
