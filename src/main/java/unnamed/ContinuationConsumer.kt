/*
 * Resumes a coroutine with the first value a Java Consumer receives; the inherited AtomicBoolean
 * flips only once, so later accept calls do nothing and the continuation is never resumed twice.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationConsumer<T>(
    @JvmField val continuation: Continuation<T?>,
) : AtomicBoolean(false), Consumer<T> {
    override fun accept(t: T) {
        if (compareAndSet(false, true)) {
            continuation.resume(t)
        }
    }

    override fun toString(): String = "ContinuationConsumer(resultAccepted = ${get()})"
}
