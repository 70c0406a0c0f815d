/*
 * A hand-built continuation that saves the resume result, marks its label and re-enters
 * firstOrNull with itself as the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

class FirstOrNullContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    /**
     * This class never reads or writes stateRef or flowCollector itself.
     */
    var stateRef: Ref.ObjectRef<*>? = null
    var flowCollector: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit marks the call as a resumption
        this.label = label or Int.MIN_VALUE
        return firstOrNull(null as Flow<Any?>?, this)
    }
}
