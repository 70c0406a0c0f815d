/*
 * Delivers a stored SendbirdException to any FileMessagesWithProgressHandler passed in, so one
 * error can be reported to a handler later through a plain function call.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FileMessagesWithProgressHandler

/**
 * Function1<FileMessagesWithProgressHandler, Unit> that invokes
 * handler.onResult(error).
 */
class FileMessagesErrorDispatch(
    private val error: SendbirdException
) : Function1<FileMessagesWithProgressHandler, Unit> {

    override fun invoke(handler: FileMessagesWithProgressHandler) {
        handler.onResult(error)
    }
}
