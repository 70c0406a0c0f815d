/*
 * Extends the library's line renderer to draw a bitmap, scaled to 20dp square, centred on every
 * highlighted entry after the normal extras.
 */
package com.weldelin.dabang.lib.ui.component.chart.line

import android.graphics.Bitmap
import android.graphics.Canvas
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.utils.ViewPortHandler

class LineChartRenderer(
    private val lineChart: LineChart,
    animator: ChartAnimator?,
    viewPortHandler: ViewPortHandler?,
    private val image: Bitmap,
) : com.github.mikephil.charting.renderer.LineChartRenderer(lineChart, animator, viewPortHandler) {
    override fun drawExtras(c: Canvas) {
        super.drawExtras(c)

        // Nothing extra is drawn when the chart has no highlights.
        lineChart.highlighted?.let {
            val phaseY = mAnimator.phaseY
            val pts = floatArrayOf(0f, 1f)
            val lineData = mChart.lineData

            val dataSets = mChart.lineData.dataSets
            // One scaled copy per series, indexed by data set index, and each drawExtras call
            // builds them again.
            val bitmapHighlight = arrayOfNulls<Bitmap>(dataSets.size)
            val bitmapHighlightOffset = FloatArray(dataSets.size)
            for (i in dataSets.indices) {
                val bitmapWidth = 20.dp
                val bitmapHeight = 20.dp
                // Half the width centres the icon; since height equals width, the same offset
                // serves the y direction.
                bitmapHighlightOffset[i] = bitmapWidth / 2f

                val bitmap = Bitmap.createScaledBitmap(
                    image,
                    bitmapWidth,
                    bitmapHeight,
                    false
                )

                bitmapHighlight[i] = bitmap
            }

            for (high in it) {
                val set = lineData.getDataSetByIndex(high.dataSetIndex)
                val trans = lineChart.getTransformer(set?.axisDependency)
                // Highlights whose series is missing or has highlighting disabled are skipped.
                if (set == null || !set.isHighlightEnabled) continue

                val e1 = set.getEntryForXValue(high.x, high.y)

                // Entries outside the base renderer's current x bounds are skipped.
                if (!isInBoundsX(e1, set)) continue

                pts[0] = e1.x
                // Scaling y by the animation phase keeps the icon on the animated line: y 100 at
                // phase 0.5 is placed at 50.
                pts[1] = e1.y * phaseY

                // Converts the value-space point to pixel coordinates in place.
                trans.pointValuesToPixel(pts)

                bitmapHighlight[high.dataSetIndex]?.let { bitmap ->
                    val leftDrawX = pts[0] - bitmapHighlightOffset[high.dataSetIndex]
                    val topDrawY = pts[1] - bitmapHighlightOffset[high.dataSetIndex]
                    c.drawBitmap(
                        bitmap,
                        leftDrawX,
                        topDrawY,
                        mRenderPaint
                    )
                }
            }
        }
    }
}
