package unnamed

import com.weldelin.dabang.feature.chat.databinding.ActivityDetailChannelBinding
import com.weldelin.dabang.feature.chat.databinding.FragmentGroupListChatBinding
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV

/**
 * A chat tooltip with a title and its message: kind 4 over the chat room's toolbar, 6 over the
 * chat list's broadcast icon.
 */
class ChannelTooltipContent(
    private val kind: Int,
    private val binding: Any,
    private val title: String,
    private val message: String,
    private val host: Any
) : (TooltipCV.State) -> Unit {
    override fun invoke(state: TooltipCV.State) {
        state.targetView = when (kind) {
            4 -> (binding as ActivityDetailChannelBinding).channelToolbarView
            else -> (binding as FragmentGroupListChatBinding).broadcastIconCV
        }
        state.titleText = title
        state.messageText = message
        state.isVisibleCloseButton = true
    }
}
