/*
 * Wraps the activity_room_list layout in a view binding. It inflates the layout, resolves each
 * expected child by ID in field order, and stores the views in final fields. Both inflate
 * overloads end in bind. bind returns a filled instance only if all eight children are found.
 * Otherwise it throws, naming the first missing ID.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;

public final class ActivityRoomListBinding implements ViewBinding {
  /**
   * Must be a CoordinatorLayout, since bind casts the given view to that type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MamiButtonView addKostButton;

  @NonNull
  public final ImageView emptyKostImageView;

  @NonNull
  public final TextView emptyKostTextView;

  /**
   * Found by ID like the other children. The declared type sets the implicit cast from the generic
   * lookup, so a view under this ID that is not a ConstraintLayout throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final RecyclerView kostListRecyclerView;

  @NonNull
  public final RecyclerView skeletonLoadingRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarView toolbarView;

  public ActivityRoomListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MamiButtonView addKostButton, @NonNull ImageView emptyKostImageView,
      @NonNull TextView emptyKostTextView, @NonNull ConstraintLayout emptyView,
      @NonNull RecyclerView kostListRecyclerView,
      @NonNull RecyclerView skeletonLoadingRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.addKostButton = addKostButton;
    this.emptyKostImageView = emptyKostImageView;
    this.emptyKostTextView = emptyKostTextView;
    this.emptyView = emptyView;
    this.kostListRecyclerView = kostListRecyclerView;
    this.skeletonLoadingRecyclerView = skeletonLoadingRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomListBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block to the error path, leaving id at the ID that was
    // not found.
    missingId: {
      id = R.id.addKostButton;
      MamiButtonView addKostButton = ViewBindings.findChildViewById(rootView, id);
      if (addKostButton == null) {
        break missingId;
      }

      id = R.id.emptyKostImageView;
      ImageView emptyKostImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyKostImageView == null) {
        break missingId;
      }

      id = R.id.emptyKostTextView;
      TextView emptyKostTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyKostTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.kostListRecyclerView;
      RecyclerView kostListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kostListRecyclerView == null) {
        break missingId;
      }

      id = R.id.skeletonLoadingRecyclerView;
      RecyclerView skeletonLoadingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLoadingRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ActivityRoomListBinding((CoordinatorLayout) rootView, addKostButton,
          emptyKostImageView, emptyKostTextView, emptyView, kostListRecyclerView,
          skeletonLoadingRecyclerView, swipeRefreshLayout, toolbarView);
    }
    // Only the first missing ID is named: if addKostButton is found but emptyKostImageView is not,
    // the message ends with a name of the form package:id/emptyKostImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
