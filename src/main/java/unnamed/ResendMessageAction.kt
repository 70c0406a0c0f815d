/*
 * Resends a failed user message on the view model's current channel. It returns quietly when the
 * model holds no UserMessage or no channel is set. When the owner chat limit policy is restricted,
 * it first opens the restricted channel and gives up if that yields null.
 */
package unnamed

import com.weldelin.dabang.feature.chat.enums.ChatPolicyEnum
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.networks.responses.OwnerChatLimitResponse
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel
import com.sendbird.android.message.UserMessage

suspend fun resendMessageAction(wrapper: DetailChannelViewModel, function: ChatMessageModel?) {
    val realMessage = function?.realMessage as? UserMessage ?: return
    val channel = wrapper.currentChannel ?: return
    // A missing limit response leaves the policy null, so the restricted branch is skipped.
    val type: OwnerChatLimitResponse? = wrapper.ownerChatLimitResponse.value
    // A restricted channel has to be opened before the message can be resent
    if (type?.policy == ChatPolicyEnum.RESTRICTED.value) {
        if (wrapper.openRestrictedChannel(channel.url) == null) {
            return
        }
    }
    // Passes 1, the view model and the message model to SendMessageResultHandler, which receives
    // the resend result.
    channel.resendMessage(realMessage, SendMessageResultHandler(1, wrapper, function))
}
