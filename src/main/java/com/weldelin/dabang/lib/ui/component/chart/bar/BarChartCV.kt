/*
 * A full-width bar chart view that rebuilds its chart styling and data from a State on every
 * render. render first calls setupView to style the axes and legend from the State. It then copies
 * each supplied BarDataSet into a new one with plain x/y entries and the configured colour, and
 * assigns them together as the chart's data. The right axis is kept but shows nothing, so only the
 * left axis carries values.
 */
package com.weldelin.dabang.lib.ui.component.chart.bar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.lib.ui.component.databinding.CvBarChartBinding
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

class BarChartCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<BarChartCV.State>(context, attributeSet, defStyle) {

    private val textSize = 12F
    private val legendTextSize = 14F

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    private val binding = CvBarChartBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Runs on every render, so the axis settings follow the State passed to that render.
     */
    private fun setupView(currentState: State) {
        with(binding.barChartView) {
            setDrawBarShadow(false)
            setDrawBorders(false)
            setPinchZoom(false)

            xAxis.apply {
                setDrawGridLines(false)
                position = XAxis.XAxisPosition.BOTTOM
                setTextSize(this@BarChartCV.textSize)
                setTextColor(ColorPalette.DUSTY_GRAY)
                typeface = ResourcesCompat.getFont(context, R.font.lato_bold)
            }

            axisLeft.apply {
                setDrawGridLines(false)
                setDrawAxisLine(false)
                // The true flag forces exactly this many evenly spaced labels, 3 by default.
                setLabelCount(currentState.yAxisLabelCount, true)
                // Headroom above the highest bar as a percent of the axis range: with bars from 0
                // to 50 and the default 20, the axis tops out at 60.
                spaceTop = currentState.percentageExtraMaxValue
                setTextSize(this@BarChartCV.textSize)
                setTextColor(ColorPalette.DUSTY_GRAY)
                typeface = ResourcesCompat.getFont(context, R.font.lato_bold)
                axisMinimum = 0F
            }

            axisRight.apply {
                setDrawGridLines(false)
                setDrawAxisLine(false)
                setDrawLabels(false)
            }
            // Applied only when set, so clearing it to null keeps the formatter from an earlier
            // render.
            currentState.yAxisValueFormatter?.let { yAxisValueFormatter ->
                axisLeft.valueFormatter = yAxisValueFormatter
            }
            legend.apply {
                // Shown only with two or more data sets; a null list counts as zero.
                isEnabled = currentState.barChartDataSets.orEmpty().size > 1
                horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
                typeface = ResourcesCompat.getFont(context, R.font.lato_bold)
                textSize = legendTextSize
                textColor = ColorPalette.TUNDORA
            }
            setExtraOffsets(0f, 0f, 0f,16f)
            invalidate()
        }
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setupView(state)

        val dataSets = mutableListOf<IBarDataSet>()

        // New BarEntry objects keep just x and y from each incoming entry, and a null list yields
        // empty chart data.
        state.barChartDataSets?.forEach { chartDataset ->
            val entries = chartDataset.values.map { chartDataEntry ->
                BarEntry(chartDataEntry.x, chartDataEntry.y)
            }

            BarDataSet(entries, chartDataset.label).apply {
                setDrawValues(false)
                // Every set gets the same colour, so with several sets only the legend labels tell
                // them apart.
                color = this@BarChartCV.state.barColor
            }.also { barDataSet ->
                dataSets.add(barDataSet)
            }
        }

        binding.barChartView.data = BarData(dataSets)

    }

    class State {
        var barChartDataSets: List<BarDataSet>? = null
        var percentageExtraMaxValue: Float = 20F
        var yAxisLabelCount = 3
        var yAxisValueFormatter: ValueFormatter? = null
        var barColor: Int = ColorPalette.BRAND
    }
}
