/*
 * Holds direct references to the price-editing row built from R.layout.item_edit_price: its root
 * LinearLayout and six child views, so callers can use them without repeated lookups. The inflate
 * overloads build the view tree and pass its root to bind; callers that already have the tree can
 * call bind directly. bind looks up each child by ID in a fixed order. It then either returns a
 * filled binding or throws, naming the first ID it could not find.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.dormelor.pay.R;

public final class ItemEditPriceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText additionalPriceEditText;

  @NonNull
  public final TextView emptyPriceTextview;

  @NonNull
  public final TextView emptyPriceTypeTextview;

  @NonNull
  public final AppCompatCheckBox fixedCostCheckbox;

  @NonNull
  public final ImageView removeAdditionalPriceImageView;

  @NonNull
  public final TextInputEditText titleAdditionalPriceEditText;

  public ItemEditPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText additionalPriceEditText, @NonNull TextView emptyPriceTextview,
      @NonNull TextView emptyPriceTypeTextview, @NonNull AppCompatCheckBox fixedCostCheckbox,
      @NonNull ImageView removeAdditionalPriceImageView,
      @NonNull TextInputEditText titleAdditionalPriceEditText) {
    this.rootView = rootView;
    this.additionalPriceEditText = additionalPriceEditText;
    this.emptyPriceTextview = emptyPriceTextview;
    this.emptyPriceTypeTextview = emptyPriceTypeTextview;
    this.fixedCostCheckbox = fixedCostCheckbox;
    this.removeAdditionalPriceImageView = removeAdditionalPriceImageView;
    this.titleAdditionalPriceEditText = titleAdditionalPriceEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout
    // parameters that suit the parent. Attaching is then done by hand below, because inflating
    // with attach set returns the parent rather than the new root.
    View root = inflater.inflate(R.layout.item_edit_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor, and id still holds the
    // ID that failed. For example, if emptyPriceTextview and fixedCostCheckbox are both missing,
    // the lookups stop at emptyPriceTextview, so only that one is named.
    missingId: {
      id = R.id.additionalPriceEditText;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // instead of throwing when no view has the ID.
      TextInputEditText additionalPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (additionalPriceEditText == null) {
        break missingId;
      }

      id = R.id.emptyPriceTextview;
      TextView emptyPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (emptyPriceTextview == null) {
        break missingId;
      }

      id = R.id.emptyPriceTypeTextview;
      TextView emptyPriceTypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (emptyPriceTypeTextview == null) {
        break missingId;
      }

      id = R.id.fixedCostCheckbox;
      AppCompatCheckBox fixedCostCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (fixedCostCheckbox == null) {
        break missingId;
      }

      id = R.id.removeAdditionalPriceImageView;
      ImageView removeAdditionalPriceImageView = ViewBindings.findChildViewById(rootView, id);
      if (removeAdditionalPriceImageView == null) {
        break missingId;
      }

      id = R.id.titleAdditionalPriceEditText;
      TextInputEditText titleAdditionalPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleAdditionalPriceEditText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs the layout's top-level element
      // to be a LinearLayout.
      return new ItemEditPriceBinding((LinearLayout) rootView, additionalPriceEditText,
          emptyPriceTextview, emptyPriceTypeTextview, fixedCostCheckbox,
          removeAdditionalPriceImageView, titleAdditionalPriceEditText);
    }
    // getResourceName turns the numeric ID back into its full resource name, so the exception
    // message names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
