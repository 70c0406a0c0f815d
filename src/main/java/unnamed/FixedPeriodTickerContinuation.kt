/*
 * Holds the suspended state of fixedPeriodTicker, which is its delays, channel, last result and
 * label. On resume, invokeSuspend re-enters fixedPeriodTicker with this continuation, which
 * restores its work from these fields and ignores the zero and null arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.fixedPeriodTicker

class `FixedPeriodTickerContinuation`(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField var delayMillis: Long = 0L
    @JvmField var initialDelayMillis: Long = 0L
    @JvmField var channel: SendChannel<Unit>? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks the label, so the re-entered function treats this call as a
        // resumption rather than a fresh start.
        this.label = this.label or Int.MIN_VALUE
        // Resumes the ticker with this continuation carrying its saved state.
        @Suppress("UNCHECKED_CAST")
        return (::fixedPeriodTicker as (Long, Long, SendChannel<Unit>?, Continuation<Any?>) -> Any?)(0L, 0L, null, this)
    }
}
