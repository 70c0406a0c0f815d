/*
 * Holds the suspended state of a collectWhile call: the collector, the value it was last resumed
 * with, and a label recording where execution stopped.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowKt__LimitKt

class CollectWhileContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var collector: Any? = null
    var result: Any? = null
    var label = 0
    /**
     * Resuming stores the outcome in result, then re-enters collectWhile with this continuation so
     * it can read result and label back.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // High bit marks a resumed call before re-entering collectWhile
        label = label or Int.MIN_VALUE
        return FlowKt__LimitKt.collectWhile(null as Flow<*>?, null as Function2<Any?, Continuation<Boolean?>?, Any?>?, this)
    }
}
