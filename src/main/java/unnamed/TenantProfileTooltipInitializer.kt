/*
 * Configures a tooltip state to highlight a target view. It uses x16 side margins and an x4 focus
 * radius, takes its top margin and message from the caller, closes on touch, and sits over a
 * transparent background.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV

class TenantProfileTooltipInitializer(
    val targetView: View,
    val topMargin: Int,
    val message: String,
    val position: Int
) : (TooltipCV.State) -> Unit {

    override fun invoke(tooltipCV: TooltipCV.State) {
        tooltipCV.apply {
            targetView = this@TenantProfileTooltipInitializer.targetView
            leftMargin = Spacing.x16.value
            rightMargin = Spacing.x16.value
            // The this@ qualifier is needed because the state has its own topMargin; without it,
            // the state's property would be assigned to itself.
            topMargin = this@TenantProfileTooltipInitializer.topMargin
            idTheme = 2
            messageText = this@TenantProfileTooltipInitializer.message
            focusRoundRadius = Spacing.x4.value
            isClosedOnTouch = true
            backgroundColor = com.weldelin.dabang.lib.ui.component.R.color.transparent
            positioned = ShowCasePositionEnum.POSITION
            // The constructor's top margin and position are handed on again to the callback set
            // here, along with the constant 1.
            viewInflatedCallback = ImageHolderStateFactory(
                this@TenantProfileTooltipInitializer.topMargin,
                this@TenantProfileTooltipInitializer.position,
                1
            )
        }
    }
}
