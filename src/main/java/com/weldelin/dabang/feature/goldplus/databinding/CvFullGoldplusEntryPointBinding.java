/*
 * Binds the views of the full Gold Plus entry-point layout, which is inflated straight into a
 * caller-supplied parent rather than into a detached root. inflate adds the layout's views to that
 * parent and then hands the parent to bind. bind looks up each of the 33 child views by id, in a
 * fixed order, and stops at the first one that is missing. That missing id's resource name goes
 * into a NullPointerException. Once a binding is built, every field points at a live view found
 * under the same parent, and the binding stores no other state.
 */
package com.weldelin.dabang.feature.goldplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.goldplus.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

/**
 * Holds typed references so callers can reach each view once instead of calling findViewById
 * repeatedly. All fields are public and final, so a binding never changes which view it points at.
 * A fresh binding is needed if the views are inflated again.
 */
public final class CvFullGoldplusEntryPointBinding implements ViewBinding {
  /**
   * This is the parent that inflate received, not a view declared in the layout. It can therefore
   * hold children other than the ones bound here.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView brandTextView;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references.
   * Hiding this Group hides those views together, so toggling one of them directly can be
   * overridden by the Group.
   */
  @NonNull
  public final Group buttonGroupView;

  @NonNull
  public final AppCompatImageView colon1ImageView;

  @NonNull
  public final AppCompatImageView colon2ImageView;

  /**
   * A Flow helper positions the views it references; it does not contain them as children.
   * Changing which views it lays out means editing its referenced ids, not adding children to it.
   */
  @NonNull
  public final Flow discountFlow;

  @NonNull
  public final AppCompatTextView discountLabelCV;

  @NonNull
  public final ConstraintLayout goldPlusEntryView;

  @NonNull
  public final LabelCV goldPlusLabelCV;

  @NonNull
  public final AppCompatImageView gpIconImageView;

  @NonNull
  public final ButtonCV gpPayButtonCV;

  @NonNull
  public final ButtonCV gpRegisterButtonCV;

  /**
   * A ViewFlipper shows one child at a time. Which child is visible depends on its displayed-child
   * index, not on each child's own visibility.
   */
  @NonNull
  public final ViewFlipper gpRegisterViewFlipper;

  @NonNull
  public final TextView gpWarningTextView;

  /**
   * Like buttonGroupView, this Group sets visibility for its referenced views as a set.
   */
  @NonNull
  public final Group labelGroupView;

  @NonNull
  public final AppCompatTextView markupPriceTextView;

  @NonNull
  public final BasicIconCV navigationIconCV;

  @NonNull
  public final TextViewCV priceTimeTextView;

  @NonNull
  public final LinearLayout promoGoldPlusView;

  @NonNull
  public final LabelCV promoGpLabelCV;

  @NonNull
  public final ConstraintLayout promoPriceView;

  @NonNull
  public final View redDotView;

  @NonNull
  public final BasicIconCV rightIcon;

  @NonNull
  public final TextView subTitleTextView;

  /**
   * Each timer unit (day, hour, minute, second) comes as a pair: an AppCompatTextView for the
   * digits and a FrameLayout that wraps it. Hiding a unit fully means hiding the FrameLayout, not
   * only the text.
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

  @NonNull
  public final RelativeLayout timerView;

  @NonNull
  public final TextViewCV titlePromoTextView;

  /**
   * Stores the arguments as given, with no null checks of its own. bind is the path that
   * guarantees each argument was actually found. A caller who uses this constructor directly must
   * keep the argument order, which matches the field order.
   */
  public CvFullGoldplusEntryPointBinding(@NonNull View rootView,
      @NonNull TextView brandTextView, @NonNull Group buttonGroupView,
      @NonNull AppCompatImageView colon1ImageView, @NonNull AppCompatImageView colon2ImageView,
      @NonNull Flow discountFlow, @NonNull AppCompatTextView discountLabelCV,
      @NonNull ConstraintLayout goldPlusEntryView, @NonNull LabelCV goldPlusLabelCV,
      @NonNull AppCompatImageView gpIconImageView, @NonNull ButtonCV gpPayButtonCV,
      @NonNull ButtonCV gpRegisterButtonCV, @NonNull ViewFlipper gpRegisterViewFlipper,
      @NonNull TextView gpWarningTextView, @NonNull Group labelGroupView,
      @NonNull AppCompatTextView markupPriceTextView, @NonNull BasicIconCV navigationIconCV,
      @NonNull TextViewCV priceTimeTextView, @NonNull LinearLayout promoGoldPlusView,
      @NonNull LabelCV promoGpLabelCV, @NonNull ConstraintLayout promoPriceView,
      @NonNull View redDotView, @NonNull BasicIconCV rightIcon, @NonNull TextView subTitleTextView,
      @NonNull AppCompatTextView timerDayTextView, @NonNull FrameLayout timerDayView,
      @NonNull AppCompatTextView timerHourTextView, @NonNull FrameLayout timerHourView,
      @NonNull AppCompatTextView timerMinuteTextView, @NonNull FrameLayout timerMinuteView,
      @NonNull AppCompatTextView timerSecondTextView, @NonNull FrameLayout timerSecondView,
      @NonNull RelativeLayout timerView, @NonNull TextViewCV titlePromoTextView) {
    this.rootView = rootView;
    this.brandTextView = brandTextView;
    this.buttonGroupView = buttonGroupView;
    this.colon1ImageView = colon1ImageView;
    this.colon2ImageView = colon2ImageView;
    this.discountFlow = discountFlow;
    this.discountLabelCV = discountLabelCV;
    this.goldPlusEntryView = goldPlusEntryView;
    this.goldPlusLabelCV = goldPlusLabelCV;
    this.gpIconImageView = gpIconImageView;
    this.gpPayButtonCV = gpPayButtonCV;
    this.gpRegisterButtonCV = gpRegisterButtonCV;
    this.gpRegisterViewFlipper = gpRegisterViewFlipper;
    this.gpWarningTextView = gpWarningTextView;
    this.labelGroupView = labelGroupView;
    this.markupPriceTextView = markupPriceTextView;
    this.navigationIconCV = navigationIconCV;
    this.priceTimeTextView = priceTimeTextView;
    this.promoGoldPlusView = promoGoldPlusView;
    this.promoGpLabelCV = promoGpLabelCV;
    this.promoPriceView = promoPriceView;
    this.redDotView = redDotView;
    this.rightIcon = rightIcon;
    this.subTitleTextView = subTitleTextView;
    this.timerDayTextView = timerDayTextView;
    this.timerDayView = timerDayView;
    this.timerHourTextView = timerHourTextView;
    this.timerHourView = timerHourView;
    this.timerMinuteTextView = timerMinuteTextView;
    this.timerMinuteView = timerMinuteView;
    this.timerSecondTextView = timerSecondTextView;
    this.timerSecondView = timerSecondView;
    this.timerView = timerView;
    this.titlePromoTextView = titlePromoTextView;
  }

  /**
   * Returns the parent passed to inflate or bind. Adding or removing this root affects every child
   * the parent holds, not just this layout's views.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes no attach flag: the layout's views always end up inside parent. A detached copy cannot
   * be made this way, and calling it twice on the same parent adds the views twice. bind then
   * finds whichever matching view its lookup reaches first.
   */
  @NonNull
  public static CvFullGoldplusEntryPointBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime, so a null parent is rejected here. The
    // exception names the argument instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent. Its return value is discarded because the binding is built on parent itself.
    inflater.inflate(R.layout.cv_full_goldplus_entry_point, parent);
    return bind(parent);
  }

  /**
   * Works on any view whose subtree contains all 33 ids, not only on one returned by inflate.
   * findChildViewById searches below rootView, so rootView's own id is never matched. The lookups
   * run in field order. If several views are missing, only the first one in that order is
   * reported.
   */
  @NonNull
  public static CvFullGoldplusEntryPointBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call. Control
    // then falls to the exception below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.brandTextView;
      TextView brandTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandTextView == null) {
        break missingId;
      }

      id = R.id.buttonGroupView;
      Group buttonGroupView = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupView == null) {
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

      id = R.id.discountFlow;
      Flow discountFlow = ViewBindings.findChildViewById(rootView, id);
      if (discountFlow == null) {
        break missingId;
      }

      id = R.id.discountLabelCV;
      AppCompatTextView discountLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (discountLabelCV == null) {
        break missingId;
      }

      id = R.id.goldPlusEntryView;
      ConstraintLayout goldPlusEntryView = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusEntryView == null) {
        break missingId;
      }

      id = R.id.goldPlusLabelCV;
      LabelCV goldPlusLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusLabelCV == null) {
        break missingId;
      }

      id = R.id.gpIconImageView;
      AppCompatImageView gpIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (gpIconImageView == null) {
        break missingId;
      }

      id = R.id.gpPayButtonCV;
      ButtonCV gpPayButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (gpPayButtonCV == null) {
        break missingId;
      }

      id = R.id.gpRegisterButtonCV;
      ButtonCV gpRegisterButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (gpRegisterButtonCV == null) {
        break missingId;
      }

      id = R.id.gpRegisterViewFlipper;
      ViewFlipper gpRegisterViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (gpRegisterViewFlipper == null) {
        break missingId;
      }

      id = R.id.gpWarningTextView;
      TextView gpWarningTextView = ViewBindings.findChildViewById(rootView, id);
      if (gpWarningTextView == null) {
        break missingId;
      }

      id = R.id.labelGroupView;
      Group labelGroupView = ViewBindings.findChildViewById(rootView, id);
      if (labelGroupView == null) {
        break missingId;
      }

      id = R.id.markupPriceTextView;
      AppCompatTextView markupPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (markupPriceTextView == null) {
        break missingId;
      }

      id = R.id.navigationIconCV;
      BasicIconCV navigationIconCV = ViewBindings.findChildViewById(rootView, id);
      if (navigationIconCV == null) {
        break missingId;
      }

      id = R.id.priceTimeTextView;
      TextViewCV priceTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTimeTextView == null) {
        break missingId;
      }

      id = R.id.promoGoldPlusView;
      LinearLayout promoGoldPlusView = ViewBindings.findChildViewById(rootView, id);
      if (promoGoldPlusView == null) {
        break missingId;
      }

      id = R.id.promoGpLabelCV;
      LabelCV promoGpLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (promoGpLabelCV == null) {
        break missingId;
      }

      id = R.id.promoPriceView;
      ConstraintLayout promoPriceView = ViewBindings.findChildViewById(rootView, id);
      if (promoPriceView == null) {
        break missingId;
      }

      id = R.id.redDotView;
      View redDotView = ViewBindings.findChildViewById(rootView, id);
      if (redDotView == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      BasicIconCV rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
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

      id = R.id.timerView;
      RelativeLayout timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.titlePromoTextView;
      TextViewCV titlePromoTextView = ViewBindings.findChildViewById(rootView, id);
      if (titlePromoTextView == null) {
        break missingId;
      }

      // This is reached only when all 33 lookups returned non-null views, which is why the fields
      // can be declared NonNull.
      return new CvFullGoldplusEntryPointBinding(rootView, brandTextView, buttonGroupView,
          colon1ImageView, colon2ImageView, discountFlow, discountLabelCV, goldPlusEntryView,
          goldPlusLabelCV, gpIconImageView, gpPayButtonCV, gpRegisterButtonCV,
          gpRegisterViewFlipper, gpWarningTextView, labelGroupView, markupPriceTextView,
          navigationIconCV, priceTimeTextView, promoGoldPlusView, promoGpLabelCV, promoPriceView,
          redDotView, rightIcon, subTitleTextView, timerDayTextView, timerDayView, timerHourTextView,
          timerHourView, timerMinuteTextView, timerMinuteView, timerSecondTextView, timerSecondView,
          timerView, titlePromoTextView);
    }
    // Turns the numeric id into its resource name so the error names the missing view in readable
    // form. getResources comes from rootView, so the name resolves against that view's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
