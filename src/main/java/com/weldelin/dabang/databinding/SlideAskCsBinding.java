/*
 * Binds the slide_ask_cs layout: the title, chat, phone-call and WhatsApp text views and a spacer
 * view, each looked up by id. inflate builds the tree and hands its root to bind. bind uses the
 * root itself as slideAskCsView and throws a NullPointerException naming the first missing id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class SlideAskCsBinding implements ViewBinding {
  /**
   * When the binding is built through bind, this is the same object as slideAskCsView.
   */
  public final LinearLayout rootView;

  @NonNull
  public final TextView chatCsTextView;

  @NonNull
  public final TextView phoneCallCsTextView;

  @NonNull
  public final LinearLayout slideAskCsView;

  @NonNull
  public final View slideSpaceView;

  @NonNull
  public final TextView titleAskCsTextView;

  @NonNull
  public final TextView whatsappCsTextView;

  public SlideAskCsBinding(LinearLayout rootView, TextView chatCsTextView,
      TextView phoneCallCsTextView, LinearLayout slideAskCsView,
      View slideSpaceView, TextView titleAskCsTextView,
      TextView whatsappCsTextView) {
    this.rootView = rootView;
    this.chatCsTextView = chatCsTextView;
    this.phoneCallCsTextView = phoneCallCsTextView;
    this.slideAskCsView = slideAskCsView;
    this.slideSpaceView = slideSpaceView;
    this.titleAskCsTextView = titleAskCsTextView;
    this.whatsappCsTextView = whatsappCsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideAskCsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent layout params are applied, and the caller must add the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideAskCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slide_ask_cs, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly; the inflate call itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideAskCsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chatCsTextView;
      TextView chatCsTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatCsTextView == null) {
        break missingId;
      }

      id = R.id.phoneCallCsTextView;
      TextView phoneCallCsTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallCsTextView == null) {
        break missingId;
      }

      // The root view itself is the slide container
      LinearLayout slideAskCsView = (LinearLayout) rootView;

      // Runs only after the root cast has succeeded. A root that is not a LinearLayout throws
      // ClassCastException before this lookup, even when chatCsTextView and phoneCallCsTextView
      // were found.
      id = R.id.slideSpaceView;
      // Typed as plain View, so any widget carrying this id satisfies the lookup.
      View slideSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (slideSpaceView == null) {
        break missingId;
      }

      id = R.id.titleAskCsTextView;
      TextView titleAskCsTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleAskCsTextView == null) {
        break missingId;
      }

      id = R.id.whatsappCsTextView;
      TextView whatsappCsTextView = ViewBindings.findChildViewById(rootView, id);
      if (whatsappCsTextView == null) {
        break missingId;
      }

      // slideAskCsView goes in twice, as the binding root and as its own field, so getRoot() and
      // slideAskCsView return the same LinearLayout.
      return new SlideAskCsBinding(slideAskCsView, chatCsTextView, phoneCallCsTextView,
          slideAskCsView, slideSpaceView, titleAskCsTextView, whatsappCsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
