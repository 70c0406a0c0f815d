/*
 * Binds the item_tenant_additional_price layout, a RelativeLayout root with a dot image plus name
 * and value text views. inflate produces the root and passes it to bind. bind finds the three
 * children by id in order and builds the binding, or throws on the first missing one with its
 * resource name in the message. The binding only stores the view references it was given.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class ItemTenantAdditionalPriceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView priceDotImageView;

  @NonNull
  public final TextView priceNameTextView;

  @NonNull
  public final TextView priceValueTextView;

  /**
   * Parameters follow the field order, and bind passes the views exactly as it found them.
   */
  public ItemTenantAdditionalPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView priceDotImageView, @NonNull TextView priceNameTextView,
      @NonNull TextView priceValueTextView) {
    this.rootView = rootView;
    this.priceDotImageView = priceDotImageView;
    this.priceNameTextView = priceNameTextView;
    this.priceValueTextView = priceValueTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTenantAdditionalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since the root is attached through
   * parent.addView.
   */
  @NonNull
  public static ItemTenantAdditionalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tenant_additional_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTenantAdditionalPriceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // Each lookup breaks out on null; with priceDotImageView and priceNameTextView present but
    // priceValueTextView absent, id ends as R.id.priceValueTextView and that name goes into the
    // exception.
    missingId: {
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

      return new ItemTenantAdditionalPriceBinding((RelativeLayout) rootView, priceDotImageView,
          priceNameTextView, priceValueTextView);
    }
    // getResourceName returns the package:type/entry form, so the message names the id instead of
    // printing its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
