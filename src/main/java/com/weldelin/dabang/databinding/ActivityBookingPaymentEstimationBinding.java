/*
 * Binds the eleven child views of the booking payment estimation layout to typed fields. inflate
 * builds R.layout.activity_booking_payment_estimation and hands its root to bind. bind then finds
 * each view by ID in a fixed order and stops at the first one missing, throwing with that view's
 * resource name. A returned binding therefore has every field set. The views come from several
 * packages, but all are found the same way from the one root, and the binding keeps no other
 * state.
 */
package com.weldelin.dabang.databinding;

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

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.feature.bookingstaysetting.ui.components.KosProvisionCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.google.android.material.appbar.AppBarLayout;
import com.dormelor.pay.ui.views.HorizontalFilterView;

public final class ActivityBookingPaymentEstimationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout activityAppBar;

  @NonNull
  public final ButtonCV activityButtonCV;

  @NonNull
  public final CoordinatorLayout activityCoordinatorLayout;

  @NonNull
  public final DividerCV activityDividerCV;

  /**
   * This field and titleCollapsingToolbarTextView are both plain TextViews, so only their IDs in
   * bind keep them apart; mixing up those IDs compiles and runs without error.
   */
  @NonNull
  public final TextView activityFilterMessageText;

  @NonNull
  public final HorizontalFilterView activityHorizontalFilter;

  @NonNull
  public final MamiPayLoadingView activityLoadingView;

  @NonNull
  public final RecyclerView activitySectionContainer;

  @NonNull
  public final MamiToolbarView activityToolbarView;

  @NonNull
  public final KosProvisionCV kosProvisionCV;

  @NonNull
  public final TextView titleCollapsingToolbarTextView;

  /**
   * Only assigns fields; the non-null guarantee comes from bind, which calls this once every
   * lookup has succeeded.
   */
  public ActivityBookingPaymentEstimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout activityAppBar, @NonNull ButtonCV activityButtonCV,
      @NonNull CoordinatorLayout activityCoordinatorLayout, @NonNull DividerCV activityDividerCV,
      @NonNull TextView activityFilterMessageText,
      @NonNull HorizontalFilterView activityHorizontalFilter,
      @NonNull MamiPayLoadingView activityLoadingView,
      @NonNull RecyclerView activitySectionContainer, @NonNull MamiToolbarView activityToolbarView,
      @NonNull KosProvisionCV kosProvisionCV, @NonNull TextView titleCollapsingToolbarTextView) {
    this.rootView = rootView;
    this.activityAppBar = activityAppBar;
    this.activityButtonCV = activityButtonCV;
    this.activityCoordinatorLayout = activityCoordinatorLayout;
    this.activityDividerCV = activityDividerCV;
    this.activityFilterMessageText = activityFilterMessageText;
    this.activityHorizontalFilter = activityHorizontalFilter;
    this.activityLoadingView = activityLoadingView;
    this.activitySectionContainer = activitySectionContainer;
    this.activityToolbarView = activityToolbarView;
    this.kosProvisionCV = kosProvisionCV;
    this.titleCollapsingToolbarTextView = titleCollapsingToolbarTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingPaymentEstimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a window or
    // view group before anything is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingPaymentEstimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root and not the parent.
    // The parent still supplies layout params for that root when it is given.
    View root = inflater.inflate(R.layout.activity_booking_payment_estimation, parent, false);
    // If this flag is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingPaymentEstimationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block whose breaks leave id holding the ID that failed, which the code after the
    // block uses for the error message.
    missingId: {
      id = R.id.activityAppBar;
      // The search covers the whole subtree below rootView, so views nested inside
      // activityCoordinatorLayout or activityAppBar are found here too, and moving a view between
      // containers in the layout needs no change in this class.
      AppBarLayout activityAppBar = ViewBindings.findChildViewById(rootView, id);
      if (activityAppBar == null) {
        break missingId;
      }

      id = R.id.activityButtonCV;
      ButtonCV activityButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (activityButtonCV == null) {
        break missingId;
      }

      id = R.id.activityCoordinatorLayout;
      CoordinatorLayout activityCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.activityDividerCV;
      DividerCV activityDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (activityDividerCV == null) {
        break missingId;
      }

      id = R.id.activityFilterMessageText;
      TextView activityFilterMessageText = ViewBindings.findChildViewById(rootView, id);
      if (activityFilterMessageText == null) {
        break missingId;
      }

      id = R.id.activityHorizontalFilter;
      HorizontalFilterView activityHorizontalFilter = ViewBindings.findChildViewById(rootView, id);
      if (activityHorizontalFilter == null) {
        break missingId;
      }

      id = R.id.activityLoadingView;
      MamiPayLoadingView activityLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (activityLoadingView == null) {
        break missingId;
      }

      id = R.id.activitySectionContainer;
      RecyclerView activitySectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitySectionContainer == null) {
        break missingId;
      }

      id = R.id.activityToolbarView;
      MamiToolbarView activityToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (activityToolbarView == null) {
        break missingId;
      }

      id = R.id.kosProvisionCV;
      KosProvisionCV kosProvisionCV = ViewBindings.findChildViewById(rootView, id);
      if (kosProvisionCV == null) {
        break missingId;
      }

      id = R.id.titleCollapsingToolbarTextView;
      TextView titleCollapsingToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCollapsingToolbarTextView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have succeeded; the cast requires the layout root to
      // be a ConstraintLayout.
      return new ActivityBookingPaymentEstimationBinding((ConstraintLayout) rootView, activityAppBar,
          activityButtonCV, activityCoordinatorLayout, activityDividerCV, activityFilterMessageText,
          activityHorizontalFilter, activityLoadingView, activitySectionContainer, activityToolbarView,
          kosProvisionCV, titleCollapsingToolbarTextView);
    }
    // getResourceName gives the package:type/entry form of the failed ID, for example a name
    // ending in id/kosProvisionCV when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that is missing any required view fails when it is bound,
    // rather than later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
