/*
 * Holds the locals of a suspended toList call on a receive channel so that it can resume later.
 * invokeSuspend stores the resumed value, flags the label, and re-enters toList with this
 * continuation, which then reads the saved list, channel and iterator back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.toList

/** Saved state of a suspended [toList] call. */
class ChannelToListContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var list: List<*>? = null

    @JvmField
    var destination: List<*>? = null

    @JvmField
    var channel: ReceiveChannel<*>? = null

    @JvmField
    var iterator: ChannelIterator<*>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks the label as resumed, so the re-entered toList can tell a
        // resume apart from a first call.
        label = label or Int.MIN_VALUE
        // Resumes toList; its receiver is restored from this continuation's saved state.
        @Suppress("UNCHECKED_CAST")
        val toList = ReceiveChannel<Any?>::toList as (ReceiveChannel<Any?>?, Continuation<Any?>) -> Any?
        return toList(null, this)
    }
}
