/*
 * Binds the cv_booking_statistic_description layout's icon, title, description and barrier.
 * inflate attaches the layout's views to a required parent and binds against that parent, so the
 * parent serves as the root. bind resolves the four children in a fixed order and throws with the
 * resource name of the first one absent; the constructor only stores what bind found.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class CvBookingStatisticDescriptionBinding implements ViewBinding {
  /**
   * When created by inflate, this is the caller's parent rather than a view from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView bookingStatisticDescriptionTextView;

  @NonNull
  public final BasicIconCV bookingStatisticIcon;

  @NonNull
  public final TextView bookingStatisticTitleTextView;

  /**
   * Required like the other children, so bind fails if the layout lacks it even though nothing
   * else here reads it.
   */
  @NonNull
  public final Barrier iconTitleStatisticBarrier;

  /**
   * Parameter order matches the field order here, unlike CvBookingStatisticBinding, so positional
   * calls follow the fields.
   */
  public CvBookingStatisticDescriptionBinding(@NonNull View rootView,
      @NonNull TextView bookingStatisticDescriptionTextView,
      @NonNull BasicIconCV bookingStatisticIcon, @NonNull TextView bookingStatisticTitleTextView,
      @NonNull Barrier iconTitleStatisticBarrier) {
    this.rootView = rootView;
    this.bookingStatisticDescriptionTextView = bookingStatisticDescriptionTextView;
    this.bookingStatisticIcon = bookingStatisticIcon;
    this.bookingStatisticTitleTextView = bookingStatisticTitleTextView;
    this.iconTitleStatisticBarrier = iconTitleStatisticBarrier;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBookingStatisticDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message parent, because inflation and binding both
    // depend on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_booking_statistic_description, parent);
    // Binding against parent finds the just-attached children; an earlier child of parent with the
    // same ID would be found first.
    return bind(parent);
  }

  @NonNull
  public static CvBookingStatisticDescriptionBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup so the error path can report which view was missing.
    int id;
    missingId: {
      id = R.id.bookingStatisticDescriptionTextView;
      TextView bookingStatisticDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatisticDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.bookingStatisticIcon;
      BasicIconCV bookingStatisticIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatisticIcon == null) {
        break missingId;
      }

      id = R.id.bookingStatisticTitleTextView;
      TextView bookingStatisticTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatisticTitleTextView == null) {
        break missingId;
      }

      id = R.id.iconTitleStatisticBarrier;
      Barrier iconTitleStatisticBarrier = ViewBindings.findChildViewById(rootView, id);
      if (iconTitleStatisticBarrier == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new CvBookingStatisticDescriptionBinding(rootView, bookingStatisticDescriptionTextView,
          bookingStatisticIcon, bookingStatisticTitleTextView, iconTitleStatisticBarrier);
    }
    // Only the first missing view in lookup order is named, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
