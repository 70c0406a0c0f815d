/*
 * Gives typed access to the info section layout: caption and title texts, the infoSectionLink
 * LinkCV and the dormelorBookingTermCardLinearLayout container. inflate places the layout's views
 * into the supplied parent and returns bind(parent). bind looks up each of the four ids under the
 * root and constructs the binding only when all are found. A missing id ends in a
 * NullPointerException that names the resource.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;

public final class ComponentOwnerHomeInfoSectionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView captionOwnerInfoSection;

  @NonNull
  public final LinkCV infoSectionLink;

  /**
   * Held as a LinearLayout, so callers that need LinearLayout methods on it get them without a
   * cast.
   */
  @NonNull
  public final LinearLayout dormelorBookingTermCardLinearLayout;

  @NonNull
  public final TextView titleOwnerInfoSection;

  public ComponentOwnerHomeInfoSectionBinding(@NonNull View rootView,
      @NonNull TextView captionOwnerInfoSection, @NonNull LinkCV infoSectionLink,
      @NonNull LinearLayout dormelorBookingTermCardLinearLayout,
      @NonNull TextView titleOwnerInfoSection) {
    this.rootView = rootView;
    this.captionOwnerInfoSection = captionOwnerInfoSection;
    this.infoSectionLink = infoSectionLink;
    this.dormelorBookingTermCardLinearLayout = dormelorBookingTermCardLinearLayout;
    this.titleOwnerInfoSection = titleOwnerInfoSection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentOwnerHomeInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without this check, a null parent would reach inflate, which would then attach the views to
    // nothing, and bind would be called on null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_owner_home_info_section, parent);
    return ComponentOwnerHomeInfoSectionBinding.bind(parent);
  }

  @NonNull
  public static ComponentOwnerHomeInfoSectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.captionOwnerInfoSection;
      TextView captionOwnerInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (captionOwnerInfoSection == null) {
        break missingId;
      }

      id = R.id.infoSectionLink;
      LinkCV infoSectionLink = ViewBindings.findChildViewById(rootView, id);
      if (infoSectionLink == null) {
        break missingId;
      }

      id = R.id.dormelorBookingTermCardLinearLayout;
      // Ids are checked in the order written here, so this container is only looked up, and only
      // reported as missing, after both the caption and the link were found.
      LinearLayout dormelorBookingTermCardLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dormelorBookingTermCardLinearLayout == null) {
        break missingId;
      }

      id = R.id.titleOwnerInfoSection;
      TextView titleOwnerInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (titleOwnerInfoSection == null) {
        break missingId;
      }

      return new ComponentOwnerHomeInfoSectionBinding(rootView, captionOwnerInfoSection,
          infoSectionLink, dormelorBookingTermCardLinearLayout, titleOwnerInfoSection);
    }
    // Example: if only the title is missing, three lookups succeed, id stays at
    // R.id.titleOwnerInfoSection, and the message ends in id/titleOwnerInfoSection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
