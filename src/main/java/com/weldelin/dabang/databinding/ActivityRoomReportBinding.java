/*
 * Wraps the activity_room_report layout in a view binding. It inflates the layout, resolves each
 * expected child by ID, and exposes the results as final fields. bind does all the lookups, in
 * field order. bind also reuses the root view for rlMainReport instead of searching for it. Both
 * inflate overloads end in bind, which throws on the first missing ID.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.helper.AutoResizeTextView;
import com.weldelin.dabang.views.ExpandableHeightGridView;

public final class ActivityRoomReportBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, since bind casts the given view to that type. It is also stored as
   * rlMainReport.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirmReport;

  @NonNull
  public final EditText etDescReport;

  @NonNull
  public final ExpandableHeightGridView gvReportKost;

  @NonNull
  public final RelativeLayout rlConfirmReport;

  @NonNull
  public final LoadingView rlLoadingReport;

  /**
   * Same object as rootView, because bind assigns it from the root instead of a child lookup.
   */
  @NonNull
  public final RelativeLayout rlMainReport;

  @NonNull
  public final RelativeLayout rlToolbarReport;

  @NonNull
  public final ScrollView scReport;

  @NonNull
  public final AutoResizeTextView tvDetailReportTitle;

  @NonNull
  public final TextView tvTitle;

  public ActivityRoomReportBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnConfirmReport, @NonNull EditText etDescReport,
      @NonNull ExpandableHeightGridView gvReportKost, @NonNull RelativeLayout rlConfirmReport,
      @NonNull LoadingView rlLoadingReport, @NonNull RelativeLayout rlMainReport,
      @NonNull RelativeLayout rlToolbarReport, @NonNull ScrollView scReport,
      @NonNull AutoResizeTextView tvDetailReportTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirmReport = btnConfirmReport;
    this.etDescReport = etDescReport;
    this.gvReportKost = gvReportKost;
    this.rlConfirmReport = rlConfirmReport;
    this.rlLoadingReport = rlLoadingReport;
    this.rlMainReport = rlMainReport;
    this.rlToolbarReport = rlToolbarReport;
    this.scReport = scReport;
    this.tvDetailReportTitle = tvDetailReportTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_room_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomReportBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block past construction, leaving id at the ID that was
    // not found.
    missingId: {
      // These resource IDs are snake_case while the fields are camelCase, so an error names
      // btn_confirm_report, not btnConfirmReport.
      id = R.id.btn_confirm_report;
      AppCompatButton btnConfirmReport = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmReport == null) {
        break missingId;
      }

      id = R.id.et_desc_report;
      EditText etDescReport = ViewBindings.findChildViewById(rootView, id);
      if (etDescReport == null) {
        break missingId;
      }

      id = R.id.gv_report_kost;
      ExpandableHeightGridView gvReportKost = ViewBindings.findChildViewById(rootView, id);
      if (gvReportKost == null) {
        break missingId;
      }

      id = R.id.rl_confirm_report;
      RelativeLayout rlConfirmReport = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmReport == null) {
        break missingId;
      }

      id = R.id.rl_loading_report;
      LoadingView rlLoadingReport = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingReport == null) {
        break missingId;
      }

      // Not looked up among the children; the root itself is cast, which throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout rlMainReport = (RelativeLayout) rootView;

      id = R.id.rl_toolbar_report;
      RelativeLayout rlToolbarReport = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbarReport == null) {
        break missingId;
      }

      id = R.id.sc_report;
      ScrollView scReport = ViewBindings.findChildViewById(rootView, id);
      if (scReport == null) {
        break missingId;
      }

      id = R.id.tv_detail_report_title;
      AutoResizeTextView tvDetailReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailReportTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed as both the root and rlMainReport, so those two fields refer to the
      // same RelativeLayout.
      return new ActivityRoomReportBinding((RelativeLayout) rootView, btnConfirmReport, etDescReport,
          gvReportKost, rlConfirmReport, rlLoadingReport, rlMainReport, rlToolbarReport, scReport,
          tvDetailReportTitle, tvTitle);
    }
    // Only the first missing ID is reported: if rl_loading_report is absent, the message ends with
    // a name of the form package:id/rl_loading_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
