/*
 * Keeps the suspended state of a FlowEmitter.emit call (collector, flow, result and label) and,
 * when resumed, re-enters emit with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.flow.Flow

// Continuation of the suspending FlowEmitter.emit call.
class EmitContinuation11(
    @JvmField val owner: FlowEmitter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField var collector: FlowEmitter? = null
    @JvmField var flow: Flow<*>? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit, so the lower bits of label keep their
        // value.
        this.label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
