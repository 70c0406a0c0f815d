/*
 * Runs the success path after a message is sent. It logs the request, caches the message when the
 * send went through the fallback API, and then reports the message to the caller's handler of the
 * matching type.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.handler.MultipleFilesMessageHandler
import com.sendbird.android.handler.UserMessageHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.message.MessageManagerImpl
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.MultipleFilesMessage
import com.sendbird.android.message.UserMessage
import java.util.concurrent.Callable

internal class SendMessageSucceededTask(
    private val messageManager: MessageManagerImpl,
    private val channel: BaseChannel,
    private val message: BaseMessage,
    private val fromFallbackApi: Boolean,
    private val handler: Any?,
) : Callable<Unit?> {
    // Yields null when no handler of the matching type was given
    override fun call(): Unit? {
        val msgId = message.requestId
        val status = message.sendingStatus.toString()
        Logger.dev("onSendMessageSucceeded message: $msgId, status: $status, fromFallbackApi: $fromFallbackApi")
        // Only fallback-API sends are written here: the message is upserted into the channel cache
        // and listeners are notified.
        if (fromFallbackApi) {
            messageManager.b.channelCacheManager.upsertMessagesAndNotify(channel, listOf(message))
        }
        // The handler is cast with as?, so a null or wrongly typed handler is skipped. Matched
        // handlers get a null exception, which signals success. Any other message type only logs a
        // warning.
        return when (message) {
            is UserMessage -> (handler as? UserMessageHandler)?.onResult(message, null)
            is FileMessage -> (handler as? FileMessageHandler)?.onResult(message, null)
            is MultipleFilesMessage -> (handler as? MultipleFilesMessageHandler)?.onResult(message, null)
            else -> Logger.w("Sending unsendable message from SDK: ${message::class.java.simpleName}")
        }
    }
}
