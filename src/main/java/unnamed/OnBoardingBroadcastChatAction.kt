/*
 * Runs one of four actions for the broadcast chat onboarding screen, picked by a fixed code. Code
 * 0 tracks the help-and-tips click and opens the help page. Codes 1 and 2 call into the activity.
 * Any other code attaches a linear adapter to the recycler view. The return type is Any so each
 * branch can return its own value.
 */
package unnamed

import com.weldelin.dabang.feature.broadcastChat.enums.ScreenNameEnum
import com.weldelin.dabang.feature.broadcastChat.trackers.BroadcastChatTracker
import com.weldelin.dabang.feature.broadcastChat.ui.activities.OnBoardingBroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.utils.BroadcastChatHelper
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity

/**
 * Actions of [OnBoardingBroadcastChatActivity], chosen by [action].
 */
class OnBoardingBroadcastChatAction(private val activity: OnBoardingBroadcastChatActivity, private val action: Int): () -> Any {
    override fun invoke(): Any = when (action) {
        0 -> {
            // TRACKER
            BroadcastChatTracker.trackOwnerBCHelpAndTipsClicked(
                activity,
                BroadcastChatHelper.getGpStatusTrackerValue(),
                ScreenNameEnum.FAILED_INTERCEPT.value
            )
            // Without webview config or a help URL the click is still tracked, but no page opens.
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
            // Makes the branch yield Unit whether or not the page opened, instead of the null that
            // let would give.
            Unit
        }
        1 -> activity.openGoldPlusPeriod()
        2 -> activity.onBackPressed()
        else -> activity.binding.recyclerView.linearLayoutAdapter(activity)
    }
}
