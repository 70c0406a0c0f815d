/*
 * Gives typed access to the report chat dialog layout, whose root must be a ConstraintLayout
 * holding a drag indicator image, a report container and a title. inflate creates a separate root
 * view, adds it to a parent only when asked, and bind wraps that root together with its three
 * looked-up children.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.chat.R;

public final class DialogReportChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView dragIndicatorImageView;

  @NonNull
  public final LinearLayoutCompat reportView;

  @NonNull
  public final TextView titleReportTextView;

  public DialogReportChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dragIndicatorImageView, @NonNull LinearLayoutCompat reportView,
      @NonNull TextView titleReportTextView) {
    this.rootView = rootView;
    this.dragIndicatorImageView = dragIndicatorImageView;
    this.reportView = reportView;
    this.titleReportTextView = titleReportTextView;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers get the layout class without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent while
    // leaving the attaching to the next step.
    View root = inflater.inflate(R.layout.dialog_report_chat, parent, false);
    // A true flag with a null parent reaches addView on null, so callers passing true must also
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportChatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.dragIndicatorImageView;
      ImageView dragIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (dragIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.reportView;
      LinearLayoutCompat reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      id = R.id.titleReportTextView;
      TextView titleReportTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleReportTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here, after all three lookups have succeeded.
      return new DialogReportChatBinding((ConstraintLayout) rootView, dragIndicatorImageView,
          reportView, titleReportTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
