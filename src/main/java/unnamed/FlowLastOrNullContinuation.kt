/*
 * Holds the suspended state of a lastOrNull call on a Flow: the reference to the last value seen,
 * the resumed result and the state-machine label. On resumption, invokeSuspend stores the result
 * and re-enters lastOrNull with this same continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.lastOrNull

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class FlowLastOrNullContinuation : ContinuationImpl {
    var lastValueRef: Ref.ObjectRef<Any?>? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    constructor(completion: Continuation<Any?>?) : super(completion)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks the label as a resumption, so the re-entered function reuses
        // this continuation instead of creating a new one.
        this.label = this.label or Int.MIN_VALUE
        // Resumes the suspended lastOrNull call from the state saved in this continuation.
        return (Flow<Any?>::lastOrNull as (Flow<Any?>?, Continuation<Any?>) -> Any?)(null, this)
    }
}
