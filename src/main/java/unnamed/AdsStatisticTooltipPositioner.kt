package unnamed

import android.view.View
import com.weldelin.dabang.ui.fragments.AdsStatisticFragment

/**
 * Posted once the chart tooltip holds the touched point's values: centres the tooltip over the
 * point at [offset] (the point's x on the chart), kept inside its parent's width.
 */
class AdsStatisticTooltipPositioner(
    private val fragment: AdsStatisticFragment,
    private val offset: Float
) : Runnable {
    override fun run() {
        val tooltip = fragment.binding.tooltipView
        val parentWidth = (tooltip.parent as? View)?.width ?: return
        val maxX = (parentWidth - tooltip.width).coerceAtLeast(0).toFloat()
        tooltip.x = (offset - tooltip.width / 2f).coerceIn(0f, maxX)
    }
}
