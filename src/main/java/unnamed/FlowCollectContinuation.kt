/*
 * Holds the state of a suspended IterableFlow.collect call: the flow, collector, iterator and
 * pending result survive between suspensions, and label records the resume point.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectContinuation(
    private val flowRef: IterableFlow,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var flow: IterableFlow? = null
    var collector: FlowCollector<Any?>? = null
    var iterator: Iterator<Any?>? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit, e.g. label 1 becomes Int.MIN_VALUE or 1, then re-enters collect with
        // this same object.
        label = label or Int.MIN_VALUE
        return flowRef.collect(null, this)
    }
}
