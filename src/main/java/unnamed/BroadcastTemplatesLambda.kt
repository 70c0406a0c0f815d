/*
 * Runs one of three actions on the select-broadcast-templates screen, chosen by caseId when
 * invoked: setting up the messages list layout, tracking a help-and-tips click and opening its web
 * page, or going back.
 */
package unnamed

import com.weldelin.dabang.feature.broadcastChat.enums.ScreenNameEnum
import com.weldelin.dabang.feature.broadcastChat.models.BroadcastWebViewsModel
import com.weldelin.dabang.feature.broadcastChat.trackers.BroadcastChatTracker
import com.weldelin.dabang.feature.broadcastChat.ui.activities.SelectBroadcastTemplatesActivity
import com.weldelin.dabang.feature.broadcastChat.utils.BroadcastChatHelper
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity

class BroadcastTemplatesLambda(
    private val activity: SelectBroadcastTemplatesActivity,
    private val caseId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseId) {
            // Case 0 returns whatever linearLayoutAdapter returns; the other cases return Unit.
            0 -> this.activity.binding.selectMessagesRecyclerView.linearLayoutAdapter(this.activity)
            1 -> {
                val activity = this.activity
                val broadcastChatHelper = BroadcastChatHelper
                // The click is tracked before the page is opened, so it is recorded even when no
                // help link exists.
                BroadcastChatTracker.trackOwnerBCHelpAndTipsClicked(
                    activity,
                    broadcastChatHelper.getGpStatusTrackerValue(),
                    ScreenNameEnum.SELECT_MESSAGE.value
                )
                val broadcastWebviewsModel: BroadcastWebViewsModel? = broadcastChatHelper.getBroadcastWebviews()
                // The web page opens only when both the webviews model and its helpAndTips value
                // are present; otherwise nothing beyond tracking happens.
                if (broadcastWebviewsModel != null) {
                    val helpAndTips = broadcastWebviewsModel.helpAndTips
                    if (helpAndTips != null) {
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
                Unit
            }
            else -> {
                this.activity.onBackPressed()
                Unit
            }
        }
    }
}
