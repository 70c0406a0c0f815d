/*
 * Binds the dialog_phone_choice layout to a typed object with a ConstraintLayout root and three
 * AppCompatButton children. Either inflate overload feeds its root into bind. bind looks the
 * buttons up by ID and throws on the first one missing, so a returned instance never has a null
 * button.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class DialogPhoneChoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton callView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton myPhoneButton;

  /**
   * Takes the buttons in the same order bind finds them; nothing here checks for null.
   */
  public DialogPhoneChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton callView, @NonNull AppCompatButton cancelButton,
      @NonNull AppCompatButton myPhoneButton) {
    this.rootView = rootView;
    this.callView = callView;
    this.cancelButton = cancelButton;
    this.myPhoneButton = myPhoneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes only the root's layout parameters. Attaching is left to the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_phone_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run callView, cancelButton, myPhoneButton. If cancelButton is missing, id is
    // R.id.cancelButton at the break and myPhoneButton is never searched for.
    missingId: {
      id = R.id.callView;
      AppCompatButton callView = ViewBindings.findChildViewById(rootView, id);
      if (callView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.myPhoneButton;
      AppCompatButton myPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (myPhoneButton == null) {
        break missingId;
      }

      return new DialogPhoneChoiceBinding((ConstraintLayout) rootView, callView, cancelButton,
          myPhoneButton);
    }
    // Turns the failed ID into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
