/*
 * Holds typed references to the first walkthrough step layout: a title, a message, a tooltip image
 * and a confirming text view inside a LinearLayout root. The root is also exposed a second time as
 * ftueFinancialReportFirstStepView, so both fields point to the same object. Inflation goes
 * through bind, which resolves each child by id and throws a NullPointerException naming the first
 * one not found.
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

public final class FtueFinancialReportFirstStepBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set from the root itself in bind, so it is the same object as rootView, not a nested
   * container.
   */
  @NonNull
  public final LinearLayout ftueFinancialReportFirstStepView;

  @NonNull
  public final AppCompatTextView ftueOkeTextViewFirst;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatImageView tooltipImageView;

  public FtueFinancialReportFirstStepBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ftueFinancialReportFirstStepView,
      @NonNull AppCompatTextView ftueOkeTextViewFirst, @NonNull AppCompatTextView messageTextView,
      @NonNull AppCompatTextView titleTextView, @NonNull AppCompatImageView tooltipImageView) {
    this.rootView = rootView;
    this.ftueFinancialReportFirstStepView = ftueFinancialReportFirstStepView;
    this.ftueOkeTextViewFirst = ftueOkeTextViewFirst;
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
  public static FtueFinancialReportFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtueFinancialReportFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching is done by addView when requested,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.ftue_financial_report_first_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtueFinancialReportFirstStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-child check can run.
      LinearLayout ftueFinancialReportFirstStepView = (LinearLayout) rootView;

      // id is set before each search so that, after a break, it names the view that was not found;
      // the checks run in field order.
      id = R.id.ftueOkeTextViewFirst;
      AppCompatTextView ftueOkeTextViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (ftueOkeTextViewFirst == null) {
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

      // The root is passed twice, once as rootView and once as the self-reference cast earlier in
      // the block.
      return new FtueFinancialReportFirstStepBinding((LinearLayout) rootView,
          ftueFinancialReportFirstStepView, ftueOkeTextViewFirst, messageTextView, titleTextView,
          tooltipImageView);
    }
    // Only reached through a break, so id always holds the first missing view's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
