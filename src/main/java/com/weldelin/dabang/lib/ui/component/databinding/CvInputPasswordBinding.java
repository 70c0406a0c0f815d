/*
 * Binds the password input layout, rooted in a `ConstraintLayout`, to its title, description,
 * error text, password entry box and toggle icon. `inflate` builds a fresh root, attaches it to
 * the parent only when asked, and passes it to `bind`. `bind` looks up the five children by id and
 * either returns a fully populated binding or throws a `NullPointerException` naming the first
 * missing id. The class only holds references; all behaviour is left to code that uses these
 * fields.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.google.android.material.textfield.TextInputEditText;

public final class CvInputPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView inputDescription;

  @NonNull
  public final AppCompatTextView inputErrorTextView;

  @NonNull
  public final AppCompatTextView inputTitleTextView;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final BasicIconCV togglePasswordImageView;

  public CvInputPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView inputDescription,
      @NonNull AppCompatTextView inputErrorTextView, @NonNull AppCompatTextView inputTitleTextView,
      @NonNull TextInputEditText passwordEditText,
      @NonNull BasicIconCV togglePasswordImageView) {
    this.rootView = rootView;
    this.inputDescription = inputDescription;
    this.inputErrorTextView = inputErrorTextView;
    this.inputTitleTextView = inputTitleTextView;
    this.passwordEditText = passwordEditText;
    this.togglePasswordImageView = togglePasswordImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout parameters from a
    // parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument here is always false; attaching is done separately below, so the same
    // root object is what `bind` receives whether or not it was attached.
    View root = inflater.inflate(R.layout.cv_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvInputPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // If `inputErrorTextView` is absent, `id` stops at `R.id.inputErrorTextView` and the three
    // later lookups never run.
    missingId: {
      id = R.id.inputDescription;
      AppCompatTextView inputDescription = ViewBindings.findChildViewById(rootView, id);
      if (inputDescription == null) {
        break missingId;
      }

      id = R.id.inputErrorTextView;
      AppCompatTextView inputErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputErrorTextView == null) {
        break missingId;
      }

      id = R.id.inputTitleTextView;
      AppCompatTextView inputTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputTitleTextView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.togglePasswordImageView;
      BasicIconCV togglePasswordImageView = ViewBindings.findChildViewById(rootView, id);
      if (togglePasswordImageView == null) {
        break missingId;
      }

      // Three arguments share the type `AppCompatTextView`, so swapping two of them here or in the
      // constructor would compile and silently mix up the text views.
      return new CvInputPasswordBinding((ConstraintLayout) rootView, inputDescription,
          inputErrorTextView, inputTitleTextView, passwordEditText, togglePasswordImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
