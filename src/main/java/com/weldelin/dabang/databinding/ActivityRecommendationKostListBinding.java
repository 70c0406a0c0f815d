/*
 * Binds the activity_recommendation_kost_list layout to five typed views under a ConstraintLayout
 * root. Each inflate overload delegates to bind, which resolves the views in a fixed order and
 * fails on the first one absent. The resulting instance holds only final references and does no
 * view setup of its own.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.LoadingView;

public final class ActivityRecommendationKostListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Both a NestedScrollView and a RecyclerView are bound. bind only checks that each exists
   * somewhere below the root, not how they are nested.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MamiToolbarView toolbarView;

  public ActivityRecommendationKostListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView loadingView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTextView,
      @NonNull MamiToolbarView toolbarView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendationKostListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params; the caller adds getRoot() where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendationKostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when attaching is asked for, so that the returned view is
    // the layout root.
    View root = inflater.inflate(R.layout.activity_recommendation_kost_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendationKostListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId:
    {
      id = R.id.loadingView;
      // findChildViewById is generic, so a view of another class under this id fails here with
      // ClassCastException instead of returning null.
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // All five lookups succeeded. The cast still throws if the root is not a ConstraintLayout.
      return new ActivityRecommendationKostListBinding((ConstraintLayout) rootView, loadingView,
          nestedScrollView, recyclerView, titleTextView, toolbarView);
    }
    // The id left in id names the first missing view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
