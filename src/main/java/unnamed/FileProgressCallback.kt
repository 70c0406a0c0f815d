package unnamed

import com.sendbird.android.handler.FileMessagesWithProgressHandler

/**
 * Captures one progress snapshot and forwards its four values unchanged, in the same order, to the
 * onProgress method of whichever handler it is invoked with.
 */
class FileProgressCallback(
    private val requestId: String,
    private val bytesSent: Int,
    private val totalBytesSent: Int,
    private val totalBytes: Int
) : Function1<FileMessagesWithProgressHandler, Unit> {
    override fun invoke(it: FileMessagesWithProgressHandler) {
        it.onProgress(requestId, bytesSent, totalBytesSent, totalBytes)
    }
}
