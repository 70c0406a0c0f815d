/*
 * Gives typed access to a rent price row whose RelativeLayout root holds a RadioButtonView and a
 * PriceSaleTextView. inflate builds the layout and passes the root to bind. bind checks the two
 * children by id and either builds the binding or throws naming the missing one. mainPriceView and
 * rootView refer to the same root object.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.PriceSaleTextView;
import com.dormelor.pay.ui.views.RadioButtonView;

public final class PartialRentPriceRadioButtonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainPriceView;

  @NonNull
  public final RadioButtonView priceRadioButton;

  @NonNull
  public final PriceSaleTextView priceSaleTextView;

  public PartialRentPriceRadioButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainPriceView, @NonNull RadioButtonView priceRadioButton,
      @NonNull PriceSaleTextView priceSaleTextView) {
    this.rootView = rootView;
    this.mainPriceView = mainPriceView;
    this.priceRadioButton = priceRadioButton;
    this.priceSaleTextView = priceSaleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialRentPriceRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialRentPriceRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused to the inflater and done by addView below when requested, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.partial_rent_price_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialRentPriceRadioButtonBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported
    int id;
    missingId: {
      // The root fills mainPriceView directly, so this cast is the first step that can fail. A
      // root that is not a RelativeLayout throws ClassCastException before either child is
      // searched.
      RelativeLayout mainPriceView = (RelativeLayout) rootView;

      // id is first assigned here, before any break, so it always holds a real lookup id when the
      // message is built.
      id = R.id.priceRadioButton;
      RadioButtonView priceRadioButton = (RadioButtonView) ViewBindings.findChildViewById(rootView, id);
      if (priceRadioButton == null) {
        break missingId;
      }

      id = R.id.priceSaleTextView;
      PriceSaleTextView priceSaleTextView = (PriceSaleTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceSaleTextView == null) {
        break missingId;
      }

      // rootView and mainPriceView both receive the same root object.
      return new PartialRentPriceRadioButtonBinding((RelativeLayout) rootView, mainPriceView,
          priceRadioButton, priceSaleTextView);
    }
    // Only a missing child reaches this point; the id becomes its resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
