/*
 * Binds the fragment_owner_dashboard layout, whose root is a SwipeRefreshLayout holding a
 * dashboard section list. bind needs only one lookup, because the root also serves as the
 * swipeRefresh field, so rootView, swipeRefresh and getRoot() all return the same object.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class FragmentOwnerDashboardBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView dashboardSectionRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragmentOwnerDashboardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView dashboardSectionRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.dashboardSectionRecyclerView = dashboardSectionRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root of this layout is the SwipeRefreshLayout, so the returned view is what bind casts
    // to that type.
    View root = inflater.inflate(R.layout.fragment_owner_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerDashboardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = R.id.dashboardSectionRecyclerView;
      // This is the only child checked by id; a null here is the single path to the
      // NullPointerException below.
      RecyclerView dashboardSectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSectionRecyclerView == null) {
        break missingId;
      }

      // the root view itself is the swipeRefresh layout
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // Both casts target the same object; a root that is not a SwipeRefreshLayout already fails
      // with ClassCastException at the earlier cast, before this line.
      return new FragmentOwnerDashboardBinding((SwipeRefreshLayout) rootView,
          dashboardSectionRecyclerView, swipeRefresh);
    }
    // Reached only when the list is absent, so the message always names
    // dashboardSectionRecyclerView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
