/*
 * Wraps the single list view of an additional-price layout that is inflated straight into a
 * caller's parent view. inflate places the layout's views inside parent and binds parent, so
 * getRoot returns that parent rather than a view created here.
 */
package com.weldelin.dabang.feature.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.booking.R;

public final class CvBookingAdditionalPriceBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final RecyclerView additionalRv;

  public CvBookingAdditionalPriceBinding(@NonNull View rootView,
      @NonNull RecyclerView additionalRv) {
    this.rootView = rootView;
    this.additionalRv = additionalRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBookingAdditionalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check is needed because @NonNull is only an annotation; without it, a null
    // parent would fail later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_booking_additional_price, parent);
    return bind(parent);
  }

  @NonNull
  public static CvBookingAdditionalPriceBinding bind(@NonNull View rootView) {
    int id;
    // With one required view the labeled block has a single failure exit, and a missing
    // additionalRv makes the message name that id.
    missingId: {
      id = R.id.additionalRv;
      RecyclerView additionalRv = ViewBindings.findChildViewById(rootView, id);
      if (additionalRv == null) {
        break missingId;
      }

      return new CvBookingAdditionalPriceBinding(rootView, additionalRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
