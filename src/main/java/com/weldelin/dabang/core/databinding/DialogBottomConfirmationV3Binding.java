/*
 * Binds the dialog_bottom_confirmation_v3 layout to typed fields: a content view with an image,
 * message and warning text, and a FlexboxLayout plus cancel and next buttons. inflate creates the
 * tree and passes its root to bind, and bind can also wrap a tree inflated elsewhere. bind checks
 * seven ids in turn and builds the binding only when every one is found, so a layout lacking the
 * warning text, for example, cannot be bound.
 */
package com.weldelin.dabang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.R;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.google.android.flexbox.FlexboxLayout;

public final class DialogBottomConfirmationV3Binding implements ViewBinding {
  /**
   * Root of the layout as a FrameLayout; the seven fields below are views that bind found beneath
   * it.
   */
  public final FrameLayout rootView;

  @NonNull
  public final MamiButtonView cancelButton;

  @NonNull
  public final FlexboxLayout confirmationButtonView;

  @NonNull
  public final AppCompatImageView contentImageView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final MamiButtonView nextButton;

  @NonNull
  public final TextView warningMessageTextView;

  public DialogBottomConfirmationV3Binding(@NonNull FrameLayout rootView,
      @NonNull MamiButtonView cancelButton, @NonNull FlexboxLayout confirmationButtonView,
      @NonNull AppCompatImageView contentImageView, @NonNull LinearLayout contentView,
      @NonNull TextView messageTextView, @NonNull MamiButtonView nextButton,
      @NonNull TextView warningMessageTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmationButtonView = confirmationButtonView;
    this.contentImageView = contentImageView;
    this.contentView = contentView;
    this.messageTextView = messageTextView;
    this.nextButton = nextButton;
    this.warningMessageTextView = warningMessageTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomConfirmationV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root has no parent and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomConfirmationV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself instead of the parent, and that
    // root is what bind must be given.
    View root = inflater.inflate(R.layout.dialog_bottom_confirmation_v3, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child; parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomConfirmationV3Binding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing, only the first of them,
      // starting from cancelButton, is reported.
      id = R.id.cancelButton;
      MamiButtonView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmationButtonView;
      FlexboxLayout confirmationButtonView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationButtonView == null) {
        break missingId;
      }

      id = R.id.contentImageView;
      AppCompatImageView contentImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentImageView == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MamiButtonView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.warningMessageTextView;
      TextView warningMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningMessageTextView == null) {
        break missingId;
      }

      // Every local is non-null by this point; a root of any type other than FrameLayout fails
      // this cast.
      return new DialogBottomConfirmationV3Binding((FrameLayout) rootView, cancelButton,
          confirmationButtonView, contentImageView, contentView, messageTextView, nextButton,
          warningMessageTextView);
    }
    // Turns the last assigned id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
