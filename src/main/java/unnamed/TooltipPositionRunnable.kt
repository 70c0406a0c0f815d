package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.feature.chat.extensions.getArrowImageView
import com.weldelin.dabang.lib.ui.component.tooltip.ArrowPositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum

/**
 * Posted by adjustTooltipPosition once layout is done: moves the inflated tooltip next to
 * targetView (above it for the TOP positions, below it otherwise) and points the arrow at the
 * target's start, centre or end. With animation the tooltip fades in at its new place.
 */
class TooltipPositionRunnable(
    private val tooltipView: View?,
    private val targetView: View?,
    private val showCasePosition: ShowCasePositionEnum,
    private val layout: ConstraintLayout,
    private val arrowPosition: ArrowPositionEnum,
    private val withAnimation: Boolean
) : Runnable {

    override fun run() {
        val target = targetView ?: return
        val targetLocation = IntArray(2)
        val layoutLocation = IntArray(2)
        target.getLocationInWindow(targetLocation)
        layout.getLocationInWindow(layoutLocation)
        val parentOffsetY = layoutLocation[1] - layout.y
        val parentOffsetX = layoutLocation[0] - layout.x

        val positionTop = ShowCasePositionEnum.TOP.id..ShowCasePositionEnum.TOP_MAMIPOINT.id
        val newY = if (showCasePosition.id in positionTop || showCasePosition == ShowCasePositionEnum.TOP_CUSTOM_NEW) {
            targetLocation[1] - parentOffsetY - layout.height
        } else {
            targetLocation[1] - parentOffsetY + target.height
        }
        layout.y = newY

        val arrow = tooltipView.getArrowImageView()
        if (arrow != null) {
            if (arrowPosition == ArrowPositionEnum.NO_ARROW) {
                arrow.visibility = View.GONE
            } else {
                val targetX = targetLocation[0] - parentOffsetX - layout.x
                arrow.x = when (arrowPosition) {
                    ArrowPositionEnum.START -> targetX
                    ArrowPositionEnum.CENTER -> targetX + (target.width - arrow.width) / 2f
                    else -> targetX + target.width - arrow.width
                }
            }
        }

        if (withAnimation) {
            layout.alpha = 0f
            layout.animate().alpha(1f).start()
        }
    }
}
