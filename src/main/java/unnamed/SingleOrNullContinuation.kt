@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.singleOrNull

class SingleOrNullContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var resultRef: Ref.ObjectRef<Any?>? = null

    var collector: FlowCollector<*>? = null

    var result: Any? = null

    var label: Int = 0

    /**
     * Marks the label's sign bit so the re-entered singleOrNull resumes from its saved state
     * instead of starting afresh.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        // Re-enters singleOrNull with this continuation.
        val singleOrNullFunction: suspend Flow<Any?>.() -> Any? = Flow<Any?>::singleOrNull
        @Suppress("UNCHECKED_CAST")
        val singleOrNullCall = singleOrNullFunction as (Flow<Any?>?, Continuation<Any?>) -> Any?
        return singleOrNullCall(null, this)
    }
}
