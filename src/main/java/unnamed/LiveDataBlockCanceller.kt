/*
 * Coroutine body that waits for the runner's delay value and then, if nothing observes, cancels
 * and clears its stored cancellable.
 */
package unnamed

import androidx.lifecycle.BlockRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LiveDataBlockCanceller(private val runner: BlockRunner<*>) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(runner.c)
        if (!runner.a.hasActiveObservers()) {
            runner.f?.cancel()
            // Clearing the field after cancel leaves nothing for a later check to cancel again.
            runner.f = null
        }
    }
}
