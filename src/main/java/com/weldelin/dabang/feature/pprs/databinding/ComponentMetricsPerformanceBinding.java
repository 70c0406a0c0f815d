/*
 * Binds the component_metrics_performance layout. Its LinearLayout root holds a ListOwnerMetricsCV
 * list, a statistic button and a two-row title. inflate loads the layout and passes the root to
 * bind. bind resolves the three children by id in a fixed order and returns the binding, or throws
 * a NullPointerException naming the first one it did not find.
 */
package com.weldelin.dabang.feature.pprs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.pprs.R;
import com.weldelin.dabang.feature.pprs.ui.components.ListOwnerMetricsCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV;

public final class ComponentMetricsPerformanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListOwnerMetricsCV listPerformanceCV;

  @NonNull
  public final ButtonCV statisticButtonCV;

  @NonNull
  public final ListItemTwoRowCV titlePerformanceCV;

  public ComponentMetricsPerformanceBinding(@NonNull LinearLayout rootView,
      @NonNull ListOwnerMetricsCV listPerformanceCV, @NonNull ButtonCV statisticButtonCV,
      @NonNull ListItemTwoRowCV titlePerformanceCV) {
    this.rootView = rootView;
    this.listPerformanceCV = listPerformanceCV;
    this.statisticButtonCV = statisticButtonCV;
    this.titlePerformanceCV = titlePerformanceCV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMetricsPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMetricsPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below attaches only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.component_metrics_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMetricsPerformanceBinding bind(@NonNull View rootView) {
    int id;
    // The break exits with id still set to the view that failed. For example, if statisticButtonCV
    // is missing, the lookup for titlePerformanceCV is never tried and that button's id is
    // reported.
    missingId: {
      id = R.id.listPerformanceCV;
      ListOwnerMetricsCV listPerformanceCV = ViewBindings.findChildViewById(rootView, id);
      if (listPerformanceCV == null) {
        break missingId;
      }

      id = R.id.statisticButtonCV;
      ButtonCV statisticButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (statisticButtonCV == null) {
        break missingId;
      }

      id = R.id.titlePerformanceCV;
      ListItemTwoRowCV titlePerformanceCV = ViewBindings.findChildViewById(rootView, id);
      if (titlePerformanceCV == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new ComponentMetricsPerformanceBinding((LinearLayout) rootView, listPerformanceCV,
          statisticButtonCV, titlePerformanceCV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
