/*
 * Keeps the state of a suspended call to the flow's first function. On resume it stores the
 * result, sets the label's sign bit and re-enters FlowKt.first with itself, and the ref and
 * collector fields carry values across the suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.FlowKt

class FirstCollectContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var resultRef: Ref.ObjectRef<*>? = null

    var collector: FlowCollector<*>? = null

    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the callee that it is being resumed
        this.label = (this.label or Integer.MIN_VALUE)
        return FlowKt.first(null, null, this)
    }
}
