/*
 * Serves as a Runnable for DetailChannelActivity. Index 0 removes the tooltip. Any other index
 * adjusts the chat list's scroll from view-model flags and then launches marking the current group
 * channel's messages as read.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity

class DetailChannelRunnable(private val activity: DetailChannelActivity, private val caseIndex: Int): Runnable  {


    override fun run() {
        when (caseIndex) {
        0 -> {
                activity.tooltip?.removeTooltip()
        }
        else -> {
                // Scroll-to-top takes precedence, and only when no pretext is available; clearing
                // the flag makes it act once.
                if (activity.viewModel.shouldPerformScrollToTop == true && !activity.viewModel.isPretextAvailable()) {
                    activity.viewModel.shouldPerformScrollToTop = false

                    val groupChatRecyclerView: RecyclerView = activity.binding.groupChatRecyclerView
                    groupChatRecyclerView.adapter?.itemCount?.let { itemCount ->
                        groupChatRecyclerView.stopScroll()
                        // With 20 items this scrolls to position 19, the last one; a null adapter
                        // skips the scroll.
                        groupChatRecyclerView.scrollToPosition(itemCount - 1)
                    }
                } else if ((activity.viewModel.shouldPerformScrollToBottom == null && activity.viewModel.isAllowToScrollToBottom()) || activity.viewModel.shouldPerformScrollToBottom == true) {
                    // A null flag defers to isAllowToScrollToBottom, and true forces the scroll;
                    // in both cases the flag is then set to false.
                    activity.viewModel.shouldPerformScrollToBottom = false
                    activity.scrollToBottom()
                }

                activity.safeLaunch { activity.viewModel.markAllMessagesAsRead(activity.viewModel.groupChannel.value) }
        }
        }
    }
}
