/*
 * Binds component_package_prime, a ConstraintLayout holding an edit link, a rounded image and a
 * package name text. Inflation yields a fresh root, and bind checks it child by child in field
 * order before building the binding. The first absent ID ends binding with a NullPointerException
 * that names it.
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
import com.weldelin.dabang.lib.ui.component.text.LinkCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;
import com.weldelin.dabang.lib.ui.component.utils.RoundedImageView;

public final class ComponentPackagePrimeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final LinkCV editLinkCV;

  @NonNull
  public final RoundedImageView packageImageView;

  @NonNull
  public final TextViewCV packageNameTextView;

  /**
   * Assigns without checks; only bind confirms that the views exist.
   */
  public ComponentPackagePrimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinkCV editLinkCV, @NonNull RoundedImageView packageImageView,
      @NonNull TextViewCV packageNameTextView) {
    this.rootView = rootView;
    this.editLinkCV = editLinkCV;
    this.packageImageView = packageImageView;
    this.packageNameTextView = packageNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPackagePrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPackagePrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root instead of the parent, and any
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.component_package_prime, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPackagePrimeBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // Leaving by break reaches the throw with id at the failed lookup. For example, if editLinkCV
    // is found but packageImageView is not, the message names packageImageView's resource.
    missingId: {
      id = R.id.editLinkCV;
      LinkCV editLinkCV = ViewBindings.findChildViewById(rootView, id);
      if (editLinkCV == null) {
        break missingId;
      }

      id = R.id.packageImageView;
      RoundedImageView packageImageView = ViewBindings.findChildViewById(rootView, id);
      if (packageImageView == null) {
        break missingId;
      }

      id = R.id.packageNameTextView;
      TextViewCV packageNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (packageNameTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ComponentPackagePrimeBinding((ConstraintLayout) rootView, editLinkCV,
          packageImageView, packageNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
