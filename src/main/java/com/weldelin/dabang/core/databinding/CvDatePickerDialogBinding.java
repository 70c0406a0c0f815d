/*
 * Inflates the date picker dialog layout and holds typed references to its ConstraintLayout root
 * and its DatePickerCV. Both inflate overloads end in bind, so a binding object exists only once
 * the picker has been found under the root.
 */
package com.weldelin.dabang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.R;
import com.weldelin.dabang.lib.ui.component.date.DatePickerCV;

public final class CvDatePickerDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DatePickerCV datePickerSurveyCV;

  public CvDatePickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatePickerCV datePickerSurveyCV) {
    this.rootView = rootView;
    this.datePickerSurveyCV = datePickerSurveyCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only shapes the root's layout params, and
    // attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cv_date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvDatePickerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, the error message names the view that
      // was missing.
      id = R.id.datePickerSurveyCV;
      DatePickerCV datePickerSurveyCV = ViewBindings.findChildViewById(rootView, id);
      if (datePickerSurveyCV == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the passed root is not a ConstraintLayout, rather
      // than the missing-view error below.
      return new CvDatePickerDialogBinding((ConstraintLayout) rootView, datePickerSurveyCV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
