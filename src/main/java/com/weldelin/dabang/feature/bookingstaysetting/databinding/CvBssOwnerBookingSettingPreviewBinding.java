/*
 * Inflates the cv_bss_owner_booking_setting_preview layout into a required parent and binds five
 * children, using the parent as root. The children are two ImageViews, two TextViews and one
 * LinkCV, and they pair up by farthest and nearest names. bind looks each one up by id in a fixed
 * order and builds the binding only when all five exist. A missing child stops binding with an
 * exception that names its id.
 */
package com.weldelin.dabang.feature.bookingstaysetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.bookingstaysetting.R;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;

public final class CvBssOwnerBookingSettingPreviewBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final ImageView componentDotViewFarthestCheckin;

  @NonNull
  public final ImageView componentDotViewNearestCheckin;

  @NonNull
  public final TextView componentPreviewFarthestCheckin;

  @NonNull
  public final TextView componentPreviewNearestCheckin;

  @NonNull
  public final LinkCV componentPreviewToChangeSettingLink;

  /**
   * The parameters repeat the same types in pairs, two ImageViews and then two TextViews, so
   * farthest and nearest are told apart only by position and swapping them would still compile.
   */
  public CvBssOwnerBookingSettingPreviewBinding(@NonNull View rootView,
      @NonNull ImageView componentDotViewFarthestCheckin,
      @NonNull ImageView componentDotViewNearestCheckin,
      @NonNull TextView componentPreviewFarthestCheckin,
      @NonNull TextView componentPreviewNearestCheckin,
      @NonNull LinkCV componentPreviewToChangeSettingLink) {
    this.rootView = rootView;
    this.componentDotViewFarthestCheckin = componentDotViewFarthestCheckin;
    this.componentDotViewNearestCheckin = componentDotViewNearestCheckin;
    this.componentPreviewFarthestCheckin = componentPreviewFarthestCheckin;
    this.componentPreviewNearestCheckin = componentPreviewNearestCheckin;
    this.componentPreviewToChangeSettingLink = componentPreviewToChangeSettingLink;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBssOwnerBookingSettingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates into parent and attaches the content there, so bind searches and roots the binding
    // at parent.
    inflater.inflate(R.layout.cv_bss_owner_booking_setting_preview, parent);
    return bind(parent);
  }

  @NonNull
  public static CvBssOwnerBookingSettingPreviewBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // The ids here use underscore names while the fields use camel case; each lookup still maps
    // one id to one field. The first null aborts the block; for example, a missing link leaves id
    // at R.id.component_preview_to_change_setting_link after four successful lookups.
    missingId: {
      id = R.id.component_dot_view_farthest_checkin;
      ImageView componentDotViewFarthestCheckin = ViewBindings.findChildViewById(rootView, id);
      if (componentDotViewFarthestCheckin == null) {
        break missingId;
      }

      id = R.id.component_dot_view_nearest_checkin;
      ImageView componentDotViewNearestCheckin = ViewBindings.findChildViewById(rootView, id);
      if (componentDotViewNearestCheckin == null) {
        break missingId;
      }

      id = R.id.component_preview_farthest_checkin;
      TextView componentPreviewFarthestCheckin = ViewBindings.findChildViewById(rootView, id);
      if (componentPreviewFarthestCheckin == null) {
        break missingId;
      }

      id = R.id.component_preview_nearest_checkin;
      TextView componentPreviewNearestCheckin = ViewBindings.findChildViewById(rootView, id);
      if (componentPreviewNearestCheckin == null) {
        break missingId;
      }

      id = R.id.component_preview_to_change_setting_link;
      LinkCV componentPreviewToChangeSettingLink = ViewBindings.findChildViewById(rootView, id);
      if (componentPreviewToChangeSettingLink == null) {
        break missingId;
      }

      return new CvBssOwnerBookingSettingPreviewBinding(rootView, componentDotViewFarthestCheckin,
          componentDotViewNearestCheckin, componentPreviewFarthestCheckin,
          componentPreviewNearestCheckin, componentPreviewToChangeSettingLink);
    }
    // Turns the id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
