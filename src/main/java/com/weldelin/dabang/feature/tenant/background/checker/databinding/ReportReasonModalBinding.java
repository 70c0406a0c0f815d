/*
 * Gives typed access to the report_reason_modal layout: a ConstraintLayout root plus five child
 * views, so callers don't repeat id lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each required child by id and builds the binding only when all five
 * are present. getRoot hands back the ConstraintLayout for code that works with any ViewBinding.
 */
package com.weldelin.dabang.feature.tenant.background.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.tenant.background.checker.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;

/**
 * Binding for {@link R.layout#report_reason_modal
 * report_reason_modal}.
 */

/**
 * ViewBinding class for R.layout.report_reason_modal
 *
 */
public final class ReportReasonModalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final ButtonCV cancelButtonCV;

  @NonNull
  public final AppCompatImageView dragIndicatorImageView;

  @NonNull
  public final RecyclerView reportReasonRecyclerView;

  @NonNull
  public final ButtonCV sendButtonCV;

  public final ConstraintLayout rootConstraintLayout;

  public ReportReasonModalBinding(ConstraintLayout rootConstraintLayout,
      LinearLayout bottomLinearLayout, ButtonCV cancelButtonCV,
      AppCompatImageView dragIndicatorImageView, RecyclerView reportReasonRecyclerView,
      ButtonCV sendButtonCV) {
    this.rootConstraintLayout = rootConstraintLayout;
    this.bottomLinearLayout = bottomLinearLayout;
    this.cancelButtonCV = cancelButtonCV;
    this.dragIndicatorImageView = dragIndicatorImageView;
    this.reportReasonRecyclerView = reportReasonRecyclerView;
    this.sendButtonCV = sendButtonCV;
  }


  @NonNull
  public static ReportReasonModalBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflating with no parent means the layout's root gets no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  
  @NonNull
  public static ReportReasonModalBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params and the call
    // returns the layout's own root. Attaching is then done by addView. Passing true to the
    // inflater would return the parent instead, and bind would search the wrong view.
    final View root = inflater.inflate(R.layout.report_reason_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    
    return bind(root);
  }

  
  @NonNull
  public static ReportReasonModalBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id that
    // failed. The lookups run in a fixed order, so when several views are absent the first one in
    // that order is the one reported.
    missingId: {
      id = R.id.bottomLinearLayout;
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.cancelButtonCV;
      ButtonCV cancelButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonCV == null) {
        break missingId;
      }

      id = R.id.dragIndicatorImageView;
      AppCompatImageView dragIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (dragIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.reportReasonRecyclerView;
      RecyclerView reportReasonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportReasonRecyclerView == null) {
        break missingId;
      }

      id = R.id.sendButtonCV;
      ButtonCV sendButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonCV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ReportReasonModalBinding((ConstraintLayout) rootView, bottomLinearLayout,
          cancelButtonCV, dragIndicatorImageView, reportReasonRecyclerView, sendButtonCV);
    }
    // The resource name, not the bare integer id, goes into the exception message so the missing
    // view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootConstraintLayout;
  }
}
