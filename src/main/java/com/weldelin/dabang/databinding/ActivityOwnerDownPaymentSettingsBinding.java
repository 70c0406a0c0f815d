/*
 * Binds the activity_owner_down_payment_settings layout, whose ConstraintLayout root holds an
 * AppBarLayout, a CoordinatorLayout, a toolbar, a RecyclerView and a title TextView. inflate
 * builds the tree and passes its root to bind. bind resolves the five children in alphabetical id
 * order and then calls a constructor whose parameters follow neither that order nor the field
 * order. A missing child stops bind with a NullPointerException that names its id.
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
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityOwnerDownPaymentSettingsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout activityAppBar;

  @NonNull
  public final CoordinatorLayout activityCoordinatorLayout;

  @NonNull
  public final MamiToolbarView activityToolbarView;

  @NonNull
  public final RecyclerView ownerDownPaymentSettingsSectionContainer;

  @NonNull
  public final TextView titleCollapsingToolbarTextView;

  /**
   * The parameter order is title text view, root, coordinator, recycler, toolbar, then app bar,
   * unlike the field order. A caller building this directly must follow this signature and not the
   * field list.
   */
  public ActivityOwnerDownPaymentSettingsBinding(@NonNull TextView titleCollapsingToolbarTextView,
      ConstraintLayout rootView, @NonNull CoordinatorLayout activityCoordinatorLayout,
      @NonNull RecyclerView ownerDownPaymentSettingsSectionContainer,
      @NonNull MamiToolbarView activityToolbarView, @NonNull AppBarLayout activityAppBar) {
    this.rootView = rootView;
    this.activityAppBar = activityAppBar;
    this.activityCoordinatorLayout = activityCoordinatorLayout;
    this.activityToolbarView = activityToolbarView;
    this.ownerDownPaymentSettingsSectionContainer = ownerDownPaymentSettingsSectionContainer;
    this.titleCollapsingToolbarTextView = titleCollapsingToolbarTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnerDownPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerDownPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach so that it returns the layout root for bind. attachToParent set
    // to true with a null parent fails at addView, so the two arguments must agree.
    View root = inflater.inflate(R.layout.activity_owner_down_payment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerDownPaymentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. With activityToolbarView and titleCollapsingToolbarTextView
    // both missing, only activityToolbarView is reported, because it is checked earlier.
    missingId: {
      id = R.id.activityAppBar;
      AppBarLayout activityAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityAppBar == null) {
        break missingId;
      }

      id = R.id.activityCoordinatorLayout;
      CoordinatorLayout activityCoordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.activityToolbarView;
      MamiToolbarView activityToolbarView = (MamiToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (activityToolbarView == null) {
        break missingId;
      }

      id = R.id.ownerDownPaymentSettingsSectionContainer;
      RecyclerView ownerDownPaymentSettingsSectionContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ownerDownPaymentSettingsSectionContainer == null) {
        break missingId;
      }

      id = R.id.titleCollapsingToolbarTextView;
      TextView titleCollapsingToolbarTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleCollapsingToolbarTextView == null) {
        break missingId;
      }

      // Arguments are reordered here to fit the constructor signature, and the root cast runs only
      // after every lookup has succeeded.
      return new ActivityOwnerDownPaymentSettingsBinding(titleCollapsingToolbarTextView,
          (ConstraintLayout) rootView, activityCoordinatorLayout,
          ownerDownPaymentSettingsSectionContainer, activityToolbarView, activityAppBar);
    }
    // id still holds the value from the failed lookup, so getResourceName yields that child's
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
