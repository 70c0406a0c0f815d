/*
 * Binds the verification-choice layout, a ConstraintLayout root whose nine required children are a
 * RadioGroup, two AppCompatRadioButtons, an ImageButton, an AppCompatButton, a LoadingView and
 * three TextViews. inflate builds the tree from the layout resource and delegates to bind. bind
 * resolves each child by id in a fixed order, returning the binding when all are present and
 * otherwise throwing with the resource name of the first missing id. The binding keeps only final
 * references, so callers reach these views through its fields rather than through repeated
 * lookups.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.LoadingView;
import com.dormelor.pay.R;

public final class ActivityChoiceVerifyBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to ConstraintLayout; it is the object getRoot hands
   * out.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup choiceRadioGroup;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AppCompatRadioButton emailRadioButton;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView messageReVerifyTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final AppCompatButton sendVerifyButton;

  @NonNull
  public final AppCompatRadioButton smsRadioButton;

  @NonNull
  public final TextView titleReVerifyTextView;

  /**
   * Takes the views already resolved by bind and only stores them; calling it directly skips the
   * id lookups and their missing-view check.
   */
  public ActivityChoiceVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup choiceRadioGroup, @NonNull ImageButton closeButton,
      @NonNull AppCompatRadioButton emailRadioButton, @NonNull LoadingView loadingView,
      @NonNull TextView messageReVerifyTextView, @NonNull TextView messageTextView,
      @NonNull AppCompatButton sendVerifyButton, @NonNull AppCompatRadioButton smsRadioButton,
      @NonNull TextView titleReVerifyTextView) {
    this.rootView = rootView;
    this.choiceRadioGroup = choiceRadioGroup;
    this.closeButton = closeButton;
    this.emailRadioButton = emailRadioButton;
    this.loadingView = loadingView;
    this.messageReVerifyTextView = messageReVerifyTextView;
    this.messageTextView = messageTextView;
    this.sendVerifyButton = sendVerifyButton;
    this.smsRadioButton = smsRadioButton;
    this.titleReVerifyTextView = titleReVerifyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, so the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment follows through addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choice_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The radio buttons are looked up from the root like every other child, not through
      // choiceRadioGroup, so they are found wherever they sit below the root.
      id = R.id.choiceRadioGroup;
      RadioGroup choiceRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (choiceRadioGroup == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.emailRadioButton;
      AppCompatRadioButton emailRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (emailRadioButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.messageReVerifyTextView;
      TextView messageReVerifyTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageReVerifyTextView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.sendVerifyButton;
      AppCompatButton sendVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyButton == null) {
        break missingId;
      }

      id = R.id.smsRadioButton;
      AppCompatRadioButton smsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (smsRadioButton == null) {
        break missingId;
      }

      id = R.id.titleReVerifyTextView;
      TextView titleReVerifyTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleReVerifyTextView == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; a top-level view that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityChoiceVerifyBinding((ConstraintLayout) rootView, choiceRadioGroup,
          closeButton, emailRadioButton, loadingView, messageReVerifyTextView, messageTextView,
          sendVerifyButton, smsRadioButton, titleReVerifyTextView);
    }
    // id is assigned before every break, so it names the failing lookup. If smsRadioButton is
    // absent, the seven earlier lookups passed and the message ends with the smsRadioButton
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
