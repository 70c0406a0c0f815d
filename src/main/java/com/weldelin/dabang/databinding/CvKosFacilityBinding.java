/*
 * Binds the single-facility layout, an icon and a name text view. inflate attaches the layout's
 * views to a required parent and binds that parent as the root. bind finds the icon first and the
 * name second, then passes them to the constructor in the opposite order, name before icon. A
 * missing child ends bind with an exception naming its ID.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class CvKosFacilityBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BasicIconCV facilityIcon;

  @NonNull
  public final AppCompatTextView facilityNameTextView;

  /**
   * Parameter order is name then icon, the reverse of the field order; both have different types,
   * so a swap fails to compile.
   */
  public CvKosFacilityBinding(@NonNull View rootView, @NonNull AppCompatTextView facilityNameTextView,
      @NonNull BasicIconCV facilityIcon) {
    this.rootView = rootView;
    this.facilityIcon = facilityIcon;
    this.facilityNameTextView = facilityNameTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvKosFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      // Rejects a null parent with the message "parent" before inflating.
      throw new NullPointerException("parent");
    }
    // Adds the layout's views under parent; bind then treats parent as the root.
    inflater.inflate(R.layout.cv_kos_facility, parent);
    return bind(parent);
  }

  @NonNull
  public static CvKosFacilityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Icon is searched first, so a layout missing both views reports facilityIcon.
      id = R.id.facilityIcon;
      BasicIconCV facilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (facilityIcon == null) {
        break missingId;
      }

      id = R.id.facilityNameTextView;
      AppCompatTextView facilityNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (facilityNameTextView == null) {
        break missingId;
      }

      // The name view goes first here to match the constructor's parameter order.
      return new CvKosFacilityBinding(rootView, facilityNameTextView, facilityIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
