/*
 * Binds the views of the on-boarding list layout into final fields: a coordinator-layout root
 * holding a bottom button area, a loading view, a next button, a toolbar and a web view. Both
 * inflate overloads end in bind, which looks up each child by id and builds the binding only when
 * all five are found. Otherwise it throws, naming the first missing id. The fields are set once in
 * the constructor and never change, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.dormelor.pay.R;

public final class ActivityOnBoardingListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bottomButtonView;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final MamiButtonView nextButtonView;

  @NonNull
  public final MamiToolbarView toolbarView;

  @NonNull
  public final WebView webView;

  /**
   * Stores the views without checking them; bind is the path that ensures each one is non-null
   * before calling here.
   */
  public ActivityOnBoardingListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomButtonView, @NonNull MamiPayLoadingView loadingView,
      @NonNull MamiButtonView nextButtonView, @NonNull MamiToolbarView toolbarView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomButtonView = bottomButtonView;
    this.loadingView = loadingView;
    this.nextButtonView = nextButtonView;
    this.toolbarView = toolbarView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; attaching is done by hand below. With a parent but attachToParent false, the parent
    // only lends its layout params.
    View root = inflater.inflate(R.layout.activity_on_boarding_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingListBinding bind(@NonNull View rootView) {
    // Holds the most recent id looked up, so after any break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.bottomButtonView;
      // The search covers only views below rootView; the first null ends the labelled block, and
      // later ids are never checked.
      RelativeLayout bottomButtonView = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nextButtonView;
      MamiButtonView nextButtonView = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonView == null) {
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

      // The cast assumes the layout root is a CoordinatorLayout; any other root type makes bind
      // throw ClassCastException.
      return new ActivityOnBoardingListBinding((CoordinatorLayout) rootView, bottomButtonView,
          loadingView, nextButtonView, toolbarView, webView);
    }
    // Reached only through a break; it turns the numeric id into its resource name for the
    // message, so a missing web view is reported by the name of R.id.webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
