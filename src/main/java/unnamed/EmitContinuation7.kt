/*
 * Holds resume state for a suspended emit call; when resumed, it stores the result and calls emit
 * again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation7(
    private val collector: EmitCollector<*>,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var result: Any? = null

    var label: Int = 0

    var spilledCollector: EmitCollector<*>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit while keeping the label's lower bits.
        this.label = this.label or Integer.MIN_VALUE
        return collector.emit(null, this)
    }
}
