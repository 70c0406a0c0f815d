/*
 * Gives typed fields for the views of the activity_login_owner layout so callers do not look views
 * up by id. Both inflate overloads inflate that layout and pass its root to bind. bind finds each
 * required child by id and stops at the first absent one with a NullPointerException that names
 * it. If all are found, it calls the constructor with the root cast to FrameLayout and the found
 * views, and the fields never change after that.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the constructor sets
 * each final field once.
 */
public final class ActivityLoginOwnerBinding implements ViewBinding {
  /**
   * bind casts the view it receives to FrameLayout, so a root of any other type fails with
   * ClassCastException after all lookups succeed.
   */
  public final FrameLayout rootLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView forgotPasswordTextView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatButton loginOwnerButton;

  @NonNull
  public final ToolbarView loginOwnerToolbarView;

  @NonNull
  public final LinearLayout messageOwnerRegisterView;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextInputLayout phoneNumberTextInputLayout;

  @NonNull
  public final TextView registerOwnerTextView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleLoginOwnerTextView;

  @NonNull
  public final TextView titlePasswordTextView;

  @NonNull
  public final TextView titlePhoneNumberOrEmailTextView;

  public ActivityLoginOwnerBinding(FrameLayout rootLayout, Guideline endGuideline,
      TextView forgotPasswordTextView, LoadingView loadingView, AppCompatButton loginOwnerButton,
      ToolbarView loginOwnerToolbarView, LinearLayout messageOwnerRegisterView,
      TextInputEditText passwordEditText, TextInputLayout passwordTextInputLayout,
      TextInputEditText phoneNumberEditText, TextInputLayout phoneNumberTextInputLayout,
      TextView registerOwnerTextView, Guideline startGuideline, TextView titleLoginOwnerTextView,
      TextView titlePasswordTextView, TextView titlePhoneNumberOrEmailTextView) {
    this.rootLayout = rootLayout;
    this.endGuideline = endGuideline;
    this.forgotPasswordTextView = forgotPasswordTextView;
    this.loadingView = loadingView;
    this.loginOwnerButton = loginOwnerButton;
    this.loginOwnerToolbarView = loginOwnerToolbarView;
    this.messageOwnerRegisterView = messageOwnerRegisterView;
    this.passwordEditText = passwordEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
    this.registerOwnerTextView = registerOwnerTextView;
    this.startGuideline = startGuideline;
    this.titleLoginOwnerTextView = titleLoginOwnerTextView;
    this.titlePasswordTextView = titlePasswordTextView;
    this.titlePhoneNumberOrEmailTextView = titlePhoneNumberOrEmailTextView;
  }

  /**
   * Returns the FrameLayout given to the constructor; the narrowed return type spares callers a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent and false, so the root gets no parent layout params and the caller must
   * add it to a hierarchy, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityLoginOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityLoginOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent while leaving the attach step to this method.
    View root = inflater.inflate(R.layout.activity_login_owner, parent, false);
    // Adding the view here keeps root as the inflated view; inflating with attachToRoot true would
    // return parent instead, which bind cannot use.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing it throws after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOwnerBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out with id still naming the missing view, which skips the return
    // and reaches the throw below.
    missingId: {
      // Lookups run in this fixed order, so only the first absent view is named; if endGuideline
      // and loadingView are both missing, the message names endGuideline.
      id = R.id.endGuideline;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; the result is cast to the declared type, so a view of another class fails here.
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTextView;
      TextView forgotPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTextView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.loginOwnerButton;
      AppCompatButton loginOwnerButton = ViewBindings.findChildViewById(rootView, id);
      if (loginOwnerButton == null) {
        break missingId;
      }

      id = R.id.loginOwnerToolbarView;
      ToolbarView loginOwnerToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (loginOwnerToolbarView == null) {
        break missingId;
      }

      id = R.id.messageOwnerRegisterView;
      LinearLayout messageOwnerRegisterView = ViewBindings.findChildViewById(rootView, id);
      if (messageOwnerRegisterView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordTextInputLayout;
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      TextInputEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextInputLayout;
      TextInputLayout phoneNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.registerOwnerTextView;
      TextView registerOwnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (registerOwnerTextView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.titleLoginOwnerTextView;
      TextView titleLoginOwnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleLoginOwnerTextView == null) {
        break missingId;
      }

      id = R.id.titlePasswordTextView;
      TextView titlePasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (titlePasswordTextView == null) {
        break missingId;
      }

      id = R.id.titlePhoneNumberOrEmailTextView;
      TextView titlePhoneNumberOrEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (titlePhoneNumberOrEmailTextView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; several parameters share a type, so the
      // argument order must match the constructor or views end up in the wrong fields.
      return new ActivityLoginOwnerBinding((FrameLayout) rootView, endGuideline,
          forgotPasswordTextView, loadingView, loginOwnerButton, loginOwnerToolbarView,
          messageOwnerRegisterView, passwordEditText, passwordTextInputLayout, phoneNumberEditText,
          phoneNumberTextInputLayout, registerOwnerTextView, startGuideline, titleLoginOwnerTextView, titlePasswordTextView,
          titlePhoneNumberOrEmailTextView);
    }
    // Turns the numeric id into package:type/entry form, so a missing loadingView yields
    // com.weldelin.dabang:id/loadingView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
