/*
 * Holds the views of the view_custom_calendar layout: a CardView root, an ImageView, two
 * TextViews, a plain View line and three NumberPickers named datePicker, monthPicker and
 * yearPicker. inflate builds the tree from the layout resource and passes it to bind. bind
 * resolves eight children by id in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. The binding is constructed only after every lookup succeeds, so
 * each @NonNull field refers to a view found under the root.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ViewCustomCalendarBinding implements ViewBinding {
  /**
   * Same object as the rootView given to bind, cast to CardView, and returned by getRoot.
   */
  public final CardView rootCardView;

  @NonNull
  public final ConstraintLayout calendarConstrainLayout;

  @NonNull
  public final ImageView closeCalendarImageView;

  @NonNull
  public final NumberPicker datePicker;

  @NonNull
  public final View lineCalendar;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final TextView okCalendarTextView;

  @NonNull
  public final TextView titleCalendarTextView;

  @NonNull
  public final NumberPicker yearPicker;

  /**
   * Only assigns the views it receives and checks none of them, so a caller other than bind must
   * pass the matching children itself.
   */
  public ViewCustomCalendarBinding(CardView rootCardView,
      ConstraintLayout calendarConstrainLayout,
      ImageView closeCalendarImageView, NumberPicker datePicker,
      View lineCalendar, NumberPicker monthPicker,
      TextView okCalendarTextView, TextView titleCalendarTextView,
      NumberPicker yearPicker) {
    this.rootCardView = rootCardView;
    this.calendarConstrainLayout = calendarConstrainLayout;
    this.closeCalendarImageView = closeCalendarImageView;
    this.datePicker = datePicker;
    this.lineCalendar = lineCalendar;
    this.monthPicker = monthPicker;
    this.okCalendarTextView = okCalendarTextView;
    this.titleCalendarTextView = titleCalendarTextView;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCardView;
  }

  @NonNull
  public static ViewCustomCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params here; the attach below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_custom_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller decides later where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomCalendarBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field declaration order, starting with calendarConstrainLayout. If several
      // children are absent, only the first in this sequence is reported; if both datePicker and
      // yearPicker are missing, the message names datePicker.
      id = R.id.calendarConstrainLayout;
      ConstraintLayout calendarConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarConstrainLayout == null) {
        break missingId;
      }

      id = R.id.closeCalendarImageView;
      ImageView closeCalendarImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeCalendarImageView == null) {
        break missingId;
      }

      id = R.id.datePicker;
      NumberPicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.lineCalendar;
      View lineCalendar = ViewBindings.findChildViewById(rootView, id);
      if (lineCalendar == null) {
        break missingId;
      }

      id = R.id.monthPicker;
      NumberPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.okCalendarTextView;
      TextView okCalendarTextView = ViewBindings.findChildViewById(rootView, id);
      if (okCalendarTextView == null) {
        break missingId;
      }

      id = R.id.titleCalendarTextView;
      TextView titleCalendarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCalendarTextView == null) {
        break missingId;
      }

      id = R.id.yearPicker;
      NumberPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // The root cast happens only after all eight children are found, so a missing child is
      // reported before a wrong root type could raise ClassCastException.
      return new ViewCustomCalendarBinding((CardView) rootView, calendarConstrainLayout,
          closeCalendarImageView, datePicker, lineCalendar, monthPicker, okCalendarTextView,
          titleCalendarTextView, yearPicker);
    }
    // getResourceName turns the failing id into package:type/name text for the message; it throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
