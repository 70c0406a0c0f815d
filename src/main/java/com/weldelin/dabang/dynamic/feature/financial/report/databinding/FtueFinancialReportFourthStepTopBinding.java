/*
 * Holds typed references to the top variant of the fourth walkthrough step: a confirming text
 * view, a message, a title and a tooltip image under a LinearLayout root. Unlike the other step
 * layouts it has no separate field for the root, so rootView is the only handle on it. Inflation
 * and binding follow the same path, with bind resolving each child by id and stopping at the first
 * one missing.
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

public final class FtueFinancialReportFourthStepTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView ftueOkeTextViewFourthTop;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * The tooltip image is referenced as its own view, so callers can show, hide or move it
   * independently of the text views.
   */
  @NonNull
  public final AppCompatImageView tooltipImageView;

  public FtueFinancialReportFourthStepTopBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView ftueOkeTextViewFourthTop,
      @NonNull AppCompatTextView messageTextView, @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatImageView tooltipImageView) {
    this.rootView = rootView;
    this.ftueOkeTextViewFourthTop = ftueOkeTextViewFourthTop;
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
  public static FtueFinancialReportFourthStepTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtueFinancialReportFourthStepTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the view is added afterwards when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.ftue_financial_report_fourth_step_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtueFinancialReportFourthStepTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With no self-reference cast before it, the first step is the child lookup; id is set
      // before each search so the reported id is the first view found missing.
      id = R.id.ftueOkeTextViewFourthTop;
      AppCompatTextView ftueOkeTextViewFourthTop = ViewBindings.findChildViewById(rootView, id);
      if (ftueOkeTextViewFourthTop == null) {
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

      // The root is cast only here, after all four children were found, so a root of the wrong
      // type surfaces as ClassCastException rather than a missing-view error.
      return new FtueFinancialReportFourthStepTopBinding((LinearLayout) rootView,
          ftueOkeTextViewFourthTop, messageTextView, titleTextView, tooltipImageView);
    }
    // Reached only through a break; the resource name of the missing id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
