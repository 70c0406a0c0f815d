/*
 * Binds the success screen shown after a broadcast is sent. The root is a ConstraintLayout holding
 * a back-to-menu button, an illustration, a title text and a description text. inflate inflates
 * the layout detached, attaches it by hand if asked, and then hands the root to bind; bind can
 * also be called directly on a view that is already inflated. bind resolves the four child views
 * by id in a fixed order and fails fast with the resource name of the first one missing, so every
 * field is set once construction succeeds.
 */
package com.weldelin.dabang.feature.broadcastChat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.broadcastChat.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;

public final class ActivitySuccessScreenSendBcBinding implements ViewBinding {
  /**
   * Typed as the concrete ConstraintLayout so getRoot can return that type without a cast; bind
   * supplies it by casting the view it was given.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV backToMenuButtonCV;

  @NonNull
  public final TextView descriptionSuccessTextView;

  @NonNull
  public final IllustrationCV illustrationCV;

  @NonNull
  public final TextView titleSuccessTextView;

  public ActivitySuccessScreenSendBcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV backToMenuButtonCV, @NonNull TextView descriptionSuccessTextView,
      @NonNull IllustrationCV illustrationCV, @NonNull TextView titleSuccessTextView) {
    this.rootView = rootView;
    this.backToMenuButtonCV = backToMenuButtonCV;
    this.descriptionSuccessTextView = descriptionSuccessTextView;
    this.illustrationCV = illustrationCV;
    this.titleSuccessTextView = titleSuccessTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessScreenSendBcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessScreenSendBcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the layout's own root is returned rather than the parent;
    // attaching is done separately below, which lets bind receive the inflated root itself.
    View root = inflater.inflate(R.layout.activity_success_screen_send_bc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessScreenSendBcBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.backToMenuButtonCV;
      ButtonCV backToMenuButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (backToMenuButtonCV == null) {
        break missingId;
      }

      id = R.id.descriptionSuccessTextView;
      TextView descriptionSuccessTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSuccessTextView == null) {
        break missingId;
      }

      id = R.id.illustrationCV;
      IllustrationCV illustrationCV = ViewBindings.findChildViewById(rootView, id);
      if (illustrationCV == null) {
        break missingId;
      }

      id = R.id.titleSuccessTextView;
      TextView titleSuccessTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleSuccessTextView == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout; any other type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ActivitySuccessScreenSendBcBinding((ConstraintLayout) rootView,
          backToMenuButtonCV, descriptionSuccessTextView, illustrationCV, titleSuccessTextView);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null; it is
    // turned into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
