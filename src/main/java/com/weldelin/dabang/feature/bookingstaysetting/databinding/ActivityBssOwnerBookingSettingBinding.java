/*
 * Wraps the inflated booking-setting screen and gives typed references to its app bar, coordinator
 * layout, title and description texts, loading view, toolbar, kos selector, three accordions and
 * save button. Callers use one of the inflate methods, which inflate the layout and pass the root
 * to bind, or they call bind directly on a view tree that is already inflated. bind looks up each
 * child by its resource id and builds the instance only when all eleven are found. Each reference
 * is therefore set once, in the constructor, and stays fixed because the fields are final.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.feature.bookingstaysetting.R;
import com.weldelin.dabang.feature.bookingstaysetting.ui.components.BSSAccordionCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding class for the layout {@code activity_bss_owner_booking_setting.xml}.
 */
public final class ActivityBssOwnerBookingSettingBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts the view it receives to this type, so the
   * layout's root element must be a ConstraintLayout.
   */
  public final ConstraintLayout root;

  @NonNull
  public final AppBarLayout activityAppBarLayout;

  @NonNull
  public final CoordinatorLayout activityCoordinatorLayout;

  @NonNull
  public final TextView activityDescription;

  @NonNull
  public final MamiPayLoadingView activityLoadingView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final MamiToolbarView activityToolbar;

  @NonNull
  public final InputSelectCV inputSelectKosCV;

  @NonNull
  public final BSSAccordionCV prospectiveTenantAccordionCV;

  @NonNull
  public final BSSAccordionCV rentCountAccordionCV;

  @NonNull
  public final ButtonCV saveButtonCV;

  @NonNull
  public final BSSAccordionCV settingPreviewAccordionCV;

  /**
   * Stores the given views as they are, with no lookup or check; bind is the path that makes sure
   * every argument is non-null and comes from the same tree.
   */
  public ActivityBssOwnerBookingSettingBinding(ConstraintLayout root,
      AppBarLayout activityAppBarLayout,
      CoordinatorLayout activityCoordinatorLayout, TextView activityDescription,
      MamiPayLoadingView activityLoadingView, TextView activityTitle,
      MamiToolbarView activityToolbar, InputSelectCV inputSelectKosCV,
      BSSAccordionCV prospectiveTenantAccordionCV,
      BSSAccordionCV rentCountAccordionCV, ButtonCV saveButtonCV,
      BSSAccordionCV settingPreviewAccordionCV) {
    this.root = root;
    this.activityAppBarLayout = activityAppBarLayout;
    this.activityCoordinatorLayout = activityCoordinatorLayout;
    this.activityDescription = activityDescription;
    this.activityLoadingView = activityLoadingView;
    this.activityTitle = activityTitle;
    this.activityToolbar = activityToolbar;
    this.inputSelectKosCV = inputSelectKosCV;
    this.prospectiveTenantAccordionCV = prospectiveTenantAccordionCV;
    this.rentCountAccordionCV = rentCountAccordionCV;
    this.saveButtonCV = saveButtonCV;
    this.settingPreviewAccordionCV = settingPreviewAccordionCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBssOwnerBookingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBssOwnerBookingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; attaching, when asked for, happens separately just below.
    View root = inflater.inflate(R.layout.activity_bss_owner_booking_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBssOwnerBookingSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. id always
    // holds the id tried last, so the message names the first view, in the order listed here, that
    // could not be found.
    missingId: {
      id = R.id.activityAppBarLayout;
      AppBarLayout activityAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAppBarLayout == null) {
        break missingId;
      }

      id = R.id.activityCoordinatorLayout;
      CoordinatorLayout activityCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.activityDescription;
      TextView activityDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityDescription == null) {
        break missingId;
      }

      id = R.id.activityLoadingView;
      MamiPayLoadingView activityLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (activityLoadingView == null) {
        break missingId;
      }

      id = R.id.activityTitle;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.activityToolbar;
      MamiToolbarView activityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityToolbar == null) {
        break missingId;
      }

      id = R.id.inputSelectKosCV;
      InputSelectCV inputSelectKosCV = ViewBindings.findChildViewById(rootView, id);
      if (inputSelectKosCV == null) {
        break missingId;
      }

      id = R.id.prospectiveTenantAccordionCV;
      BSSAccordionCV prospectiveTenantAccordionCV = ViewBindings.findChildViewById(rootView, id);
      if (prospectiveTenantAccordionCV == null) {
        break missingId;
      }

      id = R.id.rentCountAccordionCV;
      BSSAccordionCV rentCountAccordionCV = ViewBindings.findChildViewById(rootView, id);
      if (rentCountAccordionCV == null) {
        break missingId;
      }

      id = R.id.saveButtonCV;
      ButtonCV saveButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonCV == null) {
        break missingId;
      }

      id = R.id.settingPreviewAccordionCV;
      BSSAccordionCV settingPreviewAccordionCV = ViewBindings.findChildViewById(rootView, id);
      if (settingPreviewAccordionCV == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityBssOwnerBookingSettingBinding((ConstraintLayout) rootView,
          activityAppBarLayout, activityCoordinatorLayout, activityDescription,
          activityLoadingView, activityTitle, activityToolbar, inputSelectKosCV,
          prospectiveTenantAccordionCV, rentCountAccordionCV, saveButtonCV,
          settingPreviewAccordionCV);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
