/*
 * Gives typed access to the R.layout.activity_owner_property_nearby tree, whose CoordinatorLayout
 * root contains an AppBarLayout, a Toolbar, a TabLayout, a ViewPager and a TextView. Callers
 * obtain an instance from one of the inflate overloads, or by passing an already inflated view to
 * bind. bind resolves the five child ids one after another and stops at the first one that is
 * absent. It then throws a NullPointerException carrying that id's resource name, so the layout
 * must declare every id this class expects, with matching view types.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weldelin.dabang.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOwnerPropertyNearbyBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ownerPropertyNearbyAppBarLayout;

  @NonNull
  public final Toolbar ownerPropertyNearbyToolbar;

  @NonNull
  public final TabLayout ownerPropertyTabLayout;

  @NonNull
  public final ViewPager ownerPropertyViewPager;

  @NonNull
  public final TextView propertyNameTextView;

  public ActivityOwnerPropertyNearbyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ownerPropertyNearbyAppBarLayout,
      @NonNull Toolbar ownerPropertyNearbyToolbar, @NonNull TabLayout ownerPropertyTabLayout,
      @NonNull ViewPager ownerPropertyViewPager, @NonNull TextView propertyNameTextView) {
    this.rootView = rootView;
    this.ownerPropertyNearbyAppBarLayout = ownerPropertyNearbyAppBarLayout;
    this.ownerPropertyNearbyToolbar = ownerPropertyNearbyToolbar;
    this.ownerPropertyTabLayout = ownerPropertyTabLayout;
    this.ownerPropertyViewPager = ownerPropertyViewPager;
    this.propertyNameTextView = propertyNameTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnerPropertyNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container: the root gets no parent-derived layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerPropertyNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater, so the returned
    // binding wraps the layout root, never the parent.
    View root = inflater.inflate(R.layout.activity_owner_property_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerPropertyNearbyBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the block so that its last value survives the break; each assignment
    // before a lookup marks which id to report.
    missingId: {
      id = R.id.ownerPropertyNearbyAppBarLayout;
      // findChildViewById searches beneath rootView rather than matching rootView itself; a
      // rootView that is not a ViewGroup yields null here, so ownerPropertyNearbyAppBarLayout is
      // the id reported.
      AppBarLayout ownerPropertyNearbyAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerPropertyNearbyAppBarLayout == null) {
        break missingId;
      }

      id = R.id.ownerPropertyNearbyToolbar;
      Toolbar ownerPropertyNearbyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ownerPropertyNearbyToolbar == null) {
        break missingId;
      }

      id = R.id.ownerPropertyTabLayout;
      TabLayout ownerPropertyTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerPropertyTabLayout == null) {
        break missingId;
      }

      id = R.id.ownerPropertyViewPager;
      ViewPager ownerPropertyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ownerPropertyViewPager == null) {
        break missingId;
      }

      id = R.id.propertyNameTextView;
      TextView propertyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyNameTextView == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other root type fails with
      // ClassCastException even when all five children were found.
      return new ActivityOwnerPropertyNearbyBinding((CoordinatorLayout) rootView,
          ownerPropertyNearbyAppBarLayout, ownerPropertyNearbyToolbar, ownerPropertyTabLayout,
          ownerPropertyViewPager, propertyNameTextView);
    }
    // getResourceName throws Resources.NotFoundException instead if the id has no entry in
    // rootView's resources, so that exception replaces the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
