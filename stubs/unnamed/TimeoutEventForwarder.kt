// Stand-in for the Sendbird SDK's internal TimeoutEventForwarder: hands a collection's timeout on to the handler it was made for; only what the tree's sources call.
package unnamed

import com.sendbird.android.auth.internal.utils.TimeoutScheduler

class TimeoutEventForwarder(
    private val kind: Int,
    private val owner: Any?,
    private val handler: TimeoutScheduler.TimeoutEventHandler,
) : TimeoutScheduler.TimeoutEventHandler {
    override fun onTimeout(obj: Any?) = handler.onTimeout(obj)
}
