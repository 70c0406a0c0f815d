/*
 * Wraps the view tree of the keyword layout, whose root is a FrameLayout containing a coordinator
 * layout, a content list, a toolbar and a loading view. inflate passes the new tree to bind, which
 * looks up the four children by id and builds the holder, or throws naming the first id it could
 * not find.
 */
package com.weldelin.dabang.feature.mamiprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.mamiprime.R;
import com.weldelin.dabang.lib.ui.component.navbar.HeadingNavBarCV;

public final class ActivityPrimeKeywordBinding implements ViewBinding {
  /**
   * bind casts the supplied root to FrameLayout, so the layout's top element must have that type.
   */
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final HeadingNavBarCV toolbarCV;

  public ActivityPrimeKeywordBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView contentRecyclerView, @NonNull LoadingView loadingView,
      @NonNull CoordinatorLayout mainCoordinatorLayout, @NonNull HeadingNavBarCV toolbarCV) {
    this.rootView = rootView;
    this.contentRecyclerView = contentRecyclerView;
    this.loadingView = loadingView;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.toolbarCV = toolbarCV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrimeKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimeKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. Adding
    // to parent is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_prime_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimeKeywordBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. If contentRecyclerView is found but loadingView is not,
    // id remains R.id.loadingView and the exception names that resource.
    int id;
    missingId: {
      id = R.id.contentRecyclerView;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mainCoordinatorLayout;
      CoordinatorLayout mainCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.toolbarCV;
      HeadingNavBarCV toolbarCV = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCV == null) {
        break missingId;
      }

      // Reached only when all four children exist. A root that is not a FrameLayout fails here
      // with ClassCastException.
      return new ActivityPrimeKeywordBinding((FrameLayout) rootView, contentRecyclerView,
          loadingView, mainCoordinatorLayout, toolbarCV);
    }
    // getResourceName gives the readable form of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
