/*
 * Binds the view_chart layout, whose root is a HorizontalScrollView. It exposes that root twice,
 * as rootView and chartScrollView, plus one required LinearLayout child. inflate builds the tree
 * and calls bind, which casts the root and looks up the child by id, throwing with its resource
 * name if it is absent.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ViewChartBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  @NonNull
  public final HorizontalScrollView chartScrollView;

  @NonNull
  public final LinearLayout chartsView;

  public ViewChartBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView chartScrollView, @NonNull LinearLayout chartsView) {
    this.rootView = rootView;
    this.chartScrollView = chartScrollView;
    this.chartsView = chartsView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root scroll view itself serves as the chart scroll view
      HorizontalScrollView chartScrollView = (HorizontalScrollView) rootView;

      // This is the only id lookup, so a failure always reports chartsView.
      id = R.id.chartsView;
      LinearLayout chartsView = ViewBindings.findChildViewById(rootView, id);
      if (chartsView == null) {
        break missingId;
      }

      // chartScrollView and rootView refer to one view, so code may use either field.
      return new ViewChartBinding((HorizontalScrollView) rootView, chartScrollView, chartsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
