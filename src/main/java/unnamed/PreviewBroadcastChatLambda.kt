/*
 * Handles callbacks for the broadcast chat preview screen, with the branch picked by a case index
 * fixed at construction. Two cases restyle button states. The Boolean cases either enable the send
 * button or, on true, open the success screen. The ApiResponse case passes the send result to the
 * view model. The String case shows a toast anchored to the send button. The View case records a
 * tracking event and then sends a broadcast built from the view model's selected kost and
 * template.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivityPreviewBroadcastChatBinding
import com.weldelin.dabang.feature.broadcastChat.enums.ScreenNameEnum
import com.weldelin.dabang.feature.broadcastChat.networks.entities.SendBroadcastChatRequestEntity
import com.weldelin.dabang.feature.broadcastChat.trackers.BroadcastChatTracker
import com.weldelin.dabang.feature.broadcastChat.ui.activities.PreviewBroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.SuccessScreenSendBCActivity
import com.weldelin.dabang.feature.broadcastChat.viewModels.PreviewBroadcastChatViewModel
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

class PreviewBroadcastChatLambda(
    val activity: PreviewBroadcastChatActivity,
    val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        dispatchInvoke(p0)
    }

    /**
     * The Any? return type only lets each branch end with return Unit, and invoke discards it.
     * Each branch casts p0, so pairing a case index with the wrong callback argument type throws
     * ClassCastException.
     */
    private fun dispatchInvoke(p0: Any?): Any? {
        when (caseIndex) {
            0 -> {
                (p0 as ButtonCV.State).apply {
                    this.buttonSize = ButtonCV.ButtonSize.SMALL
                    this.buttonText = activity.getString(R.string.action_apply_rent)
                }
                return Unit
            }
            1 -> {
                (p0 as ButtonCV.State).apply {
                    this.buttonSize = ButtonCV.ButtonSize.SMALL
                    this.buttonType = ButtonCV.ButtonType.NAKED_TERTIARY
                    this.buttonText = activity.getString(R.string.action_see_ads)
                }
                return Unit
            }
            2 -> {
                // A null flag leaves the send button untouched. A non-null flag rebinds it, and
                // the loading state comes from the view model at that moment.
                val it = p0 as Boolean?
                if (it != null) {
                    val enabled: Boolean = it
                    (activity.binding as ActivityPreviewBroadcastChatBinding).sendButtonCV.bind {
                        this.buttonText = activity.getString(R.string.label_send_broadcast_chat)
                        this.isItemEnabled = enabled
                        this.isLoading = activity.viewModel.isLoading
                    }
                }
                return Unit
            }
            3 -> {
                val it = p0 as ApiResponse
                activity.viewModel.handleSendBroadcastChatResponse(it)
                return Unit
            }
            4 -> {
                // Null messages are ignored, so the toast container keeps whatever visibility it
                // already had.
                val it = p0 as String?
                if (it != null) {
                    val message: String = it
                    activity.binding.apply {
                        this.toastContainer.visible()
                        this.toastCV.bind {
                            this.toastMessage = message
                            // this@apply refers to the binding rather than the toast state, so the
                            // anchor is the send button view.
                            this.toastAnchor = this@apply.sendButtonCV
                        }
                    }
                }
                return Unit
            }
            5 -> {
                // Only true opens the success screen and records the view event; false and null do
                // nothing.
                val it = p0 as Boolean?
                if (it != null && it) {
                    activity.trackSuccessSentBroadcastViewed(false)
                    // 28 is the request code for the success screen
                    activity.startActivityForResult(
                        SuccessScreenSendBCActivity.newIntent(activity),
                        28
                    )
                }
                return Unit
            }
            else -> {
                // Any argument other than a View fails this cast; the view itself is not used
                // afterwards.
                val it = p0 as View
                // Tracking happens before the send request. If the kost, template or receiver
                // entity is missing, the values fall back to 0, an empty string or an empty list,
                // so both the event and the request still go out with those defaults.
                BroadcastChatTracker.trackBCSentBroadcastChat(
                    activity,
                    ScreenNameEnum.RINCIAN_BROADCAST_CHAT.value,
                    (activity.viewModel as PreviewBroadcastChatViewModel).selectedKost?.id ?: 0,
                    (activity.viewModel as PreviewBroadcastChatViewModel).selectedKost?.name ?: "",
                    (activity.viewModel as PreviewBroadcastChatViewModel).selectedBroadcastTemplate?.type ?: "",
                    (activity.viewModel as PreviewBroadcastChatViewModel).broadcastReceiverEntity?.getTotalReceiver() ?: 0,
                    (activity.viewModel as PreviewBroadcastChatViewModel).broadcastReceiverEntity?.getReceiverTypeList()
                        ?: arrayListOf()
                )
                (activity.viewModel as PreviewBroadcastChatViewModel).sendBroadcastChat(
                    SendBroadcastChatRequestEntity(
                        (activity.viewModel as PreviewBroadcastChatViewModel).selectedKost?.id ?: 0,
                        (activity.viewModel as PreviewBroadcastChatViewModel).selectedBroadcastTemplate?.id ?: 0,
                        (activity.viewModel as PreviewBroadcastChatViewModel).selectedBroadcastTemplate?.ownerMessage
                            ?: "",
                    )
                )
                return Unit
            }
        }
    }
}
