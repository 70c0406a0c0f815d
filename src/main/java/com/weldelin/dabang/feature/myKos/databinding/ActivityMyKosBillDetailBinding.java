/*
 * Holds typed, final references to the root ConstraintLayout of
 * R.layout.activity_my_kos_bill_detail and the 26 views inside it that carry ids, so callers can
 * reach them without their own findViewById calls. Control runs from either inflate overload
 * through bind to the constructor. inflate builds the view tree, bind looks each id up below the
 * root and casts the root, and the constructor only stores what bind found. bind checks the ids
 * one at a time and stops at the first one that is absent, throwing a NullPointerException that
 * names it, so an instance exists only when every view was found. All state lives in final fields
 * fixed at construction.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.feature.myKos.R;
import com.weldelin.dabang.feature.myKos.ui.components.InvoiceStatusCV;
import com.weldelin.dabang.feature.myKos.ui.components.SimpleEmptyStateCV;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.list.BillItemCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityMyKosBillDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree. getRoot hands it out, and bind gets it by casting the view passed
   * in, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each view field below is final and set once in the constructor. When the binding is built
   * through bind, none of them is null, because bind throws before construction if any lookup
   * fails.
   */
  @NonNull
  public final AppBarLayout billingAppBar;

  @NonNull
  public final CollapsingToolbarLayout billingCollapseToolbar;

  @NonNull
  public final MamiToolbarView billingToolbar;

  @NonNull
  public final TextView copyInvoiceTextView;

  @NonNull
  public final RecyclerView costRecyclerView;

  @NonNull
  public final LinearLayout detailView;

  @NonNull
  public final ButtonCV downloadButton;

  @NonNull
  public final TextView dueDateTextView;

  @NonNull
  public final LinearLayout dueDateView;

  @NonNull
  public final SimpleEmptyStateCV emptyComponentView;

  @NonNull
  public final DividerCV headerDividerCV;

  @NonNull
  public final TextView hideButton;

  @NonNull
  public final AlertCV infoAlertCV;

  @NonNull
  public final TextView invoiceNumberTextView;

  @NonNull
  public final ConstraintLayout invoiceView;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final DividerCV paidDividerCV;

  @NonNull
  public final ButtonCV payButton;

  @NonNull
  public final TextView showButton;

  @NonNull
  public final InvoiceStatusCV statusCV;

  @NonNull
  public final NestedScrollView successNestedView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ButtonCV terminateButton;

  @NonNull
  public final TextView titleInvoiceTextView;

  @NonNull
  public final TextView titlePageTextView;

  @NonNull
  public final BillItemCV totalCV;

  public ActivityMyKosBillDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout billingAppBar, @NonNull CollapsingToolbarLayout billingCollapseToolbar,
      @NonNull MamiToolbarView billingToolbar, @NonNull TextView copyInvoiceTextView,
      @NonNull RecyclerView costRecyclerView, @NonNull LinearLayout detailView,
      @NonNull ButtonCV downloadButton, @NonNull TextView dueDateTextView,
      @NonNull LinearLayout dueDateView, @NonNull SimpleEmptyStateCV emptyComponentView,
      @NonNull DividerCV headerDividerCV, @NonNull TextView hideButton,
      @NonNull AlertCV infoAlertCV, @NonNull TextView invoiceNumberTextView,
      @NonNull ConstraintLayout invoiceView, @NonNull MamiPayLoadingView loadingView,
      @NonNull DividerCV paidDividerCV, @NonNull ButtonCV payButton, @NonNull TextView showButton,
      @NonNull InvoiceStatusCV statusCV, @NonNull NestedScrollView successNestedView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ButtonCV terminateButton,
      @NonNull TextView titleInvoiceTextView, @NonNull TextView titlePageTextView,
      @NonNull BillItemCV totalCV) {
    this.rootView = rootView;
    this.billingAppBar = billingAppBar;
    this.billingCollapseToolbar = billingCollapseToolbar;
    this.billingToolbar = billingToolbar;
    this.copyInvoiceTextView = copyInvoiceTextView;
    this.costRecyclerView = costRecyclerView;
    this.detailView = detailView;
    this.downloadButton = downloadButton;
    this.dueDateTextView = dueDateTextView;
    this.dueDateView = dueDateView;
    this.emptyComponentView = emptyComponentView;
    this.headerDividerCV = headerDividerCV;
    this.hideButton = hideButton;
    this.infoAlertCV = infoAlertCV;
    this.invoiceNumberTextView = invoiceNumberTextView;
    this.invoiceView = invoiceView;
    this.loadingView = loadingView;
    this.paidDividerCV = paidDividerCV;
    this.payButton = payButton;
    this.showButton = showButton;
    this.statusCV = statusCV;
    this.successNestedView = successNestedView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.terminateButton = terminateButton;
    this.titleInvoiceTextView = titleInvoiceTextView;
    this.titlePageTextView = titlePageTextView;
    this.totalCV = totalCV;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, typed as ConstraintLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, delegating to the three-argument overload.
   */
  @NonNull
  public static ActivityMyKosBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityMyKosBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot set to false lets LayoutInflater build layout
    // params from the parent's type, while the attach step is left to the lines below.
    View root = inflater.inflate(R.layout.activity_my_kos_bill_detail, parent, false);
    // Attaching happens before bind, so if a lookup in bind fails, the exception is thrown with
    // root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids, not only one that came from inflate.
   * rootView must itself be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityMyKosBillDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the error message can name it.
    int id;
    // Every lookup below takes the same steps: set id, look the view up under rootView, and break
    // out of the block on null. The order decides which view is reported. For example, if
    // billingAppBar is found but billingCollapseToolbar is not, the break at the second check
    // leaves id as R.id.billingCollapseToolbar and the later lookups never run.
    missingId: {
      id = R.id.billingAppBar;
      // The lookup returns null rather than throwing when no view under rootView has the id, and
      // the null checks rely on that. Its result type is inferred from the local's declared type,
      // so a view with this id but a different class fails with ClassCastException instead of
      // taking the null path.
      AppBarLayout billingAppBar = ViewBindings.findChildViewById(rootView, id);
      if (billingAppBar == null) {
        break missingId;
      }

      id = R.id.billingCollapseToolbar;
      CollapsingToolbarLayout billingCollapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (billingCollapseToolbar == null) {
        break missingId;
      }

      id = R.id.billingToolbar;
      MamiToolbarView billingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (billingToolbar == null) {
        break missingId;
      }

      id = R.id.copyInvoiceTextView;
      TextView copyInvoiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyInvoiceTextView == null) {
        break missingId;
      }

      id = R.id.costRecyclerView;
      RecyclerView costRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (costRecyclerView == null) {
        break missingId;
      }

      id = R.id.detailView;
      LinearLayout detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      ButtonCV downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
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
      SimpleEmptyStateCV emptyComponentView = ViewBindings.findChildViewById(rootView, id);
      if (emptyComponentView == null) {
        break missingId;
      }

      id = R.id.headerDividerCV;
      DividerCV headerDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (headerDividerCV == null) {
        break missingId;
      }

      id = R.id.hideButton;
      TextView hideButton = ViewBindings.findChildViewById(rootView, id);
      if (hideButton == null) {
        break missingId;
      }

      id = R.id.infoAlertCV;
      AlertCV infoAlertCV = ViewBindings.findChildViewById(rootView, id);
      if (infoAlertCV == null) {
        break missingId;
      }

      id = R.id.invoiceNumberTextView;
      TextView invoiceNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumberTextView == null) {
        break missingId;
      }

      id = R.id.invoiceView;
      ConstraintLayout invoiceView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.paidDividerCV;
      DividerCV paidDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (paidDividerCV == null) {
        break missingId;
      }

      id = R.id.payButton;
      ButtonCV payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.showButton;
      TextView showButton = ViewBindings.findChildViewById(rootView, id);
      if (showButton == null) {
        break missingId;
      }

      id = R.id.statusCV;
      InvoiceStatusCV statusCV = ViewBindings.findChildViewById(rootView, id);
      if (statusCV == null) {
        break missingId;
      }

      id = R.id.successNestedView;
      NestedScrollView successNestedView = ViewBindings.findChildViewById(rootView, id);
      if (successNestedView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.terminateButton;
      ButtonCV terminateButton = ViewBindings.findChildViewById(rootView, id);
      if (terminateButton == null) {
        break missingId;
      }

      id = R.id.titleInvoiceTextView;
      TextView titleInvoiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleInvoiceTextView == null) {
        break missingId;
      }

      id = R.id.titlePageTextView;
      TextView titlePageTextView = ViewBindings.findChildViewById(rootView, id);
      if (titlePageTextView == null) {
        break missingId;
      }

      id = R.id.totalCV;
      BillItemCV totalCV = ViewBindings.findChildViewById(rootView, id);
      if (totalCV == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The root cast happens here, after the checks,
      // so a missing child is reported before a wrong root type would be.
      return new ActivityMyKosBillDetailBinding((ConstraintLayout) rootView, billingAppBar,
          billingCollapseToolbar, billingToolbar, copyInvoiceTextView, costRecyclerView, detailView,
          downloadButton, dueDateTextView, dueDateView, emptyComponentView, headerDividerCV,
          hideButton, infoAlertCV, invoiceNumberTextView, invoiceView, loadingView, paidDividerCV,
          payButton, showButton, statusCV, successNestedView, swipeRefreshLayout, terminateButton,
          titleInvoiceTextView, titlePageTextView, totalCV);
    }
    // Turns the failing id back into its full resource name, in package:type/entry form, for the
    // message. getResourceName itself throws Resources.NotFoundException for an id that rootView's
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers need no try block. The message names only
    // the first missing view, even when later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
