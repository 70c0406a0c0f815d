/*
 * Runs the action once, after first suspending for delayMillis when that value is non-null.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedAction(private val delayMillis: Long?, private val action: () -> Unit) {
    suspend fun execute() {
        delayMillis?.let { delay(it) }
        action()
    }
}
