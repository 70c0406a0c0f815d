/*
 * Forwards one stored upload outcome, made of request id, state, file info and an optional
 * exception, unchanged to each FileUploadHandler it is invoked with.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FileUploadHandler
import com.sendbird.android.message.UploadableFileInfo

class FileUploadNotifier(
    val requestId: String, val state: Int,
    val info: UploadableFileInfo, val exception: SendbirdException?): (FileUploadHandler) -> Unit{
    override fun invoke(it: FileUploadHandler) {
        it.onFileUploaded(requestId, state, info, exception)
    }
}
