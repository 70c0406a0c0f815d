/*
 * Collects typed references for the view_transaction_calendar layout. inflate creates the tree and
 * passes its root to bind, which finds an inner ConstraintLayout, three NumberPickers, two plain
 * Views and two TextViews by ID and passes them to the constructor. It sets no picker ranges,
 * values or listeners. A missing child makes bind throw, and getRoot returns the CardView root.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
public final class ViewTransactionCalendarBinding implements ViewBinding {
  /**
   * The root is a CardView, and the inner ConstraintLayout is a separate child reached by its own
   * ID rather than through getRoot.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout calendarConstrainLayout;

  /**
   * The three pickers are independent fields; nothing in this class links their values to one
   * another.
   */
  @NonNull
  public final NumberPicker datePicker;

  @NonNull
  public final View line2Calendar;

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

  public ViewTransactionCalendarBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout calendarConstrainLayout, @NonNull NumberPicker datePicker,
      @NonNull View line2Calendar, @NonNull View lineCalendar, @NonNull NumberPicker monthPicker,
      @NonNull TextView okCalendarTextView, @NonNull TextView titleCalendarTextView,
      @NonNull NumberPicker yearPicker) {
    this.rootView = rootView;
    this.calendarConstrainLayout = calendarConstrainLayout;
    this.datePicker = datePicker;
    this.line2Calendar = line2Calendar;
    this.lineCalendar = lineCalendar;
    this.monthPicker = monthPicker;
    this.okCalendarTextView = okCalendarTextView;
    this.titleCalendarTextView = titleCalendarTextView;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransactionCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the CardView has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransactionCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent forced to false and adding afterwards keeps bind working on
    // the layout's own root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_transaction_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransactionCalendarBinding bind(@NonNull View rootView) {
    // Any missing required child leaves the block with its ID for the error message.
    int id;
    // Eight children are checked in a fixed order, and the first one missing decides which ID
    // appears in the error.
    missingId: {
      id = R.id.calendarConstrainLayout;
      ConstraintLayout calendarConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarConstrainLayout == null) {
        break missingId;
      }

      id = R.id.datePicker;
      NumberPicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.line2Calendar;
      View line2Calendar = ViewBindings.findChildViewById(rootView, id);
      if (line2Calendar == null) {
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

      // The cast requires the inflated root to be a CardView. Any other root type throws
      // ClassCastException here.
      return new ViewTransactionCalendarBinding((CardView) rootView, calendarConstrainLayout,
          datePicker, line2Calendar, lineCalendar, monthPicker, okCalendarTextView,
          titleCalendarTextView, yearPicker);
    }
    // Runs only after a break, when id names the absent child. Its resource name, in
    // package:id/name form, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
