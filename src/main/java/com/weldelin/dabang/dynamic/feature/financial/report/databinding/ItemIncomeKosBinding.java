/*
 * Binds the income list item layout, an image, several text views and three container views, to
 * typed final fields. Callers inflate it through either inflate method, both of which end in bind,
 * or bind a root they inflated elsewhere. bind looks up nine required children in a fixed order
 * and returns an instance only when all exist; the first one missing stops the lookups and raises
 * an exception naming its id. The root is cast to LinearLayout only after every child has been
 * found.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.dynamic.feature.financial.report.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemIncomeKosBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imageKosUser;

  @NonNull
  public final LinearLayout paymentTypeView;

  @NonNull
  public final TextView textKosNumber;

  @NonNull
  public final TextView textPaymentType;

  @NonNull
  public final TextView textTitlePayment;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView textValueIncome;

  @NonNull
  public final LinearLayout userNameView;

  @NonNull
  public final RelativeLayout userPaymentView;

  /**
   * Assigns each view as given with no checks; bind is what ensures none is null.
   */
  public ItemIncomeKosBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imageKosUser, @NonNull LinearLayout paymentTypeView,
      @NonNull TextView textKosNumber, @NonNull TextView textPaymentType,
      @NonNull TextView textTitlePayment, @NonNull TextView textUserName,
      @NonNull TextView textValueIncome, @NonNull LinearLayout userNameView,
      @NonNull RelativeLayout userPaymentView) {
    this.rootView = rootView;
    this.imageKosUser = imageKosUser;
    this.paymentTypeView = paymentTypeView;
    this.textKosNumber = textKosNumber;
    this.textPaymentType = textPaymentType;
    this.textTitlePayment = textTitlePayment;
    this.textUserName = textUserName;
    this.textValueIncome = textValueIncome;
    this.userNameView = userNameView;
    this.userPaymentView = userPaymentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeKosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeKosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards lets the parent supply layout params
    // while the attach step stays explicit; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_income_kos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeKosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Every lookup assigns id before testing the result, so when control leaves the block id still
    // names the view that was not found.
    missingId: {
      id = R.id.imageKosUser;
      // findChildViewById returns null when no view under the root has the id; a view that has the
      // id but is not a RoundedImageView fails the assignment with ClassCastException.
      RoundedImageView imageKosUser = ViewBindings.findChildViewById(rootView, id);
      if (imageKosUser == null) {
        break missingId;
      }

      id = R.id.paymentTypeView;
      LinearLayout paymentTypeView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeView == null) {
        break missingId;
      }

      id = R.id.textKosNumber;
      TextView textKosNumber = ViewBindings.findChildViewById(rootView, id);
      if (textKosNumber == null) {
        break missingId;
      }

      id = R.id.textPaymentType;
      TextView textPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentType == null) {
        break missingId;
      }

      id = R.id.textTitlePayment;
      TextView textTitlePayment = ViewBindings.findChildViewById(rootView, id);
      if (textTitlePayment == null) {
        break missingId;
      }

      id = R.id.textUserName;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.textValueIncome;
      TextView textValueIncome = ViewBindings.findChildViewById(rootView, id);
      if (textValueIncome == null) {
        break missingId;
      }

      id = R.id.userNameView;
      LinearLayout userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.userPaymentView;
      // The last of the nine checks; reaching the return below means every field will be non-null.
      RelativeLayout userPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (userPaymentView == null) {
        break missingId;
      }

      // The root cast runs only after all children are found, so a root that is not a LinearLayout
      // but holds all nine ids throws ClassCastException here instead of the missing-view error.
      return new ItemIncomeKosBinding((LinearLayout) rootView, imageKosUser, paymentTypeView,
          textKosNumber, textPaymentType, textTitlePayment, textUserName, textValueIncome,
          userNameView, userPaymentView);
    }
    // Converts the int id into its "package:id/name" resource name; for example, if
    // paymentTypeView and textUserName are both absent, only paymentTypeView is reported because
    // it is checked second and textUserName sixth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
