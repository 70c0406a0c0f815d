/*
 * Holds the suspended state of a call to filterNotNullTo so that it can resume after each
 * suspension. The suppressions allow extending the internal ContinuationImpl; the fields keep the
 * destination, source, iterator and last result between suspensions, and label tracks progress.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.filterNotNullTo

class FilterNotNullContinuation2(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) { var sendChannel: SendChannel<Any>? = null
        var receiveChannel: ReceiveChannel<Any?>? = null
        var iterator: ChannelIterator<Any?>? = null
        var result: Any? = null
        var label = 0

        // Stores the resumed value, marks the continuation as resumed and re-enters filterNotNullTo,
        // which restores its state from this object.
        override fun invokeSuspend(result: Result<Any?>): Any? {
            this.result = result
            // Setting the sign bit leaves the lower bits, which record the resume point,
            // unchanged.
            label = label or Int.MIN_VALUE
            val filterNotNullTo: suspend ReceiveChannel<Any?>.(SendChannel<Any>) -> SendChannel<Any> =
                ReceiveChannel<Any?>::filterNotNullTo
            @Suppress("UNCHECKED_CAST")
            return (filterNotNullTo as (ReceiveChannel<Any?>?, SendChannel<Any>?, Continuation<Any?>) -> Any?)(null, null, this)
        } }
