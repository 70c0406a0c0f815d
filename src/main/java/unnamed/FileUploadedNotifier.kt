/*
 * Captures the four arguments of one upload result and replays them to each FileUploadHandler it
 * is invoked with.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FileUploadHandler
import com.sendbird.android.message.UploadableFileInfo

internal class FileUploadedNotifier(
    private val requestId: String,
    private val index: Int,
    private val fileInfo: UploadableFileInfo?,
    private val exception: SendbirdException?,
) : Function1<FileUploadHandler, Unit> {
    override fun invoke(it: FileUploadHandler) {
        // The arguments are passed through unchanged, so the file info, the exception or both may
        // be null.
        it.onFileUploaded(requestId, index, fileInfo, exception)
    }
}
