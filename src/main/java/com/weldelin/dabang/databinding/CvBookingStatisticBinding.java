/*
 * Binds the cv_booking_statistic layout's icon and two text views. inflate puts the layout's views
 * straight into a required parent and binds that parent as the root. bind resolves each child by
 * ID and throws with the resource name of the first missing one.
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
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class CvBookingStatisticBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView bookingStatisticContentTextView;

  @NonNull
  public final BasicIconCV bookingStatisticIcon;

  @NonNull
  public final TextView bookingStatisticTitleTextView;

  /**
   * Parameter order is content, title, icon, which differs from the field order, so positional
   * callers must follow this list rather than the field declarations.
   */
  public CvBookingStatisticBinding(@NonNull View rootView,
      @NonNull TextView bookingStatisticContentTextView,
      @NonNull TextView bookingStatisticTitleTextView, @NonNull BasicIconCV bookingStatisticIcon) {
    this.rootView = rootView;
    this.bookingStatisticContentTextView = bookingStatisticContentTextView;
    this.bookingStatisticIcon = bookingStatisticIcon;
    this.bookingStatisticTitleTextView = bookingStatisticTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBookingStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly, since the annotation alone does not stop it at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so parent becomes the root that bind searches.
    inflater.inflate(R.layout.cv_booking_statistic, parent);
    return bind(parent);
  }

  @NonNull
  public static CvBookingStatisticBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bookingStatisticContentTextView;
      TextView bookingStatisticContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatisticContentTextView == null) {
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

      // Arguments follow the constructor's content, title, icon order, not the order of the
      // lookups above.
      return new CvBookingStatisticBinding(rootView, bookingStatisticContentTextView,
          bookingStatisticTitleTextView, bookingStatisticIcon);
    }
    // id still holds the ID from the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
