/*
 * Holds the state of a suspended reflective callSuspend call and, when resumed, passes itself back
 * into callSuspend with null callable and arguments, so the call continues from the state saved in
 * these fields.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.reflect.KCallable
import kotlin.reflect.full.callSuspend

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class CallableSuspendContinuation(completion: Continuation<Any?>) : ContinuationImpl(completion) {
    public lateinit var callable: KCallable<*>
    public var args: Array<Any>? = null
    public var result: Any? = null
    public var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Or-ing Int.MIN_VALUE sets the sign bit as a resume flag and keeps the low bits, e.g.
        // label 1 becomes negative.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters callSuspend with this continuation so its state machine resumes
        val callSuspend = KCallable<Any?>::callSuspend as (KCallable<Any?>?, Array<out Any?>?, Continuation<Any?>) -> Any?
        return callSuspend(null, null, this)
    }
}
