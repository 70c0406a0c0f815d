/*
 * Keeps the suspended state of EmitterFlow.emit, so the label, saved data, job and collector last
 * across resumptions. invokeSuspend stores the incoming result and calls emit again with this
 * continuation.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation13(
    val owner: EmitterFlow,
    p1: Continuation<Any?>?
) : ContinuationImpl(p1) {
    var label: Int = 0
    lateinit var data: Any
    var result: Any? = null

    lateinit var job: Job
    lateinit var collector: EmitterFlow

    override fun invokeSuspend(p1: Result<Any?>): Any? {
        result = p1
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
