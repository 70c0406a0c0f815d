/*
 * Hooks a ValueAnimator to a pie or radar chart; postInvalidate schedules the redraw on the UI
 * thread even when the update arrives on another thread.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.github.mikephil.charting.charts.PieRadarChartBase;

/**
 * Listener that redraws the chart on every animation frame.
 */
public final class ChartInvalidateListener implements ValueAnimator.AnimatorUpdateListener {

    public final PieRadarChartBase chart;

    public ChartInvalidateListener(final PieRadarChartBase chart) {
        this.chart = chart;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        chart.postInvalidate();
    }

}
