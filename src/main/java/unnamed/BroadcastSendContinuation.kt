/*
 * Keeps the state of a suspended send on the channel; on resume it records the outcome and calls
 * send again, passing itself back in.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.channels.BroadcastChannelImpl

@Suppress("UNCHECKED_CAST")
internal class BroadcastSendContinuation(
    private val channel: BroadcastChannelImpl<Any?>,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var broadcast: BroadcastChannelImpl<Any?>? = null
    var iterator: Iterator<*>? = null
    var element: Any? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this object as a resumed continuation, while the lower bits
        // of label still give the step to continue from.
        this.label = this.label or Int.MIN_VALUE
        // Resumes the suspending send with this continuation.
        return (channel::send as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
