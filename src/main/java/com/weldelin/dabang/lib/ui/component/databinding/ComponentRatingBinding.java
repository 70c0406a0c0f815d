/*
 * Binds the single RatingBar of the component_rating layout. inflate places the layout's views
 * directly into the given parent and binds against that parent, so the returned root is the
 * caller's container. bind throws NullPointerException naming ratingBar when it is not found.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;

import java.util.Objects;

public final class ComponentRatingBinding implements ViewBinding {
  /**
   * The view given to bind; after inflate this is the parent container rather than a view from the
   * layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final RatingBar ratingBar;

  public ComponentRatingBinding(@NonNull View rootView, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with message "parent", before the inflater runs.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.component_rating, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ratingBar;
      // When rootView is not a ViewGroup there are no children to search, so the lookup yields
      // null and the method throws naming ratingBar.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      return new ComponentRatingBinding(rootView, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
