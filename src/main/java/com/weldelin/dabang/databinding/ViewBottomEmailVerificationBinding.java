/*
 * Binds the view_bottom_email_verification layout, which has a RelativeLayout root, a dismiss
 * text, an email field inside a material text input layout, a verify button and the LinearLayout
 * that holds them. It follows the same steps as the other bindings: inflate creates the view tree
 * without attaching it, attaches it only if asked, then passes it to bind. bind checks the five
 * children in order and either builds the binding or throws, so a caller never receives a binding
 * that is partly filled.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewBottomEmailVerificationBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final TextView dismissButton;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final AppCompatButton emailVerificationButton;

  @NonNull
  public final LinearLayout emailVerificationView;

  /**
   * Assigns the fields in the order given; bind is the caller that has already checked that none
   * is null.
   */
  public ViewBottomEmailVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dismissButton, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailTextInputLayout,
      @NonNull AppCompatButton emailVerificationButton,
      @NonNull LinearLayout emailVerificationView) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.emailVerificationButton = emailVerificationButton;
    this.emailVerificationView = emailVerificationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, and a given parent still supplies its
    // layout parameters; attachToParent true requires that parent to be non-null.
    View root = inflater.inflate(R.layout.view_bottom_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomEmailVerificationBinding bind(@NonNull View rootView) {
    int id;
    // The first missing child skips the remaining lookups and the return, so only one id, the
    // earliest missing one, is reported.
    missingId: {
      id = R.id.dismissButton;
      TextView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailTextInputLayout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.emailVerificationButton;
      AppCompatButton emailVerificationButton = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationButton == null) {
        break missingId;
      }

      id = R.id.emailVerificationView;
      LinearLayout emailVerificationView = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout, even when all five
      // children exist.
      return new ViewBottomEmailVerificationBinding((RelativeLayout) rootView, dismissButton,
          emailEditText, emailTextInputLayout, emailVerificationButton, emailVerificationView);
    }
    // If emailEditText were the first one absent, the message would read "Missing required view
    // with ID: com.weldelin.dabang:id/emailEditText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
