/*
 * Binds the views of the second first-time-use step layout to typed final fields, so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind checks the four required children in a fixed order and builds the instance only when every
 * one exists. Otherwise it throws naming the first absent id, so an instance built through bind
 * never holds a null field.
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

public final class FtueFinancialReportSecondStepBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same LinearLayout object as rootView, since bind passes the cast root for both
   * arguments.
   */
  @NonNull
  public final LinearLayout ftueFinancialReportSecondStepView;

  @NonNull
  public final AppCompatTextView ftueOkeTextViewSecond;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatImageView tooltipImageView;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees each one is
   * present.
   */
  public FtueFinancialReportSecondStepBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ftueFinancialReportSecondStepView,
      @NonNull AppCompatTextView ftueOkeTextViewSecond, @NonNull AppCompatTextView messageTextView,
      @NonNull AppCompatTextView titleTextView, @NonNull AppCompatImageView tooltipImageView) {
    this.rootView = rootView;
    this.ftueFinancialReportSecondStepView = ftueFinancialReportSecondStepView;
    this.ftueOkeTextViewSecond = ftueOkeTextViewSecond;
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
  public static FtueFinancialReportSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment, so the returned root
    // has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtueFinancialReportSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand below lets the parent supply layout params
    // while attachment stays under this method's control; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.ftue_financial_report_second_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtueFinancialReportSecondStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast throws ClassCastException when the root is not a LinearLayout, before any child
      // is looked up.
      LinearLayout ftueFinancialReportSecondStepView = (LinearLayout) rootView;

      id = R.id.ftueOkeTextViewSecond;
      // findChildViewById returns null when no view beneath the root carries the id, which sends
      // control to the throw after the block.
      AppCompatTextView ftueOkeTextViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (ftueOkeTextViewSecond == null) {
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

      return new FtueFinancialReportSecondStepBinding((LinearLayout) rootView,
          ftueFinancialReportSecondStepView, ftueOkeTextViewSecond, messageTextView, titleTextView,
          tooltipImageView);
    }
    // getResourceName turns the int id into its full "package:id/name" form, so a missing
    // titleTextView yields a message ending in id/titleTextView; if messageTextView and
    // tooltipImageView were both absent, only messageTextView would be named because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
