/*
 * Binds the contract list item layout to typed fields: inflate expands the layout, bind looks up
 * each required child under the root, and the constructor only stores what bind found. Nineteen
 * child views are looked up by id. itemContractView is not looked up: it is the root itself, so it
 * and rootLayout refer to the same ConstraintLayout. A missing child stops bind with a
 * NullPointerException naming the first absent id in lookup order, so bind either returns a full
 * binding or throws.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.RoundedImageView;

public final class ItemContractBinding implements ViewBinding {
  /**
   * Same object as itemContractView; both are set from the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final LinearLayout billView;

  @NonNull
  public final ImageButton checkButton;

  @NonNull
  public final TextView contractEndDateTextView;

  @NonNull
  public final LinearLayout datePaymentView;

  @NonNull
  public final ConstraintLayout detailPaymentView;

  /**
   * Not a child view: bind fills it with the root view itself, so it refers to the same object as
   * rootLayout.
   */
  @NonNull
  public final ConstraintLayout itemContractView;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView paymentScheduleTextView;

  @NonNull
  public final TextView roomNumberTextView;

  @NonNull
  public final AppCompatButton seeDetailButton;

  @NonNull
  public final View spaceView;

  @NonNull
  public final ImageView statusPaymentImageView;

  @NonNull
  public final TextView statusPaymentTextView;

  @NonNull
  public final LinearLayout statusView;

  @NonNull
  public final ConstraintLayout tenantPaymentView;

  @NonNull
  public final RoundedImageView userImageView;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final ConstraintLayout userView;

  /**
   * Stores the given views as they are, with no lookup or null check; bind is the path that
   * ensures each argument was found.
   */
  public ItemContractBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView amountTextView, @NonNull LinearLayout billView,
      @NonNull ImageButton checkButton, @NonNull TextView contractEndDateTextView,
      @NonNull LinearLayout datePaymentView, @NonNull ConstraintLayout detailPaymentView,
      @NonNull ConstraintLayout itemContractView, @NonNull View lineView,
      @NonNull LinearLayout linearLayout, @NonNull TextView paymentScheduleTextView,
      @NonNull TextView roomNumberTextView, @NonNull AppCompatButton seeDetailButton,
      @NonNull View spaceView, @NonNull ImageView statusPaymentImageView,
      @NonNull TextView statusPaymentTextView, @NonNull LinearLayout statusView,
      @NonNull ConstraintLayout tenantPaymentView, @NonNull RoundedImageView userImageView,
      @NonNull TextView userNameTextView, @NonNull ConstraintLayout userView) {
    this.rootLayout = rootLayout;
    this.amountTextView = amountTextView;
    this.billView = billView;
    this.checkButton = checkButton;
    this.contractEndDateTextView = contractEndDateTextView;
    this.datePaymentView = datePaymentView;
    this.detailPaymentView = detailPaymentView;
    this.itemContractView = itemContractView;
    this.lineView = lineView;
    this.linearLayout = linearLayout;
    this.paymentScheduleTextView = paymentScheduleTextView;
    this.roomNumberTextView = roomNumberTextView;
    this.seeDetailButton = seeDetailButton;
    this.spaceView = spaceView;
    this.statusPaymentImageView = statusPaymentImageView;
    this.statusPaymentTextView = statusPaymentTextView;
    this.statusView = statusView;
    this.tenantPaymentView = tenantPaymentView;
    this.userImageView = userImageView;
    this.userNameTextView = userNameTextView;
    this.userView = userView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with attach true returns
    // the parent rather than the item root that bind needs. Passing parent still gives the root
    // layout params that match it.
    View root = inflater.inflate(R.layout.item_contract, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found; the block returns only when all nineteen lookups succeed.
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing.
      // For example, with both billView and userView absent, the message names billView, since it
      // is checked first.
      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.billView;
      LinearLayout billView = ViewBindings.findChildViewById(rootView, id);
      if (billView == null) {
        break missingId;
      }

      id = R.id.checkButton;
      ImageButton checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.contractEndDateTextView;
      TextView contractEndDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (contractEndDateTextView == null) {
        break missingId;
      }

      id = R.id.datePaymentView;
      LinearLayout datePaymentView = ViewBindings.findChildViewById(rootView, id);
      if (datePaymentView == null) {
        break missingId;
      }

      id = R.id.detailPaymentView;
      ConstraintLayout detailPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (detailPaymentView == null) {
        break missingId;
      }

      // Takes the root directly instead of searching for it. The cast runs before the remaining
      // lookups, so a root that is not a ConstraintLayout throws ClassCastException here, even if
      // views checked later are missing.
      ConstraintLayout itemContractView = (ConstraintLayout) rootView;

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.paymentScheduleTextView;
      TextView paymentScheduleTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentScheduleTextView == null) {
        break missingId;
      }

      id = R.id.roomNumberTextView;
      TextView roomNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomNumberTextView == null) {
        break missingId;
      }

      id = R.id.seeDetailButton;
      AppCompatButton seeDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (seeDetailButton == null) {
        break missingId;
      }

      id = R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.statusPaymentImageView;
      ImageView statusPaymentImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusPaymentImageView == null) {
        break missingId;
      }

      id = R.id.statusPaymentTextView;
      TextView statusPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusPaymentTextView == null) {
        break missingId;
      }

      id = R.id.statusView;
      LinearLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tenantPaymentView;
      ConstraintLayout tenantPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (tenantPaymentView == null) {
        break missingId;
      }

      id = R.id.userImageView;
      RoundedImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.userView;
      ConstraintLayout userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      // rootView is cast again for rootLayout, so rootLayout and itemContractView end up as the
      // same reference.
      return new ItemContractBinding((ConstraintLayout) rootView, amountTextView, billView,
          checkButton, contractEndDateTextView, datePaymentView, detailPaymentView,
          itemContractView, lineView, linearLayout, paymentScheduleTextView, roomNumberTextView,
          seeDetailButton, spaceView, statusPaymentImageView, statusPaymentTextView, statusView,
          tenantPaymentView, userImageView, userNameTextView, userView);
    }
    // getResourceName gives the package:type/entry form of the failing id, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
