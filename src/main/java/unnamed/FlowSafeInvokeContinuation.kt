/*
 * Keeps the state of a suspended safe flow invocation. On resume it records the result, sets the
 * label's sign bit and re-enters invokeSafely with itself, and the throwable field is kept across
 * the suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowKt__EmittersKt

class FlowSafeInvokeContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var throwable: Throwable? = null

    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the callee that it is being resumed
        this.label = (this.label or Integer.MIN_VALUE)
        return FlowKt__EmittersKt.`_access$invokeSafely$FlowKt__EmittersKt`(null, null, null, this)
    }
}
