/*
 * Wraps the component_bottom_navigation_badge layout so its BadgeCounterCV can be reached as a
 * typed field. Both inflate overloads lead to bind, which finds the counter by id under the given
 * root and returns a binding, or throws NullPointerException naming the id when the counter is
 * absent. The root must be a ConstraintLayout.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.badge.BadgeCounterCV;

public final class ComponentBottomNavigationBadgeBinding implements ViewBinding {
  /**
   * Taken from the view given to bind by a cast, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BadgeCounterCV cvBadgeCounter;

  public ComponentBottomNavigationBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeCounterCV cvBadgeCounter) {
    this.rootView = rootView;
    this.cvBadgeCounter = cvBadgeCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBottomNavigationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBottomNavigationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params;
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_bottom_navigation_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBottomNavigationBadgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cvBadgeCounter;
      BadgeCounterCV cvBadgeCounter = ViewBindings.findChildViewById(rootView, id);
      if (cvBadgeCounter == null) {
        break missingId;
      }

      // The unchecked cast runs only after the counter is found, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new ComponentBottomNavigationBadgeBinding((ConstraintLayout) rootView,
          cvBadgeCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
