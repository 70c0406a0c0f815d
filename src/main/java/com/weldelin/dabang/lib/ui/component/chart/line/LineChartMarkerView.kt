/*
 * Marker that shows the highlighted entry's y value in the layout's tvMarkerText and sits centred
 * above the touched point.
 */
package com.weldelin.dabang.lib.ui.component.chart.line

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

/**
 * [R.layout.layout_line_chart_marker] layout contains:
 *
 * 1. [TextView] with [R.id.tvMarkerText] ID
 */
@SuppressLint("ViewConstructor")
class LineChartMarkerView constructor(context: Context, @LayoutRes layoutRes: Int) :
    MarkerView(context, layoutRes) {

    override fun getOffset(): MPPointF {
        // With a marker 80 wide and 40 tall the offset is (-40, -(40 + 12dp)), putting its bottom
        // edge 12dp above the point.
        return MPPointF(-(width.toFloat() / 2), -(height.toFloat() + 12.dp))
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // A null entry clears the text; a y of 5 shows as "5.0".
        findViewById<TextView>(R.id.tvMarkerText).text = e?.y?.toString()
        // The text is set before the base call, which measures and lays out the marker with the
        // new content.
        super.refreshContent(e, highlight)
    }
}
