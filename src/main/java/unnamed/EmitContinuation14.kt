/*
 * Keeps the suspended state of CountingFlowCollector.emit between resumptions: label holds the
 * resume point, result holds the value resumed with, and savedCollector offers a slot of the
 * collector's type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation14(val collector: CountingFlowCollector, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var savedCollector: CountingFlowCollector? = null
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks a resumption, so emit reuses this continuation.
        this.label = label or Integer.MIN_VALUE
        // Re-enters emit with this continuation to resume its state machine
        @Suppress("UNCHECKED_CAST")
        val resume = collector::emit as (Any?, Continuation<Any?>) -> Any?
        return resume(null, this)
    }
}
