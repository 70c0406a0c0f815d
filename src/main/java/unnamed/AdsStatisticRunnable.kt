/*
 * Runs deferred UI work on an AdsStatisticFragment, chosen by mode. A nonzero mode restores the
 * horizontal scroll offset from the fragment's statusFlag. Mode 0 preselects the chart's last data
 * point and shows its tooltip by invoking the chart's own touch callback, writing the fragment's
 * ratio and selectedPointIndex along the way.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.models.ChartModel
import com.weldelin.dabang.ui.fragments.AdsStatisticFragment

class AdsStatisticRunnable(val fragment: AdsStatisticFragment, val mode: Int) :
    Runnable {
    override fun run() {
        if (this.mode != 0) {
            fragment.binding.statisticAdsHorizontalScrollView?.setScrollX(fragment.statusFlag)
        } else if (fragment.context != null && fragment.activity != null) {
            val lastPoint: ChartModel? =
                fragment.binding.lineChartView?.points?.lastOrNull()
            val lastPointX: Float = lastPoint?.screenPositionX ?: 0.0f
            val previousPoint: ChartModel? = fragment.binding.lineChartView?.points?.getOrNull(
                (fragment.binding.lineChartView?.points?.size ?: 0) - 2
            )
            // Ratio is the x gap between the last two points: x values 100 and 160 give 60. With
            // one point the missing previous x counts as 0, so the ratio equals the last x.
            fragment.ratio = lastPointX - (previousPoint?.screenPositionX ?: 0.0f)
            fragment.binding.tooltipView?.visibility = View.VISIBLE
            // An empty chart gives -1 here, and the listener then receives coordinates 0 and 0.
            fragment.selectedPointIndex = (fragment.binding.lineChartView?.points?.size ?: 0) - 1
            val selectedPoint: ChartModel? = fragment.binding.lineChartView?.points?.getOrNull(
                (fragment.binding.lineChartView?.points?.size ?: 0) - 1
            )
            fragment.binding.lineChartView?.onDataPointTouchListener?.invoke(
                fragment.selectedPointIndex,
                selectedPoint?.screenPositionX ?: 0.0f,
                selectedPoint?.screenPositionY ?: 0.0f
            )
        }
    }
}
