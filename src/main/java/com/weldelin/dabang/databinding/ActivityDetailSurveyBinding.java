/*
 * Wraps the inflated survey-detail layout, giving typed final fields for its child views and its
 * FrameLayout root. The inflate overloads call bind, which searches for each required id in field
 * order and stops at the first absent one, throwing with its resource name. Otherwise bind passes
 * every view to the constructor, which only stores them.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonGroupCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.navbar.HeadingNavBarCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;
import com.weldelin.dabang.views.components.DataSurveyCV;
import com.weldelin.dabang.views.components.DetailSurveyCV;

/**
 * Holds references only, so changes made through its fields act directly on the displayed views.
 */
public final class ActivityDetailSurveyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DataSurveyCV dataSurveyCV;

  @NonNull
  public final DetailSurveyCV detailSurveyCV;

  @NonNull
  public final DividerCV dividerCV;

  /**
   * One of three fields of the same ListItemTwoRowCV type. The lookup checks only class, so
   * swapping their ids in the layout would still bind without error, with each field resolving
   * purely by its own id.
   */
  @NonNull
  public final ListItemTwoRowCV personAnotherSurveyorCV;

  @NonNull
  public final ListItemTwoRowCV phoneNumberCV;

  @NonNull
  public final ButtonGroupCV surveyActionButtonGroupCV;

  @NonNull
  public final LabelCV surveyLabel;

  @NonNull
  public final NestedScrollView surveyScrollView;

  @NonNull
  public final HeadingNavBarCV surveyToolbarView;

  @NonNull
  public final TextViewCV titleAnotherSurveyTextView;

  @NonNull
  public final ListItemTwoRowCV voucherCV;

  /**
   * Assigns each argument to its final field with no checks, so bind is the place that guarantees
   * every view exists.
   */
  public ActivityDetailSurveyBinding(@NonNull FrameLayout rootView,
      @NonNull DataSurveyCV dataSurveyCV, @NonNull DetailSurveyCV detailSurveyCV,
      @NonNull DividerCV dividerCV, @NonNull ListItemTwoRowCV personAnotherSurveyorCV,
      @NonNull ListItemTwoRowCV phoneNumberCV, @NonNull ButtonGroupCV surveyActionButtonGroupCV,
      @NonNull LabelCV surveyLabel, @NonNull NestedScrollView surveyScrollView,
      @NonNull HeadingNavBarCV surveyToolbarView, @NonNull TextViewCV titleAnotherSurveyTextView,
      @NonNull ListItemTwoRowCV voucherCV) {
    this.rootView = rootView;
    this.dataSurveyCV = dataSurveyCV;
    this.detailSurveyCV = detailSurveyCV;
    this.dividerCV = dividerCV;
    this.personAnotherSurveyorCV = personAnotherSurveyorCV;
    this.phoneNumberCV = phoneNumberCV;
    this.surveyActionButtonGroupCV = surveyActionButtonGroupCV;
    this.surveyLabel = surveyLabel;
    this.surveyScrollView = surveyScrollView;
    this.surveyToolbarView = surveyToolbarView;
    this.titleAnotherSurveyTextView = titleAnotherSurveyTextView;
    this.voucherCV = voucherCV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned because attachToRoot is false. parent only supplies layout
    // params here and is attached below when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_detail_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first failure: with both surveyLabel and voucherCV absent, the search breaks at
   * surveyLabel and the message names only that id.
   */
  @NonNull
  public static ActivityDetailSurveyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dataSurveyCV;
      // The inferred target type means a view of another class under this id raises
      // ClassCastException rather than the missing-view error.
      DataSurveyCV dataSurveyCV = ViewBindings.findChildViewById(rootView, id);
      if (dataSurveyCV == null) {
        break missingId;
      }

      id = R.id.detailSurveyCV;
      DetailSurveyCV detailSurveyCV = ViewBindings.findChildViewById(rootView, id);
      if (detailSurveyCV == null) {
        break missingId;
      }

      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.personAnotherSurveyorCV;
      ListItemTwoRowCV personAnotherSurveyorCV = ViewBindings.findChildViewById(rootView, id);
      if (personAnotherSurveyorCV == null) {
        break missingId;
      }

      id = R.id.phoneNumberCV;
      ListItemTwoRowCV phoneNumberCV = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberCV == null) {
        break missingId;
      }

      id = R.id.surveyActionButtonGroupCV;
      ButtonGroupCV surveyActionButtonGroupCV = ViewBindings.findChildViewById(rootView, id);
      if (surveyActionButtonGroupCV == null) {
        break missingId;
      }

      id = R.id.surveyLabel;
      LabelCV surveyLabel = ViewBindings.findChildViewById(rootView, id);
      if (surveyLabel == null) {
        break missingId;
      }

      // NestedScrollView comes from the AndroidX core library, not the platform widget set, so the
      // layout must use that class under this id.
      id = R.id.surveyScrollView;
      NestedScrollView surveyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (surveyScrollView == null) {
        break missingId;
      }

      id = R.id.surveyToolbarView;
      HeadingNavBarCV surveyToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (surveyToolbarView == null) {
        break missingId;
      }

      id = R.id.titleAnotherSurveyTextView;
      TextViewCV titleAnotherSurveyTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleAnotherSurveyTextView == null) {
        break missingId;
      }

      id = R.id.voucherCV;
      ListItemTwoRowCV voucherCV = ViewBindings.findChildViewById(rootView, id);
      if (voucherCV == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout; otherwise
      // ClassCastException is thrown after all lookups succeed.
      return new ActivityDetailSurveyBinding((FrameLayout) rootView, dataSurveyCV, detailSurveyCV,
          dividerCV, personAnotherSurveyorCV, phoneNumberCV, surveyActionButtonGroupCV,
          surveyLabel, surveyScrollView, surveyToolbarView, titleAnotherSurveyTextView, voucherCV);
    }
    // Converts the failing id to its full resource name for the message, which is then thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
