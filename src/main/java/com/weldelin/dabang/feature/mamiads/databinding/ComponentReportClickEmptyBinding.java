/*
 * Binds the empty-report layout, which holds one empty-state component. inflate attaches the
 * layout's views to the given parent and binds against it, so the parent is the root. bind fails
 * unless the empty-state view is found.
 */
package com.weldelin.dabang.feature.mamiads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamiads.R;
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV;

public final class ComponentReportClickEmptyBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final EmptyStateCV emptyStateCV;

  public ComponentReportClickEmptyBinding(@NonNull View rootView,
      @NonNull EmptyStateCV emptyStateCV) {
    this.rootView = rootView;
    this.emptyStateCV = emptyStateCV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentReportClickEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime, so this check rejects it before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_report_click_empty, parent);
    // The two-argument inflate returns parent after attaching, so binding to parent finds the
    // newly added empty-state view.
    return bind(parent);
  }

  @NonNull
  public static ComponentReportClickEmptyBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.emptyStateCV;
      EmptyStateCV emptyStateCV = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateCV == null) {
        break missingId;
      }

      return new ComponentReportClickEmptyBinding(rootView, emptyStateCV);
    }
    // Only reached when the lookup returned null; the message carries the emptyStateCV resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
