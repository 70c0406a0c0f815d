/*
 * Wraps a continuation so that it reports the given context and passes every resume result on
 * unchanged. When the wrapped continuation is itself a stack frame, it is exposed as the caller
 * frame.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class ContextualContinuation(private val continuation: Continuation<Any?>, override val context: CoroutineContext): Continuation<Any?>, CoroutineStackFrame {
    override val callerFrame: CoroutineStackFrame?
        get() = continuation as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    override fun resumeWith(result: Result<Any?>) {
        continuation.resumeWith(result)
    }
}
