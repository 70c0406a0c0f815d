/*
 * Reports an empty user id list as an invalid-arguments error: each call creates a new exception,
 * logs its message as a warning, and passes it to the handler.
 */
package unnamed

import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.log.Logger

internal object EmptyUserIdsCallback : Function1<CompletionHandler, Unit> {
    override fun invoke(it: CompletionHandler) {
        val error = SendbirdInvalidArgumentsException("userIds is empty.")
        Logger.w(error.message)
        it.onResult(error)
    }
}
