/*
 * Gives typed access to the views of the view_bottom_custom layout: a RelativeLayout root holding
 * title and message text, a top line, a button row and three buttons. Both inflate methods end in
 * bind, and bind can also take a view that was inflated elsewhere. bind finds every required child
 * before it calls the constructor, so each field of a returned binding refers to a view that was
 * found.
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

public final class ViewBottomCustomBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to RelativeLayout; getRoot hands it out so callers can
   * place the layout.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final View lineTopView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final AppCompatButton transparentButton;

  /**
   * Stores the views as given without checking them; only bind makes sure they were all found
   * under one root.
   */
  public ViewBottomCustomBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout buttonView,
      @NonNull AppCompatButton cancelButton, @NonNull View lineTopView,
      @NonNull TextView messageTextView, @NonNull AppCompatButton okButton,
      @NonNull TextView titleTextView, @NonNull AppCompatButton transparentButton) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.cancelButton = cancelButton;
    this.lineTopView = lineTopView;
    this.messageTextView = messageTextView;
    this.okButton = okButton;
    this.titleTextView = titleTextView;
    this.transparentButton = transparentButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and bind can cast it; the view is attached by hand afterwards. A true attachToParent
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.view_bottom_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomCustomBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id whose lookup failed.
    int id;
    // Lookups run in a fixed order, and the first child that is absent breaks out of the block.
    // The return at the end is reached only when all seven are found, so the code after the block
    // runs only on failure.
    missingId: {
      id = R.id.buttonView;
      LinearLayout buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.lineTopView;
      View lineTopView = ViewBindings.findChildViewById(rootView, id);
      if (lineTopView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.transparentButton;
      AppCompatButton transparentButton = ViewBindings.findChildViewById(rootView, id);
      if (transparentButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout.
      return new ViewBottomCustomBinding((RelativeLayout) rootView, buttonView, cancelButton,
          lineTopView, messageTextView, okButton, titleTextView, transparentButton);
    }
    // Turns the numeric id into its resource name so the exception names the missing view, e.g.
    // "Missing required view with ID: com.weldelin.dabang:id/okButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
