/*
 * Binds the dialog_verification_success layout, whose root is a ConstraintLayout, to typed
 * references for an illustration, a subtitle text view, a toolbar and two buttons. The inflate
 * overloads inflate the layout and hand the result to bind. bind finds the five children by id and
 * throws, naming the first one not found.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;

public final class DialogVerificationSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so a root of another type
   * throws a ClassCastException.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final IllustrationCV dialogIllustrationCV;

  @NonNull
  public final TextView dialogSubtitleTextView;

  @NonNull
  public final MamiToolbarView dialogToolbarView;

  @NonNull
  public final ButtonCV primaryButton;

  @NonNull
  public final ButtonCV secondaryButton;

  public DialogVerificationSuccessBinding(ConstraintLayout rootView,
      IllustrationCV dialogIllustrationCV, TextView dialogSubtitleTextView,
      MamiToolbarView dialogToolbarView, ButtonCV primaryButton,
      ButtonCV secondaryButton) {
    this.rootView = rootView;
    this.dialogIllustrationCV = dialogIllustrationCV;
    this.dialogSubtitleTextView = dialogSubtitleTextView;
    this.dialogToolbarView = dialogToolbarView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only provides layout params; the attaching is done by
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_verification_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerificationSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order dialogIllustrationCV, dialogSubtitleTextView, dialogToolbarView,
    // primaryButton, secondaryButton. The first null breaks out of this block and skips
    // construction.
    missingId: {
      id = R.id.dialogIllustrationCV;
      IllustrationCV dialogIllustrationCV = ViewBindings.findChildViewById(rootView, id);
      if (dialogIllustrationCV == null) {
        break missingId;
      }

      id = R.id.dialogSubtitleTextView;
      TextView dialogSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.dialogToolbarView;
      MamiToolbarView dialogToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (dialogToolbarView == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      ButtonCV primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      ButtonCV secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new DialogVerificationSuccessBinding((ConstraintLayout) rootView, dialogIllustrationCV,
          dialogSubtitleTextView, dialogToolbarView, primaryButton, secondaryButton);
    }
    // id still holds the failed lookup. For example, it is R.id.primaryButton when both buttons
    // are absent, so the message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
