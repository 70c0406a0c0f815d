/*
 * Reports whether the scheduled file message request has a positive file size; zero or negative
 * sizes give false.
 */
package unnamed

import com.sendbird.android.internal.network.commands.api.message.CreateScheduledFileMessageRequest

internal class FileSizeCheck(
    private val request: CreateScheduledFileMessageRequest
) : () -> Boolean {
    override fun invoke() = request.fileSize > 0

}
