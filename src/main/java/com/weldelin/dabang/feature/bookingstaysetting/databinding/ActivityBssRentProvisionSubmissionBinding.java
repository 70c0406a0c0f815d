/*
 * Binds the rent provision submission layout and gives typed access to its app bar, coordinator
 * layout, toolbar, provision list and collapsing-toolbar title text. inflate builds the view tree
 * and passes it to bind. bind finds the five children by id and builds the binding, or throws when
 * one is missing. The constructor does not follow the field order: it takes the title text first
 * and the app bar last, and bind passes its values in that same constructor order.
 */
package com.weldelin.dabang.feature.bookingstaysetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.feature.bookingstaysetting.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding class for the layout {@code activity_bss_rent_provision_submission.xml}.
 */
public final class ActivityBssRentProvisionSubmissionBinding implements ViewBinding {
  /**
   * Layout root, obtained in bind by casting the view it is given to ConstraintLayout.
   */
  public final ConstraintLayout root;

  @NonNull
  public final AppBarLayout activityAppBar;

  @NonNull
  public final CoordinatorLayout activityCoordinatorLayout;

  @NonNull
  public final MamiToolbarView activityToolbarView;

  @NonNull
  public final RecyclerView kosProvisionRecyclerView;

  @NonNull
  public final TextView titleCollapsingToolbarTextView;

  /**
   * Parameters come in this order: title text, root, coordinator, recycler, toolbar, then app bar,
   * which differs from the field order; any new caller has to match it.
   */
  public ActivityBssRentProvisionSubmissionBinding(TextView titleCollapsingToolbarTextView,
      ConstraintLayout root, CoordinatorLayout activityCoordinatorLayout,
      RecyclerView kosProvisionRecyclerView, MamiToolbarView activityToolbarView,
      AppBarLayout activityAppBar) {
    this.root = root;
    this.activityAppBar = activityAppBar;
    this.activityCoordinatorLayout = activityCoordinatorLayout;
    this.activityToolbarView = activityToolbarView;
    this.kosProvisionRecyclerView = kosProvisionRecyclerView;
    this.titleCollapsingToolbarTextView = titleCollapsingToolbarTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBssRentProvisionSubmissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBssRentProvisionSubmissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; attaching, when asked for, goes through
    // addView on parent, which therefore must be non-null.
    View root = inflater.inflate(R.layout.activity_bss_rent_provision_submission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBssRentProvisionSubmissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, not constructor order; the first null breaks out with id naming
    // that view.
    missingId: {
      id = R.id.activityAppBar;
      AppBarLayout activityAppBar = ViewBindings.findChildViewById(rootView, id);
      if (activityAppBar == null) {
        break missingId;
      }

      id = R.id.activityCoordinatorLayout;
      CoordinatorLayout activityCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.activityToolbarView;
      MamiToolbarView activityToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (activityToolbarView == null) {
        break missingId;
      }

      id = R.id.kosProvisionRecyclerView;
      RecyclerView kosProvisionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kosProvisionRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleCollapsingToolbarTextView;
      TextView titleCollapsingToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCollapsingToolbarTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor's own order, which starts with the title text and ends
      // with the app bar.
      return new ActivityBssRentProvisionSubmissionBinding(titleCollapsingToolbarTextView,
          (ConstraintLayout) rootView, activityCoordinatorLayout, kosProvisionRecyclerView,
          activityToolbarView, activityAppBar);
    }
    // The id is turned into its resource name so the exception message says which required view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
