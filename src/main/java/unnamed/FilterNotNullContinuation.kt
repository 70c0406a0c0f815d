/*
 * Continuation frame for a suspended filterNotNullTo call over a channel, which keeps the
 * destination, channel, iterator, last result and a state label between suspensions. When resumed,
 * it records the result, marks the label and calls filterNotNullTo again with null arguments and
 * itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.filterNotNullTo

// Holds the suspended state of a filterNotNullTo call
class FilterNotNullContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var destination: Collection<Any?>? = null
    @JvmField
    var channel: ReceiveChannel<Any?>? = null
    @JvmField
    var iterator: ChannelIterator<Any?>? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this as a resumption, so the called function reuses this
        // frame instead of allocating a new one.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters filterNotNullTo, which takes its state from this continuation
        val filterNotNull: suspend (ReceiveChannel<Any?>, MutableCollection<Any>) -> MutableCollection<Any> =
            ReceiveChannel<Any?>::filterNotNullTo
        return (filterNotNull as (ReceiveChannel<Any?>?, MutableCollection<Any>?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
