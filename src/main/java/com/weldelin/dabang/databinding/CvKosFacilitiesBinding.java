/*
 * Binds the kos facilities layout, a RecyclerView and a title text view. inflate adds the layout's
 * views to a required parent and then binds the parent as the root, so getRoot() returns the
 * caller's ViewGroup. bind resolves both children by ID and throws an exception naming the first
 * missing one. Callers use the public fields to reach the list and the title.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class CvKosFacilitiesBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Only the list view is held here; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView facilitiesRecyclerView;

  @NonNull
  public final AppCompatTextView facilityTitleTextView;

  public CvKosFacilitiesBinding(@NonNull View rootView,
      @NonNull RecyclerView facilitiesRecyclerView,
      @NonNull AppCompatTextView facilityTitleTextView) {
    this.rootView = rootView;
    this.facilitiesRecyclerView = facilitiesRecyclerView;
    this.facilityTitleTextView = facilityTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvKosFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the message "parent" when no parent is passed.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent immediately, and the inflater's returned view is
    // dropped.
    inflater.inflate(R.layout.cv_kos_facilities, parent);
    return bind(parent);
  }

  @NonNull
  public static CvKosFacilitiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is looked up before the title, so if both are missing the message names
      // facilitiesRecyclerView.
      id = R.id.facilitiesRecyclerView;
      RecyclerView facilitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (facilitiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.facilityTitleTextView;
      AppCompatTextView facilityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (facilityTitleTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor order: list, then title.
      return new CvKosFacilitiesBinding(rootView, facilitiesRecyclerView, facilityTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
