/*
 * Binds two TextViews that this layout inflates directly into a container the caller supplies.
 * inflate adds the layout's contents to that parent, then binds against the parent itself, so the
 * parent serves as the binding's root. A missing view makes bind throw a NullPointerException
 * naming the first absent id.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.dynamic.feature.financial.report.R;

public final class CvFinancialReportFilterBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView selectedTextView;

  @NonNull
  public final TextView titleTextView;

  public CvFinancialReportFilterBinding(@NonNull View rootView, @NonNull TextView selectedTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.selectedTextView = selectedTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvFinancialReportFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. The returned view is unused, because the
    // lookups run on parent.
    inflater.inflate(R.layout.cv_financial_report_filter, parent);
    return bind(parent);
  }

  @NonNull
  public static CvFinancialReportFilterBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // A missing selectedTextView breaks out before titleTextView is looked up, so only the first
    // absent id is reported.
    missingId: {
      id = R.id.selectedTextView;
      TextView selectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView here is the caller's container, so getRoot returns that container.
      return new CvFinancialReportFilterBinding(rootView, selectedTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
