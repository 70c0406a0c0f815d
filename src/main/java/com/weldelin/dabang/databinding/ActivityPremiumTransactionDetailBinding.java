/*
 * Binds the activity_premium_transaction_detail layout to typed fields so callers reach its views
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up nineteen child views by id in a fixed order, then passes them with the root
 * to the constructor. bind can also be called on a tree inflated elsewhere. Every field is final
 * and set once, so a binding keeps pointing at the same views for as long as it lives.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.items.ServiceSelectedItem;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

/**
 * Holds one final reference per looked-up view plus the root, and instances normally come from
 * bind, which checks each reference before constructing.
 */
@SuppressWarnings("unused")
public final class ActivityPremiumTransactionDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind gets it by casting its argument, so
   * the layout's root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView detailPaymentTextView;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final TextViewCV goldPlusBonusTextView;

  @NonNull
  public final TextView goldPlusPriceTextView;

  @NonNull
  public final TextView goldplusTypeTextView;

  @NonNull
  public final TextView infoTotalTextView;

  @NonNull
  public final View lineButtonView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextViewCV mamiAdsBonusTextView;

  @NonNull
  public final ButtonCV paymentButton;

  @NonNull
  public final RelativeLayout paymentGoldplusView;

  @NonNull
  public final RelativeLayout paymentMamiAdsView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView productTypeTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ServiceSelectedItem serviceItemView;

  @NonNull
  public final TextViewCV termAndConditionTextView;

  @NonNull
  public final TitleNavBarCV toolbarCV;

  @NonNull
  public final TextView totalPriceTextView;

  public ActivityPremiumTransactionDetailBinding(@NonNull ConstraintLayout root,
      @NonNull TextView detailPaymentTextView, @NonNull DividerCV dividerCV,
      @NonNull TextViewCV goldPlusBonusTextView, @NonNull TextView goldPlusPriceTextView,
      @NonNull TextView goldplusTypeTextView, @NonNull TextView infoTotalTextView,
      @NonNull View lineButtonView, @NonNull LoadingView loadingView,
      @NonNull TextViewCV mamiAdsBonusTextView, @NonNull ButtonCV paymentButton,
      @NonNull RelativeLayout paymentGoldplusView, @NonNull RelativeLayout paymentMamiAdsView,
      @NonNull TextView priceTextView, @NonNull TextView productTypeTextView,
      @NonNull ScrollView scrollView, @NonNull ServiceSelectedItem serviceItemView,
      @NonNull TextViewCV termAndConditionTextView, @NonNull TitleNavBarCV toolbarCV,
      @NonNull TextView totalPriceTextView) {
    this.root = root;
    this.detailPaymentTextView = detailPaymentTextView;
    this.dividerCV = dividerCV;
    this.goldPlusBonusTextView = goldPlusBonusTextView;
    this.goldPlusPriceTextView = goldPlusPriceTextView;
    this.goldplusTypeTextView = goldplusTypeTextView;
    this.infoTotalTextView = infoTotalTextView;
    this.lineButtonView = lineButtonView;
    this.loadingView = loadingView;
    this.mamiAdsBonusTextView = mamiAdsBonusTextView;
    this.paymentButton = paymentButton;
    this.paymentGoldplusView = paymentGoldplusView;
    this.paymentMamiAdsView = paymentMamiAdsView;
    this.priceTextView = priceTextView;
    this.productTypeTextView = productTypeTextView;
    this.scrollView = scrollView;
    this.serviceItemView = serviceItemView;
    this.termAndConditionTextView = termAndConditionTextView;
    this.toolbarCV = toolbarCV;
    this.totalPriceTextView = totalPriceTextView;
  }

  /**
   * Returns the root passed to the constructor, the view whose subtree contains every other field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityPremiumTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflating with true would return the
    // parent instead of the layout's own top view; a given parent still supplies layout params,
    // and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_premium_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding only if every required child is found, else throws. Example: if paymentButton
   * and toolbarCV are both absent, the search stops at paymentButton because it is checked
   * earlier, and the message names only that id.
   */
  @NonNull
  public static ActivityPremiumTransactionDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that was not
      // found.
      id = R.id.detailPaymentTextView;
      // findChildViewById searches under rootView; a view with this id but of another class fails
      // at the generic cast with ClassCastException, not with the missing-view message.
      TextView detailPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailPaymentTextView == null) {
        break missingId;
      }

      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.goldPlusBonusTextView;
      TextViewCV goldPlusBonusTextView = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusBonusTextView == null) {
        break missingId;
      }

      id = R.id.goldPlusPriceTextView;
      TextView goldPlusPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusPriceTextView == null) {
        break missingId;
      }

      id = R.id.goldplusTypeTextView;
      TextView goldplusTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (goldplusTypeTextView == null) {
        break missingId;
      }

      id = R.id.infoTotalTextView;
      TextView infoTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTotalTextView == null) {
        break missingId;
      }

      id = R.id.lineButtonView;
      View lineButtonView = ViewBindings.findChildViewById(rootView, id);
      if (lineButtonView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mamiAdsBonusTextView;
      TextViewCV mamiAdsBonusTextView = ViewBindings.findChildViewById(rootView, id);
      if (mamiAdsBonusTextView == null) {
        break missingId;
      }

      id = R.id.paymentButton;
      ButtonCV paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.paymentGoldplusView;
      RelativeLayout paymentGoldplusView = ViewBindings.findChildViewById(rootView, id);
      if (paymentGoldplusView == null) {
        break missingId;
      }

      id = R.id.paymentMamiAdsView;
      RelativeLayout paymentMamiAdsView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMamiAdsView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.productTypeTextView;
      TextView productTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTypeTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.serviceItemView;
      ServiceSelectedItem serviceItemView = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemView == null) {
        break missingId;
      }

      id = R.id.termAndConditionTextView;
      TextViewCV termAndConditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (termAndConditionTextView == null) {
        break missingId;
      }

      id = R.id.toolbarCV;
      TitleNavBarCV toolbarCV = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCV == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView;
      TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityPremiumTransactionDetailBinding((ConstraintLayout) rootView,
          detailPaymentTextView, dividerCV, goldPlusBonusTextView, goldPlusPriceTextView,
          goldplusTypeTextView, infoTotalTextView, lineButtonView, loadingView, mamiAdsBonusTextView,
          paymentButton, paymentGoldplusView, paymentMamiAdsView, priceTextView, productTypeTextView,
          scrollView, serviceItemView, termAndConditionTextView, toolbarCV, totalPriceTextView);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // error shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps any binding from being returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
