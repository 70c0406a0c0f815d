/*
 * Binds the special-rules shimmer item layout: a ConstraintLayout root with two placeholder views,
 * iconShimmer and titileShimmer. inflate creates R.layout.view_shimmer_item_kos_special_rules and
 * passes the root to bind. bind looks up both children and either builds the binding or throws an
 * exception naming the missing id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ViewShimmerItemKosSpecialRulesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View iconShimmer;

  /**
   * The field mirrors the layout id R.id.titileShimmer; renaming the field alone would not change
   * the lookup in bind.
   */
  @NonNull
  public final View titileShimmer;

  public ViewShimmerItemKosSpecialRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View iconShimmer, @NonNull View titileShimmer) {
    this.rootView = rootView;
    this.iconShimmer = iconShimmer;
    this.titileShimmer = titileShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerItemKosSpecialRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerItemKosSpecialRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shimmer_item_kos_special_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerItemKosSpecialRulesBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // iconShimmer is checked first, so if both children are missing, the message names only
    // iconShimmer.
    missingId: {
      id = R.id.iconShimmer;
      View iconShimmer = ViewBindings.findChildViewById(rootView, id);
      if (iconShimmer == null) {
        break missingId;
      }

      id = R.id.titileShimmer;
      View titileShimmer = ViewBindings.findChildViewById(rootView, id);
      if (titileShimmer == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after both lookups, so a wrong root type surfaces as
      // ClassCastException only once both ids are found.
      return new ViewShimmerItemKosSpecialRulesBinding((ConstraintLayout) rootView, iconShimmer,
          titileShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
