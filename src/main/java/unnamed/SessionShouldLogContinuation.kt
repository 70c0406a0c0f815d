/*
 * Holds the suspension state of the publisher's should-log-session call so that the call can be
 * resumed. On resumption it stores the incoming result, sets the top bit of its flags and calls
 * back into the publisher through its access function, passing itself as the continuation.
 */
package unnamed

import com.google.firebase.sessions.SessionFirelogPublisherImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SessionShouldLogContinuation(
    private val publisher: SessionFirelogPublisherImpl,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var stateFlags: Int = 0
    /**
     * Overwritten by each invokeSuspend call.
     */
    var result: Any? = null
    var cachedPublisher: SessionFirelogPublisherImpl? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the continuation as resumed before re-entering the suspended call
        stateFlags = stateFlags or Int.MIN_VALUE
        return SessionFirelogPublisherImpl.`_access$shouldLogSession`(publisher, this)
    }
}
