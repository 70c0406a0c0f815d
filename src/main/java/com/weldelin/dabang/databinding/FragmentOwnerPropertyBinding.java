/*
 * Binds the fragment_owner_property layout, whose root is a FrameLayout, to five required
 * children: an empty-state container, a loading view, a button, a list and a swipe-to-refresh
 * layout. The inflate overloads build the views unattached, optionally add the root to a parent,
 * and delegate to bind. bind looks up each child by ID and either returns a filled instance or
 * throws, naming the first ID it could not find.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;

public final class FragmentOwnerPropertyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyStateView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatButton manageButton;

  /**
   * A RecyclerView lays out nothing until a LayoutManager and an adapter are set on it; this
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView propertyRecyclerView;

  /**
   * A SwipeRefreshLayout keeps showing its spinner after a pull until setRefreshing(false) is
   * called on it.
   */
  @NonNull
  public final SwipeRefreshLayout propertySwipeRefreshLayout;

  /**
   * Assigns the references unchecked; only bind guarantees that none of them is null.
   */
  public FragmentOwnerPropertyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyStateView, @NonNull LoadingView loadingView,
      @NonNull AppCompatButton manageButton, @NonNull RecyclerView propertyRecyclerView,
      @NonNull SwipeRefreshLayout propertySwipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.loadingView = loadingView;
    this.manageButton = manageButton;
    this.propertyRecyclerView = propertyRecyclerView;
    this.propertySwipeRefreshLayout = propertySwipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_owner_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened, so a missing-view exception leaves the root inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerPropertyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error.
    int id;
    missingId: {
      // Lookups follow field order; a layout lacking every child reports emptyStateView, because
      // it is checked first.
      id = R.id.emptyStateView;
      LinearLayout emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.manageButton;
      AppCompatButton manageButton = ViewBindings.findChildViewById(rootView, id);
      if (manageButton == null) {
        break missingId;
      }

      id = R.id.propertyRecyclerView;
      RecyclerView propertyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (propertyRecyclerView == null) {
        break missingId;
      }

      id = R.id.propertySwipeRefreshLayout;
      SwipeRefreshLayout propertySwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertySwipeRefreshLayout == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups succeed, so a wrong root type shows
      // up as ClassCastException.
      return new FragmentOwnerPropertyBinding((FrameLayout) rootView, emptyStateView, loadingView,
          manageButton, propertyRecyclerView, propertySwipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
