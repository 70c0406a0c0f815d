/*
 * Gives typed access to the views of the activity_photo_transaction layout: a ConstraintLayout
 * root and nineteen child views. Among them are text views, dividers, a loading view, a button, a
 * nested scroll view and a toolbar. Both inflate methods inflate the layout and pass the result to
 * bind, which can also be called directly on a root inflated elsewhere. bind looks up each child
 * id in a fixed order and calls the constructor only after every lookup has succeeded, so an
 * instance built through bind never holds a null view. All fields are public and final, set once
 * in the constructor.
 */
package com.weldelin.dabang.feature.mamiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.mamiphoto.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

public final class ActivityPhotoTransactionBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DividerCV buttonDividerCV;

  @NonNull
  public final AppCompatTextView chooseTextView;

  @NonNull
  public final AppCompatTextView descPromoTextView;

  @NonNull
  public final AppCompatTextView detailPaymentTextView;

  @NonNull
  public final AppCompatTextView discountTextView;

  @NonNull
  public final DividerCV divider1CV;

  @NonNull
  public final DividerCV divider2CV;

  @NonNull
  public final AppCompatTextView editProductTextView;

  @NonNull
  public final AppCompatTextView infoTotalTextView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ButtonCV paymentButton;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatTextView productNameTextView;

  @NonNull
  public final AppCompatTextView productTypeTextView;

  @NonNull
  public final AppCompatTextView promoTextView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView totalPriceTextView;

  @NonNull
  public final MamiToolbarView transactionDetailToolbar;

  /**
   * Stores each argument as given, with no checks. The non-null guarantee comes from bind, so code
   * that calls this constructor directly must supply all twenty views itself.
   */
  public ActivityPhotoTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerCV buttonDividerCV, @NonNull AppCompatTextView chooseTextView,
      @NonNull AppCompatTextView descPromoTextView,
      @NonNull AppCompatTextView detailPaymentTextView, @NonNull AppCompatTextView discountTextView,
      @NonNull DividerCV divider1CV, @NonNull DividerCV divider2CV,
      @NonNull AppCompatTextView editProductTextView, @NonNull AppCompatTextView infoTotalTextView,
      @NonNull LoadingView loadingView, @NonNull ButtonCV paymentButton,
      @NonNull AppCompatTextView priceTextView, @NonNull AppCompatTextView productNameTextView,
      @NonNull AppCompatTextView productTypeTextView, @NonNull AppCompatTextView promoTextView,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatTextView totalPriceTextView,
      @NonNull MamiToolbarView transactionDetailToolbar) {
    this.rootView = rootView;
    this.buttonDividerCV = buttonDividerCV;
    this.chooseTextView = chooseTextView;
    this.descPromoTextView = descPromoTextView;
    this.detailPaymentTextView = detailPaymentTextView;
    this.discountTextView = discountTextView;
    this.divider1CV = divider1CV;
    this.divider2CV = divider2CV;
    this.editProductTextView = editProductTextView;
    this.infoTotalTextView = infoTotalTextView;
    this.loadingView = loadingView;
    this.paymentButton = paymentButton;
    this.priceTextView = priceTextView;
    this.productNameTextView = productNameTextView;
    this.productTypeTextView = productTypeTextView;
    this.promoTextView = promoTextView;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
    this.totalPriceTextView = totalPriceTextView;
    this.transactionDetailToolbar = transactionDetailToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent still supplies layout params for the inflated root. attachToRoot is false because
    // inflate would otherwise return parent, and bind must receive the inflated root.
    View root = inflater.inflate(R.layout.activity_photo_transaction, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoTransactionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break out of this labeled block it still holds
    // the id that failed. The lookups run top to bottom, so if several views are missing, only the
    // first one here is reported.
    missingId: {
      id = R.id.buttonDividerCV;
      // A null result means no view with this id was found under the root, which sends control to
      // the exception after the block.
      DividerCV buttonDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (buttonDividerCV == null) {
        break missingId;
      }

      id = R.id.chooseTextView;
      AppCompatTextView chooseTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseTextView == null) {
        break missingId;
      }

      id = R.id.descPromoTextView;
      AppCompatTextView descPromoTextView = ViewBindings.findChildViewById(rootView, id);
      if (descPromoTextView == null) {
        break missingId;
      }

      id = R.id.detailPaymentTextView;
      AppCompatTextView detailPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailPaymentTextView == null) {
        break missingId;
      }

      id = R.id.discountTextView;
      AppCompatTextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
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

      id = R.id.editProductTextView;
      AppCompatTextView editProductTextView = ViewBindings.findChildViewById(rootView, id);
      if (editProductTextView == null) {
        break missingId;
      }

      id = R.id.infoTotalTextView;
      AppCompatTextView infoTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTotalTextView == null) {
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

      id = R.id.priceTextView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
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

      id = R.id.promoTextView;
      AppCompatTextView promoTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoTextView == null) {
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

      id = R.id.transactionDetailToolbar;
      MamiToolbarView transactionDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailToolbar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The cast throws
      // ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityPhotoTransactionBinding((ConstraintLayout) rootView, buttonDividerCV,
          chooseTextView, descPromoTextView, detailPaymentTextView, discountTextView, divider1CV,
          divider2CV, editProductTextView, infoTotalTextView, loadingView, paymentButton,
          priceTextView, productNameTextView, productTypeTextView, promoTextView, scrollView,
          titleTextView, totalPriceTextView, transactionDetailToolbar);
    }
    // getResourceName expands the failed numeric id into its package:type/name form. For example,
    // a missing paymentButton is reported by its resource name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of returning null, so callers never have to null-check the
    // returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
