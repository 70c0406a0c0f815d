/*
 * Resumes a coroutine continuation at most once however often run is called, using its own atomic
 * flag as the guard; toString reports whether it has run.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeOnceRunnable(
    private val continuation: Continuation<Unit>
): Runnable, AtomicBoolean(false) {
    override fun run() {
        if (compareAndSet(false, true)) {
            continuation.resume(Unit)
        }
    }
    override fun toString(): String {
        return "ContinuationRunnable(ran = ${get()})"
    }
}
