/*
 * Binds the activity_display_card_id layout to typed final fields: an image view with its progress
 * bar and two plain View children. inflate builds the view tree and passes its root to bind. bind
 * resolves the four children by id in a fixed order. It either returns a binding holding them and
 * the root, or throws naming the first id it failed to find.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ActivityDisplayCardIdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ProgressBar showImageProgressBar;

  @NonNull
  public final AppCompatImageView showImageView;

  @NonNull
  public final View topView;

  public ActivityDisplayCardIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull ProgressBar showImageProgressBar,
      @NonNull AppCompatImageView showImageView, @NonNull View topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.showImageProgressBar = showImageProgressBar;
    this.showImageView = showImageView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayCardIdBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayCardIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only sets the root's layout params here, and the explicit addView does
    // the attaching. This way bind receives the same root either way, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_display_card_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayCardIdBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each null check jumps past the return to the throw below, so a binding is built only after
    // all four lookups succeed.
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.showImageProgressBar;
      ProgressBar showImageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (showImageProgressBar == null) {
        break missingId;
      }

      id = R.id.showImageView;
      AppCompatImageView showImageView = ViewBindings.findChildViewById(rootView, id);
      if (showImageView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ActivityDisplayCardIdBinding((ConstraintLayout) rootView, bottomView,
          showImageProgressBar, showImageView, topView);
    }
    // With bottomView and showImageProgressBar found but showImageView missing, id is
    // R.id.showImageView, topView is never looked up, and the message names showImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
