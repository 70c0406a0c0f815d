/*
 * Runs one of three receiver-screen actions when invoked, chosen by actionId: 0 tracks a
 * help-and-tips click and opens the configured web page, 1 goes back, and any other id sets up the
 * recycler view's linear layout adapter.
 */
package unnamed

import com.weldelin.dabang.feature.broadcastChat.enums.ScreenNameEnum
import com.weldelin.dabang.feature.broadcastChat.trackers.BroadcastChatTracker
import com.weldelin.dabang.feature.broadcastChat.ui.activities.BroadcastReceiverActivity
import com.weldelin.dabang.feature.broadcastChat.utils.BroadcastChatHelper
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity

class BroadcastReceiverAction(
    private val activity: BroadcastReceiverActivity,
    private val actionId: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (actionId) {
            0 -> {
                BroadcastChatTracker.trackOwnerBCHelpAndTipsClicked(activity, BroadcastChatHelper.getGpStatusTrackerValue(), ScreenNameEnum.MESSAGE_RECEIVER.value)
                // The web page opens only when the help-and-tips URL is present, but the tracking
                // call above runs even when it is absent.
                BroadcastChatHelper.getBroadcastWebviews()?.helpAndTips?.let {
                    activity.launchReflectionActivity(
                        "com.dormelor.pay.ui.activities.WebViewActivity",
                        mapOf(
                            "url_web" to it,
                            "extra_is_need_toolbar" to true,
                            "extra_is_open_link_browser" to true
                        )
                    )
                }
                // Returns Unit explicitly so that this branch yields a value for the Any result.
                Unit
            }
            1 -> activity.onBackPressed()
            else -> activity.binding.broadcastReceiverRecyclerView.linearLayoutAdapter(activity)
        }
    }
}
