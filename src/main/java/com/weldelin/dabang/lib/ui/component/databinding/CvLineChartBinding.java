/*
 * Binds a layout holding a single LineChart to a typed field. inflate adds the layout's views
 * straight into the caller's parent and then binds that parent, so the parent becomes the root and
 * the chart is found by id beneath it.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.github.mikephil.charting.charts.LineChart;

public final class CvLineChartBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final LineChart lineChartView;

    public CvLineChartBinding(@NonNull View view, @NonNull LineChart lineChart) {
        this.rootView = view;
        this.lineChartView = lineChart;
    }

    @NonNull
    public static CvLineChartBinding bind(@NonNull View view) {
        // The id is kept in a local so that the failure message below can name the resource that
        // was not found.
        int i = R.id.lineChartView;
        LineChart lineChart = (LineChart) ViewBindings.findChildViewById(view, i);
        if (lineChart != null) {
            return new CvLineChartBinding(view, lineChart);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CvLineChartBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        if (root == null) {
            throw new NullPointerException("parent");
        } else {
            // With a non-null parent and no attach flag, the views are added to root and root is
            // returned, which is why bind receives root rather than a separate child view.
            inflater.inflate(R.layout.cv_line_chart, root);
            return bind(root);
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
