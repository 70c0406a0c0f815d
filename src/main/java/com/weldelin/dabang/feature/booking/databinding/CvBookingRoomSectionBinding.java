/*
 * Maps the five child views of the booking room section to final fields: a facility text, a gender
 * label, a rounded photo image, a room name and a sub-district text. inflate adds the layout to a
 * parent and then binds that parent, while bind can be used alone on a view that already contains
 * the layout. The lookups run in a fixed order and end at the first missing id, which is then
 * reported by its resource name.
 */
package com.weldelin.dabang.feature.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.booking.R;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CvBookingRoomSectionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextViewCV facilityCv;

  @NonNull
  public final LabelCV genderCv;

  /**
   * Typed as RoundedImageView from the third-party roundedimageview library, so the view under
   * this id must be that class or a subclass, or the cast in bind throws.
   */
  @NonNull
  public final RoundedImageView photoImageView;

  @NonNull
  public final TextViewCV roomNameCv;

  @NonNull
  public final TextViewCV subDistrictCv;

  public CvBookingRoomSectionBinding(@NonNull View rootView, @NonNull TextViewCV facilityCv,
      @NonNull LabelCV genderCv, @NonNull RoundedImageView photoImageView,
      @NonNull TextViewCV roomNameCv, @NonNull TextViewCV subDistrictCv) {
    this.rootView = rootView;
    this.facilityCv = facilityCv;
    this.genderCv = genderCv;
    this.photoImageView = photoImageView;
    this.roomNameCv = roomNameCv;
    this.subDistrictCv = subDistrictCv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBookingRoomSectionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so a break leaves the first id that resolved to null for the
    // exception message.
    int id;
    missingId: {
      id = R.id.facilityCv;
      TextViewCV facilityCv = ViewBindings.findChildViewById(rootView, id);
      if (facilityCv == null) {
        break missingId;
      }

      id = R.id.genderCv;
      LabelCV genderCv = ViewBindings.findChildViewById(rootView, id);
      if (genderCv == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      // A null here means no child with this id exists under rootView. The remaining lookups are
      // then skipped and the message names photoImageView.
      RoundedImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.roomNameCv;
      TextViewCV roomNameCv = ViewBindings.findChildViewById(rootView, id);
      if (roomNameCv == null) {
        break missingId;
      }

      id = R.id.subDistrictCv;
      TextViewCV subDistrictCv = ViewBindings.findChildViewById(rootView, id);
      if (subDistrictCv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, so a returned binding never holds a null
      // field.
      return new CvBookingRoomSectionBinding(rootView, facilityCv, genderCv, photoImageView,
          roomNameCv, subDistrictCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose text includes the readable name of the missing id,
    // for example the name of R.id.genderCv when that label is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvBookingRoomSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind runs on parent, and
    // getRoot later returns parent, not the inflated layout root.
    inflater.inflate(R.layout.cv_booking_room_section, parent);
    return bind(parent);
  }
}
