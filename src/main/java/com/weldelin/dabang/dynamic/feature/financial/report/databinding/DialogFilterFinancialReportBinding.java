/*
 * Holds typed references to the financial-report filter dialog: a title, an apply button, and four
 * spinners for interval, month, semester and year, each paired with the container view around it.
 * Views come from inflating the dialog layout or from an existing root passed to bind, which
 * checks all ten children by id before building the holder. A missing child stops binding with a
 * NullPointerException naming its resource. The containers are kept alongside the spinners, so
 * callers can act on a whole spinner row rather than the spinner alone.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.dynamic.feature.financial.report.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;

/**
 * Every field is final and set once in the constructor; the holder keeps no other state and does
 * not change the views it references.
 */
public final class DialogFilterFinancialReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ButtonCV buttonApplyFilter;

  @NonNull
  public final AppCompatSpinner spinnerIntervalFilter;

  @NonNull
  public final AppCompatSpinner spinnerMonthFilter;

  @NonNull
  public final AppCompatSpinner spinnerSemesterFilter;

  @NonNull
  public final AppCompatSpinner spinnerYearFilter;

  @NonNull
  public final TextView textTitleFilter;

  /**
   * Unlike the other three spinner containers this one is a RelativeLayout, so code that handles
   * the containers together must use a common supertype such as View.
   */
  @NonNull
  public final RelativeLayout viewIntervalFilterSpinner;

  @NonNull
  public final LinearLayout viewMonthFilterSpinner;

  @NonNull
  public final LinearLayout viewSemesterFilterSpinner;

  @NonNull
  public final LinearLayout viewYearFilterSpinner;

  /**
   * Stores the views exactly as given without checks; bind is the path that confirms each one is
   * non-null before calling this.
   */
  public DialogFilterFinancialReportBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCV buttonApplyFilter, @NonNull AppCompatSpinner spinnerIntervalFilter,
      @NonNull AppCompatSpinner spinnerMonthFilter,
      @NonNull AppCompatSpinner spinnerSemesterFilter, @NonNull AppCompatSpinner spinnerYearFilter,
      @NonNull TextView textTitleFilter, @NonNull RelativeLayout viewIntervalFilterSpinner,
      @NonNull LinearLayout viewMonthFilterSpinner,
      @NonNull LinearLayout viewSemesterFilterSpinner, @NonNull LinearLayout viewYearFilterSpinner) {
    this.rootView = rootView;
    this.buttonApplyFilter = buttonApplyFilter;
    this.spinnerIntervalFilter = spinnerIntervalFilter;
    this.spinnerMonthFilter = spinnerMonthFilter;
    this.spinnerSemesterFilter = spinnerSemesterFilter;
    this.spinnerYearFilter = spinnerYearFilter;
    this.textTitleFilter = textTitleFilter;
    this.viewIntervalFilterSpinner = viewIntervalFilterSpinner;
    this.viewMonthFilterSpinner = viewMonthFilterSpinner;
    this.viewSemesterFilterSpinner = viewSemesterFilterSpinner;
    this.viewYearFilterSpinner = viewYearFilterSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterFinancialReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root has no container layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterFinancialReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to build layout params; attaching happens below, and a true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.dialog_filter_financial_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterFinancialReportBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order of the fields, with id updated before each search. If both
    // spinnerMonthFilter and spinnerYearFilter are absent, the block breaks at spinnerMonthFilter,
    // so the exception names that one and never mentions the year spinner.
    missingId: {
      id = R.id.buttonApplyFilter;
      ButtonCV buttonApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyFilter == null) {
        break missingId;
      }

      id = R.id.spinnerIntervalFilter;
      AppCompatSpinner spinnerIntervalFilter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIntervalFilter == null) {
        break missingId;
      }

      id = R.id.spinnerMonthFilter;
      AppCompatSpinner spinnerMonthFilter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMonthFilter == null) {
        break missingId;
      }

      id = R.id.spinnerSemesterFilter;
      AppCompatSpinner spinnerSemesterFilter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSemesterFilter == null) {
        break missingId;
      }

      id = R.id.spinnerYearFilter;
      AppCompatSpinner spinnerYearFilter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYearFilter == null) {
        break missingId;
      }

      id = R.id.textTitleFilter;
      TextView textTitleFilter = ViewBindings.findChildViewById(rootView, id);
      if (textTitleFilter == null) {
        break missingId;
      }

      id = R.id.viewIntervalFilterSpinner;
      RelativeLayout viewIntervalFilterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (viewIntervalFilterSpinner == null) {
        break missingId;
      }

      id = R.id.viewMonthFilterSpinner;
      LinearLayout viewMonthFilterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (viewMonthFilterSpinner == null) {
        break missingId;
      }

      id = R.id.viewSemesterFilterSpinner;
      LinearLayout viewSemesterFilterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (viewSemesterFilterSpinner == null) {
        break missingId;
      }

      id = R.id.viewYearFilterSpinner;
      LinearLayout viewYearFilterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (viewYearFilterSpinner == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a root of another type passes all ten lookups and then
      // fails here with ClassCastException.
      return new DialogFilterFinancialReportBinding((LinearLayout) rootView, buttonApplyFilter,
          spinnerIntervalFilter, spinnerMonthFilter, spinnerSemesterFilter, spinnerYearFilter,
          textTitleFilter, viewIntervalFilterSpinner, viewMonthFilterSpinner,
          viewSemesterFilterSpinner, viewYearFilterSpinner);
    }
    // Reached only through a break, when id holds the first missing view's id; the resource name
    // gives the exception a readable identifier instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
