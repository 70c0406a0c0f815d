/*
 * Holds typed references to the views of the verification-code layout: four TextInputEditText
 * fields, three buttons, a progress bar and three text views. inflate builds the tree from the
 * layout resource and passes it to bind. bind looks up all twelve children by id in declaration
 * order, then casts the root to RelativeLayout. The first missing child stops the lookups with a
 * NullPointerException naming its id. Instances hold only final view references, set once in the
 * constructor.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.dormelor.pay.R;

public final class ActivityVerificationCodeBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton changeEmailButton;

  @NonNull
  public final LinearLayout codeVerificationView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton requestCodeButton;

  @NonNull
  public final TextInputEditText verify1EditText;

  @NonNull
  public final TextInputEditText verify2EditText;

  @NonNull
  public final TextInputEditText verify3EditText;

  @NonNull
  public final TextInputEditText verify4EditText;

  @NonNull
  public final AppCompatButton verifyButton;

  @NonNull
  public final TextView verifyMessageTextView;

  @NonNull
  public final TextView verifyPhoneTextView;

  @NonNull
  public final TextView wrongVerifyTextView;

  /**
   * Assigns the references without null checks. bind only calls this after every lookup has
   * succeeded, and direct callers must supply non-null views to keep the annotations true.
   */
  public ActivityVerificationCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton changeEmailButton, @NonNull LinearLayout codeVerificationView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatButton requestCodeButton,
      @NonNull TextInputEditText verify1EditText, @NonNull TextInputEditText verify2EditText,
      @NonNull TextInputEditText verify3EditText, @NonNull TextInputEditText verify4EditText,
      @NonNull AppCompatButton verifyButton, @NonNull TextView verifyMessageTextView,
      @NonNull TextView verifyPhoneTextView, @NonNull TextView wrongVerifyTextView) {
    this.rootView = rootView;
    this.changeEmailButton = changeEmailButton;
    this.codeVerificationView = codeVerificationView;
    this.progressBar = progressBar;
    this.requestCodeButton = requestCodeButton;
    this.verify1EditText = verify1EditText;
    this.verify2EditText = verify2EditText;
    this.verify3EditText = verify3EditText;
    this.verify4EditText = verify4EditText;
    this.verifyButton = verifyButton;
    this.verifyMessageTextView = verifyMessageTextView;
    this.verifyPhoneTextView = verifyPhoneTextView;
    this.wrongVerifyTextView = wrongVerifyTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not parent. Attaching happens
    // below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_verification_code, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // id is assigned before each search, so a break leaves it holding the view that was not found.
    // The code after the block reports that id.
    missingId: {
      id = R.id.changeEmailButton;
      AppCompatButton changeEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailButton == null) {
        break missingId;
      }

      id = R.id.codeVerificationView;
      LinearLayout codeVerificationView = ViewBindings.findChildViewById(rootView, id);
      if (codeVerificationView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.requestCodeButton;
      AppCompatButton requestCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (requestCodeButton == null) {
        break missingId;
      }

      // The code fields are searched in order 1 to 4. If, for example, verify3EditText is absent,
      // id stays at R.id.verify3EditText and verify4EditText and the later views are never
      // searched.
      id = R.id.verify1EditText;
      TextInputEditText verify1EditText = ViewBindings.findChildViewById(rootView, id);
      if (verify1EditText == null) {
        break missingId;
      }

      id = R.id.verify2EditText;
      TextInputEditText verify2EditText = ViewBindings.findChildViewById(rootView, id);
      if (verify2EditText == null) {
        break missingId;
      }

      id = R.id.verify3EditText;
      TextInputEditText verify3EditText = ViewBindings.findChildViewById(rootView, id);
      if (verify3EditText == null) {
        break missingId;
      }

      id = R.id.verify4EditText;
      TextInputEditText verify4EditText = ViewBindings.findChildViewById(rootView, id);
      if (verify4EditText == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      AppCompatButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.verifyMessageTextView;
      TextView verifyMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifyMessageTextView == null) {
        break missingId;
      }

      id = R.id.verifyPhoneTextView;
      TextView verifyPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneTextView == null) {
        break missingId;
      }

      id = R.id.wrongVerifyTextView;
      TextView wrongVerifyTextView = ViewBindings.findChildViewById(rootView, id);
      if (wrongVerifyTextView == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed. A root that is not a
      // RelativeLayout therefore fails with ClassCastException, not the missing-view message.
      return new ActivityVerificationCodeBinding((RelativeLayout) rootView, changeEmailButton,
          codeVerificationView, progressBar, requestCodeButton, verify1EditText, verify2EditText,
          verify3EditText, verify4EditText, verifyButton, verifyMessageTextView, verifyPhoneTextView,
          wrongVerifyTextView);
    }
    // getResourceName turns the numeric id into its resource name, so the exception names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
