/*
 * Binds the fragment_owner_property_nearby layout, whose root is a FrameLayout, to four required
 * children: an empty-state container, a loading view, a list and a swipe-to-refresh layout.
 * inflate creates the views unattached, optionally adds the root to a parent, and then calls bind.
 * bind resolves each child by ID in field order and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;

public final class FragmentOwnerPropertyNearbyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyStateView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * A RecyclerView shows no rows until a LayoutManager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView propertyRecyclerView;

  @NonNull
  public final SwipeRefreshLayout propertySwipeRefreshLayout;

  /**
   * The references are stored without any check; only the bind path ensures that each one is
   * non-null.
   */
  public FragmentOwnerPropertyNearbyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyStateView, @NonNull LoadingView loadingView,
      @NonNull RecyclerView propertyRecyclerView,
      @NonNull SwipeRefreshLayout propertySwipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.loadingView = loadingView;
    this.propertyRecyclerView = propertyRecyclerView;
    this.propertySwipeRefreshLayout = propertySwipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerPropertyNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerPropertyNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so the returned view is the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_owner_property_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerPropertyNearbyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error.
    int id;
    missingId: {
      // findChildViewById looks only below rootView, so none of these IDs may sit on the root
      // itself.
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

      // Reached only if all four lookups succeed; the root cast to FrameLayout can still throw
      // ClassCastException.
      return new FragmentOwnerPropertyNearbyBinding((FrameLayout) rootView, emptyStateView,
          loadingView, propertyRecyclerView, propertySwipeRefreshLayout);
    }
    // Converts the failing int ID to its resource name, such as package:id/loadingView, for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
