/*
 * Binds the bottom confirmation dialog layout: a ConstraintLayout root with a message text, a
 * warning message text, a LinearLayout, and cancel and next buttons. Both inflate overloads end in
 * bind, which resolves the five ids in declaration order. Every view must be present for a binding
 * to exist, so a caller that holds one can use all of its fields without null checks.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class DialogBottomConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBottomView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final TextView warningMessageTextView;

  /**
   * Accepts any references without checking that they come from the same hierarchy; bind is what
   * ties them to one root.
   */
  public DialogBottomConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBottomView, @NonNull AppCompatButton cancelButton,
      @NonNull TextView messageTextView, @NonNull AppCompatButton nextButton,
      @NonNull TextView warningMessageTextView) {
    this.rootView = rootView;
    this.actionBottomView = actionBottomView;
    this.cancelButton = cancelButton;
    this.messageTextView = messageTextView;
    this.nextButton = nextButton;
    this.warningMessageTextView = warningMessageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomConfirmationBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the shared throw after the block can name it. For example, if
    // only nextButton is absent, the first three lookups succeed, id then holds R.id.nextButton,
    // and the message names that resource.
    int id;
    missingId: {
      id = R.id.actionBottomView;
      LinearLayout actionBottomView = ViewBindings.findChildViewById(rootView, id);
      if (actionBottomView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.warningMessageTextView;
      TextView warningMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningMessageTextView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the layout's root element to be of that
      // class; otherwise a ClassCastException is thrown.
      return new DialogBottomConfirmationBinding((ConstraintLayout) rootView, actionBottomView,
          cancelButton, messageTextView, nextButton, warningMessageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
