/*
 * Binds the component_prime_package layout, whose root is a ConstraintLayout, to typed fields.
 * Both inflate overloads inflate the layout detached, optionally add it to a parent, and pass the
 * new root to bind. bind casts the root and looks up six child views by ID. The root is exposed
 * twice, as rootView and as container, and both refer to the same object. A missing child makes
 * bind throw a NullPointerException naming it.
 */
package com.weldelin.dabang.feature.mamiprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamiprime.R;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;
import com.weldelin.dabang.lib.ui.component.utils.RoundedImageView;

public final class ComponentPrimePackageBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextViewCV benefitsTextView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout descPackageView;

  @NonNull
  public final TextViewCV descTextView;

  @NonNull
  public final LabelCV labelCV;

  @NonNull
  public final RoundedImageView photoImageView;

  @NonNull
  public final TextViewCV titleTextView;

  public ComponentPrimePackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCV benefitsTextView, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout descPackageView, @NonNull TextViewCV descTextView,
      @NonNull LabelCV labelCV, @NonNull RoundedImageView photoImageView,
      @NonNull TextViewCV titleTextView) {
    this.rootView = rootView;
    this.benefitsTextView = benefitsTextView;
    this.container = container;
    this.descPackageView = descPackageView;
    this.descTextView = descTextView;
    this.labelCV = labelCV;
    this.photoImageView = photoImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPrimePackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view with no parent and no attaching, so the caller must add getRoot() to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPrimePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params suited to
    // parent while leaving the view detached. The view is added below only when the caller asks
    // for it.
    View root = inflater.inflate(R.layout.component_prime_package, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPrimePackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.benefitsTextView;
      TextViewCV benefitsTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsTextView == null) {
        break missingId;
      }

      // The root is taken as container without an ID lookup, so this step cannot fail for a
      // missing view. A root of any other type throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.descPackageView;
      ConstraintLayout descPackageView = ViewBindings.findChildViewById(rootView, id);
      if (descPackageView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextViewCV descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.labelCV;
      LabelCV labelCV = ViewBindings.findChildViewById(rootView, id);
      if (labelCV == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      RoundedImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextViewCV titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ComponentPrimePackageBinding((ConstraintLayout) rootView, benefitsTextView,
          container, descPackageView, descTextView, labelCV, photoImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
