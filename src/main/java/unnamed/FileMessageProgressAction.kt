package unnamed

import com.sendbird.android.handler.FileMessageWithProgressHandler

class FileMessageProgressAction(
    private val bytesSent: Int,
    private val transferredBytes: Int,
    private val totalBytes: Int
    ) : Function1<FileMessageWithProgressHandler, Unit> {

    /**
     * Forwards upload progress counts to the handler unchanged.
     */
    override fun invoke(it: FileMessageWithProgressHandler) {
        it.onProgress(bytesSent, transferredBytes, totalBytes)
    }
}
