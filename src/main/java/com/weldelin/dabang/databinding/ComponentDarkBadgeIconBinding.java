/*
 * Binds a layout that exposes a single BasicIconCV. inflate adds the layout to a required parent
 * and binds that parent, and bind throws a NullPointerException naming the id if the icon view is
 * absent.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ComponentDarkBadgeIconBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BasicIconCV icon;

  public ComponentDarkBadgeIconBinding(@NonNull View rootView, @NonNull BasicIconCV icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDarkBadgeIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly because @NonNull is not checked at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout to parent and returns it, so the parent is what bind searches and what
    // getRoot later returns.
    inflater.inflate(R.layout.component_dark_badge_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentDarkBadgeIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      BasicIconCV icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ComponentDarkBadgeIconBinding(rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
