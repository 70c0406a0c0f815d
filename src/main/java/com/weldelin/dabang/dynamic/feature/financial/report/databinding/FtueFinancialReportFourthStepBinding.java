/*
 * Holds typed references to the fourth walkthrough step layout, with a title, a message, a tooltip
 * image and a confirming text view under a LinearLayout root. The root also appears as
 * ftueFinancialReportFourthStepView, the same object as rootView. Both inflate overloads end in
 * bind, which resolves the four children in order and throws a NullPointerException naming the
 * first missing resource. The child ids for the title, message and tooltip match those used by the
 * first-step layout, so code can treat those three children alike across steps.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.dynamic.feature.financial.report.R;

public final class FtueFinancialReportFourthStepBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Assigned from the root view in bind, so it and rootView are one object.
   */
  @NonNull
  public final LinearLayout ftueFinancialReportFourthStepView;

  @NonNull
  public final AppCompatTextView ftueOkeTextViewFourth;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatImageView tooltipImageView;

  public FtueFinancialReportFourthStepBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ftueFinancialReportFourthStepView,
      @NonNull AppCompatTextView ftueOkeTextViewFourth, @NonNull AppCompatTextView messageTextView,
      @NonNull AppCompatTextView titleTextView, @NonNull AppCompatImageView tooltipImageView) {
    this.rootView = rootView;
    this.ftueFinancialReportFourthStepView = ftueFinancialReportFourthStepView;
    this.ftueOkeTextViewFourth = ftueOkeTextViewFourth;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
    this.tooltipImageView = tooltipImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtueFinancialReportFourthStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and parentless, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtueFinancialReportFourthStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params during inflation; adding to parent happens separately and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ftue_financial_report_fourth_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtueFinancialReportFourthStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type fails with ClassCastException before any
      // child is searched for.
      LinearLayout ftueFinancialReportFourthStepView = (LinearLayout) rootView;

      // Each id is recorded before its search so a break reports the right view; for example, a
      // missing messageTextView is reported even if titleTextView is also absent.
      id = R.id.ftueOkeTextViewFourth;
      AppCompatTextView ftueOkeTextViewFourth = ViewBindings.findChildViewById(rootView, id);
      if (ftueOkeTextViewFourth == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tooltipImageView;
      AppCompatImageView tooltipImageView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipImageView == null) {
        break missingId;
      }

      // The same root object fills both the rootView and the self-reference parameters.
      return new FtueFinancialReportFourthStepBinding((LinearLayout) rootView,
          ftueFinancialReportFourthStepView, ftueOkeTextViewFourth, messageTextView, titleTextView,
          tooltipImageView);
    }
    // Reached only through a break, so id holds the first missing child's id and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
