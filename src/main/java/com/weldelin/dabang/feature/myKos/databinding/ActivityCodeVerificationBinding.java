/*
 * Binds the code verification layout to typed, final references for six required child views below
 * a ConstraintLayout root. Both inflate overloads create the root view and hand it to bind, and
 * bind can also be called on a view that is already inflated. In every case bind either returns a
 * complete binding or throws, so no field is left null.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.feature.myKos.R;
import com.weldelin.dabang.feature.myKos.ui.components.CodeInputCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class ActivityCodeVerificationBinding implements ViewBinding {
  @NonNull
  public final TextViewCV descriptionTv;

  @NonNull
  public final TextViewCV infoTextViewCv;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final CodeInputCV pinCv;

  @NonNull
  public final ButtonCV sendCv;

  @NonNull
  public final MamiToolbarView toolbarView;

  public final ConstraintLayout rootView;

  public ActivityCodeVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCV descriptionTv, @NonNull TextViewCV infoTextViewCv,
      @NonNull MamiPayLoadingView loadingView, @NonNull CodeInputCV pinCv,
      @NonNull ButtonCV sendCv, @NonNull MamiToolbarView toolbarView) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.infoTextViewCv = infoTextViewCv;
    this.loadingView = loadingView;
    this.pinCv = pinCv;
    this.sendCv = sendCv;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can derive the root's layout params from it,
    // while attaching happens below by hand; attachToParent true needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_code_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the first missing view,
    // checked in the order descriptionTv, infoTextViewCv, loadingView, pinCv, sendCv, toolbarView.
    missingId: {
      id = R.id.descriptionTv;
      TextViewCV descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.infoTextViewCv;
      TextViewCV infoTextViewCv = ViewBindings.findChildViewById(rootView, id);
      if (infoTextViewCv == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pinCv;
      CodeInputCV pinCv = ViewBindings.findChildViewById(rootView, id);
      if (pinCv == null) {
        break missingId;
      }

      id = R.id.sendCv;
      ButtonCV sendCv = ViewBindings.findChildViewById(rootView, id);
      if (sendCv == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityCodeVerificationBinding((ConstraintLayout) rootView, descriptionTv,
          infoTextViewCv, loadingView, pinCv, sendCv, toolbarView);
    }
    // Example: with descriptionTv present and infoTextViewCv absent, id still holds
    // R.id.infoTextViewCv, and getResourceName turns it into the package-qualified resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
