@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single

// Continuation of a suspended Flow.single() call
class SingleCollectContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {

    @JvmField
    var singleValue: Ref.ObjectRef<Any?>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks this continuation as resumed, so single() carries on from its
        // saved label instead of starting over.
        this.label = label or Int.MIN_VALUE
        // Resumes single(); the flow argument is not read once the label is set
        @Suppress("UNCHECKED_CAST")
        return (Flow<Any?>::single as (Flow<Any?>?, Continuation<Any?>) -> Any?).invoke(null, this)
    }
}
