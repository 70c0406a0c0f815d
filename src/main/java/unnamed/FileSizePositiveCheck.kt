/*
 * Reports whether the request's file size is positive; zero or negative gives false.
 */
package unnamed

import com.sendbird.android.internal.network.commands.api.message.UpdateScheduledFileMessageRequest

class FileSizePositiveCheck(
    private val request: UpdateScheduledFileMessageRequest,
) : Function0<Boolean> {
    override fun invoke(): Boolean = request.fileSize > 0
}
