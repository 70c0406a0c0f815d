/*
 * Gives code typed references to the views in the fragment_mamipoin_tenant layout. Both inflate
 * overloads create the layout and pass its root to bind. bind looks up eight required child views
 * by ID, throws if any is absent, and otherwise passes them with the root to the constructor. The
 * root must be a FrameLayout. The fields are final and set once, so a binding keeps pointing at
 * the tree bind was given.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.components.TransparentLoadingView;
import com.weldelin.dabang.feature.mamipoin.R;
import com.weldelin.dabang.feature.mamipoin.ui.views.LoyaltyLevelBadgeCV;
import com.weldelin.dabang.feature.mamipoin.ui.views.MamipoinTenantCardCV;
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

public final class FragmentMamipoinTenantBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final DividerCV historyDividerCV;

  @NonNull
  public final ListItemTwoRowCV historyItemCV;

  @NonNull
  public final DividerCV howToDividerCV;

  @NonNull
  public final ListItemTwoRowCV howToItemCV;

  @NonNull
  public final TransparentLoadingView loadingView;

  @NonNull
  public final LoyaltyLevelBadgeCV loyaltyLevelBadgeCV;

  @NonNull
  public final MamipoinTenantCardCV mamipoinTenantCardCV;

  /**
   * Stores the references as given without checking them. bind is the path that ensures none is
   * null and that all come from one tree, so a direct caller takes on that check.
   */
  public FragmentMamipoinTenantBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView descriptionTextView, @NonNull DividerCV historyDividerCV,
      @NonNull ListItemTwoRowCV historyItemCV, @NonNull DividerCV howToDividerCV,
      @NonNull ListItemTwoRowCV howToItemCV, @NonNull TransparentLoadingView loadingView,
      @NonNull LoyaltyLevelBadgeCV loyaltyLevelBadgeCV,
      @NonNull MamipoinTenantCardCV mamipoinTenantCardCV) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.historyDividerCV = historyDividerCV;
    this.historyItemCV = historyItemCV;
    this.howToDividerCV = howToDividerCV;
    this.howToItemCV = howToItemCV;
    this.loadingView = loadingView;
    this.loyaltyLevelBadgeCV = loyaltyLevelBadgeCV;
    this.mamipoinTenantCardCV = mamipoinTenantCardCV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMamipoinTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMamipoinTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, because with true
    // LayoutInflater returns the parent instead of the new root, and bind needs the root. A given
    // parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_mamipoin_tenant, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view lookup fails the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMamipoinTenantBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null lookup breaks out of this labeled block straight to the error code below, so the
    // return inside runs only when all eight views are found. Lookup order decides which ID is
    // reported: if historyItemCV and loadingView are both absent, historyItemCV is named.
    missingId: {
      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.historyDividerCV;
      DividerCV historyDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (historyDividerCV == null) {
        break missingId;
      }

      id = R.id.historyItemCV;
      ListItemTwoRowCV historyItemCV = ViewBindings.findChildViewById(rootView, id);
      if (historyItemCV == null) {
        break missingId;
      }

      id = R.id.howToDividerCV;
      DividerCV howToDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (howToDividerCV == null) {
        break missingId;
      }

      id = R.id.howToItemCV;
      ListItemTwoRowCV howToItemCV = ViewBindings.findChildViewById(rootView, id);
      if (howToItemCV == null) {
        break missingId;
      }

      id = R.id.loadingView;
      TransparentLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.loyaltyLevelBadgeCV;
      LoyaltyLevelBadgeCV loyaltyLevelBadgeCV = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLevelBadgeCV == null) {
        break missingId;
      }

      id = R.id.mamipoinTenantCardCV;
      MamipoinTenantCardCV mamipoinTenantCardCV = ViewBindings.findChildViewById(rootView, id);
      if (mamipoinTenantCardCV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, and that is checked
      // only after all child lookups succeed.
      return new FragmentMamipoinTenantBinding((FrameLayout) rootView, descriptionTextView,
          historyDividerCV, historyItemCV, howToDividerCV, howToItemCV, loadingView,
          loyaltyLevelBadgeCV, mamipoinTenantCardCV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
