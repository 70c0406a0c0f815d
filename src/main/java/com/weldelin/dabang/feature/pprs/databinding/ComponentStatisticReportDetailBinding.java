/*
 * Binds the statistic report detail layout: two LinearLayout containers, one for percentages and
 * one for the period, plus a title and an info label. inflate adds the layout to a parent it
 * requires and binds that parent. bind then looks up the four children in order and stops at the
 * first one missing, throwing a NullPointerException with its resource name, so a returned binding
 * always has all four views.
 */
package com.weldelin.dabang.feature.pprs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.pprs.R;

public final class ComponentStatisticReportDetailBinding implements ViewBinding {
  /**
   * After inflate this is the supplied parent, because the layout's views are inflated directly
   * into it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout percentageView;

  @NonNull
  public final TextView performInfoTextView;

  @NonNull
  public final TextView performTitleTextView;

  @NonNull
  public final LinearLayout periodView;

  public ComponentStatisticReportDetailBinding(@NonNull View rootView,
      @NonNull LinearLayout percentageView, @NonNull TextView performInfoTextView,
      @NonNull TextView performTitleTextView, @NonNull LinearLayout periodView) {
    this.rootView = rootView;
    this.percentageView = percentageView;
    this.performInfoTextView = performInfoTextView;
    this.performTitleTextView = performTitleTextView;
    this.periodView = periodView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStatisticReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the inflation target and the root searched by bind, so a null parent is
    // refused before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_statistic_report_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentStatisticReportDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow declaration order and each one records its id first. For example, if
    // percentageView is found but performInfoTextView is not, the exception names
    // performInfoTextView, and the last two views are never searched.
    missingId: {
      id = R.id.percentageView;
      LinearLayout percentageView = ViewBindings.findChildViewById(rootView, id);
      if (percentageView == null) {
        break missingId;
      }

      id = R.id.performInfoTextView;
      TextView performInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (performInfoTextView == null) {
        break missingId;
      }

      id = R.id.performTitleTextView;
      TextView performTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (performTitleTextView == null) {
        break missingId;
      }

      id = R.id.periodView;
      LinearLayout periodView = ViewBindings.findChildViewById(rootView, id);
      if (periodView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new ComponentStatisticReportDetailBinding(rootView, percentageView,
          performInfoTextView, performTitleTextView, periodView);
    }
    // The only way to get here is a break, which leaves id set to the unresolved view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
