@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of a suspended [EmitCollector.emit] call.
 * It keeps the resumed result and the label, then re-enters emit when resumed.
 */
class EmitContinuation15(
    @JvmField val collector: EmitCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored so that emit can read the resumed value when it re-enters at the saved label.
        this.result = result
        // Marks the continuation as resumed.
        label = label or Int.MIN_VALUE
        // emit receives this same object, so result and label carry the resumed state back in.
        return collector.emit(0, this)
    }
}
