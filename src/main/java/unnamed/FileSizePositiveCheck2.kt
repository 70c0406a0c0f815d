/*
 * Wraps a send-file request as a no-argument predicate that is true only when its fileSize is
 * strictly greater than zero.
 */
package unnamed

import com.sendbird.android.internal.network.commands.api.message.SendFileMessageRequest

internal class FileSizePositiveCheck2(private val request: SendFileMessageRequest) : Function0<Boolean> {
    override operator fun invoke() = request.fileSize > 0L
}
