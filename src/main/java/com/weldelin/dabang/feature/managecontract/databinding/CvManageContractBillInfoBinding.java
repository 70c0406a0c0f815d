/*
 * Binds the bill information block: a title, a description, a medium and a small value text, and a
 * button text, all AppCompatTextView. inflate attaches the layout's views to a caller-supplied
 * parent and binds that parent as the root. bind looks up every view by ID in a fixed order and
 * throws NullPointerException naming the first missing one, so a returned binding always has every
 * field set.
 */
package com.weldelin.dabang.feature.managecontract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.managecontract.R;

public final class CvManageContractBillInfoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView billButton;

  @NonNull
  public final AppCompatTextView billDescription;

  @NonNull
  public final AppCompatTextView billTitle;

  @NonNull
  public final AppCompatTextView billValueMedium;

  @NonNull
  public final AppCompatTextView billValueSmall;

  /**
   * All five views share one type, so the argument order decides which view lands in which field.
   * Swapping two arguments compiles but binds the wrong text view.
   */
  public CvManageContractBillInfoBinding(@NonNull View rootView,
      @NonNull AppCompatTextView billButton, @NonNull AppCompatTextView billDescription,
      @NonNull AppCompatTextView billTitle, @NonNull AppCompatTextView billValueMedium,
      @NonNull AppCompatTextView billValueSmall) {
    this.rootView = rootView;
    this.billButton = billButton;
    this.billDescription = billDescription;
    this.billTitle = billTitle;
    this.billValueMedium = billValueMedium;
    this.billValueSmall = billValueSmall;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The explicit check turns a null parent into a NullPointerException with the message "parent".
   * The two-argument inflate attaches to parent and returns it, so bind searches inside the
   * caller's container.
   */
  @NonNull
  public static CvManageContractBillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_manage_contract_bill_info, parent);
    return bind(parent);
  }

  @NonNull
  public static CvManageContractBillInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order starting with billButton. The first null exits the block with id
    // still set to that view.
    missingId: {
      id = R.id.billButton;
      AppCompatTextView billButton = ViewBindings.findChildViewById(rootView, id);
      if (billButton == null) {
        break missingId;
      }

      id = R.id.billDescription;
      AppCompatTextView billDescription = ViewBindings.findChildViewById(rootView, id);
      if (billDescription == null) {
        break missingId;
      }

      id = R.id.billTitle;
      AppCompatTextView billTitle = ViewBindings.findChildViewById(rootView, id);
      if (billTitle == null) {
        break missingId;
      }

      id = R.id.billValueMedium;
      AppCompatTextView billValueMedium = ViewBindings.findChildViewById(rootView, id);
      if (billValueMedium == null) {
        break missingId;
      }

      id = R.id.billValueSmall;
      AppCompatTextView billValueSmall = ViewBindings.findChildViewById(rootView, id);
      if (billValueSmall == null) {
        break missingId;
      }

      return new CvManageContractBillInfoBinding(rootView, billButton, billDescription, billTitle,
          billValueMedium, billValueSmall);
    }
    // The numeric ID is resolved to its resource name, so the message reads as the view's name,
    // such as billValueSmall, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
