/*
 * Binds the month_year_picker_dialog layout, a ConstraintLayout root with month and year labels
 * and two NumberPicker widgets. inflate hands the inflated root to bind. bind resolves the four
 * children by id and returns a binding with them, or throws a NullPointerException naming the
 * first id that had no view. This class sets no range or value on the pickers; that is left to the
 * code holding the binding.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class MonthYearPickerDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView monthTextView;

  @NonNull
  public final NumberPicker pickerMonth;

  @NonNull
  public final NumberPicker pickerYear;

  @NonNull
  public final TextView yearTextView;

  public MonthYearPickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView monthTextView, @NonNull NumberPicker pickerMonth,
      @NonNull NumberPicker pickerYear, @NonNull TextView yearTextView) {
    this.rootView = rootView;
    this.monthTextView = monthTextView;
    this.pickerMonth = pickerMonth;
    this.pickerYear = pickerYear;
    this.yearTextView = yearTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthYearPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is attached through
   * parent.addView after being inflated detached.
   */
  @NonNull
  public static MonthYearPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.month_year_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthYearPickerDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // The order is monthTextView, picker_month, picker_year, yearTextView; the first null stops
    // the chain, so if both pickers are absent only picker_month is reported.
    missingId: {
      id = R.id.monthTextView;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      // The layout ids use snake case (picker_month, picker_year) while the fields are camel case,
      // so search the layout by the id, not by the field name.
      id = R.id.picker_month;
      NumberPicker pickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (pickerMonth == null) {
        break missingId;
      }

      id = R.id.picker_year;
      NumberPicker pickerYear = ViewBindings.findChildViewById(rootView, id);
      if (pickerYear == null) {
        break missingId;
      }

      id = R.id.yearTextView;
      TextView yearTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearTextView == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails here with ClassCastException once all
      // four lookups succeed.
      return new MonthYearPickerDialogBinding((ConstraintLayout) rootView, monthTextView,
          pickerMonth, pickerYear, yearTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
