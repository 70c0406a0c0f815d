package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PollHandler
import com.sendbird.android.poll.Poll
import kotlin.jvm.internal.Lambda

/**
 * Delivers a stored poll result or error to each handler it is run on.
 */
class PollResultCallback(
    val poll: Poll?,
    val error: SendbirdException?,
) : Lambda<Unit>(1), (PollHandler) -> Unit {

    override fun invoke(handler: PollHandler) {
        handler.onResult(poll, error)
    }
}
