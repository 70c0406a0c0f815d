/*
 * Binds the question layout: a constraint-layout root with a bottom view, complete-data and skip
 * buttons, a guideline, a loading view, a toolbar and a web view. inflate builds the tree and
 * passes its root to bind. bind looks up seven children by id and reuses the root itself as
 * mainConstraintLayout, so that field and rootView hold the same object. The first missing child
 * stops binding with a NullPointerException naming its id.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.dormelor.pay.R;

public final class ActivityQuestionMamipayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ButtonCV completeDataButtonCV;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MamiPayLoadingView loadingView;

  /**
   * When built by bind this is the same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ButtonCV skipButtonCV;

  @NonNull
  public final MamiToolbarView toolbarView;

  @NonNull
  public final WebView webView;

  public ActivityQuestionMamipayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull ButtonCV completeDataButtonCV,
      @NonNull Guideline guideline, @NonNull MamiPayLoadingView loadingView,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull ButtonCV skipButtonCV,
      @NonNull MamiToolbarView toolbarView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.completeDataButtonCV = completeDataButtonCV;
    this.guideline = guideline;
    this.loadingView = loadingView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.skipButtonCV = skipButtonCV;
    this.toolbarView = toolbarView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionMamipayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionMamipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_question_mamipay, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionMamipayBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the child that was not found.
    int id;
    missingId: {
      id = R.id.bottomView;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.completeDataButtonCV;
      ButtonCV completeDataButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (completeDataButtonCV == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The guideline is a required child like the others; a layout without it fails binding.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is used directly, since findChildViewById searches only below it. id is left
      // unchanged, so this step never triggers the missing-view path, but the cast throws
      // ClassCastException for a non-ConstraintLayout root.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.skipButtonCV;
      ButtonCV skipButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (skipButtonCV == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // bottomView and mainConstraintLayout are both ConstraintLayouts, but only
      // mainConstraintLayout is the root; bottomView was found below it.
      return new ActivityQuestionMamipayBinding((ConstraintLayout) rootView, bottomView,
          completeDataButtonCV, guideline, loadingView, mainConstraintLayout, skipButtonCV,
          toolbarView, webView);
    }
    // Example: if the skip button is absent, the four lookups before it succeed, id holds
    // R.id.skipButtonCV, and its resource name appears in the message, while toolbarView and
    // webView are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
