/*
 * Binds the component_list_owner_metrics layout: a FrameLayout root holding one RecyclerView for
 * owner metrics. inflate loads the layout and hands the root to bind, which looks up the single
 * child by id and throws if it is absent.
 */
package com.weldelin.dabang.feature.pprs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.pprs.R;

public final class ComponentListOwnerMetricsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView ownerMetricsRecyclerView;

  public ComponentListOwnerMetricsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView ownerMetricsRecyclerView) {
    this.rootView = rootView;
    this.ownerMetricsRecyclerView = ownerMetricsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentListOwnerMetricsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentListOwnerMetricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, not by the inflater; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.component_list_owner_metrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentListOwnerMetricsBinding bind(@NonNull View rootView) {
    // With only one required view, a direct null check replaces the labeled block used for several
    // views.
    int id = R.id.ownerMetricsRecyclerView;
    RecyclerView ownerMetricsRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (ownerMetricsRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new ComponentListOwnerMetricsBinding((FrameLayout) rootView, ownerMetricsRecyclerView);
  }
}
