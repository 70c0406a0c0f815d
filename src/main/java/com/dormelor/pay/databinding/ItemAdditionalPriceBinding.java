/*
 * Binds the item_additional_price layout, which has the same seven children as the accept-booking
 * price item, under a ConstraintLayout root. Callers get an instance from inflate, which always
 * routes through bind, or by passing an existing root to bind directly. Bind resolves the children
 * in a fixed order and throws on the first id it cannot find, so a returned binding never has a
 * null view. The public final fields give direct access to each view for as long as the binding is
 * kept.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.dormelor.pay.R;

public final class ItemAdditionalPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView dragImageView;

  @NonNull
  public final ImageButton editPriceButton;

  @NonNull
  public final TextInputEditText priceTitleItemEditText;

  @NonNull
  public final TextView priceTitleTextView;

  @NonNull
  public final TextInputEditText priceValueItemEditText;

  @NonNull
  public final TextView priceValueTextView;

  @NonNull
  public final AppCompatButton savePriceItemButton;

  /**
   * Stores the views as given; any null check is left to bind, which is the path that creates an
   * instance after all its lookups have passed.
   */
  public ItemAdditionalPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dragImageView, @NonNull ImageButton editPriceButton,
      @NonNull TextInputEditText priceTitleItemEditText, @NonNull TextView priceTitleTextView,
      @NonNull TextInputEditText priceValueItemEditText, @NonNull TextView priceValueTextView,
      @NonNull AppCompatButton savePriceItemButton) {
    this.rootView = rootView;
    this.dragImageView = dragImageView;
    this.editPriceButton = editPriceButton;
    this.priceTitleItemEditText = priceTitleItemEditText;
    this.priceTitleTextView = priceTitleTextView;
    this.priceValueItemEditText = priceValueItemEditText;
    this.priceValueTextView = priceValueTextView;
    this.savePriceItemButton = savePriceItemButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the attach step below is the only place the root
    // joins the parent. Passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_additional_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalPriceBinding bind(@NonNull View rootView) {
    int id;
    // The block label is the single exit for every failed lookup, and id is assigned before each
    // search so it always names the view being looked for. Example: if only savePriceItemButton is
    // absent, the six earlier checks pass and id is R.id.savePriceItemButton at the break.
    missingId: {
      id = R.id.dragImageView;
      ImageView dragImageView = ViewBindings.findChildViewById(rootView, id);
      if (dragImageView == null) {
        break missingId;
      }

      id = R.id.editPriceButton;
      ImageButton editPriceButton = ViewBindings.findChildViewById(rootView, id);
      if (editPriceButton == null) {
        break missingId;
      }

      id = R.id.priceTitleItemEditText;
      TextInputEditText priceTitleItemEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceTitleItemEditText == null) {
        break missingId;
      }

      id = R.id.priceTitleTextView;
      TextView priceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTitleTextView == null) {
        break missingId;
      }

      id = R.id.priceValueItemEditText;
      TextInputEditText priceValueItemEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceValueItemEditText == null) {
        break missingId;
      }

      id = R.id.priceValueTextView;
      TextView priceValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceValueTextView == null) {
        break missingId;
      }

      id = R.id.savePriceItemButton;
      AppCompatButton savePriceItemButton = ViewBindings.findChildViewById(rootView, id);
      if (savePriceItemButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, matching the field type; a root of another type would
      // throw ClassCastException on this cast.
      return new ItemAdditionalPriceBinding((ConstraintLayout) rootView, dragImageView,
          editPriceButton, priceTitleItemEditText, priceTitleTextView, priceValueItemEditText,
          priceValueTextView, savePriceItemButton);
    }
    // The resource name is easier to read than the raw integer id in the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
