/*
 * Binds the discount ribbon layout: a leading icon, a chevron icon and a text view. inflate adds
 * the layout's views into a required parent and then binds that parent as the root. bind resolves
 * the three children by ID, in a fixed order, and throws an exception naming the first one it
 * cannot find.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class CvDiscountRibbonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BasicIconCV discountChevronIconCV;

  @NonNull
  public final BasicIconCV discountIconCV;

  @NonNull
  public final AppCompatTextView discountTextView;

  public CvDiscountRibbonBinding(@NonNull View rootView,
      @NonNull BasicIconCV discountChevronIconCV, @NonNull BasicIconCV discountIconCV,
      @NonNull AppCompatTextView discountTextView) {
    this.rootView = rootView;
    this.discountChevronIconCV = discountChevronIconCV;
    this.discountIconCV = discountIconCV;
    this.discountTextView = discountTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvDiscountRibbonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null parent is rejected up front with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent right away; bind below therefore receives the parent,
    // not a new root view.
    inflater.inflate(R.layout.cv_discount_ribbon, parent);
    return bind(parent);
  }

  @NonNull
  public static CvDiscountRibbonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both icons share the BasicIconCV type, so only their IDs tell them apart; swapping the IDs
      // would silently swap the fields.
      id = R.id.discountChevronIconCV;
      BasicIconCV discountChevronIconCV = ViewBindings.findChildViewById(rootView, id);
      if (discountChevronIconCV == null) {
        break missingId;
      }

      id = R.id.discountIconCV;
      BasicIconCV discountIconCV = ViewBindings.findChildViewById(rootView, id);
      if (discountIconCV == null) {
        break missingId;
      }

      // Text is looked up last, after both icons have been found.
      id = R.id.discountTextView;
      AppCompatTextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      // Constructor order is chevron, icon, text, matching the lookup order above.
      return new CvDiscountRibbonBinding(rootView, discountChevronIconCV, discountIconCV,
          discountTextView);
    }
    // id holds whichever of the three IDs failed, e.g. R.id.discountIconCV if the chevron was
    // found but the plain icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
