/*
 * Reports a known poll, with a null error, to any poll handler it is invoked with.
 */
package unnamed

import com.sendbird.android.handler.PollHandler
import com.sendbird.android.poll.Poll

class PollResultCallback3(
    private val poll: Poll,
) : Function1<PollHandler, Unit> {
    override fun invoke(it: PollHandler) {
        it.onResult(poll, null)
    }
}
