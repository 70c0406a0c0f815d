/*
 * Binds an info card whose root is a constraint layout holding a rounded cover image and two text
 * views for the name and location. Inflation creates the root, optionally adds it to a parent, and
 * passes it to bind. bind searches beneath the root for the three children. The root is exposed
 * twice, as rootView and as containerKosInfoView, because both fields are set from the same view
 * object.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.dormelor.pay.ui.views.RoundedImageView;

public final class PartialKosInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerKosInfoView;

  @NonNull
  public final RoundedImageView kosCoverImageView;

  @NonNull
  public final TextView kosLocationTextView;

  @NonNull
  public final TextView kosNameTextView;

  public PartialKosInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerKosInfoView,
      @NonNull RoundedImageView kosCoverImageView, @NonNull TextView kosLocationTextView,
      @NonNull TextView kosNameTextView) {
    this.rootView = rootView;
    this.containerKosInfoView = containerKosInfoView;
    this.kosCoverImageView = kosCoverImageView;
    this.kosLocationTextView = kosLocationTextView;
    this.kosNameTextView = kosNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialKosInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialKosInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true the root is added
    // afterwards, and a null parent at that point throws.
    View root = inflater.inflate(R.layout.partial_kos_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialKosInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The container is the root itself rather than a child lookup, so it can never be reported
      // missing. The cast runs before any search, so a root of another type fails with
      // ClassCastException before id is ever set.
      ConstraintLayout containerKosInfoView = (ConstraintLayout) rootView;

      id = R.id.kosCoverImageView;
      RoundedImageView kosCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (kosCoverImageView == null) {
        break missingId;
      }

      id = R.id.kosLocationTextView;
      TextView kosLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosLocationTextView == null) {
        break missingId;
      }

      // If the cover and location are found but this returns null, the exception names the
      // kosNameTextView resource.
      id = R.id.kosNameTextView;
      TextView kosNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosNameTextView == null) {
        break missingId;
      }

      return new PartialKosInfoBinding((ConstraintLayout) rootView, containerKosInfoView,
          kosCoverImageView, kosLocationTextView, kosNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
