/*
 * Continues a stack-trace sequence from the caller of the given frame, which may be null, leaving
 * the yielding of elements into the sequence scope to the coroutine debug info.
 */
package unnamed

import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.sequences.SequenceScope
import kotlinx.coroutines.debug.internal.DebugCoroutineInfoImpl
import kotlinx.coroutines.debug.internal.StackTraceFrame

internal class StackFrameSequenceLambda(private val impl: DebugCoroutineInfoImpl, private val frame: StackTraceFrame) {
    suspend operator fun invoke(
        scope: SequenceScope<StackTraceElement>
    ) {
        val next: CoroutineStackFrame? = frame.callerFrame
        impl.yieldFrames(scope, next)
    }
}
