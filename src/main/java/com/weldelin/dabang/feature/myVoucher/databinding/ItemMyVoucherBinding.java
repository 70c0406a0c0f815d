/*
 * Gives typed access to the eleven views of a voucher list item whose root is a CardView: code and
 * title texts, copy controls, due date, terms text and a banner image. Either inflate overload
 * builds the tree from the item layout and hands it to bind, which resolves the ten children by id
 * in field order before calling the constructor. A missing child stops the lookup at the first gap
 * and raises an error naming that id, so a binding is only returned with every field filled.
 */
package com.weldelin.dabang.feature.myVoucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.myVoucher.R;

public final class ItemMyVoucherBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView codeVoucherTextView;

  @NonNull
  public final CardView copyCardView;

  /**
   * Held as a LinearLayout; bind fails with ClassCastException if the view under this id is of
   * another type.
   */
  @NonNull
  public final LinearLayout copyVoucherCardView;

  @NonNull
  public final ImageView copyVoucherImageView;

  @NonNull
  public final TextView copyVoucherTextView;

  @NonNull
  public final CardView dueDateVoucherCardView;

  @NonNull
  public final TextView dueDateVoucherTextView;

  @NonNull
  public final TextView titleCodeVoucherTextView;

  @NonNull
  public final TextView tncVoucherTextView;

  @NonNull
  public final ImageView voucherBannerImageView;

  /**
   * Stores references without checks; bind is the path that verifies each one exists before
   * calling this.
   */
  public ItemMyVoucherBinding(@NonNull CardView rootView, @NonNull TextView codeVoucherTextView,
      @NonNull CardView copyCardView, @NonNull LinearLayout copyVoucherCardView,
      @NonNull ImageView copyVoucherImageView, @NonNull TextView copyVoucherTextView,
      @NonNull CardView dueDateVoucherCardView, @NonNull TextView dueDateVoucherTextView,
      @NonNull TextView titleCodeVoucherTextView, @NonNull TextView tncVoucherTextView,
      @NonNull ImageView voucherBannerImageView) {
    this.rootView = rootView;
    this.codeVoucherTextView = codeVoucherTextView;
    this.copyCardView = copyCardView;
    this.copyVoucherCardView = copyVoucherCardView;
    this.copyVoucherImageView = copyVoucherImageView;
    this.copyVoucherTextView = copyVoucherTextView;
    this.dueDateVoucherCardView = dueDateVoucherCardView;
    this.dueDateVoucherTextView = dueDateVoucherTextView;
    this.titleCodeVoucherTextView = titleCodeVoucherTextView;
    this.tncVoucherTextView = tncVoucherTextView;
    this.voucherBannerImageView = voucherBannerImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the item's CardView, the same object bind received as its root.
    return rootView;
  }

  @NonNull
  public static ItemMyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the card is returned detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the card as the return value; the parent still
    // supplies layout parameters, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVoucherBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in the same order as the fields; the first null breaks out with id naming that
    // view, so later views are not searched.
    missingId: {
      id = R.id.codeVoucherTextView;
      TextView codeVoucherTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeVoucherTextView == null) {
        break missingId;
      }

      id = R.id.copyCardView;
      CardView copyCardView = ViewBindings.findChildViewById(rootView, id);
      if (copyCardView == null) {
        break missingId;
      }

      id = R.id.copyVoucherCardView;
      LinearLayout copyVoucherCardView = ViewBindings.findChildViewById(rootView, id);
      if (copyVoucherCardView == null) {
        break missingId;
      }

      id = R.id.copyVoucherImageView;
      ImageView copyVoucherImageView = ViewBindings.findChildViewById(rootView, id);
      if (copyVoucherImageView == null) {
        break missingId;
      }

      id = R.id.copyVoucherTextView;
      TextView copyVoucherTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyVoucherTextView == null) {
        break missingId;
      }

      id = R.id.dueDateVoucherCardView;
      CardView dueDateVoucherCardView = ViewBindings.findChildViewById(rootView, id);
      if (dueDateVoucherCardView == null) {
        break missingId;
      }

      id = R.id.dueDateVoucherTextView;
      TextView dueDateVoucherTextView = ViewBindings.findChildViewById(rootView, id);
      if (dueDateVoucherTextView == null) {
        break missingId;
      }

      id = R.id.titleCodeVoucherTextView;
      TextView titleCodeVoucherTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCodeVoucherTextView == null) {
        break missingId;
      }

      id = R.id.tncVoucherTextView;
      TextView tncVoucherTextView = ViewBindings.findChildViewById(rootView, id);
      if (tncVoucherTextView == null) {
        break missingId;
      }

      // Last required child; passing this check is the only way to reach the return below.
      id = R.id.voucherBannerImageView;
      ImageView voucherBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (voucherBannerImageView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a CardView throws
      // ClassCastException here.
      return new ItemMyVoucherBinding((CardView) rootView, codeVoucherTextView, copyCardView,
          copyVoucherCardView, copyVoucherImageView, copyVoucherTextView, dueDateVoucherCardView,
          dueDateVoucherTextView, titleCodeVoucherTextView, tncVoucherTextView, voucherBannerImageView);
    }
    // For example, if copyVoucherTextView is absent, id still holds R.id.copyVoucherTextView and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
