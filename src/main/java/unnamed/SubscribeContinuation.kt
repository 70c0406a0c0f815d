/*
 * Holds the state of a suspended onSubscription call on a subscribed flow collector: a resume
 * label, two saved locals and the last result.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "EXPOSED_SUPER_CLASS",
    "EXPOSED_PARAMETER_TYPE",
    "EXPOSED_PROPERTY_TYPE"
)

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.SubscribedFlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class SubscribeContinuation(
    val collector: SubscribedFlowCollector<*>,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {

    var label: Int = 0

    var `L$0`: SubscribedFlowCollector<*>? = null

    var `L$1`: SafeCollector<*>? = null

    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit flags the label as a resume in progress, which the suspend function checks
        // before reading its saved state.
        this.label = label or Int.MIN_VALUE
        // Resumes the suspend function, handing it this continuation directly
        @Suppress("UNCHECKED_CAST")
        return (collector::onSubscription as (Continuation<Unit>) -> Any?).invoke(this)
    }
}
