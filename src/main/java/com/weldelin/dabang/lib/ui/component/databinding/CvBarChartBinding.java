/*
 * Binds the single BarChart, from the chart library, in the cv_bar_chart layout. inflate attaches
 * the layout's views into the given parent and binds with that parent as root, so getRoot is the
 * caller's container. bind throws NullPointerException with the resource name of barChartView if
 * no child carries that id.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.github.mikephil.charting.charts.BarChart;

import java.util.Objects;

public final class CvBarChartBinding implements ViewBinding {
  /**
   * The view given to bind, stored without a cast; after inflate it is the parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final BarChart barChartView;

  public CvBarChartBinding(@NonNull View rootView, @NonNull BarChart barChartView) {
    this.rootView = rootView;
    this.barChartView = barChartView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with message "parent", before inflating.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.cv_bar_chart, parent);
    return bind(parent);
  }

  @NonNull
  public static CvBarChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barChartView;
      // A child with this id that is not a BarChart throws ClassCastException at this assignment;
      // a root that is not a ViewGroup has no children, so the lookup gives null.
      BarChart barChartView = ViewBindings.findChildViewById(rootView, id);
      if (barChartView == null) {
        break missingId;
      }

      return new CvBarChartBinding(rootView, barChartView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
