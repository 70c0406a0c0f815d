/*
 * Keeps typed references to the six views of the cv_draft_booking_status layout: a button,
 * duration and start-date labels, a link, room info and a title. bind walks the IDs in declaration
 * order, and the first one not found under the root ends the walk with a NullPointerException
 * naming it. inflate places the layout inside a given parent and binds that parent, so the parent
 * serves as the root of the binding.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.components.ItemLabelCV;
import com.weldelin.dabang.feature.myKos.R;
import com.weldelin.dabang.feature.myKos.ui.components.RoomInfoCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;

public final class CvDraftBookingStatusBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ButtonCV buttonCV;

  /**
   * durationCV and startDateCV share the ItemLabelCV type and only their IDs tell them apart, so
   * swapping the IDs in the layout would swap the fields without any error.
   */
  @NonNull
  public final ItemLabelCV durationCV;

  @NonNull
  public final LinkCV linkCV;

  @NonNull
  public final RoomInfoCV roomInfoCV;

  @NonNull
  public final ItemLabelCV startDateCV;

  @NonNull
  public final AppCompatTextView titleTextView;

  public CvDraftBookingStatusBinding(@NonNull View rootView, @NonNull ButtonCV buttonCV,
      @NonNull ItemLabelCV durationCV, @NonNull LinkCV linkCV, @NonNull RoomInfoCV roomInfoCV,
      @NonNull ItemLabelCV startDateCV, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.buttonCV = buttonCV;
    this.durationCV = durationCV;
    this.linkCV = linkCV;
    this.roomInfoCV = roomInfoCV;
    this.startDateCV = startDateCV;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvDraftBookingStatusBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error code below instead of repeating the
    // throw after each check.
    missingId: {
      id = R.id.buttonCV;
      ButtonCV buttonCV = ViewBindings.findChildViewById(rootView, id);
      if (buttonCV == null) {
        break missingId;
      }

      id = R.id.durationCV;
      ItemLabelCV durationCV = ViewBindings.findChildViewById(rootView, id);
      if (durationCV == null) {
        break missingId;
      }

      id = R.id.linkCV;
      LinkCV linkCV = ViewBindings.findChildViewById(rootView, id);
      if (linkCV == null) {
        break missingId;
      }

      id = R.id.roomInfoCV;
      RoomInfoCV roomInfoCV = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoCV == null) {
        break missingId;
      }

      id = R.id.startDateCV;
      ItemLabelCV startDateCV = ViewBindings.findChildViewById(rootView, id);
      if (startDateCV == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new CvDraftBookingStatusBinding(rootView, buttonCV, durationCV, linkCV, roomInfoCV,
          startDateCV, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvDraftBookingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is added to parent, and parent, not a new view, is what bind receives and what
    // getRoot later returns.
    inflater.inflate(R.layout.cv_draft_booking_status, parent);
    return bind(parent);
  }
}
