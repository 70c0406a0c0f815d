/*
 * Holds typed references to the views of the booking detail layout: twelve child views, among them
 * four step TextViews, a FlexboxLayout, a CustomViewPager, a LoadingView and two AppCompatButtons.
 * Both inflate overloads funnel into bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks up each child by id and throws on the first one it cannot find, so a
 * constructed instance always carries every view. getRoot exposes the RelativeLayout at the top of
 * the tree.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.helper.CustomViewPager;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityDetailBookingBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; bind casts the view it is given to
   * RelativeLayout and stores that same object here.
   */
  public final RelativeLayout root;

  @NonNull
  public final AppCompatButton btnBookingOne;

  @NonNull
  public final AppCompatButton btnBookingTwo;

  @NonNull
  public final RelativeLayout rlActionButton;

  @NonNull
  public final LoadingView rlBigLoadingBooking;

  @NonNull
  public final FlexboxLayout rlStepState;

  @NonNull
  public final RelativeLayout rlToolbarBooking;

  @NonNull
  public final TextView tvBookingStepFour;

  @NonNull
  public final TextView tvBookingStepOne;

  @NonNull
  public final TextView tvBookingStepThree;

  @NonNull
  public final TextView tvBookingStepTwo;

  @NonNull
  public final TextView tvTitleBooking;

  @NonNull
  public final CustomViewPager viewPagerBooking;

  /**
   * Stores the given views without checking them; only bind verifies that each one exists in the
   * tree, so code calling the constructor directly has to supply views from that same layout.
   */
  public ActivityDetailBookingBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatButton btnBookingOne, @NonNull AppCompatButton btnBookingTwo,
      @NonNull RelativeLayout rlActionButton, @NonNull LoadingView rlBigLoadingBooking,
      @NonNull FlexboxLayout rlStepState, @NonNull RelativeLayout rlToolbarBooking,
      @NonNull TextView tvBookingStepFour, @NonNull TextView tvBookingStepOne,
      @NonNull TextView tvBookingStepThree, @NonNull TextView tvBookingStepTwo,
      @NonNull TextView tvTitleBooking, @NonNull CustomViewPager viewPagerBooking) {
    this.root = root;
    this.btnBookingOne = btnBookingOne;
    this.btnBookingTwo = btnBookingTwo;
    this.rlActionButton = rlActionButton;
    this.rlBigLoadingBooking = rlBigLoadingBooking;
    this.rlStepState = rlStepState;
    this.rlToolbarBooking = rlToolbarBooking;
    this.tvBookingStepFour = tvBookingStepFour;
    this.tvBookingStepOne = tvBookingStepOne;
    this.tvBookingStepThree = tvBookingStepThree;
    this.tvBookingStepTwo = tvBookingStepTwo;
    this.tvTitleBooking = tvTitleBooking;
    this.viewPagerBooking = viewPagerBooking;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given container layout params;
   * the caller must add it, for example as the activity content.
   */
  @NonNull
  public static ActivityDetailBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so every path reaches
    // bind the same way; with attachToParent true, a null parent makes addView fail.
    View root = inflater.inflate(R.layout.activity_detail_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBookingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Ids are checked in name order, btn_ before rl_ before tv_ before view_pager_, and the step
    // labels come as four, one, three, two. When several views are absent, the error names the
    // first in this order: with tv_booking_step_one and tv_booking_step_four both missing, it
    // reports tv_booking_step_four.
    missingId: {
      id = R.id.btn_booking_one;
      AppCompatButton btnBookingOne = ViewBindings.findChildViewById(rootView, id);
      if (btnBookingOne == null) {
        break missingId;
      }

      id = R.id.btn_booking_two;
      AppCompatButton btnBookingTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnBookingTwo == null) {
        break missingId;
      }

      id = R.id.rl_action_button;
      RelativeLayout rlActionButton = ViewBindings.findChildViewById(rootView, id);
      if (rlActionButton == null) {
        break missingId;
      }

      id = R.id.rl_big_loading_booking;
      LoadingView rlBigLoadingBooking = ViewBindings.findChildViewById(rootView, id);
      if (rlBigLoadingBooking == null) {
        break missingId;
      }

      id = R.id.rl_step_state;
      FlexboxLayout rlStepState = ViewBindings.findChildViewById(rootView, id);
      if (rlStepState == null) {
        break missingId;
      }

      id = R.id.rl_toolbar_booking;
      RelativeLayout rlToolbarBooking = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbarBooking == null) {
        break missingId;
      }

      id = R.id.tv_booking_step_four;
      TextView tvBookingStepFour = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingStepFour == null) {
        break missingId;
      }

      id = R.id.tv_booking_step_one;
      TextView tvBookingStepOne = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingStepOne == null) {
        break missingId;
      }

      id = R.id.tv_booking_step_three;
      TextView tvBookingStepThree = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingStepThree == null) {
        break missingId;
      }

      id = R.id.tv_booking_step_two;
      TextView tvBookingStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingStepTwo == null) {
        break missingId;
      }

      id = R.id.tv_title_booking;
      TextView tvTitleBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBooking == null) {
        break missingId;
      }

      id = R.id.view_pager_booking;
      CustomViewPager viewPagerBooking = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBooking == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityDetailBookingBinding((RelativeLayout) rootView, btnBookingOne,
          btnBookingTwo, rlActionButton, rlBigLoadingBooking, rlStepState, rlToolbarBooking,
          tvBookingStepFour, tvBookingStepOne, tvBookingStepThree, tvBookingStepTwo, tvTitleBooking,
          viewPagerBooking);
    }
    // getResourceName turns the int id into its package:type/entry form, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
