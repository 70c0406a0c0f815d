/*
 * Reports an empty user-ID list by logging a warning and passing a Sendbird invalid-arguments
 * exception to the completion handler as its result.
 */
package unnamed

import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.log.Logger

class EmptyUserIdsHandler : Function1<CompletionHandler, Unit> {
    override fun invoke(completionHandler: CompletionHandler): Unit {
        val logger = Logger
        val error = SendbirdInvalidArgumentsException("userIds is empty.")
        logger.w(error.message)
        completionHandler.onResult(error)
    }
}
