@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Continuation used by [AccumulatingCollector.emit] when it suspends.
 *
 * [invokeSuspend] stores the resumed value in [result], sets the re-entry bit on [label] and
 * calls [AccumulatingCollector.emit] again so it continues where it paused.
 */
class EmitContinuation(
    val emitter: AccumulatingCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    var refHolder: Ref.ObjectRef<*>? = null

    override fun invokeSuspend(resumedWith: Result<Any?>): Any? {
        result = resumedWith
        // Setting the sign bit tells emit that this continuation is being resumed; emit is
        // expected to clear it before dispatching on the remaining label bits.
        label = label or Int.MIN_VALUE  // Int.MIN_VALUE = 0x80000000
        // Passing null as the value makes emit continue from the saved state held on this
        // continuation.
        return emitter.emit(null, this)
    }
}
