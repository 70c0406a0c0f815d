/*
 * Holds typed references to the views of the success layout: a close button, a main image, a
 * toolbar and the root container. inflate builds the layout and passes its root to bind. bind
 * looks up three children by ID in turn and throws, naming the first one missing. The container
 * field is the root itself rather than a looked-up child.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;

public final class ActivityPotsSuccessBinding implements ViewBinding {
  /**
   * The same object as tutorialContainerView. getRoot returns it.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final MamiButtonView closeButton;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final ToolbarView successToolbarView;

  @NonNull
  public final ConstraintLayout tutorialContainerView;

  public ActivityPotsSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MamiButtonView closeButton, @NonNull ImageView mainImageView,
      @NonNull ToolbarView successToolbarView, @NonNull ConstraintLayout tutorialContainerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.mainImageView = mainImageView;
    this.successToolbarView = successToolbarView;
    this.tutorialContainerView = tutorialContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPotsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPotsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params and attaches afterwards, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pots_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPotsSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Any break exits here with id still set to the ID that failed, and the lines after the block
    // turn it into the exception message.
    missingId: {
      id = R.id.closeButton;
      MamiButtonView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.mainImageView;
      ImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.successToolbarView;
      ToolbarView successToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (successToolbarView == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it cannot break out. A root of another type throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout tutorialContainerView = (ConstraintLayout) rootView;

      return new ActivityPotsSuccessBinding((ConstraintLayout) rootView, closeButton, mainImageView,
          successToolbarView, tutorialContainerView);
    }
    // If successToolbarView is missing, closeButton and mainImageView were already found, and the
    // message names successToolbarView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
