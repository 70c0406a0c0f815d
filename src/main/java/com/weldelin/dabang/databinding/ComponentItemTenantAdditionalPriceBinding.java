/*
 * Holds typed references to the four views of the component_item_tenant_additional_price layout,
 * one of them a ConstraintLayout Guideline. inflate places the layout's views directly into the
 * supplied parent and then binds against that parent, so getRoot returns the parent. bind looks
 * each id up in turn and throws a NullPointerException naming the first id it cannot find;
 * otherwise it builds the binding with all four views.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ComponentItemTenantAdditionalPriceBinding implements ViewBinding {
  public final View rootView;

  /**
   * A Guideline is a layout helper view rather than visible content, yet bind still requires it,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView priceDotImageView;

  @NonNull
  public final TextView priceNameTextView;

  @NonNull
  public final TextView priceValueTextView;

  public ComponentItemTenantAdditionalPriceBinding(@NonNull View rootView,
      @NonNull Guideline guideline, @NonNull ImageView priceDotImageView,
      @NonNull TextView priceNameTextView, @NonNull TextView priceValueTextView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.priceDotImageView = priceDotImageView;
    this.priceNameTextView = priceNameTextView;
    this.priceValueTextView = priceValueTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentItemTenantAdditionalPriceBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", because the annotation alone does
    // not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the layout is attached to parent here, calling inflate again on the same parent adds
    // a second set of these views.
    inflater.inflate(R.layout.component_item_tenant_additional_price, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentItemTenantAdditionalPriceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Reaching the end of this block means a lookup failed, and id then holds the id that was
    // missing.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.priceDotImageView;
      ImageView priceDotImageView = ViewBindings.findChildViewById(rootView, id);
      if (priceDotImageView == null) {
        break missingId;
      }

      id = R.id.priceNameTextView;
      TextView priceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceNameTextView == null) {
        break missingId;
      }

      id = R.id.priceValueTextView;
      TextView priceValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceValueTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ComponentItemTenantAdditionalPriceBinding(rootView, guideline, priceDotImageView,
          priceNameTextView, priceValueTextView);
    }
    // The numeric id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
