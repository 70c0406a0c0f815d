/*
 * Binds the activity_status_validation layout to typed references. inflate builds the view tree
 * from that layout and passes its root to bind, which looks up each required descendant by id and
 * hands them all to the constructor. The resulting object holds only final fields, so the
 * references are fixed once bind returns. Lookup stops at the first id that has no matching view,
 * and bind then throws a NullPointerException carrying that id's resource name instead of
 * returning a partly filled object. One section, toolbarCenter, is wrapped in its own nested
 * binding rather than stored as a bare view.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.core.ui.components.BookingProgressCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

/**
 * Holds one final reference per required view, so callers reach each view without their own
 * findViewById calls and without null checks; an instance comes out of bind only after every one
 * of them has been found.
 */
public final class ActivityStatusValidationBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton waitingValidationButton;
  @NonNull
  public final LinearLayout successVerificationView;
  @NonNull
  public final BookingProgressCV bookingProgressCv;
  @NonNull
  public final AppCompatButton pinDoneButton;
  @NonNull
  public final LinearLayout withdrawSuccessView;
  @NonNull
  public final LinearLayout successActivationMamiPayView;
  @NonNull
  public final AppCompatButton withdrawDoneButton;
  @NonNull
  public final LoadingView loadingView;
  /**
   * Unlike the other fields this is not a view but a nested binding, built by passing the view
   * found under the toolbarCenter id to ToolbarCenterBinding.bind; that section's own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarCenterBinding toolbarCenter;
  @NonNull
  public final ImageView bookingSuccessImageView;
  @NonNull
  public final TextView laterSetPinTextView;
  @NonNull
  public final LinearLayout checkInKostView;
  @NonNull
  public final TextView descBookingSuccessTextView;
  /**
   * The top of the inflated tree, kept with its concrete RelativeLayout type so getRoot can return
   * it without a cast.
   */
  @NonNull
  public final RelativeLayout rootView;
  @NonNull
  public final LinearLayout waitingVerificationView;
  @NonNull
  public final AppCompatButton checkInKostButton;
  @NonNull
  public final BasicIconCV closeImageView;
  @NonNull
  public final AppCompatButton settingPinButton;
  @NonNull
  public final AppCompatButton addBankButton;
  @NonNull
  public final TextView chatOwnerTextView;
  @NonNull
  public final TextView titleBookingSuccessTextView;
  @NonNull
  public final NestedScrollView requestBookingView;
  @NonNull
  public final AppCompatButton comingSoonButton;
  @NonNull
  public final LinearLayout notYetWithdrawView;
  @NonNull
  public final CardView bookingDetailButton;
  @NonNull
  public final LinearLayout pinSuccessView;
  @NonNull
  public final LinearLayout comingSoonView;
  @NonNull
  public final AppCompatButton successValidationButton;

  /**
   * Only assigns fields and checks nothing itself; bind is the path that ensures every argument
   * was found under one root. Arguments arrive in id order, unlike the field declarations above,
   * which does not matter because each is assigned by name.
   */
  public ActivityStatusValidationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton addBankButton, @NonNull CardView bookingDetailButton,
      @NonNull BookingProgressCV bookingProgressCv, @NonNull ImageView bookingSuccessImageView,
      @NonNull TextView chatOwnerTextView, @NonNull AppCompatButton checkInKostButton,
      @NonNull LinearLayout checkInKostView, @NonNull BasicIconCV closeImageView,
      @NonNull AppCompatButton comingSoonButton, @NonNull LinearLayout comingSoonView,
      @NonNull TextView descBookingSuccessTextView, @NonNull TextView laterSetPinTextView,
      @NonNull LoadingView loadingView, @NonNull LinearLayout notYetWithdrawView,
      @NonNull AppCompatButton pinDoneButton, @NonNull LinearLayout pinSuccessView,
      @NonNull NestedScrollView requestBookingView, @NonNull AppCompatButton settingPinButton,
      @NonNull LinearLayout successActivationMamiPayView,
      @NonNull AppCompatButton successValidationButton,
      @NonNull LinearLayout successVerificationView,
      @NonNull TextView titleBookingSuccessTextView, @NonNull ToolbarCenterBinding toolbarCenter,
      @NonNull AppCompatButton waitingValidationButton,
      @NonNull LinearLayout waitingVerificationView, @NonNull AppCompatButton withdrawDoneButton,
      @NonNull LinearLayout withdrawSuccessView) {
    this.rootView = rootView;
    this.addBankButton = addBankButton;
    this.bookingDetailButton = bookingDetailButton;
    this.bookingProgressCv = bookingProgressCv;
    this.bookingSuccessImageView = bookingSuccessImageView;
    this.chatOwnerTextView = chatOwnerTextView;
    this.checkInKostButton = checkInKostButton;
    this.checkInKostView = checkInKostView;
    this.closeImageView = closeImageView;
    this.comingSoonButton = comingSoonButton;
    this.comingSoonView = comingSoonView;
    this.descBookingSuccessTextView = descBookingSuccessTextView;
    this.laterSetPinTextView = laterSetPinTextView;
    this.loadingView = loadingView;
    this.notYetWithdrawView = notYetWithdrawView;
    this.pinDoneButton = pinDoneButton;
    this.pinSuccessView = pinSuccessView;
    this.requestBookingView = requestBookingView;
    this.settingPinButton = settingPinButton;
    this.successActivationMamiPayView = successActivationMamiPayView;
    this.successValidationButton = successValidationButton;
    this.successVerificationView = successVerificationView;
    this.titleBookingSuccessTextView = titleBookingSuccessTextView;
    this.toolbarCenter = toolbarCenter;
    this.waitingValidationButton = waitingValidationButton;
    this.waitingVerificationView = waitingVerificationView;
    this.withdrawDoneButton = withdrawDoneButton;
    this.withdrawSuccessView = withdrawSuccessView;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers can use the root as a
   * RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; without a parent, the root's layout
   * attributes from the XML have no container to build layout parameters against.
   */
  @NonNull
  public static ActivityStatusValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested: the parent is
    // used only to build layout parameters, and the explicit addView below does the attaching, so
    // inflate returns the layout's own root rather than the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_status_validation, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException, before any
    // view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an existing view tree into a binding, either one just inflated or one set up elsewhere;
   * it searches only below rootView, so rootView must be the root of this layout, and the cast at
   * the end requires it to be a RelativeLayout.
   */
  @NonNull
  public static ActivityStatusValidationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; reaching
    // the return inside means every lookup succeeded, and on a break id still holds the id that
    // was being tried.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so if both pinDoneButton and
      // settingPinButton were absent, the error would name only pinDoneButton, the earlier of the
      // two.
      id = R.id.addBankButton;
      AppCompatButton addBankButton = ViewBindings.findChildViewById(rootView, id);
      if (addBankButton == null) {
        break missingId;
      }

      id = R.id.bookingDetailButton;
      CardView bookingDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailButton == null) {
        break missingId;
      }

      id = R.id.bookingProgressCv;
      BookingProgressCV bookingProgressCv = ViewBindings.findChildViewById(rootView, id);
      if (bookingProgressCv == null) {
        break missingId;
      }

      id = R.id.bookingSuccessImageView;
      ImageView bookingSuccessImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookingSuccessImageView == null) {
        break missingId;
      }

      id = R.id.chatOwnerTextView;
      TextView chatOwnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatOwnerTextView == null) {
        break missingId;
      }

      id = R.id.checkInKostButton;
      AppCompatButton checkInKostButton = ViewBindings.findChildViewById(rootView, id);
      if (checkInKostButton == null) {
        break missingId;
      }

      id = R.id.checkInKostView;
      LinearLayout checkInKostView = ViewBindings.findChildViewById(rootView, id);
      if (checkInKostView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      BasicIconCV closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.comingSoonButton;
      AppCompatButton comingSoonButton = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonButton == null) {
        break missingId;
      }

      id = R.id.comingSoonView;
      LinearLayout comingSoonView = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonView == null) {
        break missingId;
      }

      id = R.id.descBookingSuccessTextView;
      TextView descBookingSuccessTextView = ViewBindings.findChildViewById(rootView, id);
      if (descBookingSuccessTextView == null) {
        break missingId;
      }

      id = R.id.laterSetPinTextView;
      TextView laterSetPinTextView = ViewBindings.findChildViewById(rootView, id);
      if (laterSetPinTextView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.notYetWithdrawView;
      LinearLayout notYetWithdrawView = ViewBindings.findChildViewById(rootView, id);
      if (notYetWithdrawView == null) {
        break missingId;
      }

      id = R.id.pinDoneButton;
      AppCompatButton pinDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (pinDoneButton == null) {
        break missingId;
      }

      id = R.id.pinSuccessView;
      LinearLayout pinSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (pinSuccessView == null) {
        break missingId;
      }

      id = R.id.requestBookingView;
      NestedScrollView requestBookingView = ViewBindings.findChildViewById(rootView, id);
      if (requestBookingView == null) {
        break missingId;
      }

      id = R.id.settingPinButton;
      AppCompatButton settingPinButton = ViewBindings.findChildViewById(rootView, id);
      if (settingPinButton == null) {
        break missingId;
      }

      id = R.id.successActivationMamiPayView;
      LinearLayout successActivationMamiPayView = ViewBindings.findChildViewById(rootView, id);
      if (successActivationMamiPayView == null) {
        break missingId;
      }

      id = R.id.successValidationButton;
      AppCompatButton successValidationButton = ViewBindings.findChildViewById(rootView, id);
      if (successValidationButton == null) {
        break missingId;
      }

      id = R.id.successVerificationView;
      LinearLayout successVerificationView = ViewBindings.findChildViewById(rootView, id);
      if (successVerificationView == null) {
        break missingId;
      }

      id = R.id.titleBookingSuccessTextView;
      TextView titleBookingSuccessTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleBookingSuccessTextView == null) {
        break missingId;
      }

      id = R.id.toolbarCenter;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are reached through the nested binding built next.
      View toolbarCenter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCenter == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested binding always receives a real view;
      // this binding, not the view itself, is what the toolbarCenter field stores.
      ToolbarCenterBinding binding_toolbarCenter = ToolbarCenterBinding.bind(toolbarCenter);

      id = R.id.waitingValidationButton;
      AppCompatButton waitingValidationButton = ViewBindings.findChildViewById(rootView, id);
      if (waitingValidationButton == null) {
        break missingId;
      }

      id = R.id.waitingVerificationView;
      LinearLayout waitingVerificationView = ViewBindings.findChildViewById(rootView, id);
      if (waitingVerificationView == null) {
        break missingId;
      }

      id = R.id.withdrawDoneButton;
      AppCompatButton withdrawDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDoneButton == null) {
        break missingId;
      }

      id = R.id.withdrawSuccessView;
      LinearLayout withdrawSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawSuccessView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the RelativeLayout cast throws ClassCastException
      // if rootView is some other type, as when bind is given the root of a different layout.
      return new ActivityStatusValidationBinding((RelativeLayout) rootView, addBankButton,
          bookingDetailButton, bookingProgressCv, bookingSuccessImageView, chatOwnerTextView,
          checkInKostButton, checkInKostView, closeImageView, comingSoonButton, comingSoonView,
          descBookingSuccessTextView, laterSetPinTextView, loadingView, notYetWithdrawView,
          pinDoneButton, pinSuccessView, requestBookingView, settingPinButton,
          successActivationMamiPayView, successValidationButton, successVerificationView,
          titleBookingSuccessTextView, binding_toolbarCenter, waitingValidationButton,
          waitingVerificationView, withdrawDoneButton, withdrawSuccessView);
    }
    // Converts the numeric id of the first missing view into its full resource name, so the
    // exception message points at the XML id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
