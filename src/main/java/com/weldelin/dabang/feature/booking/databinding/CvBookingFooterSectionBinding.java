/*
 * Binds the cv_booking_footer_section layout to eight required views, mixing project components
 * with plain ConstraintLayout, Flow and AppCompatTextView widgets. inflate adds the layout to a
 * caller-given parent and binds that parent. bind looks the views up in alphabetical ID order and
 * throws a NullPointerException naming the first one missing.
 */
package com.weldelin.dabang.feature.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.booking.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvBookingFooterSectionBinding implements ViewBinding {
  @NonNull
  public final ButtonCV bookingBtnCv;

  @NonNull
  public final LinkCV detailCv;

  /**
   * Flow is a ConstraintLayout helper rather than a visible widget, yet bind requires it like the
   * other views.
   */
  @NonNull
  public final Flow discountFlow;

  @NonNull
  public final LabelCV discountLabelCv;

  /**
   * discountView is typed as a bare ConstraintLayout, so any content inside it is reached through
   * ConstraintLayout methods, not through fields of this binding.
   */
  @NonNull
  public final ConstraintLayout discountView;

  @NonNull
  public final DividerCV dividerCv;

  /**
   * Unlike totalCv, this is a plain AppCompatTextView, so the layout must declare a view of that
   * class or a subclass under this ID.
   */
  @NonNull
  public final AppCompatTextView totalBeforeDiscountCv;

  @NonNull
  public final TextViewCV totalCv;

  public final View rootView;

  /**
   * Parameters follow the field order; the several differently typed views make a mismatched
   * argument a compile error, except for swaps between matching types.
   */
  public CvBookingFooterSectionBinding(@NonNull View rootView,
      @NonNull ButtonCV bookingBtnCv, @NonNull LinkCV detailCv, @NonNull Flow discountFlow,
      @NonNull LabelCV discountLabelCv, @NonNull ConstraintLayout discountView,
      @NonNull DividerCV dividerCv, @NonNull AppCompatTextView totalBeforeDiscountCv,
      @NonNull TextViewCV totalCv) {
    this.rootView = rootView;
    this.bookingBtnCv = bookingBtnCv;
    this.detailCv = detailCv;
    this.discountFlow = discountFlow;
    this.discountLabelCv = discountLabelCv;
    this.discountView = discountView;
    this.dividerCv = dividerCv;
    this.totalBeforeDiscountCv = totalBeforeDiscountCv;
    this.totalCv = totalCv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBookingFooterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are added to parent, and parent, not a new view, becomes the root passed
    // to bind.
    inflater.inflate(R.layout.cv_booking_footer_section, parent);
    return bind(parent);
  }

  @NonNull
  public static CvBookingFooterSectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order runs bookingBtnCv, detailCv, discountFlow, discountLabelCv, discountView,
    // dividerCv, totalBeforeDiscountCv, totalCv. If, say, discountFlow and totalCv were both
    // missing, the error would name discountFlow.
    missingId: {
      id = R.id.bookingBtnCv;
      ButtonCV bookingBtnCv = ViewBindings.findChildViewById(rootView, id);
      if (bookingBtnCv == null) {
        break missingId;
      }

      id = R.id.detailCv;
      LinkCV detailCv = ViewBindings.findChildViewById(rootView, id);
      if (detailCv == null) {
        break missingId;
      }

      id = R.id.discountFlow;
      // The declared type sets the cast, so a view of another class under this ID throws a
      // ClassCastException instead of breaking out of the block.
      Flow discountFlow = ViewBindings.findChildViewById(rootView, id);
      if (discountFlow == null) {
        break missingId;
      }

      id = R.id.discountLabelCv;
      LabelCV discountLabelCv = ViewBindings.findChildViewById(rootView, id);
      if (discountLabelCv == null) {
        break missingId;
      }

      id = R.id.discountView;
      ConstraintLayout discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.dividerCv;
      DividerCV dividerCv = ViewBindings.findChildViewById(rootView, id);
      if (dividerCv == null) {
        break missingId;
      }

      id = R.id.totalBeforeDiscountCv;
      AppCompatTextView totalBeforeDiscountCv = ViewBindings.findChildViewById(rootView, id);
      if (totalBeforeDiscountCv == null) {
        break missingId;
      }

      id = R.id.totalCv;
      TextViewCV totalCv = ViewBindings.findChildViewById(rootView, id);
      if (totalCv == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups returned non-null views.
      return new CvBookingFooterSectionBinding(rootView, bookingBtnCv, detailCv, discountFlow,
          discountLabelCv, discountView, dividerCv, totalBeforeDiscountCv, totalCv);
    }
    // Turns the failed ID into its resource name for the message; an ID unknown to rootView's
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
