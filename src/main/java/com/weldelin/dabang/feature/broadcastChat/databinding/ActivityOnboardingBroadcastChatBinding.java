/*
 * Gathers the ID-bearing views of the broadcast onboarding layout into one immutable object, so
 * callers reach each view through a typed field. Inflating goes through the three-argument
 * inflate, which always calls bind on the layout's own root, and bind can also wrap a tree
 * inflated elsewhere. bind checks nineteen required children one after another and calls the
 * constructor only when none is missing. Otherwise it throws, naming the first absent ID.
 */
package com.weldelin.dabang.feature.broadcastChat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.feature.broadcastChat.R;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.google.android.material.appbar.AppBarLayout;

/**
 * ViewBinding for activity_onboarding_broadcast_chat.xml.
 *
 * Broadcast onboarding layout:
 * - IllustrationCV for onboarding illustration
 * - Benefit descriptions (RecyclerView list with "many more" text)
 * - Monthly price and package detail text
 * - Invoice section (button + warning text)
 * - Bottom buy package button
 */
public final class ActivityOnboardingBroadcastChatBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the inflated root to ConstraintLayout, so any other root
   * type fails there.
   */
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final DividerCV bottomDividerCV;

  @NonNull
  public final Group bottomInvoiceView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final AlertCV broadcastInfoAlertCV;

  @NonNull
  public final ButtonCV buyPackageButtonCV;

  @NonNull
  public final Group buyPackageView;

  @NonNull
  public final TextView decriptionBenefitsTextView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final IllustrationCV illustrationCV;

  @NonNull
  public final ButtonCV invoiceButtonCV;

  @NonNull
  public final TextView manyMoreTextView;

  @NonNull
  public final TextView monthlyPriceTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView showDetailPackageTextView;

  @NonNull
  public final TextView titleCollapsingToolbarTextView;

  @NonNull
  public final MamiToolbarView toolbarView;

  @NonNull
  public final TextView warningInvoiceTextView;

  /**
   * Pure field assignment with no validation. bind is what guarantees non-null views, and anyone
   * calling this constructor directly takes on that duty.
   */
  public ActivityOnboardingBroadcastChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull DividerCV bottomDividerCV,
      @NonNull Group bottomInvoiceView, @NonNull ConstraintLayout bottomView,
      @NonNull AlertCV broadcastInfoAlertCV, @NonNull ButtonCV buyPackageButtonCV,
      @NonNull Group buyPackageView, @NonNull TextView decriptionBenefitsTextView,
      @NonNull Guideline guideline, @NonNull IllustrationCV illustrationCV,
      @NonNull ButtonCV invoiceButtonCV, @NonNull TextView manyMoreTextView,
      @NonNull TextView monthlyPriceTextView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull TextView showDetailPackageTextView,
      @NonNull TextView titleCollapsingToolbarTextView, @NonNull MamiToolbarView toolbarView,
      @NonNull TextView warningInvoiceTextView) {
    this.rootLayout = rootView;
    this.appBar = appBar;
    this.bottomDividerCV = bottomDividerCV;
    this.bottomInvoiceView = bottomInvoiceView;
    this.bottomView = bottomView;
    this.broadcastInfoAlertCV = broadcastInfoAlertCV;
    this.buyPackageButtonCV = buyPackageButtonCV;
    this.buyPackageView = buyPackageView;
    this.decriptionBenefitsTextView = decriptionBenefitsTextView;
    this.guideline = guideline;
    this.illustrationCV = illustrationCV;
    this.invoiceButtonCV = invoiceButtonCV;
    this.manyMoreTextView = manyMoreTextView;
    this.monthlyPriceTextView = monthlyPriceTextView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.showDetailPackageTextView = showDetailPackageTextView;
    this.titleCollapsingToolbarTextView = titleCollapsingToolbarTextView;
    this.toolbarView = toolbarView;
    this.warningInvoiceTextView = warningInvoiceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always returns the instance stored at construction.
    return rootLayout;
  }

  /**
   * Same as passing a null parent and false: the root is neither attached nor given layout params
   * from a parent.
   */
  @NonNull
  public static ActivityOnboardingBroadcastChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBroadcastChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is hard-coded so that inflate returns the layout's root and not the parent. The parent
    // is still passed so LayoutInflater can create fitting layout params for the root.
    android.view.View root = inflater.inflate(R.layout.activity_onboarding_broadcast_chat, parent,
        false);
    // Manual attach after inflation; a null parent with attachToParent true makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required IDs in a fixed order against rootView's descendants and builds the binding
   * only if every one is present.
   */
  @NonNull
  public static ActivityOnboardingBroadcastChatBinding bind(@NonNull android.view.View rootView) {
    // Kept outside the block so its last value, the ID that came back null, is still available for
    // the error message after the break.
    int id;
    // Any null lookup breaks out of this labeled block and skips the return below, so falling out
    // of the block always means failure. With several views absent, only the first in this
    // sequence is named.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomDividerCV;
      DividerCV bottomDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerCV == null) {
        break missingId;
      }

      id = R.id.bottomInvoiceView;
      // Group and Guideline are ConstraintLayout helpers, yet here they are required exactly like
      // visible views, and their absence fails bind the same way.
      Group bottomInvoiceView = ViewBindings.findChildViewById(rootView, id);
      if (bottomInvoiceView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.broadcastInfoAlertCV;
      AlertCV broadcastInfoAlertCV = ViewBindings.findChildViewById(rootView, id);
      if (broadcastInfoAlertCV == null) {
        break missingId;
      }

      id = R.id.buyPackageButtonCV;
      ButtonCV buyPackageButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (buyPackageButtonCV == null) {
        break missingId;
      }

      id = R.id.buyPackageView;
      Group buyPackageView = ViewBindings.findChildViewById(rootView, id);
      if (buyPackageView == null) {
        break missingId;
      }

      id = R.id.decriptionBenefitsTextView;
      // The type is checked by the cast at this assignment, so an ID that matches a non-TextView
      // throws ClassCastException rather than a missing-view error.
      TextView decriptionBenefitsTextView = ViewBindings.findChildViewById(rootView, id);
      if (decriptionBenefitsTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.illustrationCV;
      IllustrationCV illustrationCV = ViewBindings.findChildViewById(rootView, id);
      if (illustrationCV == null) {
        break missingId;
      }

      id = R.id.invoiceButtonCV;
      ButtonCV invoiceButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (invoiceButtonCV == null) {
        break missingId;
      }

      id = R.id.manyMoreTextView;
      TextView manyMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (manyMoreTextView == null) {
        break missingId;
      }

      id = R.id.monthlyPriceTextView;
      TextView monthlyPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPriceTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.showDetailPackageTextView;
      TextView showDetailPackageTextView = ViewBindings.findChildViewById(rootView, id);
      if (showDetailPackageTextView == null) {
        break missingId;
      }

      id = R.id.titleCollapsingToolbarTextView;
      TextView titleCollapsingToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCollapsingToolbarTextView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.warningInvoiceTextView;
      TextView warningInvoiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningInvoiceTextView == null) {
        break missingId;
      }

      // Runs only when all nineteen lookups succeeded; the unchecked cast of rootView is the last
      // point where bind can still fail.
      return new ActivityOnboardingBroadcastChatBinding((ConstraintLayout) rootView, appBar,
          bottomDividerCV, bottomInvoiceView, bottomView, broadcastInfoAlertCV, buyPackageButtonCV,
          buyPackageView, decriptionBenefitsTextView, guideline, illustrationCV, invoiceButtonCV,
          manyMoreTextView, monthlyPriceTextView, nestedScrollView, recyclerView,
          showDetailPackageTextView, titleCollapsingToolbarTextView, toolbarView,
          warningInvoiceTextView);
    }
    // getResourceName returns the package:id/entry form; for example, a missing toolbarView is
    // reported as package:id/toolbarView.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so an incomplete layout fails as soon as bind runs instead of when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
