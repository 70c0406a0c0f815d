/*
 * Answers a feed-channel change-log request whose timestamp is not valid: it builds an
 * invalid-arguments exception that names the timestamp, logs it as a warning and passes it to the
 * handler.
 */
package unnamed

import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.FeedChannelChangeLogsHandler
import com.sendbird.android.internal.log.Logger

class FeedChangeLogsErrorCallback(private val timestamp: Long) : (FeedChannelChangeLogsHandler) -> Unit {
    override fun invoke(it: FeedChannelChangeLogsHandler) {
        val error = SendbirdInvalidArgumentsException("ts[" + timestamp + "] is not a valid value.")
        Logger.w(error.message)
        // Every result slot is null or false, so only the final error argument carries
        // information.
        it.onResult(null, null, false, null, error)
    }
}
