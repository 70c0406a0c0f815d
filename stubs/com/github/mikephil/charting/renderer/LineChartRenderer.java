// Stand-in for MPAndroidChart (com.github.mikephil.charting): draws the data sets of a line chart
// as plain or smoothed lines, with optional fill, highlight lines and point circles.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws each set as one path over all of its entries, without the library's value labels or its
 * stepped mode, which is drawn as straight segments here.
 */
public class LineChartRenderer extends DataRenderer {

    protected final LineDataProvider mChart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        if (mChart.getLineData() == null) return;
        for (ILineDataSet set : mChart.getLineData().getDataSets()) {
            List<Entry> values = set.getValues();
            if (values.isEmpty()) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            // Only phaseY animates here; the library also limits the drawn entries by the
            // animator's phaseX.
            float phaseY = mAnimator.getPhaseY();
            Path line = new Path();
            float prevX = 0f;
            float prevY = 0f;
            for (int i = 0; i < values.size(); i++) {
                float x = trans.valueToPixelX(values.get(i).getX());
                float y = trans.valueToPixelY(values.get(i).getY() * phaseY);
                if (i == 0) {
                    line.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // Control points lie half the x gap from each end at the neighbouring y, as in
                    // the library's horizontal bezier; the library's cubic mode uses the set's
                    // cubic intensity instead.
                    float half = (x - prevX) / 2f;
                    line.cubicTo(prevX + half, prevY, x - half, y, x, y);
                } else {
                    line.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(prevX, mViewPortHandler.contentBottom());
                fill.lineTo(trans.valueToPixelX(values.get(0).getX()), mViewPortHandler.contentBottom());
                fill.close();
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                // The fill alpha is fixed at 85 here and the fill always reaches the content
                // bottom; the library takes the set's fill alpha and its fill formatter's line.
                mRenderPaint.setAlpha(85);
                c.drawPath(fill, mRenderPaint);
                mRenderPaint.setAlpha(255);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setColor(set.getColor());
            c.drawPath(line, mRenderPaint);
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        if (indices == null || mChart.getLineData() == null) return;
        for (Highlight high : indices) {
            ILineDataSet set = mChart.getLineData().getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null || !isInBoundsX(e, set)) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float x = trans.valueToPixelX(e.getX());
            float y = trans.valueToPixelY(e.getY() * mAnimator.getPhaseY());
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
            mHighlightPaint.setPathEffect(set.getDashPathEffectHighlight());
            Path path = new Path();
            path.moveTo(x, mViewPortHandler.contentTop());
            // The vertical line is always drawn here; the library checks the set's vertical
            // indicator flag first.
            path.lineTo(x, mViewPortHandler.contentBottom());
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                path.moveTo(mViewPortHandler.contentLeft(), y);
                path.lineTo(mViewPortHandler.contentRight(), y);
            }
            c.drawPath(path, mHighlightPaint);
        }
    }

    /** Draws a circle on each value of the sets that have circles enabled. */
    @Override
    public void drawExtras(Canvas c) {
        if (mChart.getLineData() == null) return;
        // A fixed 4 dp radius in the set's line color; the library uses the set's circle radius,
        // circle colors and hole.
        float radius = Utils.convertDpToPixel(4f);
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (ILineDataSet set : mChart.getLineData().getDataSets()) {
            if (!set.isDrawCirclesEnabled()) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mRenderPaint.setColor(set.getColor());
            for (Entry e : set.getValues()) {
                if (!isInBoundsX(e, set)) continue;
                c.drawCircle(trans.valueToPixelX(e.getX()),
                        trans.valueToPixelY(e.getY() * mAnimator.getPhaseY()), radius, mRenderPaint);
            }
        }
    }

    /** True when the entry's x falls inside the visible content area. */
    protected boolean isInBoundsX(Entry e, ILineDataSet set) {
        if (e == null) return false;
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        return mViewPortHandler.isInBoundsX(trans.valueToPixelX(e.getX()));
    }
}
