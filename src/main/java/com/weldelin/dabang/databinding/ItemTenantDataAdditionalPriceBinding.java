/*
 * Binds the item_tenant_data_additional_price layout directly into a parent supplied by the
 * caller. The layout is inflated into that parent, and the parent itself becomes the binding's
 * root. bind then finds a checkbox and two text views under it and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV;

public final class ItemTenantDataAdditionalPriceBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the caller passed, not a view of
   * a fixed class from this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CheckBoxCV additionalPriceCheckBox;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView priceTextView;

  public ItemTenantDataAdditionalPriceBinding(@NonNull View rootView,
      @NonNull CheckBoxCV additionalPriceCheckBox, @NonNull TextView nameTextView,
      @NonNull TextView priceTextView) {
    this.rootView = rootView;
    this.additionalPriceCheckBox = additionalPriceCheckBox;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTenantDataAdditionalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // No parent-less overload exists, because the layout is always inflated into a container; a
    // null parent is rejected up front with a message naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, so bind
    // receives the container and searches its children for the three ids.
    inflater.inflate(R.layout.item_tenant_data_additional_price, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemTenantDataAdditionalPriceBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.additionalPriceCheckBox;
      CheckBoxCV additionalPriceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (additionalPriceCheckBox == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // rootView is passed on without a cast, so any View type is accepted as the root.
      return new ItemTenantDataAdditionalPriceBinding(rootView, additionalPriceCheckBox,
          nameTextView, priceTextView);
    }
    // If the price text view alone is absent, the checkbox and name lookups succeeded first and id
    // names priceTextView in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
