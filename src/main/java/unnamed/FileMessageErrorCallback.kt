/*
 * Passes the captured Sendbird exception to the given file-message progress handler's onResult
 * when invoked.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FileMessagesWithProgressHandler

internal class FileMessageErrorCallback(private val error: SendbirdException) : Function1<FileMessagesWithProgressHandler, Unit> {
  override operator fun invoke(it: FileMessagesWithProgressHandler): Unit = it.onResult(error)
}
