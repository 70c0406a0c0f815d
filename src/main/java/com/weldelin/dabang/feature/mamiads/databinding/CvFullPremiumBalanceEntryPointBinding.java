/*
 * Connects the views of the cv_full_premium_balance_entry_point layout to fourteen typed final
 * fields. They range from plain views and barriers to a ConstraintLayout container, a FrameLayout,
 * and custom button, icon, label and text components. bind looks up each view in a fixed order and
 * throws on the first one that is absent, so a successful binding holds every view. inflate adds
 * the layout to a given parent and binds that parent, which then acts as rootView.
 * premiumBalanceEntryView is a separate child found under it.
 */
package com.weldelin.dabang.feature.mamiads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamiads.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvFullPremiumBalanceEntryPointBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ButtonCV mamiAdsButtonCV;

  @NonNull
  public final AppCompatImageView mamiadsImageView;

  @NonNull
  public final TextView messageMamiAdsTextView;

  @NonNull
  public final ConstraintLayout premiumBalanceEntryView;

  @NonNull
  public final BasicIconCV premiumCardChevron;

  @NonNull
  public final FrameLayout promoBalanceView;

  /**
   * A Barrier draws nothing and only positions the views constrained to it, yet it must still
   * exist in the layout, because bind fails when it is absent.
   */
  @NonNull
  public final Barrier rightActionBarrier;

  @NonNull
  public final Barrier rightBarrier;

  @NonNull
  public final TextView seeHereTextView;

  @NonNull
  public final LabelCV statusLabelCV;

  @NonNull
  public final TextViewCV titlePromoTextView;

  @NonNull
  public final TextView titleSaldoTextView;

  @NonNull
  public final TextView valuePremiumBalance;

  /**
   * Takes the views in the same order as the fields and stores them unchecked; only bind ensures
   * that none of them is null.
   */
  public CvFullPremiumBalanceEntryPointBinding(@NonNull View rootView,
      @NonNull View horizontalLine, @NonNull ButtonCV mamiAdsButtonCV,
      @NonNull AppCompatImageView mamiadsImageView, @NonNull TextView messageMamiAdsTextView,
      @NonNull ConstraintLayout premiumBalanceEntryView, @NonNull BasicIconCV premiumCardChevron,
      @NonNull FrameLayout promoBalanceView, @NonNull Barrier rightActionBarrier,
      @NonNull Barrier rightBarrier, @NonNull TextView seeHereTextView,
      @NonNull LabelCV statusLabelCV, @NonNull TextViewCV titlePromoTextView,
      @NonNull TextView titleSaldoTextView, @NonNull TextView valuePremiumBalance) {
    this.rootView = rootView;
    this.horizontalLine = horizontalLine;
    this.mamiAdsButtonCV = mamiAdsButtonCV;
    this.mamiadsImageView = mamiadsImageView;
    this.messageMamiAdsTextView = messageMamiAdsTextView;
    this.premiumBalanceEntryView = premiumBalanceEntryView;
    this.premiumCardChevron = premiumCardChevron;
    this.promoBalanceView = promoBalanceView;
    this.rightActionBarrier = rightActionBarrier;
    this.rightBarrier = rightBarrier;
    this.seeHereTextView = seeHereTextView;
    this.statusLabelCV = statusLabelCV;
    this.titlePromoTextView = titlePromoTextView;
    this.titleSaldoTextView = titleSaldoTextView;
    this.valuePremiumBalance = valuePremiumBalance;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvFullPremiumBalanceEntryPointBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; the failure path reads it after a break to name the
    // missing view.
    int id;
    // Every lookup must succeed before any later one runs. For example, if rightBarrier is absent,
    // the eight earlier views are found, id stays R.id.rightBarrier, and seeHereTextView through
    // valuePremiumBalance are never searched.
    missingId: {
      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.mamiAdsButtonCV;
      ButtonCV mamiAdsButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (mamiAdsButtonCV == null) {
        break missingId;
      }

      id = R.id.mamiadsImageView;
      AppCompatImageView mamiadsImageView = ViewBindings.findChildViewById(rootView, id);
      if (mamiadsImageView == null) {
        break missingId;
      }

      id = R.id.messageMamiAdsTextView;
      TextView messageMamiAdsTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageMamiAdsTextView == null) {
        break missingId;
      }

      id = R.id.premiumBalanceEntryView;
      // Looked up as a descendant of rootView like every other field, so it is a separate view
      // from the root that getRoot returns.
      ConstraintLayout premiumBalanceEntryView = ViewBindings.findChildViewById(rootView, id);
      if (premiumBalanceEntryView == null) {
        break missingId;
      }

      id = R.id.premiumCardChevron;
      BasicIconCV premiumCardChevron = ViewBindings.findChildViewById(rootView, id);
      if (premiumCardChevron == null) {
        break missingId;
      }

      id = R.id.promoBalanceView;
      FrameLayout promoBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (promoBalanceView == null) {
        break missingId;
      }

      id = R.id.rightActionBarrier;
      Barrier rightActionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightActionBarrier == null) {
        break missingId;
      }

      id = R.id.rightBarrier;
      Barrier rightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightBarrier == null) {
        break missingId;
      }

      id = R.id.seeHereTextView;
      TextView seeHereTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeHereTextView == null) {
        break missingId;
      }

      id = R.id.statusLabelCV;
      LabelCV statusLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (statusLabelCV == null) {
        break missingId;
      }

      id = R.id.titlePromoTextView;
      TextViewCV titlePromoTextView = ViewBindings.findChildViewById(rootView, id);
      if (titlePromoTextView == null) {
        break missingId;
      }

      id = R.id.titleSaldoTextView;
      TextView titleSaldoTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleSaldoTextView == null) {
        break missingId;
      }

      id = R.id.valuePremiumBalance;
      TextView valuePremiumBalance = ViewBindings.findChildViewById(rootView, id);
      if (valuePremiumBalance == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned a view, which makes the @NonNull
      // annotations on the fields hold.
      return new CvFullPremiumBalanceEntryPointBinding(rootView, horizontalLine, mamiAdsButtonCV,
          mamiadsImageView, messageMamiAdsTextView, premiumBalanceEntryView, premiumCardChevron,
          promoBalanceView, rightActionBarrier, rightBarrier, seeHereTextView, statusLabelCV,
          titlePromoTextView, titleSaldoTextView, valuePremiumBalance);
    }
    // Reached only through a break. The resource name turns the bare id of the first absent view
    // into a readable message, such as one ending in rightBarrier in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvFullPremiumBalanceEntryPointBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adding the layout's views to parent here is what allows the bind(parent) that follows to
    // find all fourteen.
    inflater.inflate(R.layout.cv_full_premium_balance_entry_point, parent);
    return bind(parent);
  }
}
