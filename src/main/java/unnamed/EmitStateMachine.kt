@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of ChannelFlowCollector.emit: keeps the resumed result, marks the label as resumed and re-enters emit.
class EmitStateMachine(
    @JvmField val owner: ChannelFlowCollector<Any?>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks the state as resumed, so emit continues from its saved label
        // and does not start again.
        label = label or Int.MIN_VALUE
        // The value argument is unused when resuming; emit reads the saved state from this
        // continuation.
        return owner.emit(null, this)
    }
}
