/*
 * Binds the owner-dashboard layout, a ConstraintLayout root holding a RelativeLayout, a
 * SwipeLockableViewPager and a ProgressBar. inflate builds the tree from the resource and
 * delegates to bind, which looks the three up by id and either constructs the binding or throws,
 * naming the first one absent.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.SwipeLockableViewPager;

public final class ActivityDashboardOwnerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomBarView;

  @NonNull
  public final SwipeLockableViewPager dashboardViewPager;

  @NonNull
  public final ProgressBar progressBar;

  public ActivityDashboardOwnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomBarView,
      @NonNull SwipeLockableViewPager dashboardViewPager, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bottomBarView = bottomBarView;
    this.dashboardViewPager = dashboardViewPager;
    this.progressBar = progressBar;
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

  @NonNull
  public static ActivityDashboardOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with parent used only for layout params; addView then
    // attaches it when requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dashboard_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardOwnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which error is reported: with bottomBarView present and
      // dashboardViewPager missing, id is left at dashboardViewPager when the block is exited.
      id = R.id.bottomBarView;
      RelativeLayout bottomBarView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarView == null) {
        break missingId;
      }

      id = R.id.dashboardViewPager;
      SwipeLockableViewPager dashboardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dashboardViewPager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all three views are found; the cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new ActivityDashboardOwnerBinding((ConstraintLayout) rootView, bottomBarView,
          dashboardViewPager, progressBar);
    }
    // getResourceName turns the stored int id into a package:type/entry name, so the exception
    // text identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
