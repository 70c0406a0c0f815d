/*
 * Binds the owner dashboard layout to typed references in the same way. inflate creates the tree
 * from R.layout.activity_dashboard_owner, attaches it only on request, and calls bind. bind checks
 * three descendants by id in a fixed order, and it throws with the first missing id's resource
 * name if any is absent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.views.BottomNavigationOwnerView;

public final class ActivityDashboardOwnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Set from a cast of the root in bind, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final BottomNavigationOwnerView ownerActionBottomView;

  public ActivityDashboardOwnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView loadingView, @NonNull ConstraintLayout mainLayout,
      @NonNull ViewPager2 mainViewPager, @NonNull BottomNavigationOwnerView ownerActionBottomView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.mainLayout = mainLayout;
    this.mainViewPager = mainViewPager;
    this.ownerActionBottomView = ownerActionBottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null; inflation itself never attaches, so
   * bind always gets the layout root.
   */
  @NonNull
  public static ActivityDashboardOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dashboard_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds loadingView, then mainViewPager, then ownerActionBottomView, and returns a binding only
   * if all three exist.
   */
  @NonNull
  public static ActivityDashboardOwnerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout, before the
      // remaining lookups run.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.mainViewPager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.ownerActionBottomView;
      BottomNavigationOwnerView ownerActionBottomView = ViewBindings.findChildViewById(rootView, id);
      if (ownerActionBottomView == null) {
        break missingId;
      }

      return new ActivityDashboardOwnerBinding((ConstraintLayout) rootView, loadingView, mainLayout,
          mainViewPager, ownerActionBottomView);
    }
    // Reports the id from the lookup that failed; for a tree lacking mainViewPager the message
    // ends in id/mainViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
