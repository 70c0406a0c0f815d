/*
 * Binds the error screen layout to a toolbar, title and message text views, a reload button and
 * the root ConstraintLayout. The inflate methods inflate the layout and pass the root to bind.
 * bind looks up four children by id and throws for the first one missing. It does not look up the
 * tutorial container by id, but passes the root in its place, so two fields share one view.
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
import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;

public final class ActivityPotsErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarView errorToolbarView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final MamiButtonView reloadButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout tutorialContainerView;

  public ActivityPotsErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarView errorToolbarView, @NonNull TextView messageTextView,
      @NonNull MamiButtonView reloadButton, @NonNull TextView titleTextView,
      @NonNull ConstraintLayout tutorialContainerView) {
    this.rootView = rootView;
    this.errorToolbarView = errorToolbarView;
    this.messageTextView = messageTextView;
    this.reloadButton = reloadButton;
    this.titleTextView = titleTextView;
    this.tutorialContainerView = tutorialContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPotsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPotsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes the root's layout params; the explicit addView below does the
    // attaching, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pots_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPotsErrorBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in order: toolbar, message, reload button, title. Any null result jumps
    // past the return to the throw with id still set to that lookup.
    missingId: {
      id = R.id.errorToolbarView;
      ToolbarView errorToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (errorToolbarView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.reloadButton;
      MamiButtonView reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The tutorial container is the root view itself
      ConstraintLayout tutorialContainerView = (ConstraintLayout) rootView;

      // Because rootView is passed twice, getRoot() and tutorialContainerView are the same object,
      // so a change made through either, such as visibility or padding, affects the whole screen.
      return new ActivityPotsErrorBinding((ConstraintLayout) rootView, errorToolbarView,
          messageTextView, reloadButton, titleTextView, tutorialContainerView);
    }
    // id cannot refer to the tutorial container here, because that step sets no id and never
    // breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
