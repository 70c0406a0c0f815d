/*
 * Binds the view_detail_toolbar_arrow layout: a RelativeLayout holding an ImageView, a nested
 * RelativeLayout, two AppCompatImageViews, a LinearLayout with two spinner TextViews, a title
 * TextView and a line View. inflate creates the tree, and bind resolves nine children by id in
 * order. bind stops at the first absent child and throws with its resource name. toolbarView is
 * not looked up: bind reuses the root itself, so toolbarView and rootRelativeLayout refer to one
 * object.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ViewDetailToolbarArrowBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same instance as toolbarView.
   */
  public final RelativeLayout rootRelativeLayout;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final RelativeLayout baseToolbarView;

  @NonNull
  public final AppCompatImageView moreButton;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final LinearLayout spinnerLayout;

  @NonNull
  public final TextView spinnerTitleTextView;

  @NonNull
  public final TextView spinnerValueTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View toolbarLineView;

  /**
   * Filled by bind with the root view rather than a lookup, so a change made through this field
   * also shows through rootRelativeLayout and getRoot.
   */
  @NonNull
  public final RelativeLayout toolbarView;

  /**
   * Takes the root twice, as rootRelativeLayout and as toolbarView; bind passes the same view for
   * both.
   */
  public ViewDetailToolbarArrowBinding(RelativeLayout rootRelativeLayout,
      ImageView backImageView, RelativeLayout baseToolbarView,
      AppCompatImageView moreButton, AppCompatImageView shareButton,
      LinearLayout spinnerLayout, TextView spinnerTitleTextView,
      TextView spinnerValueTextView, TextView titleTextView,
      View toolbarLineView, RelativeLayout toolbarView) {
    this.rootRelativeLayout = rootRelativeLayout;
    this.backImageView = backImageView;
    this.baseToolbarView = baseToolbarView;
    this.moreButton = moreButton;
    this.shareButton = shareButton;
    this.spinnerLayout = spinnerLayout;
    this.spinnerTitleTextView = spinnerTitleTextView;
    this.spinnerValueTextView = spinnerValueTextView;
    this.titleTextView = titleTextView;
    this.toolbarLineView = toolbarLineView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootRelativeLayout;
  }

  @NonNull
  public static ViewDetailToolbarArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching is a separate step and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_detail_toolbar_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailToolbarArrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailToolbarArrowBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The nine lookups follow field declaration order, and the first null ends the block with id
      // still set to the view that was not found.
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.baseToolbarView;
      RelativeLayout baseToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbarView == null) {
        break missingId;
      }

      id = R.id.moreButton;
      AppCompatImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.spinnerLayout;
      LinearLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.spinnerTitleTextView;
      TextView spinnerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTitleTextView == null) {
        break missingId;
      }

      id = R.id.spinnerValueTextView;
      TextView spinnerValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerValueTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarLineView;
      View toolbarLineView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLineView == null) {
        break missingId;
      }

      // No lookup here: the root itself is used. The cast throws ClassCastException if rootView is
      // not a RelativeLayout, and it runs only after all nine children have been found.
      RelativeLayout toolbarView = (RelativeLayout) rootView;

      return new ViewDetailToolbarArrowBinding((RelativeLayout) rootView, backImageView,
          baseToolbarView, moreButton, shareButton, spinnerLayout, spinnerTitleTextView,
          spinnerValueTextView, titleTextView, toolbarLineView, toolbarView);
    }
    // For a layout lacking spinnerLayout, the checks from backImageView through shareButton pass.
    // The break then leaves id at R.id.spinnerLayout, so the message ends in id/spinnerLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
