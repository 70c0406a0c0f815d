/*
 * Suspending block that only waits 1000 ms, cancellably, and then completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

val DelayedCoroutine: suspend CoroutineScope.() -> Unit = {
    delay(1000L)
}
