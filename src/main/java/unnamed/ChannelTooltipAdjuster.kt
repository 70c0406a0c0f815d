/*
 * Positions a tooltip view against the bottom info view of the channel screen binding, placing it
 * above that view with its arrow at the end.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.chat.databinding.ActivityDetailChannelBinding
import com.weldelin.dabang.feature.chat.extensions.adjustTooltipPosition
import com.weldelin.dabang.lib.ui.component.tooltip.ArrowPositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum

public class ChannelTooltipAdjuster(
    public val binding: ActivityDetailChannelBinding,
    public val mode: Int,
) : (View) -> Unit {

    public override operator fun invoke(view: View): Unit {
                // Mode 0 and every other mode pass bottomInfoView with TOP placement and an END
                // arrow.
                when(mode) {
                    0 -> view.adjustTooltipPosition(binding.bottomInfoView, ShowCasePositionEnum.TOP, ArrowPositionEnum.END)
                    else -> view.adjustTooltipPosition(binding.bottomInfoView, ShowCasePositionEnum.TOP, ArrowPositionEnum.END)
                }
            }
}
