/*
 * Binds the fragment_owner_statistic layout, whose root is a LinearLayout, to a single looked-up
 * list. bind finds that list by ID, reuses the root itself as a second field, and throws a
 * NullPointerException naming the ID if the list is missing.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class FragmentOwnerStatisticBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView statisticMenuRecyclerView;

  /**
   * Refers to the same LinearLayout object as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout statisticView;

  public FragmentOwnerStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView statisticMenuRecyclerView, @NonNull LinearLayout statisticView) {
    this.rootView = rootView;
    this.statisticMenuRecyclerView = statisticMenuRecyclerView;
    this.statisticView = statisticView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root returned here is the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.fragment_owner_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerStatisticBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error.
    int id;
    missingId: {
      // Only this one ID is looked up, so it is the only ID the missing-view error can name.
      id = R.id.statisticMenuRecyclerView;
      RecyclerView statisticMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (statisticMenuRecyclerView == null) {
        break missingId;
      }

      // statisticView is not searched for: the root is cast and reused, so a root of another type
      // throws ClassCastException here.
      LinearLayout statisticView = (LinearLayout) rootView;

      return new FragmentOwnerStatisticBinding((LinearLayout) rootView, statisticMenuRecyclerView,
          statisticView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
