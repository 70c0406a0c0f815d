/*
 * Suspends the caller for delayMillis milliseconds with delay, then calls action; if the coroutine
 * is cancelled during the wait, action is not run.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedInvokeCoroutine(private val delayMillis: Long, private val action: (() -> Unit)) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        action()
    }
}
