/*
 * Runs one of three SelectKostActivity actions chosen by the action code: open help and tips, go
 * back, or attach a linear layout adapter to the broadcast list. Codes 0 and 1 return Unit. Any
 * other code returns whatever linearLayoutAdapter returns.
 */
package unnamed

import com.weldelin.dabang.feature.broadcastChat.enums.ScreenNameEnum
import com.weldelin.dabang.feature.broadcastChat.trackers.BroadcastChatTracker
import com.weldelin.dabang.feature.broadcastChat.ui.activities.SelectKostActivity
import com.weldelin.dabang.feature.broadcastChat.utils.BroadcastChatHelper
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity

class SelectKostActionHandler(private val activity: SelectKostActivity, private val action: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (this.action) {
            0 -> {
                // While the view model reports a broadcast-receiver load in progress, code 0 does
                // nothing at all, not even tracking.
                if (this.activity.viewModel.isNotLoadingBroadcastReceiver()) {
                    BroadcastChatTracker.trackOwnerBCHelpAndTipsClicked(activity, BroadcastChatHelper.getGpStatusTrackerValue(), ScreenNameEnum.SELECT_KOST.value)
                    val helpAndTips = BroadcastChatHelper.getBroadcastWebviews()?.helpAndTips
                    // The click is tracked even when no help-and-tips link is configured. In that
                    // case no screen opens.
                    if (helpAndTips != null) {
                        // The web view screen is launched by its class name, with the link and two
                        // flags set to true.
                        activity.launchReflectionActivity(
                            "com.dormelor.pay.ui.activities.WebViewActivity",
                            mapOf(
                                "url_web" to helpAndTips,
                                "extra_is_need_toolbar" to true,
                                "extra_is_open_link_browser" to true
                            )
                        )
                    }
                }
                return Unit
            }
            1 -> {
                this.activity.onBackPressed()
                return Unit
            }
            else -> {
                return activity.binding.kostBroadcastRecyclerView.linearLayoutAdapter(activity)
            }
        }
    }
}
