/*
 * Binds the five required child views of the activity_mamipoint_tnc layout to final fields behind
 * a LinearLayout root; they include a WebView, a ToolbarView and a LoadingView. The inflate
 * methods inflate the layout, optionally attach it, and pass the root to bind. bind looks up each
 * id in order and either builds the binding or throws a NullPointerException naming the first
 * absent id.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.mamipoin.R;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;

public final class ActivityMamipointTncBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton learnMoreButton;

  @NonNull
  public final LinearLayout learnMoreView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ToolbarView mamipointTncToolbarView;

  @NonNull
  public final WebView tncMamipointWebView;

  /**
   * Assigns fields only; the views are guaranteed non-null only when the instance comes from bind.
   */
  public ActivityMamipointTncBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton learnMoreButton, @NonNull LinearLayout learnMoreView,
      @NonNull LoadingView loadingView, @NonNull ToolbarView mamipointTncToolbarView,
      @NonNull WebView tncMamipointWebView) {
    this.rootView = rootView;
    this.learnMoreButton = learnMoreButton;
    this.learnMoreView = learnMoreView;
    this.loadingView = loadingView;
    this.mamipointTncToolbarView = mamipointTncToolbarView;
    this.tncMamipointWebView = tncMamipointWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * bind casts the root to LinearLayout, so a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public static ActivityMamipointTncBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMamipointTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so layout params come from parent while attaching stays
    // explicit; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mamipoint_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMamipointTncBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id left at the missing view's id. For example, if
    // learnMoreButton and learnMoreView are found but loadingView is not, id is R.id.loadingView.
    missingId: {
      id = R.id.learnMoreButton;
      AppCompatButton learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.learnMoreView;
      LinearLayout learnMoreView = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mamipointTncToolbarView;
      ToolbarView mamipointTncToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (mamipointTncToolbarView == null) {
        break missingId;
      }

      id = R.id.tncMamipointWebView;
      WebView tncMamipointWebView = ViewBindings.findChildViewById(rootView, id);
      if (tncMamipointWebView == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views.
      return new ActivityMamipointTncBinding((LinearLayout) rootView, learnMoreButton,
          learnMoreView, loadingView, mamipointTncToolbarView, tncMamipointWebView);
    }
    // getResourceName converts the id to its resource name for the message, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
