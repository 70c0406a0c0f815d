package unnamed

import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.PollsHandler
import com.sendbird.android.internal.log.Logger

/**
 * Reports an empty channel url to the given polls handler.
 */
internal class PollsChannelUrlErrorHandler : (PollsHandler) -> Unit {
    /**
     * Logs the error as a warning, then hands the handler a null result with it.
     */
    override fun invoke(handler: PollsHandler) {
        val error = SendbirdInvalidArgumentsException("channelUrl should be non-empty")
        Logger.w(error.message)
        handler.onResult(null, error)
    }
}
