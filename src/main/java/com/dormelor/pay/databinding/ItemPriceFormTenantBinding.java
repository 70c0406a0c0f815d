/*
 * Binds the tenant price-form item layout's title TextView and TextInputEditText to final fields
 * under a LinearLayout root. inflate builds the tree and hands its root to bind. bind returns a
 * binding only when both IDs are found, and otherwise throws naming the first absent one.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.dormelor.pay.R;

public final class ItemPriceFormTenantBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView priceTitleTextView;

  /**
   * bind accepts only a TextInputEditText under this ID; a view of another class fails with
   * ClassCastException at the lookup rather than with the missing-view error.
   */
  @NonNull
  public final TextInputEditText priceValueEditText;

  public ItemPriceFormTenantBinding(@NonNull LinearLayout rootView,
      @NonNull TextView priceTitleTextView, @NonNull TextInputEditText priceValueEditText) {
    this.rootView = rootView;
    this.priceTitleTextView = priceTitleTextView;
    this.priceValueEditText = priceValueEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceFormTenantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceFormTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_price_form_tenant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceFormTenantBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Because id is set first, a missing title leaves id at R.id.priceTitleTextView and the
      // edit-text lookup never runs.
      id = R.id.priceTitleTextView;
      TextView priceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTitleTextView == null) {
        break missingId;
      }

      id = R.id.priceValueEditText;
      TextInputEditText priceValueEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceValueEditText == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ItemPriceFormTenantBinding((LinearLayout) rootView, priceTitleTextView,
          priceValueEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
