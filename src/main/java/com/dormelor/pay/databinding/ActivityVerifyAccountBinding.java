/*
 * Holds typed references to the views of the account verification layout, whose root is a
 * ScrollView. inflate builds the tree from the layout resource and hands it to bind. bind finds
 * seven required children by id in a fixed order, then casts the root. A missing child ends the
 * lookups with a NullPointerException naming its id, so no partial binding is ever returned.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class ActivityVerifyAccountBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ScrollView; getRoot returns it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatButton actionWAButton;

  @NonNull
  public final RelativeLayout actionWAView;

  @NonNull
  public final TextView messageVerifyAccTextView;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView verifyAccTitleTextView;

  @NonNull
  public final ImageView verifyAccountImageView;

  /**
   * Stores the views as given, with no null checks. bind only gets here once every child was
   * found.
   */
  public ActivityVerifyAccountBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton actionWAButton, @NonNull RelativeLayout actionWAView,
      @NonNull TextView messageVerifyAccTextView, @NonNull AppCompatButton okButton,
      @NonNull ProgressBar progressBar, @NonNull TextView verifyAccTitleTextView,
      @NonNull ImageView verifyAccountImageView) {
    this.rootView = rootView;
    this.actionWAButton = actionWAButton;
    this.actionWAView = actionWAView;
    this.messageVerifyAccTextView = messageVerifyAccTextView;
    this.okButton = okButton;
    this.progressBar = progressBar;
    this.verifyAccTitleTextView = verifyAccTitleTextView;
    this.verifyAccountImageView = verifyAccountImageView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; parent, if any, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.activity_verify_account, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyAccountBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each step stores its id before searching. A failed search breaks out with id naming the
    // missing view, and later views are not searched.
    missingId: {
      id = R.id.actionWAButton;
      AppCompatButton actionWAButton = ViewBindings.findChildViewById(rootView, id);
      if (actionWAButton == null) {
        break missingId;
      }

      id = R.id.actionWAView;
      RelativeLayout actionWAView = ViewBindings.findChildViewById(rootView, id);
      if (actionWAView == null) {
        break missingId;
      }

      id = R.id.messageVerifyAccTextView;
      TextView messageVerifyAccTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageVerifyAccTextView == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.verifyAccTitleTextView;
      TextView verifyAccTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccTitleTextView == null) {
        break missingId;
      }

      id = R.id.verifyAccountImageView;
      ImageView verifyAccountImageView = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountImageView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. A root that is not a ScrollView throws
      // ClassCastException here.
      return new ActivityVerifyAccountBinding((ScrollView) rootView, actionWAButton, actionWAView,
          messageVerifyAccTextView, okButton, progressBar, verifyAccTitleTextView,
          verifyAccountImageView);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
