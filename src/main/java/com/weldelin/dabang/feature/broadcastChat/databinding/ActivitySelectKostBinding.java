/*
 * Inflates the kost-selection screen layout and resolves its seventeen required children into
 * final typed fields; these include a SwipeRefreshLayout, a RecyclerView, a search bar and two
 * toast-related views. The inflate overloads differ only in whether a parent is supplied and
 * attached, and both end in bind. bind checks each id in a fixed order and either constructs the
 * holder or throws with the name of the first missing view. Calling bind twice on one root yields
 * two holders that reference the same views.
 */
package com.weldelin.dabang.feature.broadcastChat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.feature.broadcastChat.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.form.SearchBarLargeCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.toast.ToastCV;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds only view references, all public and final, so callers read children directly from the
 * fields.
 */
public final class ActivitySelectKostBinding implements ViewBinding {
  /**
   * The inflated top-level view; getRoot returns it, and the other sixteen ConstraintLayout-typed
   * or widget fields are its descendants.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DividerCV divider;

  @NonNull
  public final TextView emptyStateDesc;

  @NonNull
  public final TextView emptyStateTitle;

  @NonNull
  public final ConstraintLayout emptyStateView;

  @NonNull
  public final RecyclerView kostBroadcastRecyclerView;

  @NonNull
  public final TextView screenDescription;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final SearchBarLargeCV searchBar;

  @NonNull
  public final AppBarLayout selectKostAppBar;

  @NonNull
  public final ButtonCV selectKostBtn;

  @NonNull
  public final ConstraintLayout selectKostFooter;

  @NonNull
  public final MamiToolbarView selectKostToolbar;

  @NonNull
  public final ConstraintLayout stickiedView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToastCV toastCV;

  @NonNull
  public final CoordinatorLayout toastContainer;

  public ActivitySelectKostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull DividerCV divider,
      @NonNull TextView emptyStateDesc, @NonNull TextView emptyStateTitle,
      @NonNull ConstraintLayout emptyStateView, @NonNull RecyclerView kostBroadcastRecyclerView,
      @NonNull TextView screenDescription, @NonNull TextView screenTitle,
      @NonNull SearchBarLargeCV searchBar, @NonNull AppBarLayout selectKostAppBar,
      @NonNull ButtonCV selectKostBtn, @NonNull ConstraintLayout selectKostFooter,
      @NonNull MamiToolbarView selectKostToolbar, @NonNull ConstraintLayout stickiedView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ToastCV toastCV,
      @NonNull CoordinatorLayout toastContainer) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.emptyStateDesc = emptyStateDesc;
    this.emptyStateTitle = emptyStateTitle;
    this.emptyStateView = emptyStateView;
    this.kostBroadcastRecyclerView = kostBroadcastRecyclerView;
    this.screenDescription = screenDescription;
    this.screenTitle = screenTitle;
    this.searchBar = searchBar;
    this.selectKostAppBar = selectKostAppBar;
    this.selectKostBtn = selectKostBtn;
    this.selectKostFooter = selectKostFooter;
    this.selectKostToolbar = selectKostToolbar;
    this.stickiedView = stickiedView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toastCV = toastCV;
    this.toastContainer = toastContainer;
  }

  /**
   * Returns the stored root as a ConstraintLayout, the type bind casts it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, which gives the root no container-based layout params and leaves it
   * detached.
   */
  @NonNull
  public static ActivitySelectKostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation; attachToParent true with a
   * null parent fails at addView.
   */
  @NonNull
  public static ActivitySelectKostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_kost, parent, false);
    // The root is added before bind runs, so if bind then throws, parent already contains the
    // incompletely bound view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry all seventeen ids; the
   * ClassCastException for a wrong root type comes only after the lookups pass.
   */
  @NonNull
  public static ActivitySelectKostBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      DividerCV divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyStateDesc;
      TextView emptyStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateDesc == null) {
        break missingId;
      }

      id = R.id.emptyStateTitle;
      TextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      id = R.id.emptyStateView;
      ConstraintLayout emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.kostBroadcastRecyclerView;
      RecyclerView kostBroadcastRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kostBroadcastRecyclerView == null) {
        break missingId;
      }

      id = R.id.screenDescription;
      TextView screenDescription = ViewBindings.findChildViewById(rootView, id);
      if (screenDescription == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.searchBar;
      SearchBarLargeCV searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.selectKostAppBar;
      AppBarLayout selectKostAppBar = ViewBindings.findChildViewById(rootView, id);
      if (selectKostAppBar == null) {
        break missingId;
      }

      id = R.id.selectKostBtn;
      ButtonCV selectKostBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectKostBtn == null) {
        break missingId;
      }

      // Example: if only selectKostFooter is absent, the eleven lookups before it succeed and this
      // one breaks, so the message names selectKostFooter.
      id = R.id.selectKostFooter;
      ConstraintLayout selectKostFooter = ViewBindings.findChildViewById(rootView, id);
      if (selectKostFooter == null) {
        break missingId;
      }

      id = R.id.selectKostToolbar;
      MamiToolbarView selectKostToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selectKostToolbar == null) {
        break missingId;
      }

      id = R.id.stickiedView;
      ConstraintLayout stickiedView = ViewBindings.findChildViewById(rootView, id);
      if (stickiedView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toastCV;
      ToastCV toastCV = ViewBindings.findChildViewById(rootView, id);
      if (toastCV == null) {
        break missingId;
      }

      id = R.id.toastContainer;
      CoordinatorLayout toastContainer = ViewBindings.findChildViewById(rootView, id);
      if (toastContainer == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so each argument is non-null.
      return new ActivitySelectKostBinding((ConstraintLayout) rootView, container, divider,
          emptyStateDesc, emptyStateTitle, emptyStateView, kostBroadcastRecyclerView,
          screenDescription, screenTitle, searchBar, selectKostAppBar, selectKostBtn,
          selectKostFooter, selectKostToolbar, stickiedView, swipeRefreshLayout, toastCV,
          toastContainer);
    }
    // id is the failed lookup's id; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception instead of a holder with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
