/*
 * Reports an empty channel URL to a poll voter query handler by logging a warning, then passing
 * null results with the argument exception.
 */
package unnamed

import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.PollVoterListQueryResultHandler
import com.sendbird.android.internal.log.Logger

class ChannelUrlValidationCallback : Function1<PollVoterListQueryResultHandler, Unit> {
    override fun invoke(it: PollVoterListQueryResultHandler) {
        SendbirdInvalidArgumentsException("channelUrl should be non-empty").also { error ->
            Logger.w(error.message)
            it.onResult(null, error)
        }
    }
}
