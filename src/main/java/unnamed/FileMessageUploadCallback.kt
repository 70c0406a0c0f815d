/*
 * Handles the result of uploading a file for a queued file message. A Left carries the uploadable
 * URL info, which is stored in the send data before the queue item's command is rebuilt from it. A
 * Right carries the exception, which is passed with the queue item and message to the message
 * manager. In both cases the channel's ordered file-message sending is triggered afterwards.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.message.FileMessageCommandQueue
import com.sendbird.android.internal.message.FileMessageSendData
import com.sendbird.android.internal.message.MessageManagerImpl
import com.sendbird.android.internal.message.UploadableFileUrlInfo
import com.sendbird.android.internal.network.commands.ws.createFILE
import com.sendbird.android.message.FileMessage
import com.sendbird.android.params.FileMessageCreateParams

class FileMessageUploadCallback(
    val fileMessage: FileMessage,
    val sendData: FileMessageSendData,
    val queueItem: FileMessageCommandQueue.Item<*>,
    val params: FileMessageCreateParams,
    val messageManager: MessageManagerImpl,
    val channel: BaseChannel,
    val handler: FileMessageHandler?
) : (Either<UploadableFileUrlInfo, SendbirdException>) -> Unit {

    override fun invoke(result: Either<UploadableFileUrlInfo, SendbirdException>) {
        if (result is Either.Left) {
            val value = result.value as UploadableFileUrlInfo
            Logger.dev("sendFileMessage: upload file succeeded [\$" + fileMessage.requestId + "]. uploadableFileUrlInfo: " + value)
            // Assigned before createFILE runs, so the command is built from send data that already
            // holds the upload result.
            sendData.uploadableFileInfo.uploadableFileUrlInfo = result.value as UploadableFileUrlInfo
            queueItem.command = createFILE(sendData, params)
        } else if (result is Either.Right) {
            val error = result.value as SendbirdException
            Logger.dev("sendFileMessage: upload file failed [" + fileMessage.requestId + "]. error: " + error)
            messageManager.d.remove(channel, queueItem)
            messageManager.i(channel, fileMessage, error, handler)
        }
        // Sits outside both branches, so it runs after success and failure alike.
        messageManager.d.sendFileMessageWithOrder(channel)
    }
}
