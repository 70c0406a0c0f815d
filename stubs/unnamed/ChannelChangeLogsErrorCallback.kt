// Stand-in for the Sendbird SDK's internal ChannelChangeLogsErrorCallback: hands a failed channel change-log request's error to its completion handler; only what the tree's sources call.
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

class ChannelChangeLogsErrorCallback(private val error: Either.Right<SendbirdException>) : (CompletionHandler) -> Unit {
    override fun invoke(handler: CompletionHandler) {
        handler.onResult(error.value)
    }
}
