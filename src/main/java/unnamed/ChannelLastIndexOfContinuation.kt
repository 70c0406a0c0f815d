/*
 * Holds the saved locals of a suspended ReceiveChannel.lastIndexOf call so that it can resume. The
 * fields keep the iterator, channel, index counters, spilled value and label between suspensions.
 * invokeSuspend stores the result and re-enters lastIndexOf with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.lastIndexOf

// Suspension state of ReceiveChannel.lastIndexOf
class ChannelLastIndexOfContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var spilledValue: Any? = null
    var lastIndex: Ref.IntRef? = null
    var index: Ref.IntRef? = null
    var channel: ReceiveChannel<*>? = null
    var iterator: ChannelIterator<*>? = null
    var result: Result<Any?>? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORs in the sign bit and leaves the lower bits of label unchanged; for example, label 1
        // becomes Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE
        // Casts the suspend extension to a plain function that takes the continuation as its third
        // argument, so it can be called directly with this object.
        val lastIndexOf = ReceiveChannel<Any?>::lastIndexOf as (ReceiveChannel<Any?>?, Any?, Continuation<Any?>) -> Any?
        return lastIndexOf(null, null, this)
    }
}
