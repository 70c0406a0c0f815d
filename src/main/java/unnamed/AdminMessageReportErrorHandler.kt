/*
 * Rejects reporting an admin message: it builds an invalid-arguments exception, logs its message
 * as a warning and hands the same exception to the completion handler.
 */
package unnamed

import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.log.Logger

public object AdminMessageReportErrorHandler : Function1<CompletionHandler, Unit> {
    override operator fun invoke(handler: CompletionHandler) {
        val e = SendbirdInvalidArgumentsException("Trying to report an AdminMessage.")
        Logger.w(e.message)
        handler.onResult(e)
    }
}
