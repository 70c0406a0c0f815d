/*
 * Turns an integer action id into one click response on the broadcast chat screen. The responses
 * are finishing with a result, opening template selection or the receiver list for a result, or
 * opening a tips or help web page. The instance keeps only the activity and the id. invoke reads
 * the activity's view model when it runs, so it sees the current selection. Ids 0 to 4 have their
 * own cases, and any other id finishes with false.
 */
package unnamed

import com.weldelin.dabang.feature.broadcastChat.enums.ScreenNameEnum
import com.weldelin.dabang.feature.broadcastChat.trackers.BroadcastChatTracker
import com.weldelin.dabang.feature.broadcastChat.ui.activities.BroadcastReceiverActivity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.CreateBroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.SelectBroadcastTemplatesActivity
import com.weldelin.dabang.feature.broadcastChat.utils.BroadcastChatHelper
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity

class CreateBroadcastChatClickAction(
    private val activity: CreateBroadcastChatActivity,
    private val actionId: Int
) : Function0<Unit> {
    public override fun invoke() {
        // Id 0 and the else branch differ only in the flag passed to finishWithResult.
        when (actionId) {
            0 -> activity.finishWithResult(true)
            1 -> {
                // Passes the currently selected template, which may be null, and the template
                // list. 83 is the request code the result comes back under.
                activity.startActivityForResult(
                    SelectBroadcastTemplatesActivity.Companion.newIntent(
                        activity,
                        activity.viewModel.selectedTemplateMessage
                            .value,
                        activity.viewModel.broadcastTemplateList
                    ),
                    83
                )
            }
            2 -> {
                // If the webview config or its fillingTips URL is null, the click does nothing and
                // nothing is reported.
                val get = BroadcastChatHelper.getBroadcastWebviews()
                if (get != null) {
                    val _url = get.fillingTips
                    if (_url != null) {
                        activity.launchReflectionActivity(
                            "com.dormelor.pay.ui.activities.WebViewActivity",
                            mapOf(
                                "url_web" to _url,
                                "extra_is_need_toolbar" to true,
                                "extra_is_open_link_browser" to true
                            )
                        )
                    }
                }
            }
            3 -> {
                // Until a receiver entity is loaded, this case neither tracks nor navigates.
                val value = activity.viewModel.broadcastReceiverEntity.value
                if (value != null) {
                    val instance = BroadcastChatTracker
                    val value_ = ScreenNameEnum.RINCIAN_BROADCAST_CHAT.value
                    val receiverTypeList = value.receiverTypeList
                    val selectedKost = activity.viewModel.selectedKost
                    // With no selected kost, the tracker gets id 0 and an empty name rather than
                    // failing.
                    val id_ = selectedKost?.id ?: 0
                    instance.trackBCMessageReceiverVisited(
                        activity,
                        value_,
                        id_,
                        activity.viewModel.selectedKost?.name ?: "",
                        value.totalReceiver,
                        receiverTypeList
                    )
                    // The visit is tracked before navigation. Request code 84 keeps this result
                    // apart from the template result (83).
                    activity.startActivityForResult(
                        BroadcastReceiverActivity.Companion.newIntent(activity, value),
                        84
                    )
                }
            }
            4 -> {
                val instance = BroadcastChatTracker
                // Unlike case 2, this case sends the tracking event even when no help URL is
                // available.
                instance.trackOwnerBCHelpAndTipsClicked(
                    activity,
                    BroadcastChatHelper.getGpStatusTrackerValue(),
                    ScreenNameEnum.RINCIAN_BROADCAST_CHAT.value
                )
                val get2 = BroadcastChatHelper.getBroadcastWebviews()
                if (get2 != null) {
                    val _url2 = get2.helpAndTips
                    if (_url2 != null) {
                        activity.launchReflectionActivity(
                            "com.dormelor.pay.ui.activities.WebViewActivity",
                            mapOf(
                                "url_web" to _url2,
                                "extra_is_need_toolbar" to true,
                                "extra_is_open_link_browser" to true
                            )
                        )
                    }
                }
            }
            else -> activity.finishWithResult(false)
        }
    }
}
