/*
 * Binds the click report card: two icons, a counter badge, a label, two text views and two
 * barriers. inflate places the layout's views directly inside the given parent and binds against
 * that parent, which becomes the root. bind resolves all eight children by ID and stops at the
 * first absent one; the constructor then stores them unchanged. Barriers are held like any other
 * view, so a layout that drops one fails binding.
 */
package com.weldelin.dabang.feature.mamiads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamiads.R;
import com.weldelin.dabang.lib.ui.component.badge.BadgeCounterCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;

public final class ComponentMamiadsClickReportBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final BasicIconCV arrowRightIconCV;

  @NonNull
  public final BadgeCounterCV badgeCounterCV;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final AppCompatTextView infoTextView;

  @NonNull
  public final LabelCV labelCV;

  @NonNull
  public final BasicIconCV observeIconCV;

  @NonNull
  public final Barrier reportBarrier;

  @NonNull
  public final AppCompatTextView reportTextView;

  /**
   * Two pairs share a type, the icons and the barriers. Swapping arrowRightIconCV with
   * observeIconCV, or bottomBarrier with reportBarrier, would still compile; bind passes them in
   * the declared order.
   */
  public ComponentMamiadsClickReportBinding(@NonNull View rootView,
      @NonNull BasicIconCV arrowRightIconCV, @NonNull BadgeCounterCV badgeCounterCV,
      @NonNull Barrier bottomBarrier, @NonNull AppCompatTextView infoTextView,
      @NonNull LabelCV labelCV, @NonNull BasicIconCV observeIconCV,
      @NonNull Barrier reportBarrier, @NonNull AppCompatTextView reportTextView) {
    this.rootView = rootView;
    this.arrowRightIconCV = arrowRightIconCV;
    this.badgeCounterCV = badgeCounterCV;
    this.bottomBarrier = bottomBarrier;
    this.infoTextView = infoTextView;
    this.labelCV = labelCV;
    this.observeIconCV = observeIconCV;
    this.reportBarrier = reportBarrier;
    this.reportTextView = reportTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMamiadsClickReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit guard because the annotation is not enforced at runtime; it throws before any
    // view is inflated, leaving parent untouched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent immediately and returns parent, which is why bind receives
    // parent and not a separate root.
    inflater.inflate(R.layout.component_mamiads_click_report, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentMamiadsClickReportBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The eight lookups run in alphabetical order of ID. If bottomBarrier and reportBarrier are
    // both missing, only bottomBarrier is reported, because the block exits at the first null.
    missingId: {
      id = R.id.arrowRightIconCV;
      BasicIconCV arrowRightIconCV = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightIconCV == null) {
        break missingId;
      }

      id = R.id.badgeCounterCV;
      BadgeCounterCV badgeCounterCV = ViewBindings.findChildViewById(rootView, id);
      if (badgeCounterCV == null) {
        break missingId;
      }

      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      AppCompatTextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.labelCV;
      LabelCV labelCV = ViewBindings.findChildViewById(rootView, id);
      if (labelCV == null) {
        break missingId;
      }

      id = R.id.observeIconCV;
      BasicIconCV observeIconCV = ViewBindings.findChildViewById(rootView, id);
      if (observeIconCV == null) {
        break missingId;
      }

      id = R.id.reportBarrier;
      Barrier reportBarrier = ViewBindings.findChildViewById(rootView, id);
      if (reportBarrier == null) {
        break missingId;
      }

      id = R.id.reportTextView;
      AppCompatTextView reportTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportTextView == null) {
        break missingId;
      }

      return new ComponentMamiadsClickReportBinding(rootView, arrowRightIconCV,
          badgeCounterCV, bottomBarrier, infoTextView, labelCV, observeIconCV, reportBarrier,
          reportTextView);
    }
    // Reached only through a break; the resource name of the failed id makes the message readable
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
