/*
 * Wraps the item_apartment_name layout, whose RelativeLayout root holds one required TextView.
 * inflate builds the layout and passes its root to bind, which either returns the binding or
 * throws naming the missing id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
public final class ItemApartmentNameBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvApartmentName;

  public ItemApartmentNameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvApartmentName) {
    this.rootView = rootView;
    this.tvApartmentName = tvApartmentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApartmentNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApartmentNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back instead of parent; attaching
    // happens below, and only works with a non-null parent.
    View root = inflater.inflate(R.layout.item_apartment_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApartmentNameBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_apartment_name;
      TextView tvApartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvApartmentName == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root class throws ClassCastException
      // here.
      return new ItemApartmentNameBinding((RelativeLayout) rootView, tvApartmentName);
    }
    // Converts the id that failed into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
