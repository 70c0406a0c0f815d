/*
 * Holds typed references into the fragment_notification layout: the root ConstraintLayout, an
 * EmptyStateCV, the notification list, a FrameLayout named shimmerMoreView and a nested binding
 * for the shimmerView subtree. inflate builds the tree and delegates to bind. bind finds each
 * child in a fixed order and stops at the first absent one, throwing a NullPointerException with
 * that view's resource name. The shimmerView entry differs from the others: its raw view is turned
 * into its own binding object before construction, so callers reach its children through that
 * nested object.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateCV emptyStateCV;

  @NonNull
  public final RecyclerView notificationRecyclerView;

  @NonNull
  public final FrameLayout shimmerMoreView;

  @NonNull
  public final ViewShimmerTenantNotificationBinding shimmerView;

  public FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateCV emptyStateCV, @NonNull RecyclerView notificationRecyclerView,
      @NonNull FrameLayout shimmerMoreView,
      @NonNull ViewShimmerTenantNotificationBinding shimmerView) {
    this.rootView = rootView;
    this.emptyStateCV = emptyStateCV;
    this.notificationRecyclerView = notificationRecyclerView;
    this.shimmerMoreView = shimmerMoreView;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the explicit addView below; parent here only shapes the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = R.id.emptyStateCV;
      // Lookups run in this order, so if both emptyStateCV and notificationRecyclerView are
      // absent, only the emptyStateCV id appears in the message.
      EmptyStateCV emptyStateCV = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateCV == null) {
        break missingId;
      }

      id = R.id.notificationRecyclerView;
      RecyclerView notificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecyclerView == null) {
        break missingId;
      }

      id = R.id.shimmerMoreView;
      FrameLayout shimmerMoreView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMoreView == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      // Typed as a plain View because it is not stored directly but bound separately on the next
      // step.
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind never receives null; anything it
      // throws propagates out of this method.
      ViewShimmerTenantNotificationBinding binding_shimmerView = ViewShimmerTenantNotificationBinding.bind(shimmerView);

      return new FragmentNotificationBinding((ConstraintLayout) rootView, emptyStateCV,
          notificationRecyclerView, shimmerMoreView, binding_shimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
