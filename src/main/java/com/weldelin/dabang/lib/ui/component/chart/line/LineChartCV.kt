/*
 * Shows a full-width line chart that inflates its own layout and restyles an MPAndroidChart
 * LineChart from a State each time render is called. State supplies the series, optional x and y
 * formatters, the y-axis headroom percentage, the y label count and an optional marker, and fixed
 * defaults cover the rest. Each render rebuilds the LineData from the State's series. It installs
 * the custom LineChartRenderer with a radio-selected icon and uses LineChartMarkerView when the
 * State gives no marker.
 */
package com.weldelin.dabang.lib.ui.component.chart.line

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.chart.XAxisValueFormatter
import com.weldelin.dabang.lib.ui.component.chart.data.ChartDataSet
import com.weldelin.dabang.lib.ui.component.databinding.CvLineChartBinding
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class LineChartCV @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintContainer<LineChartCV.State>(context, attributeSet, defStyle) {
    init {
        // Sets match-parent width and wrap-content height as the view's initial layout params.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * The binding is bound to the chart layout that the init block below inflates into this view,
     * so only one copy is attached.
     */
    internal val binding by lazy { CvLineChartBinding.bind(this@LineChartCV) }

    init {
        // Inflating with this as root attaches the layout's children to this view, which is what
        // the lazy binding binds against on first use in render.
        inflate(context, com.weldelin.dabang.lib.ui.component.R.layout.cv_line_chart, this)
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        with(binding) {
            lineChartView.apply {
                setDrawGridBackground(false)
                setDrawBorders(false)
                setPinchZoom(false)
                setHighlightPerDragEnabled(true)
                setHighlightPerTapEnabled(true)
                description = null

                xAxis.apply {
                    setDrawGridLines(false)
                    position = XAxis.XAxisPosition.BOTTOM
                    textSize = 12f
                    textColor = ColorPalette.DUSTY_GRAY
                    typeface = ResourcesCompat.getFont(context, R.font.lato_bold)
                    // The default formatter receives only the first series, or null when the list
                    // is null or empty.
                    valueFormatter = state.xAxisValueFormatter ?: XAxisValueFormatter(state.lineChartDataSets?.firstOrNull())
                }

                axisLeft.apply {
                    setDrawGridLines(false)
                    setDrawAxisLine(false)
                    // Passing true forces exactly this many evenly spaced labels, three by
                    // default.
                    setLabelCount(state.yAxisLabelCount, true)
                    // Adds this percentage of the axis range above the largest value: with minimum
                    // 0, maximum 100 and the default 20, the axis tops out near 120.
                    spaceTop = state.percentageExtraMaxValue
                    textSize = 12f
                    textColor = ColorPalette.DUSTY_GRAY
                    typeface = ResourcesCompat.getFont(context, R.font.lato_bold)
                    // Pins the bottom of the axis at zero, so negative y values fall below the
                    // visible area.
                    axisMinimum = 0f
                }

                axisRight.apply {
                    setDrawGridLines(false)
                    setDrawAxisLine(false)
                    setDrawLabels(false)
                }

                // The formatter is only assigned when non-null, so one set by an earlier render
                // stays in place if a later State leaves this null.
                if (state.yAxisValueFormatter != null) axisLeft.valueFormatter = state.yAxisValueFormatter

                legend.apply {
                    // The legend shows only with two or more series; a null list counts as zero.
                    isEnabled = (state.lineChartDataSets?.size ?: 0) > 1
                    horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
                    typeface = ResourcesCompat.getFont(context, R.font.lato_bold)
                    textSize = 14f
                    textColor = ColorPalette.TUNDORA
                }

                // Extra offset is added at the bottom only.
                setExtraOffsets(0f, 0f, 0f, 16f)

                // The !! throws if the drawable cannot be loaded; the renderer rescales this
                // bitmap to its own size.
                val icRadioSelected =
                    ContextCompat.getDrawable(context, R.drawable.ic_radio_selected_enable)!!.toBitmap()
                // A new renderer is installed on every render call.
                renderer = LineChartRenderer(this, animator, viewPortHandler, icRadioSelected)

                marker = state.highlightMarkerView ?:
                        LineChartMarkerView(context, com.weldelin.dabang.lib.ui.component.R.layout.layout_line_chart_marker)

                invalidate()

                // Each series becomes a LineDataSet of (x, y) entries; xLabel is not carried into
                // the entries.
                val listDataSet = state.lineChartDataSets?.map { chartDataSet ->
                    LineDataSet(
                        chartDataSet.dataSet.map { Entry(it.x, it.y) },
                        chartDataSet.label
                    ).apply {
                        setDrawFilled(true)
                        setDrawValues(false)
                        setDrawCircles(false)
                        setDrawHorizontalHighlightIndicator(false)
                        // Dashes are 12 long with 12 gaps and no phase shift; only the vertical
                        // highlight line is drawn.
                        enableDashedHighlightLine(12f, 12f, 0f)
                        // Only the line colour varies per series; fill and highlight colours are
                        // shared by all series.
                        color = chartDataSet.color ?: ColorPalette.BRAND
                        highLightColor = ColorPalette.BRAND
                        highlightLineWidth = 1.dp.toFloat()
                        fillColor = ColorPalette.NARVIK
                        lineWidth = 2.dp.toFloat()
                        mode = LineDataSet.Mode.CUBIC_BEZIER
                    }
                }

                // A null series list yields an empty LineData.
                data = LineData(arrayListOf<ILineDataSet>().apply { listDataSet?.forEach { add(it) } })
            }
        }
    }

    /**
     * Mutable settings that render reads in full on each call.
     */
    class State {
        var lineChartDataSets: List<ChartDataSet>? = null
        var xAxisValueFormatter: ValueFormatter? = null
        var percentageExtraMaxValue = 20f
        var yAxisLabelCount: Int = 3
        var yAxisValueFormatter: ValueFormatter? = null
        var highlightMarkerView: MarkerView? = null
    }
}
