/*
 * Wraps a FileUploadHandler and forwards each upload callback to it through runOnThreadOption. All
 * four arguments pass on unchanged, including a null exception.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FileUploadHandler
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.message.UploadableFileInfo

// Passes the upload result on to the wrapped handler on its configured thread
internal class ThreadedFileUploadHandler(
    private val handler: FileUploadHandler,
    private val type: Int,
) : FileUploadHandler {
    override fun onFileUploaded(
        requestId: String,
        requestState: Int,
        fileInfo: UploadableFileInfo,
        exception: SendbirdException?
    ) {
        // Every value of type leads to the same forwarding call, so type does not change the
        // behaviour.
        when (type) {
            // The lambda receives the wrapped handler as it and calls it with the captured
            // arguments.
            0 -> runOnThreadOption(handler) {
                it.onFileUploaded(
                    requestId,
                    requestState,
                    fileInfo,
                    exception
                )
            }
            else -> {
                runOnThreadOption(handler) {
                    it.onFileUploaded(
                        requestId,
                        requestState,
                        fileInfo,
                        exception
                    )
                }
            }
        }
    }
}
