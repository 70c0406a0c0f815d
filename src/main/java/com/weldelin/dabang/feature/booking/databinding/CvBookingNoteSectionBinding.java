/*
 * Gives typed access to the five child views of the booking note section: a title text, a
 * subtitle, a title text for additional requests, a note text area and a two-row list item. A
 * caller either calls inflate, which adds the layout to a parent and then binds that parent, or
 * calls bind on a view that already contains the layout. bind resolves the ids in a fixed order
 * and stops at the first one it cannot find, so a constructed instance always has every field set.
 */
package com.weldelin.dabang.feature.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.booking.R;
import com.weldelin.dabang.lib.ui.component.form.InputTextAreaCV;
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvBookingNoteSectionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView additionalRequestTitleTextView;

  @NonNull
  public final InputTextAreaCV noteCv;

  @NonNull
  public final ListItemTwoRowCV selectAddFeeSectionCV;

  @NonNull
  public final TextViewCV subtitleCv;

  @NonNull
  public final TextViewCV titleCv;

  public CvBookingNoteSectionBinding(@NonNull View rootView,
      @NonNull TextView additionalRequestTitleTextView, @NonNull InputTextAreaCV noteCv,
      @NonNull ListItemTwoRowCV selectAddFeeSectionCV, @NonNull TextViewCV subtitleCv,
      @NonNull TextViewCV titleCv) {
    this.rootView = rootView;
    this.additionalRequestTitleTextView = additionalRequestTitleTextView;
    this.noteCv = noteCv;
    this.selectAddFeeSectionCV = selectAddFeeSectionCV;
    this.subtitleCv = subtitleCv;
    this.titleCv = titleCv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBookingNoteSectionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break this variable holds the first view
    // that was not found, for the error message below.
    int id;
    missingId: {
      id = R.id.additionalRequestTitleTextView;
      // If the view under this id is not a TextView, the cast of the generic result throws a
      // ClassCastException here, before the null check is reached.
      TextView additionalRequestTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalRequestTitleTextView == null) {
        break missingId;
      }

      id = R.id.noteCv;
      InputTextAreaCV noteCv = ViewBindings.findChildViewById(rootView, id);
      if (noteCv == null) {
        break missingId;
      }

      id = R.id.selectAddFeeSectionCV;
      ListItemTwoRowCV selectAddFeeSectionCV = ViewBindings.findChildViewById(rootView, id);
      if (selectAddFeeSectionCV == null) {
        break missingId;
      }

      id = R.id.subtitleCv;
      TextViewCV subtitleCv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleCv == null) {
        break missingId;
      }

      id = R.id.titleCv;
      TextViewCV titleCv = ViewBindings.findChildViewById(rootView, id);
      if (titleCv == null) {
        break missingId;
      }

      return new CvBookingNoteSectionBinding(rootView, additionalRequestTitleTextView, noteCv,
          selectAddFeeSectionCV, subtitleCv, titleCv);
    }
    // getResourceName turns the numeric id into its full "package:id/entry" name. For example, if
    // only noteCv is absent, the message ends with the name of R.id.noteCv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvBookingNoteSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views to parent. The
    // lookup therefore runs against parent, and getRoot returns the parent itself rather than the
    // inflated layout.
    inflater.inflate(R.layout.cv_booking_note_section, parent);
    return bind(parent);
  }
}
