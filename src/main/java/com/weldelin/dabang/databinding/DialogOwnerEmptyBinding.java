/*
 * Binds the dialog_owner_empty layout, a RelativeLayout holding an action button and title and
 * message text views, to final fields. inflate builds the tree from the layout and passes it to
 * bind. bind resolves the three children in field order and returns a binding, or throws with the
 * name of the first absent one. The binding keeps only the references given to its constructor.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class DialogOwnerEmptyBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton actionEmptyDialogTextView;

  @NonNull
  public final TextView messageEmptyDialogTextView;

  @NonNull
  public final TextView titleEmptyDialogTextView;

  public DialogOwnerEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton actionEmptyDialogTextView,
      @NonNull TextView messageEmptyDialogTextView, @NonNull TextView titleEmptyDialogTextView) {
    this.rootView = rootView;
    this.actionEmptyDialogTextView = actionEmptyDialogTextView;
    this.messageEmptyDialogTextView = messageEmptyDialogTextView;
    this.titleEmptyDialogTextView = titleEmptyDialogTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOwnerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no container-specific layout params are made and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOwnerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching is done separately and bind receives the inflated
    // root, not the parent.
    View root = inflater.inflate(R.layout.dialog_owner_empty, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOwnerEmptyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.actionEmptyDialogTextView;
      // The view with this ID must be an AppCompatButton. If it has another class, the assignment
      // throws ClassCastException instead of taking the missing-view path.
      AppCompatButton actionEmptyDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionEmptyDialogTextView == null) {
        break missingId;
      }

      id = R.id.messageEmptyDialogTextView;
      TextView messageEmptyDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageEmptyDialogTextView == null) {
        break missingId;
      }

      id = R.id.titleEmptyDialogTextView;
      TextView titleEmptyDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleEmptyDialogTextView == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only after all three children are found, so a wrong
      // root type shows up only when nothing is missing.
      return new DialogOwnerEmptyBinding((RelativeLayout) rootView, actionEmptyDialogTextView,
          messageEmptyDialogTextView, titleEmptyDialogTextView);
    }
    // id is the value assigned last before the break, so the message names the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
