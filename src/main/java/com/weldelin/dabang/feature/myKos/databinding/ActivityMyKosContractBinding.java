/*
 * Holds final references to the root ConstraintLayout of R.layout.activity_my_kos_contract and six
 * views under it, among them a RecyclerView, a TransparentLoadingView and a CoordinatorLayout.
 * Either inflate overload builds the tree and hands it to bind. bind looks up each id in turn and
 * either constructs the binding or throws a NullPointerException naming the first id it could not
 * find.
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
import com.weldelin.dabang.core.ui.components.TransparentLoadingView;
import com.weldelin.dabang.feature.myKos.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMyKosContractBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final TransparentLoadingView loadingView;

  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final TextView titleCollapsingToolbarTextView;

  @NonNull
  public final MamiToolbarView toolbarView;

  /**
   * Stores the arguments as given. bind passes them in field order, with the root first.
   */
  public ActivityMyKosContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView contentRv,
      @NonNull TransparentLoadingView loadingView, @NonNull CoordinatorLayout mainCoordinatorLayout,
      @NonNull TextView titleCollapsingToolbarTextView, @NonNull MamiToolbarView toolbarView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentRv = contentRv;
    this.loadingView = loadingView;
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
  public static ActivityMyKosContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyKosContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only to build layout params. Attaching, when asked for, happens on the
    // next lines and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_kos_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyKosContractBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below skips the constructor and lands on the throw, with id left at
    // the lookup that failed. For example, a layout lacking mainCoordinatorLayout stops there
    // after three successful lookups and reports that name.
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

      id = R.id.loadingView;
      TransparentLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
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

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityMyKosContractBinding((ConstraintLayout) rootView, appBar, contentRv,
          loadingView, mainCoordinatorLayout, titleCollapsingToolbarTextView, toolbarView);
    }
    // Builds the error text from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
