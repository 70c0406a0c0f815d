/*
 * Holds final references to the root ConstraintLayout of R.layout.activity_my_kos_help and five
 * views under it. It has no loading view. inflate builds the tree and passes it to bind, which
 * checks appBar, contentRv, mainCoordinatorLayout, titleCollapsingToolbarTextView and toolbarView
 * in that order and throws a NullPointerException naming the first one that is absent.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.feature.myKos.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMyKosHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final TextView titleCollapsingToolbarTextView;

  @NonNull
  public final MamiToolbarView toolbarView;

  /**
   * The parameter order differs from the field order: the title text view comes first and appBar
   * last. A direct caller must follow this list, as the call at the end of bind does.
   */
  public ActivityMyKosHelpBinding(@NonNull TextView titleCollapsingToolbarTextView,
      @NonNull ConstraintLayout rootView, @NonNull CoordinatorLayout mainCoordinatorLayout,
      @NonNull RecyclerView contentRv, @NonNull MamiToolbarView toolbarView,
      @NonNull AppBarLayout appBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentRv = contentRv;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.titleCollapsingToolbarTextView = titleCollapsingToolbarTextView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyKosHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyKosHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach steps as the other bindings: parent supplies layout params, and
    // attachToParent set to true requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_kos_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyKosHelpBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups, each breaking to the throw on null, so the id that failed stays in id.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.contentRv;
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      id = R.id.mainCoordinatorLayout;
      CoordinatorLayout mainCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.titleCollapsingToolbarTextView;
      TextView titleCollapsingToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCollapsingToolbarTextView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The arguments follow the constructor's own order, not the lookup order. The root cast
      // needs a ConstraintLayout.
      return new ActivityMyKosHelpBinding(titleCollapsingToolbarTextView, (ConstraintLayout) rootView,
          mainCoordinatorLayout, contentRv, toolbarView, appBar);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
