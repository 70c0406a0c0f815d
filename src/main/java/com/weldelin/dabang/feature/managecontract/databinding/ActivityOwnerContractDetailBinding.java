/*
 * Wraps the nine required child views of the activity_owner_contract_detail layout in one object
 * with final fields. They include a RecyclerView, a toolbar, a loading view, an
 * ExtendInfoSectionCV, a FrameLayout, a ConstraintLayout Group, a ButtonGroupCV, a single ButtonCV
 * and a TextView. inflate creates the tree and passes the root to bind. bind looks up the children
 * in field order and passes them to the constructor, or throws on the first absent one. getRoot
 * returns the root so a caller can set it as content.
 */
package com.weldelin.dabang.feature.managecontract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.feature.managecontract.R;
import com.weldelin.dabang.feature.managecontract.ui.components.ExtendInfoSectionCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonGroupCV;

public final class ActivityOwnerContractDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; every other field was found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MamiPayLoadingView activityLoadingView;

  @NonNull
  public final RecyclerView activitySectionList;

  @NonNull
  public final MamiToolbarView activityToolbarView;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final ExtendInfoSectionCV extendInfoSection;

  /**
   * A ConstraintLayout Group draws nothing itself. Visibility set on it is applied to all views it
   * references, which lets several views be shown or hidden together.
   */
  @NonNull
  public final Group handleTenantCheckout;

  @NonNull
  public final ButtonGroupCV handleTenantCheckoutButtonGroup;

  @NonNull
  public final ButtonCV handleTenantCheckoutSingleButton;

  @NonNull
  public final TextView tenantCheckoutRequestDescription;

  public ActivityOwnerContractDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MamiPayLoadingView activityLoadingView,
      @NonNull RecyclerView activitySectionList, @NonNull MamiToolbarView activityToolbarView,
      @NonNull FrameLayout buttonLayout, @NonNull ExtendInfoSectionCV extendInfoSection,
      @NonNull Group handleTenantCheckout,
      @NonNull ButtonGroupCV handleTenantCheckoutButtonGroup,
      @NonNull ButtonCV handleTenantCheckoutSingleButton,
      @NonNull TextView tenantCheckoutRequestDescription) {
    this.rootView = rootView;
    this.activityLoadingView = activityLoadingView;
    this.activitySectionList = activitySectionList;
    this.activityToolbarView = activityToolbarView;
    this.buttonLayout = buttonLayout;
    this.extendInfoSection = extendInfoSection;
    this.handleTenantCheckout = handleTenantCheckout;
    this.handleTenantCheckoutButtonGroup = handleTenantCheckoutButtonGroup;
    this.handleTenantCheckoutSingleButton = handleTenantCheckoutSingleButton;
    this.tenantCheckoutRequestDescription = tenantCheckoutRequestDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnerContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from its XML and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the root view itself; returning parent
    // instead would hand bind the wrong view.
    View root = inflater.inflate(R.layout.activity_owner_contract_detail, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerContractDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This is the first assignment to id. Every later lookup overwrites it first, which keeps id
      // pointing at the view currently being searched for.
      id = R.id.activityLoadingView;
      MamiPayLoadingView activityLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (activityLoadingView == null) {
        break missingId;
      }

      id = R.id.activitySectionList;
      RecyclerView activitySectionList = ViewBindings.findChildViewById(rootView, id);
      if (activitySectionList == null) {
        break missingId;
      }

      id = R.id.activityToolbarView;
      MamiToolbarView activityToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (activityToolbarView == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      FrameLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.extendInfoSection;
      ExtendInfoSectionCV extendInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (extendInfoSection == null) {
        break missingId;
      }

      // The Group must be found like the other children even though it is only a helper; a layout
      // without it makes bind throw.
      id = R.id.handleTenantCheckout;
      Group handleTenantCheckout = ViewBindings.findChildViewById(rootView, id);
      if (handleTenantCheckout == null) {
        break missingId;
      }

      id = R.id.handleTenantCheckoutButtonGroup;
      ButtonGroupCV handleTenantCheckoutButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (handleTenantCheckoutButtonGroup == null) {
        break missingId;
      }

      id = R.id.handleTenantCheckoutSingleButton;
      ButtonCV handleTenantCheckoutSingleButton = ViewBindings.findChildViewById(rootView, id);
      if (handleTenantCheckoutSingleButton == null) {
        break missingId;
      }

      id = R.id.tenantCheckoutRequestDescription;
      TextView tenantCheckoutRequestDescription = ViewBindings.findChildViewById(rootView, id);
      if (tenantCheckoutRequestDescription == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; the cast then requires the root to
      // be a ConstraintLayout.
      return new ActivityOwnerContractDetailBinding((ConstraintLayout) rootView,
          activityLoadingView, activitySectionList, activityToolbarView, buttonLayout,
          extendInfoSection, handleTenantCheckout, handleTenantCheckoutButtonGroup,
          handleTenantCheckoutSingleButton, tenantCheckoutRequestDescription);
    }
    // After a break, id names the missing child. getResourceName formats it as package:id/name,
    // for example ending in id/buttonLayout if that lookup failed, and a NullPointerException
    // carries it to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
