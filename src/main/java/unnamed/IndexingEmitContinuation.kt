/*
 * Continuation that resumes an IndexingFlowCollector's emit after a suspension. invokeSuspend
 * keeps the resume result in value, marks the label and calls emit again with itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class IndexingEmitContinuation(
    val emitter: IndexingFlowCollector<*>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var label: Int = 0
    var value: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.value = result
        // Setting the sign bit makes label negative while keeping its state bits.
        this.label = this.label or Int.MIN_VALUE
        // Resumes emit with this continuation; the emitted value is not passed again.
        @Suppress("UNCHECKED_CAST")
        val emit = emitter::emit as (Any?, Continuation<Any?>) -> Any?
        return emit(null, this)
    }
}
