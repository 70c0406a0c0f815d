/*
 * Holds typed references to the refund-deposit modal: a title and subtitle, a drag indicator,
 * three label and value text pairs for bank name, account number and tenant, and cancel and submit
 * buttons. Both inflate overloads end in bind. bind finds each of the twelve children by id under
 * a ConstraintLayout root and throws with the resource name of the first one missing.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;

public final class ModalRefundDepositBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it receives to ConstraintLayout, so only a root
   * of that type can be bound.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV cancelRefundButton;

  /**
   * A nested ConstraintLayout found among the root's descendants, separate from rootView even
   * though both share a type.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView dragIndicatorImageView;

  /**
   * Each label field here is paired with a field of the same name plus Value, and bind requires
   * both views of every pair.
   */
  @NonNull
  public final TextView refundBankAccountNumberTextView;

  @NonNull
  public final TextView refundBankAccountNumberValueTextView;

  @NonNull
  public final TextView refundBankAccountTenantTextView;

  @NonNull
  public final TextView refundBankAccountTenantValueTextView;

  @NonNull
  public final TextView refundBankNameTextView;

  @NonNull
  public final TextView refundBankNameValueTextView;

  @NonNull
  public final ButtonCV submitRefundButton;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of bind's lookups; rootView and contentView are both
   * ConstraintLayouts, so swapping them would still compile.
   */
  public ModalRefundDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV cancelRefundButton, @NonNull ConstraintLayout contentView,
      @NonNull ImageView dragIndicatorImageView,
      @NonNull TextView refundBankAccountNumberTextView,
      @NonNull TextView refundBankAccountNumberValueTextView,
      @NonNull TextView refundBankAccountTenantTextView,
      @NonNull TextView refundBankAccountTenantValueTextView,
      @NonNull TextView refundBankNameTextView, @NonNull TextView refundBankNameValueTextView,
      @NonNull ButtonCV submitRefundButton, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelRefundButton = cancelRefundButton;
    this.contentView = contentView;
    this.dragIndicatorImageView = dragIndicatorImageView;
    this.refundBankAccountNumberTextView = refundBankAccountNumberTextView;
    this.refundBankAccountNumberValueTextView = refundBankAccountNumberValueTextView;
    this.refundBankAccountTenantTextView = refundBankAccountTenantTextView;
    this.refundBankAccountTenantValueTextView = refundBankAccountTenantValueTextView;
    this.refundBankNameTextView = refundBankNameTextView;
    this.refundBankNameValueTextView = refundBankNameValueTextView;
    this.submitRefundButton = submitRefundButton;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalRefundDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached modal: no parent and no attachment, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalRefundDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind; passing
    // parent still lets it build fitting layout params.
    View root = inflater.inflate(R.layout.modal_refund_deposit, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the layout root; a true attachToParent needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalRefundDepositBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Twelve lookups run in alphabetical order, and each failure breaks out to the throw with id
    // still set; for example, with both tvSubtitle and tvTitle absent, the message names
    // tvSubtitle, the eleventh check.
    missingId: {
      id = R.id.cancelRefundButton;
      ButtonCV cancelRefundButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelRefundButton == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.dragIndicatorImageView;
      ImageView dragIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (dragIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.refundBankAccountNumberTextView;
      TextView refundBankAccountNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundBankAccountNumberTextView == null) {
        break missingId;
      }

      id = R.id.refundBankAccountNumberValueTextView;
      TextView refundBankAccountNumberValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundBankAccountNumberValueTextView == null) {
        break missingId;
      }

      id = R.id.refundBankAccountTenantTextView;
      TextView refundBankAccountTenantTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundBankAccountTenantTextView == null) {
        break missingId;
      }

      id = R.id.refundBankAccountTenantValueTextView;
      TextView refundBankAccountTenantValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundBankAccountTenantValueTextView == null) {
        break missingId;
      }

      id = R.id.refundBankNameTextView;
      TextView refundBankNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundBankNameTextView == null) {
        break missingId;
      }

      id = R.id.refundBankNameValueTextView;
      TextView refundBankNameValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundBankNameValueTextView == null) {
        break missingId;
      }

      id = R.id.submitRefundButton;
      ButtonCV submitRefundButton = ViewBindings.findChildViewById(rootView, id);
      if (submitRefundButton == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new ModalRefundDepositBinding((ConstraintLayout) rootView, cancelRefundButton,
          contentView, dragIndicatorImageView, refundBankAccountNumberTextView,
          refundBankAccountNumberValueTextView, refundBankAccountTenantTextView,
          refundBankAccountTenantValueTextView, refundBankNameTextView,
          refundBankNameValueTextView, submitRefundButton, tvSubtitle, tvTitle);
    }
    // Converts the failing id into its package:type/name form so the exception names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
