// Stand-in for MPAndroidChart (com.github.mikephil.charting): draws the data sets of a bar chart;
// the bars of one x stand side by side.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {

    protected final BarChart mChart;
    private final Paint mShadowPaint = new Paint();

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (mChart.isDrawBarShadowEnabled()) {
                // Fixed grey; the library takes each data set's bar shadow colour, whose default
                // is this grey.
                mShadowPaint.setColor(Color.rgb(215, 215, 215));
                for (BarEntry e : set.getValues()) {
                    float[] lr = barLeftRight(data, i, e);
                    c.drawRect(lr[0], mViewPortHandler.contentTop(), lr[1], mViewPortHandler.contentBottom(), mShadowPaint);
                }
            }
            mRenderPaint.setColor(set.getColor());
            for (BarEntry e : set.getValues()) {
                drawBar(c, data, i, e);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        if (indices == null || data == null) return;
        for (Highlight high : indices) {
            IBarDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) continue;
            mRenderPaint.setColor(set.getHighLightColor());
            // Fixed at 120; the library uses the data set's highlight alpha, which defaults to
            // 120.
            mRenderPaint.setAlpha(120);
            drawBar(c, data, high.getDataSetIndex(), e);
            mRenderPaint.setAlpha(255);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    private void drawBar(Canvas c, BarData data, int setIndex, BarEntry e) {
        Transformer trans = mChart.getTransformer(data.getDataSetByIndex(setIndex).getAxisDependency());
        float[] lr = barLeftRight(data, setIndex, e);
        float top = trans.valueToPixelY(Math.max(e.getY(), 0f) * mAnimator.getPhaseY());
        float bottom = trans.valueToPixelY(Math.min(e.getY(), 0f) * mAnimator.getPhaseY());
        c.drawRect(lr[0], top, lr[1], bottom, mRenderPaint);
    }

    /** Left and right pixel of the bar of data set setIndex at the entry's x. */
    private float[] barLeftRight(BarData data, int setIndex, BarEntry e) {
        Transformer trans = mChart.getTransformer(data.getDataSetByIndex(setIndex).getAxisDependency());
        // Splits the bar width into one slot per data set so the bars of one x stand side by side;
        // the library centres every data set's bar on its x at the full bar width unless groupBars
        // has shifted the x values.
        float slot = data.getBarWidth() / data.getDataSetCount();
        float left = e.getX() - data.getBarWidth() / 2f + slot * setIndex;
        return new float[]{trans.valueToPixelX(left), trans.valueToPixelX(left + slot)};
    }
}
