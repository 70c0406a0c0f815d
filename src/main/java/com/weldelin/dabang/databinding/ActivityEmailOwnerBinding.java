/*
 * Gives typed access to the nine required child views of the activity_email_owner layout, with a
 * FrameLayout root. inflate builds the layout from the resource and passes its root to bind;
 * callers holding an inflated tree may call bind directly. bind checks the children one at a time
 * in a fixed order and builds the instance only when every one is found. If any is missing, it
 * throws NullPointerException naming the resource, so a layout edit that drops or retypes an id
 * fails at bind time, not at first use.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityEmailOwnerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backAlertEmailOwner;

  @NonNull
  public final LinearLayout btnGoogleLinearLayout;

  @NonNull
  public final RelativeLayout dividerView;

  @NonNull
  public final TextView gmailTextView;

  /**
   * Typed as the app's LoadingView, which sits in the same tree as the form views it is stored
   * alongside.
   */
  @NonNull
  public final LoadingView loadingEmailOwnerView;

  @NonNull
  public final TextView orTextView;

  @NonNull
  public final TextInputLayout ownerEmailInputLayout;

  /**
   * Typed as EditText, so this field is the editable email input.
   */
  @NonNull
  public final EditText ownerEmailTextView;

  @NonNull
  public final AppCompatButton submitEmailButton;

  public ActivityEmailOwnerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backAlertEmailOwner, @NonNull LinearLayout btnGoogleLinearLayout,
      @NonNull RelativeLayout dividerView, @NonNull TextView gmailTextView,
      @NonNull LoadingView loadingEmailOwnerView, @NonNull TextView orTextView,
      @NonNull TextInputLayout ownerEmailInputLayout, @NonNull EditText ownerEmailTextView,
      @NonNull AppCompatButton submitEmailButton) {
    this.rootView = rootView;
    this.backAlertEmailOwner = backAlertEmailOwner;
    this.btnGoogleLinearLayout = btnGoogleLinearLayout;
    this.dividerView = dividerView;
    this.gmailTextView = gmailTextView;
    this.loadingEmailOwnerView = loadingEmailOwnerView;
    this.orTextView = orTextView;
    this.ownerEmailInputLayout = ownerEmailInputLayout;
    this.ownerEmailTextView = ownerEmailTextView;
    this.submitEmailButton = submitEmailButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as passing a null parent with attachToParent false, so the
    // returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. When attachToParent is true, the root is added to the parent manually, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_email_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailOwnerBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it holds the id that failed, and
    // only the first missing view is reported.
    missingId: {
      id = R.id.backAlertEmailOwner;
      ImageView backAlertEmailOwner = ViewBindings.findChildViewById(rootView, id);
      if (backAlertEmailOwner == null) {
        break missingId;
      }

      id = R.id.btnGoogleLinearLayout;
      LinearLayout btnGoogleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleLinearLayout == null) {
        break missingId;
      }

      id = R.id.dividerView;
      RelativeLayout dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.gmailTextView;
      TextView gmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (gmailTextView == null) {
        break missingId;
      }

      id = R.id.loadingEmailOwnerView;
      LoadingView loadingEmailOwnerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmailOwnerView == null) {
        break missingId;
      }

      id = R.id.orTextView;
      TextView orTextView = ViewBindings.findChildViewById(rootView, id);
      if (orTextView == null) {
        break missingId;
      }

      id = R.id.ownerEmailInputLayout;
      TextInputLayout ownerEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.ownerEmailTextView;
      EditText ownerEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (ownerEmailTextView == null) {
        break missingId;
      }

      id = R.id.submitEmailButton;
      AppCompatButton submitEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (submitEmailButton == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the layout root to be that type, otherwise a
      // ClassCastException is thrown.
      return new ActivityEmailOwnerBinding((FrameLayout) rootView, backAlertEmailOwner,
          btnGoogleLinearLayout, dividerView, gmailTextView, loadingEmailOwnerView, orTextView,
          ownerEmailInputLayout, ownerEmailTextView, submitEmailButton);
    }
    // For example, if orTextView is absent but the five views before it are found, the message
    // names orTextView's resource in package:id/orTextView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
