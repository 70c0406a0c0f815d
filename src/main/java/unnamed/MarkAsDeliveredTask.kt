/*
 * Callable that sends a mark-as-delivered request for a group channel at the given timestamp
 * through Sendbird's request queue. It first obtains the chat main object. If that throws, it logs
 * the error, reports a not-initialized error to the handler and returns without sending. Otherwise
 * ChannelSyncCallback receives the response together with the handler, the main object and the
 * channel URL.
 */
package unnamed

import com.sendbird.android.SendbirdChat
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdChatMain
import com.sendbird.android.internal.network.commands.api.channel.group.MarkAsDeliveredGroupChannelRequest
import com.sendbird.android.internal.utils.runOnThreadOption

import java.util.concurrent.Callable

class MarkAsDeliveredTask(
    val handler: CompletionHandler?,
    val channelUrl: String,
    val timestamp: Long,
    val tempSessionKey: String
) : Callable<Unit> {

    override fun call() {
        val completionHandler = handler
        val sendbirdChatMain: SendbirdChatMain
        try {
            sendbirdChatMain = SendbirdChat.sendbirdChatMain
        } catch (e: Exception) {
            Logger.dev(e)
            // With a null handler the failure is only logged.
            if (completionHandler != null) {
                runOnThreadOption(completionHandler, NotInitializedErrorCallback.INSTANCE)
            }
            return
        }
        val str = channelUrl
        val markAsDeliveredGroupChannelRequest = MarkAsDeliveredGroupChannelRequest(str, timestamp, tempSessionKey)
        // The request is queued asynchronously, so call returns before the server responds.
        SendbirdChat.authMain.requestQueue.send(
            markAsDeliveredGroupChannelRequest, null,
            ChannelSyncCallback(completionHandler, sendbirdChatMain, str, 25)
        )
    }
}
