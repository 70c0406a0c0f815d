/*
 * Binds the three views of the component_goldplus_help_select_package layout: two BasicIconCV
 * icons and a title TextView. Unlike a layout with its own root, inflate puts the views straight
 * into a required parent and then runs bind on that parent. The parent itself therefore becomes
 * the binding's root, and bind throws a NullPointerException naming the first of the three ids it
 * cannot find.
 */
package com.weldelin.dabang.feature.goldplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.goldplus.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ComponentGoldplusHelpSelectPackageBinding implements ViewBinding {

  @NonNull
  public final BasicIconCV chevronIconCV;

  @NonNull
  public final BasicIconCV helpIconCV;

  @NonNull
  public final TextView titleTextView;

  /**
   * Plain View rather than a layout type, because the root here is whatever container the views
   * were inflated into.
   */
  public final View rootView;

  public ComponentGoldplusHelpSelectPackageBinding(@NonNull View rootView,
      @NonNull BasicIconCV chevronIconCV, @NonNull BasicIconCV helpIconCV,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.chevronIconCV = chevronIconCV;
    this.helpIconCV = helpIconCV;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentGoldplusHelpSelectPackageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because the views cannot exist without a container; a null parent fails at
    // once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so its children end up
    // inside parent.
    inflater.inflate(R.layout.component_goldplus_help_select_package, parent);
    // Binds against parent, not the inflater's return value, since the three ids are looked up
    // among parent's views.
    return bind(parent);
  }

  @NonNull
  public static ComponentGoldplusHelpSelectPackageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.chevronIconCV;
      BasicIconCV chevronIconCV = ViewBindings.findChildViewById(rootView, id);
      if (chevronIconCV == null) {
        break missingId;
      }

      id = R.id.helpIconCV;
      BasicIconCV helpIconCV = ViewBindings.findChildViewById(rootView, id);
      if (helpIconCV == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ComponentGoldplusHelpSelectPackageBinding(rootView, chevronIconCV, helpIconCV,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing view, checked in the order
    // chevronIconCV, helpIconCV, titleTextView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
