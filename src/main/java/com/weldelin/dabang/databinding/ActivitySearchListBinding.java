/*
 * Binds the three required children of the activity_search_list layout to final fields under a
 * CoordinatorLayout root. inflate creates the layout and delegates to bind. bind checks
 * searchEditText, searchRecyclerView and toolbarView in that order and throws a
 * NullPointerException naming the first one absent.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;

public final class ActivitySearchListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Assigns the references without checks; bind is what ensures none is null.
   */
  public ActivitySearchListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText searchEditText, @NonNull RecyclerView searchRecyclerView,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.searchRecyclerView = searchRecyclerView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; when attachToParent is true it must
    // be non-null, because the root is then added to it.
    View root = inflater.inflate(R.layout.activity_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If searchEditText exists but searchRecyclerView does not, id holds R.id.searchRecyclerView
      // at the break and that name is thrown.
      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // All three lookups passed; the cast fails with ClassCastException if the root is not a
      // CoordinatorLayout.
      return new ActivitySearchListBinding((CoordinatorLayout) rootView, searchEditText,
          searchRecyclerView, toolbarView);
    }
    // Resolves the id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
