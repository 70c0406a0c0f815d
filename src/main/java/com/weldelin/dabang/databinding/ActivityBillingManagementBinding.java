/*
 * Gives typed access to the views of the billing management screen, so callers need no
 * findViewById calls of their own. An instance comes either from inflate, which builds
 * R.layout.activity_billing_management and passes its root to bind, or from calling bind directly
 * on a root that is already inflated. bind looks up all eleven child views by ID and either
 * returns a binding with every field set or throws. A returned binding therefore never has a null
 * field, and it holds no state beyond these view references.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.dabang.views.BillingFilterKosCV;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.button.ExpandedFloatingActionButtonCV;
import com.weldelin.dabang.lib.ui.component.tabs.TabsCV;
import com.weldelin.dabang.views.DetailToolbarView;
import com.weldelin.dabang.views.billing.BillingFilterComponent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityBillingManagementBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind casts the root it receives to
   * ConstraintLayout, so a layout whose root has another type fails there with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout billingAppBar;

  @NonNull
  public final CollapsingToolbarLayout billingCollapseToolbar;

  @NonNull
  public final TabsCV billingTabLayout;

  @NonNull
  public final DetailToolbarView billingToolbar;

  @NonNull
  public final ViewPager2 billingViewPager;

  @NonNull
  public final ExpandedFloatingActionButtonCV filterFAB;

  @NonNull
  public final BillingFilterKosCV kostFilterView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * This field and rentTypeFilterView share the BillingFilterComponent type and differ only by the
   * ID that bind uses to find them; swapping those IDs in the layout would swap their roles
   * without any error.
   */
  @NonNull
  public final BillingFilterComponent monthYearFilterView;

  @NonNull
  public final BillingFilterComponent rentTypeFilterView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only stores the references and does no lookup or null check itself. The non-null contract
   * holds because bind calls this only after every view has been found.
   */
  public ActivityBillingManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout billingAppBar, @NonNull CollapsingToolbarLayout billingCollapseToolbar,
      @NonNull TabsCV billingTabLayout, @NonNull DetailToolbarView billingToolbar,
      @NonNull ViewPager2 billingViewPager, @NonNull ExpandedFloatingActionButtonCV filterFAB,
      @NonNull BillingFilterKosCV kostFilterView, @NonNull LoadingView loadingView,
      @NonNull BillingFilterComponent monthYearFilterView,
      @NonNull BillingFilterComponent rentTypeFilterView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.billingAppBar = billingAppBar;
    this.billingCollapseToolbar = billingCollapseToolbar;
    this.billingTabLayout = billingTabLayout;
    this.billingToolbar = billingToolbar;
    this.billingViewPager = billingViewPager;
    this.filterFAB = filterFAB;
    this.kostFilterView = kostFilterView;
    this.loadingView = loadingView;
    this.monthYearFilterView = monthYearFilterView;
    this.rentTypeFilterView = rentTypeFilterView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached; the caller
    // places getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // stays false. Attaching here would make inflate return the parent, and bind would then look
    // up views under the wrong root.
    View root = inflater.inflate(R.layout.activity_billing_management, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingManagementBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that was not
    // found, so the code after the block can name it. Because lookups run in this fixed order,
    // only the first missing view is reported when several are absent.
    missingId: {
      id = R.id.billingAppBar;
      // findChildViewById searches the whole subtree below rootView and returns null when nothing
      // matches, which the break below turns into the error path.
      AppBarLayout billingAppBar = ViewBindings.findChildViewById(rootView, id);
      if (billingAppBar == null) {
        break missingId;
      }

      id = R.id.billingCollapseToolbar;
      CollapsingToolbarLayout billingCollapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (billingCollapseToolbar == null) {
        break missingId;
      }

      id = R.id.billingTabLayout;
      TabsCV billingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (billingTabLayout == null) {
        break missingId;
      }

      id = R.id.billingToolbar;
      DetailToolbarView billingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (billingToolbar == null) {
        break missingId;
      }

      id = R.id.billingViewPager;
      ViewPager2 billingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (billingViewPager == null) {
        break missingId;
      }

      id = R.id.filterFAB;
      ExpandedFloatingActionButtonCV filterFAB = ViewBindings.findChildViewById(rootView, id);
      if (filterFAB == null) {
        break missingId;
      }

      id = R.id.kostFilterView;
      BillingFilterKosCV kostFilterView = ViewBindings.findChildViewById(rootView, id);
      if (kostFilterView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.monthYearFilterView;
      BillingFilterComponent monthYearFilterView = ViewBindings.findChildViewById(rootView, id);
      if (monthYearFilterView == null) {
        break missingId;
      }

      id = R.id.rentTypeFilterView;
      BillingFilterComponent rentTypeFilterView = ViewBindings.findChildViewById(rootView, id);
      if (rentTypeFilterView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every argument passed here is non-null.
      return new ActivityBillingManagementBinding((ConstraintLayout) rootView, billingAppBar,
          billingCollapseToolbar, billingTabLayout, billingToolbar, billingViewPager, filterFAB,
          kostFilterView, loadingView, monthYearFilterView, rentTypeFilterView, swipeRefreshLayout);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry. For
    // example, a missing toolbar gives a name ending in id/billingToolbar, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of returning null, so a layout that no longer matches this
    // class fails at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
