/*
 * Holds typed references to the thirty-four child views that the billing detail layout must
 * provide, so callers reach them as fields instead of repeated lookups. Either inflate overload
 * turns the activity_gold_plus_billing_detail layout into a view tree and passes its top view to
 * bind. bind looks up each child id in turn and hands the results, with the root cast to
 * CoordinatorLayout, to the constructor. If any id is absent, bind stops at the first one and
 * throws, so it never returns a binding with a null field. The binding keeps no state beyond these
 * references.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.views.DetailToolbarView;
import com.weldelin.dabang.views.components.GPDetailBillingLoadingCV;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dormelor.pay.ui.components.InvoiceStatusComponent;
import com.dormelor.pay.ui.components.SimpleEmptyStateComponent;
import com.dormelor.pay.ui.views.RoundedImageView;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot. Every
 * field is final and set once in the constructor, so the references stay tied to the one view tree
 * they were found in. Inflating the layout again gives a new binding rather than updating this
 * one.
 */
public final class ActivityGoldPlusBillingDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree: the same object bind received, cast to CoordinatorLayout.
   */
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout componentCostView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView costNameTextView;

  @NonNull
  public final TextView costPriceTextView;

  @NonNull
  public final TextView customerNumberTextView;

  @NonNull
  public final LinearLayout customerNumberView;

  @NonNull
  public final ButtonCV downloadButtonView;

  @NonNull
  public final LinearLayout downloadViewLayout;

  @NonNull
  public final TextView dueDateLabelTextView;

  @NonNull
  public final TextView dueDateTextView;

  @NonNull
  public final LinearLayout dueDateView;

  @NonNull
  public final SimpleEmptyStateComponent emptyComponentView;

  @NonNull
  public final AppBarLayout gpBillingAppBar;

  @NonNull
  public final CollapsingToolbarLayout gpBillingCollapseToolbar;

  @NonNull
  public final GPDetailBillingLoadingCV gpBillingLoadingCV;

  @NonNull
  public final DetailToolbarView gpBillingToolbar;

  @NonNull
  public final LabelCV gpLabelCV;

  @NonNull
  public final NestedScrollView gpNestedScrollView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView invoiceNumberTextView;

  @NonNull
  public final LinearLayout invoiceView;

  @NonNull
  public final ScrollView loadingScrollView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ButtonCV paymentButtonView;

  @NonNull
  public final LinearLayout paymentViewLayout;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final RoundedImageView photoImageView;

  @NonNull
  public final AlertCV reminderAlertCV;

  @NonNull
  public final TextView seeBillingTextView;

  @NonNull
  public final View spaceLayout;

  @NonNull
  public final InvoiceStatusComponent statusComponentView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titlePageTextView;

  @NonNull
  public final TextView totalTextView;

  public ActivityGoldPlusBillingDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout componentCostView, @NonNull LinearLayout contentView,
      @NonNull TextView costNameTextView, @NonNull TextView costPriceTextView,
      @NonNull TextView customerNumberTextView, @NonNull LinearLayout customerNumberView,
      @NonNull ButtonCV downloadButtonView, @NonNull LinearLayout downloadViewLayout,
      @NonNull TextView dueDateLabelTextView, @NonNull TextView dueDateTextView,
      @NonNull LinearLayout dueDateView, @NonNull SimpleEmptyStateComponent emptyComponentView,
      @NonNull AppBarLayout gpBillingAppBar,
      @NonNull CollapsingToolbarLayout gpBillingCollapseToolbar,
      @NonNull GPDetailBillingLoadingCV gpBillingLoadingCV,
      @NonNull DetailToolbarView gpBillingToolbar, @NonNull LabelCV gpLabelCV,
      @NonNull NestedScrollView gpNestedScrollView, @NonNull TextView infoTextView,
      @NonNull TextView invoiceNumberTextView, @NonNull LinearLayout invoiceView,
      @NonNull ScrollView loadingScrollView, @NonNull TextView nameTextView,
      @NonNull ButtonCV paymentButtonView, @NonNull LinearLayout paymentViewLayout,
      @NonNull TextView periodTextView, @NonNull RoundedImageView photoImageView,
      @NonNull AlertCV reminderAlertCV, @NonNull TextView seeBillingTextView,
      @NonNull View spaceLayout, @NonNull InvoiceStatusComponent statusComponentView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView titlePageTextView,
      @NonNull TextView totalTextView) {
    this.rootView = rootView;
    this.componentCostView = componentCostView;
    this.contentView = contentView;
    this.costNameTextView = costNameTextView;
    this.costPriceTextView = costPriceTextView;
    this.customerNumberTextView = customerNumberTextView;
    this.customerNumberView = customerNumberView;
    this.downloadButtonView = downloadButtonView;
    this.downloadViewLayout = downloadViewLayout;
    this.dueDateLabelTextView = dueDateLabelTextView;
    this.dueDateTextView = dueDateTextView;
    this.dueDateView = dueDateView;
    this.emptyComponentView = emptyComponentView;
    this.gpBillingAppBar = gpBillingAppBar;
    this.gpBillingCollapseToolbar = gpBillingCollapseToolbar;
    this.gpBillingLoadingCV = gpBillingLoadingCV;
    this.gpBillingToolbar = gpBillingToolbar;
    this.gpLabelCV = gpLabelCV;
    this.gpNestedScrollView = gpNestedScrollView;
    this.infoTextView = infoTextView;
    this.invoiceNumberTextView = invoiceNumberTextView;
    this.invoiceView = invoiceView;
    this.loadingScrollView = loadingScrollView;
    this.nameTextView = nameTextView;
    this.paymentButtonView = paymentButtonView;
    this.paymentViewLayout = paymentViewLayout;
    this.periodTextView = periodTextView;
    this.photoImageView = photoImageView;
    this.reminderAlertCV = reminderAlertCV;
    this.seeBillingTextView = seeBillingTextView;
    this.spaceLayout = spaceLayout;
    this.statusComponentView = statusComponentView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titlePageTextView = titlePageTextView;
    this.totalTextView = totalTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view bind received, typed as CoordinatorLayout rather than the plain View the
    // interface declares.
    return rootView;
  }

  @NonNull
  public static ActivityGoldPlusBillingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup to build layout params from, so the root keeps
    // none from the XML until something later adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldPlusBillingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params from it, while false
    // stops the inflater from attaching. Attaching is done below by hand, so the view handed to
    // bind is the layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.activity_gold_plus_billing_detail, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException. The view is attached before bind runs, so if a required id is absent
    // the view still stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldPlusBillingDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each lookup below assigns id first and then searches rootView's descendants. The first null
    // result breaks out of the block and skips every later lookup and the return. Example: if
    // costNameTextView is absent, id is left at R.id.costNameTextView and the two views already
    // found are dropped.
    missingId: {
      id = R.id.componentCostView;
      LinearLayout componentCostView = ViewBindings.findChildViewById(rootView, id);
      if (componentCostView == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.costNameTextView;
      TextView costNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (costNameTextView == null) {
        break missingId;
      }

      id = R.id.costPriceTextView;
      TextView costPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (costPriceTextView == null) {
        break missingId;
      }

      id = R.id.customerNumberTextView;
      TextView customerNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerNumberTextView == null) {
        break missingId;
      }

      id = R.id.customerNumberView;
      LinearLayout customerNumberView = ViewBindings.findChildViewById(rootView, id);
      if (customerNumberView == null) {
        break missingId;
      }

      id = R.id.downloadButtonView;
      ButtonCV downloadButtonView = ViewBindings.findChildViewById(rootView, id);
      if (downloadButtonView == null) {
        break missingId;
      }

      id = R.id.downloadViewLayout;
      LinearLayout downloadViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadViewLayout == null) {
        break missingId;
      }

      id = R.id.dueDateLabelTextView;
      TextView dueDateLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (dueDateLabelTextView == null) {
        break missingId;
      }

      id = R.id.dueDateTextView;
      TextView dueDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dueDateTextView == null) {
        break missingId;
      }

      id = R.id.dueDateView;
      LinearLayout dueDateView = ViewBindings.findChildViewById(rootView, id);
      if (dueDateView == null) {
        break missingId;
      }

      id = R.id.emptyComponentView;
      SimpleEmptyStateComponent emptyComponentView = ViewBindings.findChildViewById(rootView, id);
      if (emptyComponentView == null) {
        break missingId;
      }

      id = R.id.gpBillingAppBar;
      AppBarLayout gpBillingAppBar = ViewBindings.findChildViewById(rootView, id);
      if (gpBillingAppBar == null) {
        break missingId;
      }

      id = R.id.gpBillingCollapseToolbar;
      CollapsingToolbarLayout gpBillingCollapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gpBillingCollapseToolbar == null) {
        break missingId;
      }

      id = R.id.gpBillingLoadingCV;
      GPDetailBillingLoadingCV gpBillingLoadingCV = ViewBindings.findChildViewById(rootView, id);
      if (gpBillingLoadingCV == null) {
        break missingId;
      }

      id = R.id.gpBillingToolbar;
      DetailToolbarView gpBillingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gpBillingToolbar == null) {
        break missingId;
      }

      id = R.id.gpLabelCV;
      LabelCV gpLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (gpLabelCV == null) {
        break missingId;
      }

      id = R.id.gpNestedScrollView;
      NestedScrollView gpNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (gpNestedScrollView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.invoiceNumberTextView;
      TextView invoiceNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumberTextView == null) {
        break missingId;
      }

      id = R.id.invoiceView;
      LinearLayout invoiceView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceView == null) {
        break missingId;
      }

      id = R.id.loadingScrollView;
      ScrollView loadingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (loadingScrollView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.paymentButtonView;
      ButtonCV paymentButtonView = ViewBindings.findChildViewById(rootView, id);
      if (paymentButtonView == null) {
        break missingId;
      }

      id = R.id.paymentViewLayout;
      LinearLayout paymentViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentViewLayout == null) {
        break missingId;
      }

      id = R.id.periodTextView;
      TextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      // Each local takes its declared type from the generic findChildViewById. If the view under
      // this id is of another class, the assignment throws ClassCastException instead of breaking
      // to the missing-view error.
      RoundedImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.reminderAlertCV;
      AlertCV reminderAlertCV = ViewBindings.findChildViewById(rootView, id);
      if (reminderAlertCV == null) {
        break missingId;
      }

      id = R.id.seeBillingTextView;
      TextView seeBillingTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeBillingTextView == null) {
        break missingId;
      }

      id = R.id.spaceLayout;
      // Any kind of view passes here, since the local is a plain View; only absence of the id
      // breaks out.
      View spaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (spaceLayout == null) {
        break missingId;
      }

      id = R.id.statusComponentView;
      InvoiceStatusComponent statusComponentView = ViewBindings.findChildViewById(rootView, id);
      if (statusComponentView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Only the descendants of rootView are searched, so a view with this id elsewhere in the
      // window is not matched.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titlePageTextView;
      TextView titlePageTextView = ViewBindings.findChildViewById(rootView, id);
      if (titlePageTextView == null) {
        break missingId;
      }

      id = R.id.totalTextView;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups succeeded. The cast to CoordinatorLayout comes
      // last, so a root of another type throws ClassCastException rather than the missing-view
      // error, even when every child exists.
      return new ActivityGoldPlusBillingDetailBinding((CoordinatorLayout) rootView,
          componentCostView, contentView, costNameTextView, costPriceTextView,
          customerNumberTextView, customerNumberView, downloadButtonView, downloadViewLayout,
          dueDateLabelTextView, dueDateTextView, dueDateView, emptyComponentView, gpBillingAppBar,
          gpBillingCollapseToolbar, gpBillingLoadingCV, gpBillingToolbar, gpLabelCV,
          gpNestedScrollView, infoTextView, invoiceNumberTextView, invoiceView, loadingScrollView,
          nameTextView, paymentButtonView, paymentViewLayout, periodTextView, photoImageView,
          reminderAlertCV, seeBillingTextView, spaceLayout, statusComponentView, swipeRefreshLayout,
          titlePageTextView, totalTextView);
    }
    // getResourceName turns the failed id into its full name in package:type/entry form. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate or bind get this unchecked exception naming the absent view, and no
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
