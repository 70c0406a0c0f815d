/*
 * Runs when a queued file message finishes sending. It first passes the result and the fromApi
 * flag to the item's own handler. It then sets the channel's entry in isSendingFileMessageMap to
 * false and calls sendFileMessageWithOrder for the same channel, so that channel's queue
 * continues.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.message.FileMessageCommandQueue
import com.sendbird.android.message.BaseFileMessage

internal class FileMessageSentCallback(
    private val item: FileMessageCommandQueue.Item<*>,
    private val queue: FileMessageCommandQueue,
    private val channel: BaseChannel,
) : (Either<BaseFileMessage, SendbirdException>, Boolean) -> Unit {
    override fun invoke(result: Either<BaseFileMessage, SendbirdException>, fromApi: Boolean) {
        Logger.dev("sendFileMessageWithOrder: onSent $result, fromApi=$fromApi")
        item.handler.invoke(result, fromApi)
        queue.isSendingFileMessageMap[channel] = false
        queue.sendFileMessageWithOrder(channel)
    }
}
