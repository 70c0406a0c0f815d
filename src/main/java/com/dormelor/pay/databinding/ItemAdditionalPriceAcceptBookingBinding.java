/*
 * Holds typed references to the views of the item_additional_price_accept_booking layout: a
 * ConstraintLayout root with a drag image, an edit button, title and value text views, title and
 * value edit fields, and a save button. Both inflate methods end in bind, and bind can also take a
 * root that was inflated elsewhere. Bind looks up each child by id and builds an instance only
 * when all seven are found. The fields are final and set once, so a binding stays tied to the
 * views it was built from.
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

public final class ItemAdditionalPriceAcceptBookingBinding implements ViewBinding {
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
   * Stores the views without checking them, so only bind guarantees that each one was actually
   * found in the layout.
   */
  public ItemAdditionalPriceAcceptBookingBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAdditionalPriceAcceptBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root is attached nowhere and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalPriceAcceptBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the parent only supplies layout params; attaching happens
    // below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_additional_price_accept_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalPriceAcceptBookingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the view that was missing: if the drag
    // image and edit button are found but priceTitleItemEditText is not, the break leaves id at
    // R.id.priceTitleItemEditText.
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

      // This is reached only when all seven lookups succeed, and the cast needs the bound root to
      // be a ConstraintLayout or it throws ClassCastException.
      return new ItemAdditionalPriceAcceptBookingBinding((ConstraintLayout) rootView, dragImageView,
          editPriceButton, priceTitleItemEditText, priceTitleTextView, priceValueItemEditText,
          priceValueTextView, savePriceItemButton);
    }
    // Turns the numeric id into its resource name, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
