/*
 * Runs one action on a BroadcastChatActivity, fixed by kind at construction: call
 * linearLayoutAdapter on the chat RecyclerView, open the limit-notice URL, track and open the
 * help-and-tips URL, or go back. Pages open in the WebViewActivity named by its class string.
 */
package unnamed

import com.weldelin.dabang.feature.broadcastChat.enums.ScreenNameEnum
import com.weldelin.dabang.feature.broadcastChat.trackers.BroadcastChatTracker
import com.weldelin.dabang.feature.broadcastChat.ui.activities.BroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.utils.BroadcastChatHelper
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity

/**
 * Actions of the [BroadcastChatActivity] screen, selected by [kind].
 */
class BroadcastChatAction(val activity: BroadcastChatActivity, val kind: Int) :
    Function0<Unit> {

    override fun invoke() {
        dispatchInvoke()
    }

    /**
     * Kind 0 returns whatever linearLayoutAdapter returns, and every other branch returns Unit;
     * invoke discards the value.
     */
    private fun dispatchInvoke(): Any? {
        return when (kind) {
            0 -> with(activity) {
                binding.broadcastChatRecyclerView.linearLayoutAdapter(this)
            }
            1 -> with(activity) {
                // Nothing opens when getBroadcastWebviews() or limitNotice is null; otherwise the
                // URL goes under url_web with both flags true.
                BroadcastChatHelper.getBroadcastWebviews()?.limitNotice?.let {
                    launchReflectionActivity(
                        "com.dormelor.pay.ui.activities.WebViewActivity", mapOf(
                            "url_web" to it,
                            "extra_is_need_toolbar" to true,
                            "extra_is_open_link_browser" to true,
                        )
                    )
                }
                Unit
            }
            2 -> with(activity) {
                // Tracking runs before the null check, so the click is recorded even when no help
                // URL exists.
                BroadcastChatTracker.trackOwnerBCHelpAndTipsClicked(
                    this,
                    BroadcastChatHelper.getGpStatusTrackerValue(),
                    ScreenNameEnum.MAIN_PAGE.value
                )
                BroadcastChatHelper.getBroadcastWebviews()?.helpAndTips?.let {
                    launchReflectionActivity(
                        "com.dormelor.pay.ui.activities.WebViewActivity", mapOf(
                            "url_web" to it,
                            "extra_is_need_toolbar" to true,
                            "extra_is_open_link_browser" to true
                        )
                    )
                }
                Unit
            }
            else -> {
                // Any kind other than 0, 1 or 2, including negative ones, goes back.
                activity.onBackPressed()
                Unit
            }
        }
    }

}
