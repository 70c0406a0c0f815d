/*
 * Binds the activity_register_privacy layout, with a ConstraintLayout root, to eight required
 * descendants. These include a WebView, two buttons, a close icon, a loading view, a divider, a
 * guideline and a nested bottom container. Inflation builds the tree and hands it to bind, which
 * looks the views up by id in a fixed order and throws on the first one absent. Only when every
 * lookup succeeds is the binding constructed, so no instance ever holds a missing view.
 */
package com.weldelin.dabang.databinding;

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

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

public final class ActivityRegisterPrivacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV agreeButtonCV;

  /**
   * A second ConstraintLayout nested under the root. It cannot be mistaken for the root, because
   * bind searches only descendants.
   */
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ButtonCV cancelButtonCV;

  /**
   * A Guideline is a View subclass, so it is required like the visible views; removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final BasicIconCV closeIconCV;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Holds the WebView found under privacyWebView. The binding stores the reference only and
   * configures nothing on it.
   */
  @NonNull
  public final WebView privacyWebView;

  public ActivityRegisterPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV agreeButtonCV, @NonNull ConstraintLayout bottomView,
      @NonNull ButtonCV cancelButtonCV, @NonNull Guideline centerGuideline,
      @NonNull BasicIconCV closeIconCV, @NonNull DividerCV dividerCV,
      @NonNull LoadingView loadingView, @NonNull WebView privacyWebView) {
    this.rootView = rootView;
    this.agreeButtonCV = agreeButtonCV;
    this.bottomView = bottomView;
    this.cancelButtonCV = cancelButtonCV;
    this.centerGuideline = centerGuideline;
    this.closeIconCV = closeIconCV;
    this.dividerCV = dividerCV;
    this.loadingView = loadingView;
    this.privacyWebView = privacyWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns this layout's root; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_register_privacy, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since this branch runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterPrivacyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId:
    {
      id = R.id.agreeButtonCV;
      // A view with this id but of a class other than ButtonCV throws ClassCastException at this
      // assignment, not a missing-view error.
      ButtonCV agreeButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (agreeButtonCV == null) {
        break missingId;
      }

      id = R.id.bottomView;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cancelButtonCV;
      ButtonCV cancelButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonCV == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.closeIconCV;
      BasicIconCV closeIconCV = ViewBindings.findChildViewById(rootView, id);
      if (closeIconCV == null) {
        break missingId;
      }

      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.privacyWebView;
      WebView privacyWebView = ViewBindings.findChildViewById(rootView, id);
      if (privacyWebView == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The root must also be a
      // ConstraintLayout, or the cast throws.
      return new ActivityRegisterPrivacyBinding((ConstraintLayout) rootView, agreeButtonCV,
          bottomView, cancelButtonCV, centerGuideline, closeIconCV, dividerCV, loadingView,
          privacyWebView);
    }
    // getResourceName maps the last assigned id to its package:id/entry name. If both
    // cancelButtonCV and privacyWebView are absent, the name is id/cancelButtonCV, because that
    // lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
