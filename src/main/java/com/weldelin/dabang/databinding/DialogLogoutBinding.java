/*
 * Binds the logout dialog layout. inflate builds R.layout.dialog_logout, and bind finds
 * cancelButton and exitTextView under the FrameLayout root. The result exposes both views and the
 * root, all fixed at construction.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MamiButtonView cancelButton;

  @NonNull
  public final TextView exitTextView;

  /**
   * Stores the views without checks; bind only calls it once both children are found non-null.
   */
  public DialogLogoutBinding(@NonNull FrameLayout rootView, @NonNull MamiButtonView cancelButton,
      @NonNull TextView exitTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.exitTextView = exitTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches the root only when attachToParent is true. That case needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // cancelButton is checked first, so it is the id reported when both children are absent.
    missingId: {
      id = R.id.cancelButton;
      MamiButtonView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.exitTextView;
      TextView exitTextView = ViewBindings.findChildViewById(rootView, id);
      if (exitTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, or bind throws ClassCastException.
      return new DialogLogoutBinding((FrameLayout) rootView, cancelButton, exitTextView);
    }
    // The message holds the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
