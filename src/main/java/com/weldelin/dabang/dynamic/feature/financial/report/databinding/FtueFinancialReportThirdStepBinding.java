/*
 * Binds the views of the third first-time-use step layout to typed final fields, mirroring the
 * second-step binding but with its own layout and confirm text view. Both inflate methods inflate
 * the layout, optionally attach it, then hand the root to bind. bind casts the root, looks up four
 * children in a fixed order, and either returns a fully populated instance or throws naming the
 * first id it could not find. The fields are final and set once in the constructor, so a binding
 * never changes which views it points at.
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

public final class FtueFinancialReportThirdStepBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the very object stored in rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout ftueFinancialReportThirdStepView;

  @NonNull
  public final AppCompatTextView ftueOkeTextViewThird;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatImageView tooltipImageView;

  /**
   * Assigns the arguments without validation; callers that skip bind must supply non-null views
   * themselves.
   */
  public FtueFinancialReportThirdStepBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ftueFinancialReportThirdStepView,
      @NonNull AppCompatTextView ftueOkeTextViewThird, @NonNull AppCompatTextView messageTextView,
      @NonNull AppCompatTextView titleTextView, @NonNull AppCompatImageView tooltipImageView) {
    this.rootView = rootView;
    this.ftueFinancialReportThirdStepView = ftueFinancialReportThirdStepView;
    this.ftueOkeTextViewThird = ftueOkeTextViewThird;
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
  public static FtueFinancialReportThirdStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachment off, leaving the inflated root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtueFinancialReportThirdStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added below when requested, so a null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ftue_financial_report_third_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtueFinancialReportThirdStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a LinearLayout, before any lookup
      // runs.
      LinearLayout ftueFinancialReportThirdStepView = (LinearLayout) rootView;

      id = R.id.ftueOkeTextViewThird;
      // findChildViewById searches the views under the root and returns null when none has the id;
      // a view with the id but another class fails the assignment with ClassCastException.
      AppCompatTextView ftueOkeTextViewThird = ViewBindings.findChildViewById(rootView, id);
      if (ftueOkeTextViewThird == null) {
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

      return new FtueFinancialReportThirdStepBinding((LinearLayout) rootView,
          ftueFinancialReportThirdStepView, ftueOkeTextViewThird, messageTextView, titleTextView,
          tooltipImageView);
    }
    // The message names only the first missing id in check order; for example, a layout lacking
    // titleTextView and tooltipImageView reports titleTextView, in the resource's
    // "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
