/*
 * Converts a send-message response into a UserMessage for a group channel and reports it to the
 * optional handler. On success, MessageFactory builds the message from the JSON body and the
 * channel URL, and the handler receives it with a null error. On failure, the handler receives
 * null and the error. Both action branches make the same calls, and when the handler is null
 * nothing is reported.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.UserMessageHandler
import com.sendbird.android.internal.message.MessageManagerImpl
import com.sendbird.android.message.MessageFactory
import com.sendbird.android.message.UserMessage

class MessageSendResultHandler(
    private val manager: MessageManagerImpl,
    private val channel: GroupChannel,
    private val handler: UserMessageHandler?,
    private val action: Int
) : ResponseHandler<JsonObject> {
    override fun onResult(response: Response<JsonObject>) {
        when (action) {
            0 -> {
                if (response is Response.Success) {
                    // The cast throws if the factory returns anything that is not a UserMessage.
                    val msg: UserMessage = MessageFactory.createMessage(
                        manager.a,
                        manager.b,
                        response.value,
                        channel.url,
                        ChannelType.GROUP
                    ) as UserMessage
                    handler?.onResult(msg, null)
                } else if (response is Response.Failure && handler != null) {
                    handler.onResult(null, response.e)
                }
            }
            else -> {
                if (response is Response.Success) {
                    val msg = MessageFactory.createMessage(
                        manager.a, manager.b, response.value, channel.url, ChannelType.GROUP
                    ) as UserMessage
                    handler?.onResult(msg, null)
                } else if (response is Response.Failure) {
                    handler?.onResult(null, response.e)
                }
            }
        }
    }
}
