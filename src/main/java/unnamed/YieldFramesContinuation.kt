/*
 * Continuation for the suspending yieldFrames sequence builder in DebugCoroutineInfoImpl. It holds
 * the values that must survive a suspension and re-enters that function with itself when resumed.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.sequences.SequenceScope

import kotlinx.coroutines.debug.internal.DebugCoroutineInfoImpl

class YieldFramesContinuation(
    continuation: Continuation<Any?>?,
    @JvmField val debugInfo: DebugCoroutineInfoImpl
) : ContinuationImpl(continuation) {
    @JvmField
    var scope: SequenceScope<*>? = null

    @JvmField
    var stackFrame: CoroutineStackFrame? = null

    @JvmField
    var frameInfo: DebugCoroutineInfoImpl? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var stateFlags: Int = 0

    /**
     * Stores the resume result, then calls yieldFrames again with this continuation so that work
     * picks up after the point where it suspended.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resumption of the suspended call.
        stateFlags = stateFlags or Int.MIN_VALUE
        // The two null arguments are ignored on this path; the needed state comes from this
        // continuation.
        return DebugCoroutineInfoImpl.`_access$yieldFrames`(debugInfo, null, null, this)
    }
}
