/*
 * Wraps an inflated stay-setting layout so callers reach its title and description TextViews as
 * typed fields instead of repeated id lookups. inflate puts the layout into a given parent and
 * then hands that parent to bind. bind looks up both views and either builds the binding or
 * throws, naming the first id it could not find, and getRoot returns that same parent.
 */
package com.weldelin.dabang.feature.bookingstaysetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.bookingstaysetting.R;

public final class CvBssOwnerBookingStaySettingBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView staySettingDescription;

  @NonNull
  public final TextView staySettingTitle;

  public CvBssOwnerBookingStaySettingBinding(@NonNull View rootView,
      @NonNull TextView staySettingDescription, @NonNull TextView staySettingTitle) {
    this.rootView = rootView;
    this.staySettingDescription = staySettingDescription;
    this.staySettingTitle = staySettingTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBssOwnerBookingStaySettingBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below while id still
    // holds the id that failed; reaching the return means both views were found.
    missingId: {
      id = R.id.staySettingDescription;
      TextView staySettingDescription = ViewBindings.findChildViewById(rootView, id);
      if (staySettingDescription == null) {
        break missingId;
      }

      id = R.id.staySettingTitle;
      TextView staySettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (staySettingTitle == null) {
        break missingId;
      }

      return new CvBssOwnerBookingStaySettingBinding(rootView, staySettingDescription,
          staySettingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvBssOwnerBookingStaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call attaches the layout to parent, so bind searches parent itself and the binding's
    // root is parent, not a newly created view.
    inflater.inflate(R.layout.cv_bss_owner_booking_stay_setting, parent);
    return bind(parent);
  }
}
