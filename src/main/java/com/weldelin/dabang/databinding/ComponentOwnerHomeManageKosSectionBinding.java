/*
 * Holds the manage kos section layout's caption text, title text and a RecyclerView of menu
 * entries as final typed fields. inflate attaches the layout to a required parent and returns
 * bind(parent). bind checks three ids in turn and either constructs the binding or throws, naming
 * the first id it could not find.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ComponentOwnerHomeManageKosSectionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView captionManageKosSection;

  @NonNull
  public final RecyclerView manageKosMenuRecyclerView;

  @NonNull
  public final TextView titleManageKosSection;

  /**
   * Assigns the views without checks; bind calls it only after all three lookups have returned
   * views.
   */
  public ComponentOwnerHomeManageKosSectionBinding(@NonNull View rootView,
      @NonNull TextView captionManageKosSection,
      @NonNull RecyclerView manageKosMenuRecyclerView, @NonNull TextView titleManageKosSection) {
    this.rootView = rootView;
    this.captionManageKosSection = captionManageKosSection;
    this.manageKosMenuRecyclerView = manageKosMenuRecyclerView;
    this.titleManageKosSection = titleManageKosSection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentOwnerHomeManageKosSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument call attaches the views to parent, so its return value is not needed and
    // the parent is bound instead.
    inflater.inflate(R.layout.component_owner_home_manage_kos_section, parent);
    return ComponentOwnerHomeManageKosSectionBinding.bind(parent);
  }

  @NonNull
  public static ComponentOwnerHomeManageKosSectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.captionManageKosSection;
      TextView captionManageKosSection = ViewBindings.findChildViewById(rootView, id);
      if (captionManageKosSection == null) {
        break missingId;
      }

      id = R.id.manageKosMenuRecyclerView;
      RecyclerView manageKosMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (manageKosMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleManageKosSection;
      TextView titleManageKosSection = ViewBindings.findChildViewById(rootView, id);
      if (titleManageKosSection == null) {
        break missingId;
      }

      return new ComponentOwnerHomeManageKosSectionBinding(rootView, captionManageKosSection,
          manageKosMenuRecyclerView, titleManageKosSection);
    }
    // Example: if the RecyclerView is absent, the caption lookup succeeds, id is left at
    // R.id.manageKosMenuRecyclerView, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
