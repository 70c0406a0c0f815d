// Stand-in for MPAndroidChart (com.github.mikephil.charting): the data sets of one chart and
// their value range.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the chart's data sets and computes the range on each call; a null list becomes an empty
 * one here, whereas the library keeps null and checks for it.
 */
public class ChartData<T extends IDataSet<? extends Entry>> {

    protected final List<T> mDataSets;

    public ChartData(List<T> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<T>() : dataSets;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) {
            count += set.getValues().size();
        }
        return count;
    }

    /** {xMin, xMax, yMin, yMax} over all entries; null when there are none. */
    public float[] getRange() {
        float[] range = null;
        for (T set : mDataSets) {
            for (Entry e : set.getValues()) {
                if (range == null) {
                    range = new float[]{e.getX(), e.getX(), e.getY(), e.getY()};
                } else {
                    range[0] = Math.min(range[0], e.getX());
                    range[1] = Math.max(range[1], e.getX());
                    range[2] = Math.min(range[2], e.getY());
                    range[3] = Math.max(range[3], e.getY());
                }
            }
        }
        return range;
    }
}
