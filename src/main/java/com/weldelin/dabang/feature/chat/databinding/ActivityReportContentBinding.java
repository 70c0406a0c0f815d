/*
 * Gives typed access to the views of the report-content screen so callers skip repeated ID
 * lookups. Both inflate methods end in bind, which resolves each required child by ID and stops at
 * the first absent one. The object holds only final references taken at bind time, and callers
 * read them through getRoot and the public fields.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.chat.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.form.InputTextAreaCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.navbar.CloseNavBarCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class ActivityReportContentBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CloseNavBarCV closeToolbar;

  @NonNull
  public final ButtonCV confirmButton;

  @NonNull
  public final InputTextAreaCV detailReportTextArea;

  @NonNull
  public final DividerCV dividerToolbarView;

  @NonNull
  public final Guideline endLine;

  @NonNull
  public final ScrollView reportScrollView;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final RecyclerView statementRecyclerView;

  @NonNull
  public final TextViewCV subTitleReportUserTextView;

  @NonNull
  public final TextViewCV titleReportUserTextView;

  /**
   * Only stores references and does no lookup or null check of its own; the non-null guarantees
   * come from bind.
   */
  public ActivityReportContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CloseNavBarCV closeToolbar, @NonNull ButtonCV confirmButton,
      @NonNull InputTextAreaCV detailReportTextArea, @NonNull DividerCV dividerToolbarView,
      @NonNull Guideline endLine, @NonNull ScrollView reportScrollView,
      @NonNull Guideline startLine, @NonNull RecyclerView statementRecyclerView,
      @NonNull TextViewCV subTitleReportUserTextView, @NonNull TextViewCV titleReportUserTextView) {
    this.rootView = rootView;
    this.closeToolbar = closeToolbar;
    this.confirmButton = confirmButton;
    this.detailReportTextArea = detailReportTextArea;
    this.dividerToolbarView = dividerToolbarView;
    this.endLine = endLine;
    this.reportScrollView = reportScrollView;
    this.startLine = startLine;
    this.statementRecyclerView = statementRecyclerView;
    this.subTitleReportUserTextView = subTitleReportUserTextView;
    this.titleReportUserTextView = titleReportUserTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies matching
    // layout parameters; attaching is done by hand below so one path serves both cases.
    View root = inflater.inflate(R.layout.activity_report_content, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportContentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // break leaves this labelled block, and at that point id holds the ID of the lookup that just
    // failed.
    missingId: {
      // Lookups run in this fixed order, so only the first absent view is named; with both
      // confirmButton and endLine absent, the message names confirmButton.
      id = R.id.closeToolbar;
      CloseNavBarCV closeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (closeToolbar == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      ButtonCV confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.detailReportTextArea;
      InputTextAreaCV detailReportTextArea = ViewBindings.findChildViewById(rootView, id);
      if (detailReportTextArea == null) {
        break missingId;
      }

      id = R.id.dividerToolbarView;
      DividerCV dividerToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (dividerToolbarView == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.reportScrollView;
      ScrollView reportScrollView = ViewBindings.findChildViewById(rootView, id);
      if (reportScrollView == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.statementRecyclerView;
      RecyclerView statementRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (statementRecyclerView == null) {
        break missingId;
      }

      id = R.id.subTitleReportUserTextView;
      TextViewCV subTitleReportUserTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleReportUserTextView == null) {
        break missingId;
      }

      id = R.id.titleReportUserTextView;
      TextViewCV titleReportUserTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleReportUserTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException instead of the
      // missing-view message.
      return new ActivityReportContentBinding((ConstraintLayout) rootView, closeToolbar,
          confirmButton, detailReportTextArea, dividerToolbarView, endLine, reportScrollView,
          startLine, statementRecyclerView, subTitleReportUserTextView, titleReportUserTextView);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
