/*
 * Completes a scheduled file message after its file upload finishes. A Left result carries the
 * uploaded file's URL info. That info is combined with the channel URL, the message's request id
 * and the optional create params into a create-scheduled request, which the message manager sends.
 * A Right result reports the error to the handler with a null message.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.internal.message.MessageManagerImpl
import com.sendbird.android.internal.message.UploadableFileUrlInfo
import com.sendbird.android.internal.network.commands.api.message.CreateScheduledFileMessageRequest
import com.sendbird.android.message.FileMessage
import com.sendbird.android.params.ScheduledFileMessageCreateParams

class GroupChannelFileUploadHandler(private val channel: GroupChannel, private val message: FileMessage, private val params: ScheduledFileMessageCreateParams?, private val manager: MessageManagerImpl, private val handler: FileMessageHandler?) : (Either<UploadableFileUrlInfo, SendbirdException>) -> Unit {
    override fun invoke(either: Either<UploadableFileUrlInfo, SendbirdException>) {
        if (either is Either.Left) {
            val info = either.value
            val request = CreateScheduledFileMessageRequest(
                channel.url,
                message.requestId,
                info.fileUrl,
                info.requireAuth,
                info.fileSize,
                info.thumbnails,
                params,
            )
            manager.sendCreateScheduledFileMessageRequest(channel, request, handler)
        } else if (either is Either.Right) {
            // The handler is optional, so a failed upload with no handler produces no callback.
            handler?.onResult(null, either.value)
        }
    }
}
