/*
 * Routes a message-list result according to the type fixed at construction. Types 0 and 1 pass the
 * result to a BaseMessagesHandler target through runOnThreadOption, wrapped as MessagesResultRelay
 * or MessagesResultDelivery. Any other type sends it to a DetailChannelViewModel.
 */
package unnamed

import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.message.BaseMessage

class MessagesResultHandler(
    private val target: Any,
    private val type: Int,
) : BaseMessagesHandler {
    override fun onResult(messages: List<BaseMessage>?, exception: SendbirdException?) {
        // The cast of target follows type, so a target whose class does not match its type throws
        // ClassCastException here.
        when (type) {
            0 -> {
                val handler = target as BaseMessagesHandler
                runOnThreadOption(handler, MessagesResultRelay(messages, exception))
            }
            1 -> {
                val handler = target as BaseMessagesHandler
                runOnThreadOption(handler, MessagesResultDelivery(messages, exception))
            }
            else -> {
                val model = target as DetailChannelViewModel
                // On success the messages become ChatMessageModel items and are appended in the
                // order they came. On failure the exception text is written to the model's message
                // value.
                if (exception == null) {
                    val chatViewedModels = mutableListOf<ChatMessageModel>()
                    for (chatMessage in ChatMessageModel.fromSendBirdMessages(messages!!)) {
                        chatViewedModels.add(chatMessage)
                    }
                    model.appendNewMessage(chatViewedModels)
                } else {
                    model.message.value = exception.message
                }
            }
        }
    }
}
