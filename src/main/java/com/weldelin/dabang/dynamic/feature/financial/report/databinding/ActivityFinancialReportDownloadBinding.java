/*
 * Holds typed references to the views of R.layout.activity_financial_report_download, filled by
 * bind after inflation. bind looks up each required view by id in a fixed order and throws on the
 * first id it cannot find. Unlike the other lookups, the container view is not searched for: it is
 * the root itself, so two fields point to one object. The inflate overloads build the tree and
 * delegate to bind.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.dynamic.feature.financial.report.R;
import com.weldelin.dabang.dynamic.feature.financial.report.ui.components.FinancialReportFilterCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV;
import com.weldelin.dabang.lib.ui.component.toast.ToastCV;

public final class ActivityFinancialReportDownloadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FinancialReportFilterCV dateFilterCV;

  @NonNull
  public final DividerCV dividerToolbarView;

  @NonNull
  public final ButtonCV downloadButton;

  /**
   * Always the same object as rootView, because bind assigns it from the root rather than finding
   * it by id.
   */
  @NonNull
  public final ConstraintLayout financialReportContainerView;

  @NonNull
  public final TitleNavBarCV frDownloadToolbar;

  /**
   * Shares its type with dateFilterCV; the two are distinguished only by the ids bind passed to
   * the lookup.
   */
  @NonNull
  public final FinancialReportFilterCV kosFilterCV;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final ToastCV toastComponent;

  /**
   * Only copies references. Passing a different object for financialReportContainerView than for
   * rootView would break the sameness that bind guarantees.
   */
  public ActivityFinancialReportDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FinancialReportFilterCV dateFilterCV, @NonNull DividerCV dividerToolbarView,
      @NonNull ButtonCV downloadButton, @NonNull ConstraintLayout financialReportContainerView,
      @NonNull TitleNavBarCV frDownloadToolbar, @NonNull FinancialReportFilterCV kosFilterCV,
      @NonNull MamiPayLoadingView loadingView, @NonNull ToastCV toastComponent) {
    this.rootView = rootView;
    this.dateFilterCV = dateFilterCV;
    this.dividerToolbarView = dividerToolbarView;
    this.downloadButton = downloadButton;
    this.financialReportContainerView = financialReportContainerView;
    this.frDownloadToolbar = frDownloadToolbar;
    this.kosFilterCV = kosFilterCV;
    this.loadingView = loadingView;
    this.toastComponent = toastComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinancialReportDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true throws NullPointerException at addView; the inflater
   * itself is never asked to attach.
   */
  @NonNull
  public static ActivityFinancialReportDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_financial_report_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinancialReportDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break leaves the block with id set to the first required view that was not found, and the
    // code after the block then throws.
    missingId: {
      id = R.id.dateFilterCV;
      FinancialReportFilterCV dateFilterCV = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterCV == null) {
        break missingId;
      }

      id = R.id.dividerToolbarView;
      DividerCV dividerToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (dividerToolbarView == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      ButtonCV downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      // No lookup is done for this view. The cast runs after the first three checks, so a layout
      // missing dateFilterCV reports that id, while a root that is not a ConstraintLayout, with
      // those three present, throws ClassCastException before the later ids are checked.
      ConstraintLayout financialReportContainerView = (ConstraintLayout) rootView;

      id = R.id.frDownloadToolbar;
      TitleNavBarCV frDownloadToolbar = ViewBindings.findChildViewById(rootView, id);
      if (frDownloadToolbar == null) {
        break missingId;
      }

      id = R.id.kosFilterCV;
      FinancialReportFilterCV kosFilterCV = ViewBindings.findChildViewById(rootView, id);
      if (kosFilterCV == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.toastComponent;
      ToastCV toastComponent = ViewBindings.findChildViewById(rootView, id);
      if (toastComponent == null) {
        break missingId;
      }

      // The root is cast a second time here; this always succeeds because the same cast already
      // passed above.
      return new ActivityFinancialReportDownloadBinding((ConstraintLayout) rootView, dateFilterCV,
          dividerToolbarView, downloadButton, financialReportContainerView, frDownloadToolbar,
          kosFilterCV, loadingView, toastComponent);
    }
    // Resolves the failing id to its resource name, which appears in the exception message, for
    // example ending in ":id/toastComponent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
