package unnamed

import com.weldelin.dabang.views.ChartView
import com.weldelin.dabang.models.PropertySearchModel

/**
 * Adds one chart bar after the current layout pass; kind only tells the call sites apart.
 */
class ChartItemRunnable(
    private val chartView: ChartView,
    private val index: Int,
    private val property: PropertySearchModel,
    private val kind: Int
) : Runnable {
    override fun run() {
        chartView.addChartView(index, property)
    }
}
