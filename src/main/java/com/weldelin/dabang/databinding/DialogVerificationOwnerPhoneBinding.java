/*
 * Holds typed references to the views of the dialog_verification_owner_phone layout: a root
 * LinearLayout, two buttons, a body LinearLayout, two EditText fields each with its own
 * TextInputLayout, and three text views. Callers either inflate the layout through one of the
 * inflate overloads, which then delegate to bind, or call bind on a view tree they already have.
 * bind looks up each required child by id and builds the binding only when all ten are found;
 * otherwise it throws, naming the resource of the first id that was missing. Every field is final
 * and set once, in the constructor.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogVerificationOwnerPhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton actionCancelButton;

  @NonNull
  public final AppCompatButton actionVerificationButton;

  @NonNull
  public final LinearLayout bodyVerifivationView;

  @NonNull
  public final EditText firstParamEditText;

  @NonNull
  public final TextInputLayout firstParamTextInputLayout;

  @NonNull
  public final TextView messageVerificationTextView;

  @NonNull
  public final EditText secondParamEditText;

  @NonNull
  public final TextInputLayout secondParamTextInputLayout;

  @NonNull
  public final TextView titleSucceesTextView;

  @NonNull
  public final TextView titleVerificationTextView;

  /**
   * Stores the given views without checking them; only the bind path verifies that each one is
   * non-null before calling here.
   */
  public DialogVerificationOwnerPhoneBinding(LinearLayout rootView,
      AppCompatButton actionCancelButton,
      AppCompatButton actionVerificationButton,
      LinearLayout bodyVerifivationView, EditText firstParamEditText,
      TextInputLayout firstParamTextInputLayout,
      TextView messageVerificationTextView, EditText secondParamEditText,
      TextInputLayout secondParamTextInputLayout, TextView titleSucceesTextView,
      TextView titleVerificationTextView) {
    this.rootView = rootView;
    this.actionCancelButton = actionCancelButton;
    this.actionVerificationButton = actionVerificationButton;
    this.bodyVerifivationView = bodyVerifivationView;
    this.firstParamEditText = firstParamEditText;
    this.firstParamTextInputLayout = firstParamTextInputLayout;
    this.messageVerificationTextView = messageVerificationTextView;
    this.secondParamEditText = secondParamEditText;
    this.secondParamTextInputLayout = secondParamTextInputLayout;
    this.titleSucceesTextView = titleSucceesTextView;
    this.titleVerificationTextView = titleVerificationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerificationOwnerPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerificationOwnerPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false, so parent only supplies layout params here; the
    // addView call below does the attaching, which means a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_verification_owner_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerificationOwnerPhoneBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still identifies the view that
    // was missing.
    int id;
    // Each lookup leaves this labeled block on its first null result, skipping the constructor.
    // The checks run in field order, so if both EditText fields are absent, only
    // firstParamEditText is reported.
    missingId: {
      id = R.id.actionCancelButton;
      AppCompatButton actionCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (actionCancelButton == null) {
        break missingId;
      }

      id = R.id.actionVerificationButton;
      AppCompatButton actionVerificationButton = ViewBindings.findChildViewById(rootView, id);
      if (actionVerificationButton == null) {
        break missingId;
      }

      id = R.id.bodyVerifivationView;
      LinearLayout bodyVerifivationView = ViewBindings.findChildViewById(rootView, id);
      if (bodyVerifivationView == null) {
        break missingId;
      }

      id = R.id.firstParamEditText;
      EditText firstParamEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstParamEditText == null) {
        break missingId;
      }

      id = R.id.firstParamTextInputLayout;
      TextInputLayout firstParamTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstParamTextInputLayout == null) {
        break missingId;
      }

      id = R.id.messageVerificationTextView;
      TextView messageVerificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageVerificationTextView == null) {
        break missingId;
      }

      id = R.id.secondParamEditText;
      EditText secondParamEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondParamEditText == null) {
        break missingId;
      }

      id = R.id.secondParamTextInputLayout;
      TextInputLayout secondParamTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondParamTextInputLayout == null) {
        break missingId;
      }

      id = R.id.titleSucceesTextView;
      TextView titleSucceesTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleSucceesTextView == null) {
        break missingId;
      }

      id = R.id.titleVerificationTextView;
      TextView titleVerificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleVerificationTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new DialogVerificationOwnerPhoneBinding((LinearLayout) rootView, actionCancelButton,
          actionVerificationButton, bodyVerifivationView, firstParamEditText,
          firstParamTextInputLayout, messageVerificationTextView, secondParamEditText,
          secondParamTextInputLayout, titleSucceesTextView, titleVerificationTextView);
    }
    // Converts the numeric id to its full resource name for the message. For example, if only
    // titleVerificationTextView is absent, id still holds R.id.titleVerificationTextView, and the
    // message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
