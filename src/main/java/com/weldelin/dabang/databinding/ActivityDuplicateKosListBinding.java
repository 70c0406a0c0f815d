/*
 * Holds typed references to the views of the activity_duplicate_kos_list layout, whose root is a
 * CoordinatorLayout. inflate creates the tree and passes the root to bind. bind resolves the
 * add-item component, description text, list, loading view, inner ConstraintLayout and toolbar by
 * id, in field order, and returns a binding holding them. mainCoordinatorLayout is not looked up:
 * it is the root itself, so it and rootView refer to one object. A missing child aborts bind with
 * an exception naming its id.
 */
package com.weldelin.dabang.databinding;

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

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;
import com.weldelin.dabang.views.components.AddKostItemCV;

public final class ActivityDuplicateKosListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AddKostItemCV addKostCV;

  @NonNull
  public final TextView descriptionDuplicateKosListTextView;

  @NonNull
  public final RecyclerView duplicateKosRecyclerView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Set from the root cast in bind rather than an id lookup, so it is never a separate child view.
   */
  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ToolbarView toolbarView;

  public ActivityDuplicateKosListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AddKostItemCV addKostCV, @NonNull TextView descriptionDuplicateKosListTextView,
      @NonNull RecyclerView duplicateKosRecyclerView, @NonNull LoadingView loadingView,
      @NonNull CoordinatorLayout mainCoordinatorLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.addKostCV = addKostCV;
    this.descriptionDuplicateKosListTextView = descriptionDuplicateKosListTextView;
    this.duplicateKosRecyclerView = duplicateKosRecyclerView;
    this.loadingView = loadingView;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.mainLayout = mainLayout;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuplicateKosListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuplicateKosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so the addView below is the only place the root
    // joins parent. attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_duplicate_kos_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuplicateKosListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out to the throw. If several views are
    // absent, only the earliest one in this sequence is reported.
    missingId: {
      id = R.id.addKostCV;
      AddKostItemCV addKostCV = ViewBindings.findChildViewById(rootView, id);
      if (addKostCV == null) {
        break missingId;
      }

      id = R.id.descriptionDuplicateKosListTextView;
      TextView descriptionDuplicateKosListTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDuplicateKosListTextView == null) {
        break missingId;
      }

      id = R.id.duplicateKosRecyclerView;
      RecyclerView duplicateKosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (duplicateKosRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // findChildViewById searches only the children of rootView and would not match the root, so
      // the root is taken by cast instead of by its id. A root of another type throws
      // ClassCastException here, not the missing-view exception.
      CoordinatorLayout mainCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The first and sixth arguments come from the same root, which must be a CoordinatorLayout.
      return new ActivityDuplicateKosListBinding((CoordinatorLayout) rootView, addKostCV,
          descriptionDuplicateKosListTextView, duplicateKosRecyclerView, loadingView,
          mainCoordinatorLayout, mainLayout, toolbarView);
    }
    // If loadingView is the one missing, id equals R.id.loadingView, and getResourceName supplies
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
