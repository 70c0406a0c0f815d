// Stand-in for MPAndroidChart (com.github.mikephil.charting): a chart with an x axis and a left
// and right y axis; draws grid, axes, labels, data, highlight, legend and marker plainly, and
// highlights the value nearest to a tap or drag.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected boolean mDrawGridBackground;
    protected boolean mDrawBorders;
    /**
     * Stored only; nothing in this stub reads it.
     */
    protected boolean mPinchZoomEnabled;
    protected boolean mHighlightPerDragEnabled = true;

    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mPad = Utils.convertDpToPixel(4f);
    private float mYMin;
    private float mYMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    /** Space added on both sides of the x range, in x units. */
    protected float getXRangePadding() {
        return 0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0 || mRenderer == null) return;
        float[] range = mData.getRange();
        float xMin = range[0] - getXRangePadding();
        float xMax = range[1] + getXRangePadding();
        // Only the left axis sets the y range, and both transformers take it, so data sets bound
        // to the right axis are scaled with the left, unlike the library, which gives each y axis
        // its own range.
        mYMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : Math.min(range[2], 0f);
        mYMax = range[3] + (range[3] - mYMin) * mAxisLeft.getSpaceTop() / 100f;
        if (mYMax <= mYMin) mYMax = mYMin + 1f;

        float[] yLabels = yLabelValues(mAxisLeft);
        float left = mExtraLeftOffset + mPad + labelsWidth(mAxisLeft, yLabels);
        float right = mExtraRightOffset + mPad + labelsWidth(mAxisRight, yLabels);
        float xLabelHeight = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? textHeight(mXAxis) + mPad : 0f;
        boolean xOnTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float legendHeight = mLegend.isEnabled() ? textHeight(mLegend) + 2 * mPad : 0f;
        float top = mExtraTopOffset + mPad + (xOnTop ? xLabelHeight : 0f);
        float bottom = mExtraBottomOffset + mPad + (xOnTop ? 0f : xLabelHeight) + legendHeight;
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        if (mViewPortHandler.contentWidth() <= 0f || mViewPortHandler.contentHeight() <= 0f) return;
        mLeftAxisTransformer.prepareMatrixValuePx(xMin, xMax - xMin, mYMin, mYMax - mYMin);
        mRightAxisTransformer.prepareMatrixValuePx(xMin, xMax - xMin, mYMin, mYMax - mYMin);

        if (mDrawGridBackground) {
            mAxisPaint.setStyle(Paint.Style.FILL);
            mAxisPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mViewPortHandler.getContentRect(), mAxisPaint);
        }
        float[] xLabels = xLabelValues();
        drawGridAndAxisLines(canvas, xLabels, yLabels);
        mRenderer.drawData(canvas);
        mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        mRenderer.drawExtras(canvas);
        drawLabels(canvas, xLabels, yLabels, xOnTop);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarker(canvas);
    }

    /**
     * Labels are the label count spread evenly from minimum to maximum, e.g. 5 over 0 to 8.8 give
     * 0, 2.2, 4.4, 6.6 and 8.8, where the library rounds the interval; the right axis shows these
     * same left values.
     */
    private float[] yLabelValues(YAxis axis) {
        int count = axis.getLabelCount();
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = mYMin + i * (mYMax - mYMin) / (count - 1);
        }
        return values;
    }

    /**
     * Labels stand only at the entries' x values, every step-th one so they fit, e.g. 12 values
     * where 5 fit keep every third, 4 labels; the library spaces x labels by its label count and
     * granularity instead.
     */
    private float[] xLabelValues() {
        TreeSet<Float> xs = new TreeSet<>();
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            for (Entry e : set.getValues()) xs.add(e.getX());
        }
        applyTextStyle(mXAxis);
        float widest = 1f;
        for (Float x : xs) {
            widest = Math.max(widest, mLabelPaint.measureText(mXAxis.getValueFormatter().getAxisLabel(x, mXAxis)));
        }
        int fit = Math.max(1, (int) (mViewPortHandler.contentWidth() / (widest + mPad * 2)));
        int step = Math.max(1, (int) Math.ceil(xs.size() / (double) fit));
        float[] values = new float[(xs.size() + step - 1) / step];
        int i = 0;
        int n = 0;
        for (Float x : xs) {
            if (i++ % step == 0) values[n++] = x;
        }
        return values;
    }

    private float labelsWidth(YAxis axis, float[] values) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0f;
        applyTextStyle(axis);
        float widest = 0f;
        for (float v : values) {
            widest = Math.max(widest, mLabelPaint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        }
        return widest + mPad;
    }

    private float textHeight(com.github.mikephil.charting.components.ComponentBase component) {
        applyTextStyle(component);
        Paint.FontMetrics fm = mLabelPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private void applyTextStyle(com.github.mikephil.charting.components.ComponentBase component) {
        mLabelPaint.setTextSize(component.getTextSize());
        mLabelPaint.setTypeface(component.getTypeface());
        mLabelPaint.setColor(component.getTextColor());
    }

    private void drawGridAndAxisLines(Canvas canvas, float[] xLabels, float[] yLabels) {
        mAxisPaint.setStyle(Paint.Style.STROKE);
        mAxisPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        float l = mViewPortHandler.contentLeft();
        float r = mViewPortHandler.contentRight();
        float t = mViewPortHandler.contentTop();
        float b = mViewPortHandler.contentBottom();
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mAxisPaint.setColor(mXAxis.getGridColor());
            for (float x : xLabels) {
                float px = mLeftAxisTransformer.valueToPixelX(x);
                canvas.drawLine(px, t, px, b, mAxisPaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
            mAxisPaint.setColor(mAxisLeft.getGridColor());
            for (float y : yLabels) {
                float py = mLeftAxisTransformer.valueToPixelY(y);
                canvas.drawLine(l, py, r, py, mAxisPaint);
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(mXAxis.getAxisLineColor());
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? t : b;
            canvas.drawLine(l, y, r, y, mAxisPaint);
        }
        drawYAxisLine(canvas, mAxisLeft, l);
        drawYAxisLine(canvas, mAxisRight, r);
        if (mDrawBorders) {
            mAxisPaint.setColor(Color.BLACK);
            canvas.drawRect(mViewPortHandler.getContentRect(), mAxisPaint);
        }
    }

    private void drawYAxisLine(Canvas canvas, YAxis axis, float x) {
        if (!axis.isEnabled() || !axis.isDrawAxisLineEnabled()) return;
        mAxisPaint.setColor(axis.getAxisLineColor());
        canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisPaint);
    }

    private void drawLabels(Canvas canvas, float[] xLabels, float[] yLabels, boolean xOnTop) {
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            applyTextStyle(mXAxis);
            mLabelPaint.setTextAlign(Paint.Align.CENTER);
            float y = xOnTop
                    ? mViewPortHandler.contentTop() - mPad - mLabelPaint.getFontMetrics().descent
                    : mViewPortHandler.contentBottom() + mPad - mLabelPaint.getFontMetrics().ascent;
            for (float x : xLabels) {
                canvas.drawText(mXAxis.getValueFormatter().getAxisLabel(x, mXAxis),
                        mLeftAxisTransformer.valueToPixelX(x), y, mLabelPaint);
            }
        }
        drawYLabels(canvas, mAxisLeft, yLabels, Paint.Align.RIGHT, mViewPortHandler.contentLeft() - mPad);
        drawYLabels(canvas, mAxisRight, yLabels, Paint.Align.LEFT, mViewPortHandler.contentRight() + mPad);
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float[] values, Paint.Align align, float x) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return;
        applyTextStyle(axis);
        mLabelPaint.setTextAlign(align);
        float centre = -(mLabelPaint.getFontMetrics().ascent + mLabelPaint.getFontMetrics().descent) / 2f;
        for (float v : values) {
            canvas.drawText(axis.getValueFormatter().getAxisLabel(v, axis), x,
                    mLeftAxisTransformer.valueToPixelY(v) + centre, mLabelPaint);
        }
    }

    /**
     * One row along the bottom with a filled square per data set; unlike the library, legend form,
     * vertical alignment, orientation and wrapping are not read.
     */
    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) return;
        applyTextStyle(mLegend);
        mLabelPaint.setTextAlign(Paint.Align.LEFT);
        float box = mLegend.getTextSize() * 0.8f;
        float total = 0f;
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        for (IDataSet<? extends Entry> set : sets) {
            total += box + mPad + mLabelPaint.measureText(String.valueOf(set.getLabel())) + 3 * mPad;
        }
        float x;
        if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER) {
            x = (getWidth() - total) / 2f;
        } else if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
            x = getWidth() - total - mPad;
        } else {
            x = mViewPortHandler.contentLeft();
        }
        float baseline = getHeight() - mPad - mLabelPaint.getFontMetrics().descent;
        Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (IDataSet<? extends Entry> set : sets) {
            boxPaint.setColor(set.getColor());
            canvas.drawRect(x, baseline - box, x + box, baseline, boxPaint);
            x += box + mPad;
            String label = String.valueOf(set.getLabel());
            canvas.drawText(label, x, baseline, mLabelPaint);
            x += mLabelPaint.measureText(label) + 3 * mPad;
        }
    }

    private void drawDescription(Canvas canvas) {
        if (mDescription == null || !mDescription.isEnabled() || mDescription.getText() == null
                || mDescription.getText().isEmpty()) return;
        applyTextStyle(mDescription);
        mLabelPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription.getText(), getWidth() - mPad, getHeight() - mPad, mLabelPaint);
    }

    private void drawMarker(Canvas canvas) {
        if (mMarker == null || mIndicesToHighlight == null) return;
        for (Highlight high : mIndicesToHighlight) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null) continue;
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) continue;
            Transformer trans = getTransformer(set.getAxisDependency());
            mMarker.refreshContent(e, high);
            mMarker.draw(canvas, trans.valueToPixelX(e.getX()),
                    trans.valueToPixelY(e.getY() * mAnimator.getPhaseY()));
        }
    }

    /**
     * Touch only highlights here: the library's pinch and drag zoom, pan, fling and double-tap
     * zoom do not exist.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || mData.getEntryCount() == 0) return super.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_DOWN && mHighLightPerTapEnabled)
                || (action == MotionEvent.ACTION_MOVE && mHighlightPerDragEnabled)) {
            highlightNearest(event.getX());
        }
        return true;
    }

    /** Highlights, in every data set, the value at the x nearest to the touched pixel. */
    private void highlightNearest(float px) {
        // The library's highlighter picks the one entry nearest the touch in pixels, x and y; here
        // y is ignored and each set with an entry at the nearest x is marked, so two sets with
        // points at x = 3 both light up.
        float xValue = mLeftAxisTransformer.pixelToValueX(px);
        Float nearest = null;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            Entry e = set.getEntryForXValue(xValue, Float.NaN);
            if (e != null && (nearest == null || Math.abs(e.getX() - xValue) < Math.abs(nearest - xValue))) {
                nearest = e.getX();
            }
        }
        if (nearest == null) return;
        List<Highlight> highs = new ArrayList<>();
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            Entry e = set.getEntryForXValue(nearest, Float.NaN);
            if (e != null && e.getX() == nearest && set.isHighlightEnabled()) {
                highs.add(new Highlight(e.getX(), e.getY(), i));
            }
        }
        highlightValues(highs.toArray(new Highlight[0]));
    }
}
