/*
 * Binds the tooltip_booking_benefit layout: a CardView root with a DynamicViewPager, two
 * LinearLayout containers, a close icon and two MamiButtonView buttons. inflate creates the tree
 * under an optional parent and always routes through bind. bind resolves the six children in a
 * fixed order and aborts on the first absent one. The resulting holder exposes every child as a
 * final, non-null field, and getRoot returns the card for use as a content view or as a child of
 * another layout.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.weldelin.dabang.lib.ui.component.swiper.DynamicViewPager;

public final class TooltipBookingBenefitBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final DynamicViewPager bookingBenefitViewPager;

  @NonNull
  public final LinearLayout buttonView;

  @NonNull
  public final BasicIconCV closeImageView;

  @NonNull
  public final LinearLayout indicatorView;

  @NonNull
  public final MamiButtonView nextButton;

  @NonNull
  public final MamiButtonView redirectButton;

  public TooltipBookingBenefitBinding(@NonNull CardView rootView,
      @NonNull DynamicViewPager bookingBenefitViewPager, @NonNull LinearLayout buttonView,
      @NonNull BasicIconCV closeImageView, @NonNull LinearLayout indicatorView,
      @NonNull MamiButtonView nextButton, @NonNull MamiButtonView redirectButton) {
    this.rootView = rootView;
    this.bookingBenefitViewPager = bookingBenefitViewPager;
    this.buttonView = buttonView;
    this.closeImageView = closeImageView;
    this.indicatorView = indicatorView;
    this.nextButton = nextButton;
    this.redirectButton = redirectButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipBookingBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipBookingBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while detaching lets the parent's LayoutParams type be applied to the card
    // without returning the parent. addView afterwards places the card as the parent's last child.
    View root = inflater.inflate(R.layout.tooltip_booking_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipBookingBenefitBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported below when that view is missing.
    int id;
    // Lookup order follows the constructor order. If two views are missing, say buttonView and
    // nextButton, only buttonView is reported, because the block exits at the first null.
    missingId: {
      id = R.id.bookingBenefitViewPager;
      DynamicViewPager bookingBenefitViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bookingBenefitViewPager == null) {
        break missingId;
      }

      id = R.id.buttonView;
      LinearLayout buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      BasicIconCV closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      LinearLayout indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MamiButtonView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.redirectButton;
      MamiButtonView redirectButton = ViewBindings.findChildViewById(rootView, id);
      if (redirectButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView. The card itself is never searched for by
      // id, since findChildViewById looks only at descendants.
      return new TooltipBookingBenefitBinding((CardView) rootView, bookingBenefitViewPager,
          buttonView, closeImageView, indicatorView, nextButton, redirectButton);
    }
    // The error message names the resource, for example "<package>:id/closeImageView", rather than
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
