/*
 * Sends an event message on the current group channel, then clears the input text. It stops early
 * if there is no channel. When the owner's chat limit policy is restricted, the channel must also
 * open successfully first.
 */
package unnamed

import com.weldelin.dabang.feature.chat.enums.ChatPolicyEnum
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel
import com.sendbird.android.channel.GroupChannel

suspend fun DetailChannelViewModel.SendRestrictedChannelMessage(event: String) {
        val groupChannel: GroupChannel =
            this.groupChannel.value ?: return

        // Restricted chats must be opened before a message can be sent
        if (this.ownerChatLimitResponse.value?.policy == ChatPolicyEnum.RESTRICTED.value) {
            // A null result here ends the call, so no message is sent and the text is not cleared.
            this.openRestrictedChannel(groupChannel.url, true) ?: return
        }
        this.sendMessageWithData(event, null)
        // The input is cleared only on paths that reach the send call.
        this.messageText.postValue("")

    }
