/*
 * Exposes the single bottom navigation view of the cv_bottom_navigation_view layout as a typed
 * field. inflate adds the layout's contents into the given parent and binds against that parent,
 * so getRoot returns the parent rather than a new view.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class CvBottomNavigationViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  public CvBottomNavigationViewBinding(@NonNull View rootView,
      @NonNull BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Content is attached directly to parent and no separate root is kept, which is why bind
    // receives parent itself.
    inflater.inflate(R.layout.cv_bottom_navigation_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CvBottomNavigationViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      return new CvBottomNavigationViewBinding(rootView, bottomNavigation);
    }
    // Reached only by break: resolves the failing id to its resource name, such as a
    // package-qualified id/bottomNavigation, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
