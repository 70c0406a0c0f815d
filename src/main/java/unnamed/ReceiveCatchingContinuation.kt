package unnamed

import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ChannelResult

class ReceiveCatchingContinuation(private val channel: BufferedChannel<*>) {
    // Resumes the suspended receive; the segment and indices are restored from the saved state.
    public suspend fun invoke(): ChannelResult<*> = channel.receiveCatchingOnNoWaiterSuspend(null, 0, 0L)
}
