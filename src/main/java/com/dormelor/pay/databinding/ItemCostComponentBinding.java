/*
 * Turns the item_cost_component layout, a LinearLayout root holding two text views and one image
 * view, into an object with typed references to them. inflate creates the tree, attaches it on
 * request and passes it to bind. bind looks up each child by ID and builds the binding only after
 * all three are found. The first child that is not found stops the lookup and becomes a
 * NullPointerException naming its ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class ItemCostComponentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView additionalPriceTextView;

  @NonNull
  public final TextView additionalTextView;

  @NonNull
  public final ImageView dotImageView;

  /**
   * Unlike the field order, dotImageView comes first and rootView second, and bind passes the
   * arguments in this order. The two TextView parameters can be swapped without a compile error,
   * so their order must match the fields they set.
   */
  public ItemCostComponentBinding(@NonNull ImageView dotImageView,
      @NonNull LinearLayout rootView, @NonNull TextView additionalPriceTextView,
      @NonNull TextView additionalTextView) {
    this.rootView = rootView;
    this.additionalPriceTextView = additionalPriceTextView;
    this.additionalTextView = additionalTextView;
    this.dotImageView = dotImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCostComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the LinearLayout itself. Attaching happens
    // below, and a null parent with attachToParent true throws when addView is called.
    View root = inflater.inflate(R.layout.item_cost_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostComponentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      id = R.id.additionalPriceTextView;
      TextView additionalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalPriceTextView == null) {
        break missingId;
      }

      id = R.id.additionalTextView;
      TextView additionalTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalTextView == null) {
        break missingId;
      }

      id = R.id.dotImageView;
      ImageView dotImageView = ViewBindings.findChildViewById(rootView, id);
      if (dotImageView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three children are found; a root of any other
      // type throws ClassCastException here.
      return new ItemCostComponentBinding(dotImageView, (LinearLayout) rootView,
          additionalPriceTextView, additionalTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
