/*
 * Binds a survey link card whose ConstraintLayout root holds an attendance title, a two-row list
 * item, a button group and a ConstraintLayout Group. inflate builds a detached root, adds it to
 * parent only when asked, and then binds it. bind collects the four children and casts the root,
 * throwing with the resource name of the first missing id if any lookup fails.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.chat.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonGroupCV;
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvSurveyKosLinkBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root; getRoot returns this narrower type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to each view it references, so showing or
   * hiding it affects those views together.
   */
  @NonNull
  public final Group attendanceSurveyGroup;

  @NonNull
  public final ButtonGroupCV confirmAttendanceButtonGroup;

  @NonNull
  public final ListItemTwoRowCV surveyKosItemTwoRow;

  @NonNull
  public final TextViewCV titleAttendanceSurveyTextView;

  public CvSurveyKosLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group attendanceSurveyGroup, @NonNull ButtonGroupCV confirmAttendanceButtonGroup,
      @NonNull ListItemTwoRowCV surveyKosItemTwoRow,
      @NonNull TextViewCV titleAttendanceSurveyTextView) {
    this.rootView = rootView;
    this.attendanceSurveyGroup = attendanceSurveyGroup;
    this.confirmAttendanceButtonGroup = confirmAttendanceButtonGroup;
    this.surveyKosItemTwoRow = surveyKosItemTwoRow;
    this.titleAttendanceSurveyTextView = titleAttendanceSurveyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvSurveyKosLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no layout params until it is added somewhere else.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvSurveyKosLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are generated for the root; attachment is
    // left to the step below.
    View root = inflater.inflate(R.layout.cv_survey_kos_link, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvSurveyKosLinkBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child; id then holds the missing view's id.
    int id;
    // Lookups run from attendanceSurveyGroup to titleAttendanceSurveyTextView, and the earliest
    // absent id in that order is the one reported.
    missingId: {
      id = R.id.attendanceSurveyGroup;
      Group attendanceSurveyGroup = ViewBindings.findChildViewById(rootView, id);
      if (attendanceSurveyGroup == null) {
        break missingId;
      }

      id = R.id.confirmAttendanceButtonGroup;
      ButtonGroupCV confirmAttendanceButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (confirmAttendanceButtonGroup == null) {
        break missingId;
      }

      id = R.id.surveyKosItemTwoRow;
      ListItemTwoRowCV surveyKosItemTwoRow = ViewBindings.findChildViewById(rootView, id);
      if (surveyKosItemTwoRow == null) {
        break missingId;
      }

      id = R.id.titleAttendanceSurveyTextView;
      TextViewCV titleAttendanceSurveyTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleAttendanceSurveyTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It happens only
      // after every child was found.
      return new CvSurveyKosLinkBinding((ConstraintLayout) rootView, attendanceSurveyGroup,
          confirmAttendanceButtonGroup, surveyKosItemTwoRow, titleAttendanceSurveyTextView);
    }
    // The thrown message names the missing view by its resource name rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
