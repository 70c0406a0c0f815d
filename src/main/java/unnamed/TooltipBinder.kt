/*
 * Callback that takes a tooltip View and adjusts it against views of the group chat list binding,
 * with kind choosing the adjustment; kinds 0 and 2, and every other value except 1, run the same
 * bottom anchoring.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.chat.databinding.FragmentGroupListChatBinding
import com.weldelin.dabang.feature.chat.extensions.adjustTooltipPosition
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.utils.TooltipUtils

// Positions the chat tooltips below the quota info; kind 1 moves the arrow past the title and half the report tag
class TooltipBinder(private val binding: FragmentGroupListChatBinding, private val kind: Int) :
    Function1<Any?, Unit> {
    /**
     * Discards the Unit result of dispatchInvoke so the class fits Function1<Any?, Unit>.
     */
    override fun invoke(p: Any?) {
        dispatchInvoke(p)
    }

    private fun dispatchInvoke(p: Any?): Any {
        when (kind) {
            0 -> {
                // Each branch casts the argument to View, so any other argument throws
                // ClassCastException.
                val ctx = p as View
                ctx.adjustTooltipPosition(
                    binding.chatQuotaInfoCV,
                    ShowCasePositionEnum.BOTTOM
                )
            }

            1 -> {
                val ctx = p as View
                // The offset is the title width plus half the report tag width in integer pixels,
                // converted to Float: widths 200 and 81 give 200 + 40 = 240f.
                TooltipUtils.adjustArrowTooltip(
                    ctx,
                    ((binding.chatTitleView.getWidth() + (binding.clickReportTagCV
                        .getWidth() / 2)).toFloat()).or0()
                )
            }

            2 -> {
                val ctx = p as View
                ctx.adjustTooltipPosition(
                    binding.chatQuotaInfoCV,
                    ShowCasePositionEnum.BOTTOM
                )
            }

            else -> {
                val ctx = p as View
                ctx.adjustTooltipPosition(
                    binding.chatQuotaInfoCV,
                    ShowCasePositionEnum.BOTTOM
                )
            }
        }
        return Unit
    }
}
