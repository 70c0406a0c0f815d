/*
 * Binds the item_voucher layout's divider, use button, three text views and validity link to typed
 * fields. inflate places the layout content inside the given non-null parent and binds that
 * parent, so rootView and getRoot are the caller's container rather than a new view. bind finds
 * the six children in a fixed order and throws a NullPointerException naming the first missing id.
 * The binding is built only when all six exist.
 */
package com.weldelin.dabang.feature.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.booking.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;

public final class ItemVoucherBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final ButtonCV useButtonCV;

  @NonNull
  public final AppCompatTextView voucherCodeTitleText;

  @NonNull
  public final AppCompatTextView voucherCodeValueText;

  @NonNull
  public final AppCompatTextView voucherTitleText;

  @NonNull
  public final LinkCV voucherValidityText;

  /**
   * The constructor checks nothing; views arriving through bind are already known to be non-null.
   */
  public ItemVoucherBinding(@NonNull View rootView, @NonNull DividerCV dividerCV,
      @NonNull ButtonCV useButtonCV, @NonNull AppCompatTextView voucherCodeTitleText,
      @NonNull AppCompatTextView voucherCodeValueText, @NonNull AppCompatTextView voucherTitleText,
      @NonNull LinkCV voucherValidityText) {
    this.rootView = rootView;
    this.dividerCV = dividerCV;
    this.useButtonCV = useButtonCV;
    this.voucherCodeTitleText = voucherCodeTitleText;
    this.voucherCodeValueText = voucherCodeValueText;
    this.voucherTitleText = voucherTitleText;
    this.voucherValidityText = voucherValidityText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout content is added straight to parent, so bind searches parent's children for the
    // ids.
    inflater.inflate(R.layout.item_voucher, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemVoucherBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // For example, if dividerCV through voucherCodeValueText are found but voucherTitleText is
    // not, the block exits with id equal to R.id.voucherTitleText and voucherValidityText is never
    // looked up.
    missingId: {
      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.useButtonCV;
      ButtonCV useButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (useButtonCV == null) {
        break missingId;
      }

      id = R.id.voucherCodeTitleText;
      AppCompatTextView voucherCodeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeTitleText == null) {
        break missingId;
      }

      id = R.id.voucherCodeValueText;
      AppCompatTextView voucherCodeValueText = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeValueText == null) {
        break missingId;
      }

      id = R.id.voucherTitleText;
      AppCompatTextView voucherTitleText = ViewBindings.findChildViewById(rootView, id);
      if (voucherTitleText == null) {
        break missingId;
      }

      id = R.id.voucherValidityText;
      LinkCV voucherValidityText = ViewBindings.findChildViewById(rootView, id);
      if (voucherValidityText == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so the parent may be any container class.
      return new ItemVoucherBinding(rootView, dividerCV, useButtonCV, voucherCodeTitleText,
          voucherCodeValueText, voucherTitleText, voucherValidityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
