/*
 * Holds typed references to the views of the component_report_section layout: an image, a
 * ConstraintLayout, a BasicIconCV, a ButtonCV and a title. inflate attaches the layout's views to
 * the caller's parent and binds against that parent, so getRoot returns the parent rather than a
 * view made here. bind checks the five IDs in a fixed order and stops at the first one not found
 * below the root, throwing with its resource name. A successful call yields five non-null
 * references.
 */
package com.weldelin.dabang.feature.tenant.background.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.tenant.background.checker.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ComponentReportSectionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView backgroundImageView;

  @NonNull
  public final ConstraintLayout borderView;

  @NonNull
  public final BasicIconCV reportBasicIconCV;

  @NonNull
  public final ButtonCV reportButtonCV;

  @NonNull
  public final TextView titleTextView;

  public ComponentReportSectionBinding(@NonNull View rootView,
      @NonNull AppCompatImageView backgroundImageView, @NonNull ConstraintLayout borderView,
      @NonNull BasicIconCV reportBasicIconCV, @NonNull ButtonCV reportButtonCV,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.borderView = borderView;
    this.reportBasicIconCV = reportBasicIconCV;
    this.reportButtonCV = reportButtonCV;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentReportSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because the annotation alone does not stop a null parent at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This form of inflate attaches to parent, which is why parent itself, not a returned child,
    // is passed to bind.
    inflater.inflate(R.layout.component_report_section, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentReportSectionBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    // Leaving this block early skips the constructor and falls through to the error path, with id
    // set to the lookup that failed.
    missingId: {
      id = R.id.backgroundImageView;
      AppCompatImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.borderView;
      ConstraintLayout borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.reportBasicIconCV;
      BasicIconCV reportBasicIconCV = ViewBindings.findChildViewById(rootView, id);
      if (reportBasicIconCV == null) {
        break missingId;
      }

      id = R.id.reportButtonCV;
      ButtonCV reportButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (reportButtonCV == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ComponentReportSectionBinding(rootView, backgroundImageView, borderView,
          reportBasicIconCV, reportButtonCV, titleTextView);
    }
    // getResourceName gives the full package:type/name form used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
