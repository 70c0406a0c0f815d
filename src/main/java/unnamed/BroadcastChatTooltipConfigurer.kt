/*
 * Fills a TooltipCV.State for one of two tooltips on the broadcast chat creation screen, chosen by
 * the type given at construction. Both branches set the same anchor view, x16 side margins, theme
 * 2, transparent background and button setup. They differ only in the message string, the position
 * and the code passed to CreateBroadcastChatHandler as the callback run after the tooltip view is
 * inflated.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.broadcastChat.ui.activities.CreateBroadcastChatActivity
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV

class BroadcastChatTooltipConfigurer(
  private val targetView: View,
  private val activity: CreateBroadcastChatActivity,
  // 0 configures the prospective tenant tooltip, anything else the total receiver tooltip
  private val type: Int
) : Function1<TooltipCV.State, Unit> {
  override fun invoke(state: TooltipCV.State) {
    when (type) {
      // Type 0 shows the prospective tenant message in the SEMI_BOTTOM position and builds its
      // inflate callback with code 4.
      0 -> {
        state.targetView = targetView
        state.leftMargin = Spacing.x16.value
        state.rightMargin = Spacing.x16.value
        state.messageText = activity.getString(com.weldelin.dabang.feature.broadcastChat.R.string.msg_tooltip_prospective_tenant)
        state.idTheme = 2
        state.isDisableFocusAnimation = true
        // Next and skip stay hidden, so the tooltip is dismissed only by its close button or by a
        // touch.
        state.isVisibleNextButton = false
        state.isClosedOnTouch = true
        state.isVisibleCloseButton = true
        state.isVisibleSkipButton = false
        state.backgroundColor = com.weldelin.dabang.lib.ui.component.R.color.transparent
        state.positioned = ShowCasePositionEnum.SEMI_BOTTOM
        state.viewInflatedCallback = CreateBroadcastChatHandler(activity, 4)
      }
      else -> {
        state.targetView = targetView
        state.leftMargin = Spacing.x16.value
        state.rightMargin = Spacing.x16.value
        state.messageText = activity.getString(com.weldelin.dabang.feature.broadcastChat.R.string.msg_tooltip_total_receiver)
        state.idTheme = 2
        state.isDisableFocusAnimation = true
        state.isVisibleNextButton = false
        state.isClosedOnTouch = true
        state.isVisibleCloseButton = true
        state.isVisibleSkipButton = false
        state.backgroundColor = com.weldelin.dabang.lib.ui.component.R.color.transparent
        state.positioned = ShowCasePositionEnum.TOP_MAMIPOINT
        state.viewInflatedCallback = CreateBroadcastChatHandler(activity, 11)
      }
    }
  }
}
