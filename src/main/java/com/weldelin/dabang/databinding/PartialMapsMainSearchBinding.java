/*
 * Holds typed references to the partial_maps_main_search layout: a ConstraintLayout root holding a
 * RecyclerView and a ViewStub. inflate passes the inflated root to bind. bind requires both
 * children by ID and otherwise throws a NullPointerException naming the missing one.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class PartialMapsMainSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listMainAdsRecyclerView;

  /**
   * Refers to the stub itself. Inflating a ViewStub replaces it in its parent, so after that this
   * field still points to the removed stub, not to the content that took its place.
   */
  @NonNull
  public final ViewStub mapResultView;

  public PartialMapsMainSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listMainAdsRecyclerView, @NonNull ViewStub mapResultView) {
    this.rootView = rootView;
    this.listMainAdsRecyclerView = listMainAdsRecyclerView;
    this.mapResultView = mapResultView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMapsMainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialMapsMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_maps_main_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialMapsMainSearchBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.listMainAdsRecyclerView;
      RecyclerView listMainAdsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listMainAdsRecyclerView == null) {
        break missingId;
      }

      // The stub is found only while it is still in the tree, that is, before it has been
      // inflated.
      id = R.id.mapResultView;
      ViewStub mapResultView = ViewBindings.findChildViewById(rootView, id);
      if (mapResultView == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new PartialMapsMainSearchBinding((ConstraintLayout) rootView, listMainAdsRecyclerView,
          mapResultView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
