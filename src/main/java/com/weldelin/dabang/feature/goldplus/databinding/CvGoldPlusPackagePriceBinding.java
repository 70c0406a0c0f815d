/*
 * Wraps the view tree of the cv_gold_plus_package_price layout in one object that exposes each
 * required descendant as a typed final field. Callers either inflate the layout through one of the
 * two inflate methods, both of which end in bind, or call bind directly on a root they already
 * hold. bind looks up twenty-eight child ids in a fixed order. It then either passes every view to
 * the constructor or throws an exception naming the first id it could not find. The fields are
 * final, so a binding keeps pointing at the tree it was built from.
 */
package com.weldelin.dabang.feature.goldplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.goldplus.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * concrete class.
 */
public final class CvGoldPlusPackagePriceBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to ConstraintLayout before it is
   * stored here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV actionButtonCV;

  @NonNull
  public final FrameLayout actionPackageView;

  @NonNull
  public final LinkCV benefitGoldPlusLinkCV;

  @NonNull
  public final TextViewCV bonusMamiadsTextView;

  @NonNull
  public final DividerCV bottomDividerCV;

  @NonNull
  public final AppCompatImageView colon1ImageView;

  @NonNull
  public final AppCompatImageView colon2ImageView;

  @NonNull
  public final LinearLayout countDownView;

  /**
   * A ConstraintLayout Flow helper positions the views it references rather than drawing content
   * of its own, yet it is still a required id, so bind fails if the layout drops it.
   */
  @NonNull
  public final Flow discountFlow;

  @NonNull
  public final LabelCV discountLabelCV;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final TextViewCV endTextView;

  @NonNull
  public final AppCompatTextView infoPriceTextView;

  /**
   * Guidelines are invisible anchors inside the ConstraintLayout, but bind looks them up like the
   * visible views, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline leftLineView;

  @NonNull
  public final AppCompatTextView markupPriceTextView;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final Guideline rightLineView;

  @NonNull
  public final BasicIconCV specialIconView;

  @NonNull
  public final LinearLayout specialOfferLabel;

  @NonNull
  public final TextViewCV specialTextView;

  /**
   * Each timer unit is exposed as both a FrameLayout and an AppCompatTextView field, and both ids
   * are required, so the layout must keep both for every unit.
   */
  @NonNull
  public final AppCompatTextView timerDayTextView;

  @NonNull
  public final FrameLayout timerDayView;

  @NonNull
  public final AppCompatTextView timerHourTextView;

  @NonNull
  public final FrameLayout timerHourView;

  @NonNull
  public final AppCompatTextView timerMinuteTextView;

  @NonNull
  public final FrameLayout timerMinuteView;

  @NonNull
  public final AppCompatTextView timerSecondTextView;

  @NonNull
  public final FrameLayout timerSecondView;

  /**
   * Stores the references exactly as given and does no checking of its own; bind is the path that
   * confirms each one is non-null before calling this.
   */
  public CvGoldPlusPackagePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV actionButtonCV, @NonNull FrameLayout actionPackageView,
      @NonNull LinkCV benefitGoldPlusLinkCV, @NonNull TextViewCV bonusMamiadsTextView,
      @NonNull DividerCV bottomDividerCV, @NonNull AppCompatImageView colon1ImageView,
      @NonNull AppCompatImageView colon2ImageView, @NonNull LinearLayout countDownView,
      @NonNull Flow discountFlow, @NonNull LabelCV discountLabelCV, @NonNull DividerCV dividerCV,
      @NonNull TextViewCV endTextView, @NonNull AppCompatTextView infoPriceTextView,
      @NonNull Guideline leftLineView, @NonNull AppCompatTextView markupPriceTextView,
      @NonNull AppCompatTextView priceTextView, @NonNull Guideline rightLineView,
      @NonNull BasicIconCV specialIconView, @NonNull LinearLayout specialOfferLabel,
      @NonNull TextViewCV specialTextView, @NonNull AppCompatTextView timerDayTextView,
      @NonNull FrameLayout timerDayView, @NonNull AppCompatTextView timerHourTextView,
      @NonNull FrameLayout timerHourView, @NonNull AppCompatTextView timerMinuteTextView,
      @NonNull FrameLayout timerMinuteView, @NonNull AppCompatTextView timerSecondTextView,
      @NonNull FrameLayout timerSecondView) {
    this.rootView = rootView;
    this.actionButtonCV = actionButtonCV;
    this.actionPackageView = actionPackageView;
    this.benefitGoldPlusLinkCV = benefitGoldPlusLinkCV;
    this.bonusMamiadsTextView = bonusMamiadsTextView;
    this.bottomDividerCV = bottomDividerCV;
    this.colon1ImageView = colon1ImageView;
    this.colon2ImageView = colon2ImageView;
    this.countDownView = countDownView;
    this.discountFlow = discountFlow;
    this.discountLabelCV = discountLabelCV;
    this.dividerCV = dividerCV;
    this.endTextView = endTextView;
    this.infoPriceTextView = infoPriceTextView;
    this.leftLineView = leftLineView;
    this.markupPriceTextView = markupPriceTextView;
    this.priceTextView = priceTextView;
    this.rightLineView = rightLineView;
    this.specialIconView = specialIconView;
    this.specialOfferLabel = specialOfferLabel;
    this.specialTextView = specialTextView;
    this.timerDayTextView = timerDayTextView;
    this.timerDayView = timerDayView;
    this.timerHourTextView = timerHourTextView;
    this.timerHourView = timerHourView;
    this.timerMinuteTextView = timerMinuteTextView;
    this.timerMinuteView = timerMinuteView;
    this.timerSecondTextView = timerSecondTextView;
    this.timerSecondView = timerSecondView;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the freshly inflated layout root
   * when one of the inflate methods is used.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the layout is inflated standalone and its root
   * layout attributes are not resolved against any parent.
   */
  @NonNull
  public static CvGoldPlusPackagePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is used
   * directly for addView.
   */
  @NonNull
  public static CvGoldPlusPackagePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. This still lets the
    // parent supply layout params, but the call returns the layout's own root instead of the
    // parent. That root is what bind must search.
    View root = inflater.inflate(R.layout.cv_gold_plus_package_price, parent, false);
    // Attaching happens only after inflation, so the view handed to bind is the same root whether
    // or not it was added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvGoldPlusPackagePriceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // The labelled block has two exits. The return at its end is reached only when every lookup
    // succeeds. Otherwise a break skips that return and falls to the error path below, with id
    // still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the one reported is the
      // earliest here. For example, if both dividerCV and timerDayView are missing, the message
      // names dividerCV.
      id = R.id.actionButtonCV;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // Its result is cast through the declared type of this variable, so a view with the right id
      // but a different class throws ClassCastException at this assignment rather than later.
      ButtonCV actionButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonCV == null) {
        break missingId;
      }

      id = R.id.actionPackageView;
      FrameLayout actionPackageView = ViewBindings.findChildViewById(rootView, id);
      if (actionPackageView == null) {
        break missingId;
      }

      id = R.id.benefitGoldPlusLinkCV;
      LinkCV benefitGoldPlusLinkCV = ViewBindings.findChildViewById(rootView, id);
      if (benefitGoldPlusLinkCV == null) {
        break missingId;
      }

      id = R.id.bonusMamiadsTextView;
      TextViewCV bonusMamiadsTextView = ViewBindings.findChildViewById(rootView, id);
      if (bonusMamiadsTextView == null) {
        break missingId;
      }

      id = R.id.bottomDividerCV;
      DividerCV bottomDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerCV == null) {
        break missingId;
      }

      id = R.id.colon1ImageView;
      AppCompatImageView colon1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (colon1ImageView == null) {
        break missingId;
      }

      id = R.id.colon2ImageView;
      AppCompatImageView colon2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (colon2ImageView == null) {
        break missingId;
      }

      id = R.id.countDownView;
      LinearLayout countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.discountFlow;
      Flow discountFlow = ViewBindings.findChildViewById(rootView, id);
      if (discountFlow == null) {
        break missingId;
      }

      id = R.id.discountLabelCV;
      LabelCV discountLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (discountLabelCV == null) {
        break missingId;
      }

      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.endTextView;
      TextViewCV endTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTextView == null) {
        break missingId;
      }

      id = R.id.infoPriceTextView;
      AppCompatTextView infoPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoPriceTextView == null) {
        break missingId;
      }

      id = R.id.leftLineView;
      Guideline leftLineView = ViewBindings.findChildViewById(rootView, id);
      if (leftLineView == null) {
        break missingId;
      }

      id = R.id.markupPriceTextView;
      AppCompatTextView markupPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (markupPriceTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.rightLineView;
      Guideline rightLineView = ViewBindings.findChildViewById(rootView, id);
      if (rightLineView == null) {
        break missingId;
      }

      id = R.id.specialIconView;
      BasicIconCV specialIconView = ViewBindings.findChildViewById(rootView, id);
      if (specialIconView == null) {
        break missingId;
      }

      id = R.id.specialOfferLabel;
      LinearLayout specialOfferLabel = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferLabel == null) {
        break missingId;
      }

      id = R.id.specialTextView;
      TextViewCV specialTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialTextView == null) {
        break missingId;
      }

      id = R.id.timerDayTextView;
      AppCompatTextView timerDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerDayTextView == null) {
        break missingId;
      }

      id = R.id.timerDayView;
      FrameLayout timerDayView = ViewBindings.findChildViewById(rootView, id);
      if (timerDayView == null) {
        break missingId;
      }

      id = R.id.timerHourTextView;
      AppCompatTextView timerHourTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerHourTextView == null) {
        break missingId;
      }

      id = R.id.timerHourView;
      FrameLayout timerHourView = ViewBindings.findChildViewById(rootView, id);
      if (timerHourView == null) {
        break missingId;
      }

      id = R.id.timerMinuteTextView;
      AppCompatTextView timerMinuteTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerMinuteTextView == null) {
        break missingId;
      }

      id = R.id.timerMinuteView;
      FrameLayout timerMinuteView = ViewBindings.findChildViewById(rootView, id);
      if (timerMinuteView == null) {
        break missingId;
      }

      id = R.id.timerSecondTextView;
      AppCompatTextView timerSecondTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerSecondTextView == null) {
        break missingId;
      }

      id = R.id.timerSecondView;
      FrameLayout timerSecondView = ViewBindings.findChildViewById(rootView, id);
      if (timerSecondView == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all child lookups have already passed.
      return new CvGoldPlusPackagePriceBinding((ConstraintLayout) rootView, actionButtonCV,
          actionPackageView, benefitGoldPlusLinkCV, bonusMamiadsTextView, bottomDividerCV,
          colon1ImageView, colon2ImageView, countDownView, discountFlow, discountLabelCV, dividerCV,
          endTextView, infoPriceTextView, leftLineView, markupPriceTextView, priceTextView,
          rightLineView, specialIconView, specialOfferLabel, specialTextView, timerDayTextView,
          timerDayView, timerHourTextView, timerHourView, timerMinuteTextView, timerMinuteView,
          timerSecondTextView, timerSecondView);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the message
    // identifies which view is absent rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
