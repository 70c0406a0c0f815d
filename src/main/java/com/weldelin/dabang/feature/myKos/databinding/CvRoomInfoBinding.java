/*
 * Groups the facility, gender, location and name texts, the photo and the promo label of the
 * cv_room_info layout into one binding. bind resolves the six views one at a time, in the order
 * they are declared, and throws a NullPointerException naming the first id not found. A binding
 * returned by bind therefore has no null field. inflate attaches the layout to the given parent
 * and binds the parent, making it the root.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.myKos.R;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CvRoomInfoBinding implements ViewBinding {
  /**
   * The view bind was called on. After inflate, this is the parent that was passed in, not a
   * separate inflated view.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView facilityTextView;

  @NonNull
  public final AppCompatTextView genderTextView;

  @NonNull
  public final AppCompatTextView locationTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final RoundedImageView photoImageView;

  @NonNull
  public final LabelCV promoLabelCV;

  public CvRoomInfoBinding(@NonNull View rootView, @NonNull AppCompatTextView facilityTextView,
      @NonNull AppCompatTextView genderTextView, @NonNull AppCompatTextView locationTextView,
      @NonNull AppCompatTextView nameTextView, @NonNull RoundedImageView photoImageView,
      @NonNull LabelCV promoLabelCV) {
    this.rootView = rootView;
    this.facilityTextView = facilityTextView;
    this.genderTextView = genderTextView;
    this.locationTextView = locationTextView;
    this.nameTextView = nameTextView;
    this.photoImageView = photoImageView;
    this.promoLabelCV = promoLabelCV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvRoomInfoBinding bind(@NonNull View rootView) {
    // Shared between the lookups and the error path, this holds the id currently being looked up.
    int id;
    missingId: {
      id = R.id.facilityTextView;
      AppCompatTextView facilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (facilityTextView == null) {
        break missingId;
      }

      id = R.id.genderTextView;
      AppCompatTextView genderTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderTextView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      AppCompatTextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The typed assignment casts the found view, so an id that points at a different view class
      // fails here with a ClassCastException rather than a null.
      id = R.id.photoImageView;
      RoundedImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.promoLabelCV;
      LabelCV promoLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (promoLabelCV == null) {
        break missingId;
      }

      return new CvRoomInfoBinding(rootView, facilityTextView, genderTextView, locationTextView,
          nameTextView, photoImageView, promoLabelCV);
    }
    // For example, if the first four text views resolve but photoImageView is absent, id is
    // R.id.photoImageView here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_room_info, parent);
    return bind(parent);
  }
}
