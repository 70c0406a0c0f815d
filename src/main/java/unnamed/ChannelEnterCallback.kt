package unnamed

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting coroutine once with the entered channel and the error.
 */
class ChannelEnterCallback(
    private val continuation: Continuation<Pair<GroupChannel?, SendbirdException?>>
) : (GroupChannel?, SendbirdException?) -> Unit {
    override fun invoke(channel: GroupChannel?, e: SendbirdException?) {
        continuation.resume(Pair(channel, e))
    }
}
