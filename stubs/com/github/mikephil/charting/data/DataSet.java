// Stand-in for MPAndroidChart (com.github.mikephil.charting): entries with a label and a colour.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    protected final List<T> mValues;
    private final String mLabel;
    private int mColor = Color.rgb(140, 234, 255);
    private int mHighLightColor = Color.rgb(255, 187, 115);
    private boolean mHighlightEnabled = true;
    private boolean mDrawValues = true;
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<T> values, String label) {
        mValues = values == null ? new ArrayList<T>() : values;
        mLabel = label;
    }

    @Override
    public List<T> getValues() {
        return mValues;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    @Override
    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    @Override
    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        T best = null;
        // Scans every entry, so the order of entries does not matter; the library binary-searches
        // and expects the entries to be sorted by x.
        for (T e : mValues) {
            if (best == null) {
                best = e;
                continue;
            }
            float dx = Math.abs(e.getX() - xValue);
            float bestDx = Math.abs(best.getX() - xValue);
            if (dx < bestDx || (dx == bestDx && Math.abs(e.getY() - closestToY) < Math.abs(best.getY() - closestToY))) {
                best = e;
            }
        }
        return best;
    }
}
