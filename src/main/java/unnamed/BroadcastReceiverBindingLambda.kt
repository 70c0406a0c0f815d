/*
 * Acts as a reusable callback whose work depends on the case number it was built with. Case 1
 * receives a tooltip State, anchors it to the total-receiver value text, and registers a new
 * instance with case 2 as the state's view-inflated callback. Every other case receives the
 * inflated tooltip View and restyles it: a dark rounded background, the arrow pinned to the top of
 * the main tooltip, and the bubble placed under the arrow. So case 1 runs when the tooltip is set
 * up, and case 2 runs later, once its layout exists.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.weldelin.dabang.feature.broadcastChat.networks.entities.BroadcastReceiverEntity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.BroadcastReceiverActivity
import com.weldelin.dabang.feature.broadcastChat.ui.components.BroadcastReceiverItemCV
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundMedium
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV

// 0: renders the receiver list, 1: sets up the total receiver tooltip, else: styles the inflated tooltip view
class BroadcastReceiverBindingLambda(
    val activity: BroadcastReceiverActivity,
    private val case: Int,
) : (Any?) -> Unit {
    /**
     * The argument is cast without checks, so its type must match the case: a TooltipCV.State for
     * case 1 and a View for every other case. A mismatch throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (case) {
            1 -> {
                val state = value as TooltipCV.State
                state.targetView = activity.binding.totalBroadcastReceiverValueTextView
                // Equal 16-step side margins keep the bubble inset from both screen edges.
                state.leftMargin = Spacing.x16.value
                state.rightMargin = Spacing.x16.value
                state.messageText = activity.getString(com.weldelin.dabang.feature.broadcastChat.R.string.msg_tooltip_total_receiver)
                state.idTheme = 2
                state.isDisableFocusAnimation = true
                state.isVisibleNextButton = false
                // The tooltip closes on any touch and shows only a close button, with no next or
                // skip button.
                state.isClosedOnTouch = true
                state.isVisibleCloseButton = true
                state.isVisibleSkipButton = false
                state.backgroundColor = com.weldelin.dabang.lib.ui.component.R.color.transparent
                state.positioned = ShowCasePositionEnum.BOTTOM_FIX
                // A new instance built with case 2 falls into the else branch below, which
                // receives the inflated view.
                state.viewInflatedCallback = BroadcastReceiverBindingLambda(activity, 2)
            }
            else -> {
                val view = value as View
                // findViewById returns null when the id is absent, which is why the lookups below
                // use safe calls.
                val tooltipLayout = view.findViewById<ConstraintLayout>(com.weldelin.dabang.lib.ui.component.R.id.componentTooltipView)
                val arrowImageView = view.findViewById<BasicIconCV>(com.weldelin.dabang.lib.ui.component.R.id.arrowImageView)
                val tooltipBackgroundColor = ColorPalette.MINE_SHAFT

                tooltipLayout?.background = CornerBackgroundMedium().apply {
                    setColor(tooltipBackgroundColor)
                    // The 1dp stroke uses the fill colour, so the border blends into the
                    // background.
                    setStroke(dp(1), tooltipBackgroundColor)
                }

                // Places the arrow on top of the tooltip and the bubble right below it
                arrowImageView?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    val tooltipId = com.weldelin.dabang.lib.ui.component.R.id.mainTooltip
                    this.topToTop = tooltipId
                    this.rightToRight = tooltipId
                    this.leftToLeft = tooltipId
                }
                tooltipLayout?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    this.topToBottom = com.weldelin.dabang.lib.ui.component.R.id.arrowImageView
                    this.leftToLeft = com.weldelin.dabang.lib.ui.component.R.id.mainTooltip
                    this.rightToRight = com.weldelin.dabang.lib.ui.component.R.id.mainTooltip
                }
                // translationY is in pixels, so this lifts the bubble by 18 px whatever the screen
                // density.
                tooltipLayout.translationY = -(18.0f)
            }
        }
    }
}
