/*
 * Binds a room card layout to typed fields: a gender label, a link, a rounded image view and three
 * AppCompatTextView fields. inflate attaches the layout to a given parent and binds the parent as
 * the root, while bind resolves all six views under any given root. Each lookup is cast to its
 * field's type. A bind succeeds only when all six ids resolve, and the first absent id ends it
 * with a NullPointerException.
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
import com.weldelin.dabang.lib.ui.component.text.LinkCV;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CvMyRoomBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LabelCV genderLabel;

  @NonNull
  public final LinkCV linkCv;

  @NonNull
  public final AppCompatTextView locationTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final RoundedImageView photoImageView;

  @NonNull
  public final AppCompatTextView roomTextView;

  public CvMyRoomBinding(@NonNull View rootView, @NonNull LabelCV genderLabel,
      @NonNull LinkCV linkCv, @NonNull AppCompatTextView locationTextView,
      @NonNull AppCompatTextView nameTextView, @NonNull RoundedImageView photoImageView,
      @NonNull AppCompatTextView roomTextView) {
    this.rootView = rootView;
    this.genderLabel = genderLabel;
    this.linkCv = linkCv;
    this.locationTextView = locationTextView;
    this.nameTextView = nameTextView;
    this.photoImageView = photoImageView;
    this.roomTextView = roomTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvMyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because @NonNull is only an annotation and does not block null
    // at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, so the bound root, and what getRoot returns, is the parent
    // itself.
    inflater.inflate(R.layout.cv_my_room, parent);
    return bind(parent);
  }

  @NonNull
  public static CvMyRoomBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked alphabetically. When genderLabel is present but linkCv and photoImageView
      // are absent, the message names linkCv.
      id = R.id.genderLabel;
      LabelCV genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.linkCv;
      LinkCV linkCv = ViewBindings.findChildViewById(rootView, id);
      if (linkCv == null) {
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

      id = R.id.photoImageView;
      // Assigning to RoundedImageView casts the found view, so a different view type under this id
      // throws ClassCastException.
      RoundedImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.roomTextView;
      AppCompatTextView roomTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomTextView == null) {
        break missingId;
      }

      return new CvMyRoomBinding(rootView, genderLabel, linkCv, locationTextView, nameTextView,
          photoImageView, roomTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
