/*
 * Holds typed references to every view of the tour transaction screen layout, so callers can reach
 * them without repeated lookups. Both inflate overloads turn the layout resource into a view tree
 * and pass its root to bind. bind finds each required child by id and builds the holder through
 * the constructor. bind can also be called directly on a tree inflated elsewhere. The object keeps
 * no state beyond these final references, and the top-level ConstraintLayout is exposed twice, as
 * rootView and as tourTransactionView. A missing child makes bind throw instead of returning a
 * partly filled holder.
 */
package com.weldelin.dabang.feature.mamitour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.mamitour.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

/**
 * Implementing ViewBinding lets generic code get the screen's root through getRoot without knowing
 * the concrete field set.
 */
public final class ActivityTourTransactionBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind casts the view it receives to ConstraintLayout, so the
   * layout's root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DividerCV additionalDividerCV;

  @NonNull
  public final LinearLayout additionalExtraView;

  @NonNull
  public final AppCompatTextView additionalTextView;

  @NonNull
  public final DividerCV buttonDividerCV;

  @NonNull
  public final AppCompatTextView chooseTextView;

  @NonNull
  public final AppCompatTextView descTypeTextView;

  @NonNull
  public final AppCompatTextView detailPaymentTextView;

  @NonNull
  public final DividerCV divider1CV;

  @NonNull
  public final DividerCV divider2CV;

  @NonNull
  public final AppCompatTextView infoTotalTextView;

  @NonNull
  public final InputSelectCV inputSelectCV;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ButtonCV paymentButton;

  @NonNull
  public final AppCompatTextView productNameTextView;

  @NonNull
  public final AppCompatTextView productTypeTextView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView totalPriceTextView;

  /**
   * Refers to the same object as rootView, because bind takes it from the cast root rather than
   * from an id lookup.
   */
  @NonNull
  public final ConstraintLayout tourTransactionView;

  @NonNull
  public final MamiToolbarView transactionDetailToolbar;

  /**
   * Only stores the references it is given and checks nothing, so bind is the path that fills
   * every argument from one tree.
   */
  public ActivityTourTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerCV additionalDividerCV, @NonNull LinearLayout additionalExtraView,
      @NonNull AppCompatTextView additionalTextView, @NonNull DividerCV buttonDividerCV,
      @NonNull AppCompatTextView chooseTextView, @NonNull AppCompatTextView descTypeTextView,
      @NonNull AppCompatTextView detailPaymentTextView, @NonNull DividerCV divider1CV,
      @NonNull DividerCV divider2CV, @NonNull AppCompatTextView infoTotalTextView,
      @NonNull InputSelectCV inputSelectCV, @NonNull LoadingView loadingView,
      @NonNull ButtonCV paymentButton, @NonNull AppCompatTextView productNameTextView,
      @NonNull AppCompatTextView productTypeTextView, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView titleTextView, @NonNull AppCompatTextView totalPriceTextView,
      @NonNull ConstraintLayout tourTransactionView,
      @NonNull MamiToolbarView transactionDetailToolbar) {
    this.rootView = rootView;
    this.additionalDividerCV = additionalDividerCV;
    this.additionalExtraView = additionalExtraView;
    this.additionalTextView = additionalTextView;
    this.buttonDividerCV = buttonDividerCV;
    this.chooseTextView = chooseTextView;
    this.descTypeTextView = descTypeTextView;
    this.detailPaymentTextView = detailPaymentTextView;
    this.divider1CV = divider1CV;
    this.divider2CV = divider2CV;
    this.infoTotalTextView = infoTotalTextView;
    this.inputSelectCV = inputSelectCV;
    this.loadingView = loadingView;
    this.paymentButton = paymentButton;
    this.productNameTextView = productNameTextView;
    this.productTypeTextView = productTypeTextView;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
    this.totalPriceTextView = totalPriceTextView;
    this.tourTransactionView = tourTransactionView;
    this.transactionDetailToolbar = transactionDetailToolbar;
  }

  /**
   * Returns the root stored at construction, which is also the object held in tourTransactionView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where the returned root
   * goes.
   */
  @NonNull
  public static ActivityTourTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent here only supplies
    // layout parameters and the root is added in a separate step below.
    View root = inflater.inflate(R.layout.activity_tour_transaction, parent, false);
    // Adding happens before bind, so the tree is already inside the parent when lookups run;
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns a holder only when all are found,
   * never a partial one. For example, if additionalDividerCV and additionalExtraView are found but
   * additionalTextView is absent, the block is left with id still set to R.id.additionalTextView,
   * and the exception names that entry.
   */
  @NonNull
  public static ActivityTourTransactionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block; the only normal exit is the return at
    // its end, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.additionalDividerCV;
      // findChildViewById searches among the root's descendants, so a view with this id nested at
      // any depth counts as found.
      DividerCV additionalDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (additionalDividerCV == null) {
        break missingId;
      }

      id = R.id.additionalExtraView;
      LinearLayout additionalExtraView = ViewBindings.findChildViewById(rootView, id);
      if (additionalExtraView == null) {
        break missingId;
      }

      id = R.id.additionalTextView;
      AppCompatTextView additionalTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalTextView == null) {
        break missingId;
      }

      id = R.id.buttonDividerCV;
      DividerCV buttonDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (buttonDividerCV == null) {
        break missingId;
      }

      id = R.id.chooseTextView;
      AppCompatTextView chooseTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseTextView == null) {
        break missingId;
      }

      id = R.id.descTypeTextView;
      AppCompatTextView descTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTypeTextView == null) {
        break missingId;
      }

      id = R.id.detailPaymentTextView;
      AppCompatTextView detailPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailPaymentTextView == null) {
        break missingId;
      }

      id = R.id.divider1CV;
      DividerCV divider1CV = ViewBindings.findChildViewById(rootView, id);
      if (divider1CV == null) {
        break missingId;
      }

      id = R.id.divider2CV;
      DividerCV divider2CV = ViewBindings.findChildViewById(rootView, id);
      if (divider2CV == null) {
        break missingId;
      }

      id = R.id.infoTotalTextView;
      AppCompatTextView infoTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTotalTextView == null) {
        break missingId;
      }

      id = R.id.inputSelectCV;
      InputSelectCV inputSelectCV = ViewBindings.findChildViewById(rootView, id);
      if (inputSelectCV == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.paymentButton;
      ButtonCV paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      AppCompatTextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.productTypeTextView;
      AppCompatTextView productTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTypeTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView;
      AppCompatTextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      // The root is cast, not looked up, and this happens before the toolbar lookup, so a root
      // that is not a ConstraintLayout throws ClassCastException even if the toolbar is also
      // missing.
      ConstraintLayout tourTransactionView = (ConstraintLayout) rootView;

      id = R.id.transactionDetailToolbar;
      MamiToolbarView transactionDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailToolbar == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as tourTransactionView, matching the constructor's
      // parameter order.
      return new ActivityTourTransactionBinding((ConstraintLayout) rootView, additionalDividerCV,
          additionalExtraView, additionalTextView, buttonDividerCV, chooseTextView,
          descTypeTextView, detailPaymentTextView, divider1CV, divider2CV, infoTotalTextView,
          inputSelectCV, loadingView, paymentButton, productNameTextView, productTypeTextView,
          scrollView, titleTextView, totalPriceTextView, tourTransactionView,
          transactionDetailToolbar);
    }
    // getResourceName gives the id's full resource name, in the form package:id/entry, so the
    // message names the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, thrown from bind itself or from either
    // inflate overload that calls it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
