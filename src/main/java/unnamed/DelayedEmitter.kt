/*
 * Waits delayMillis, then emits Unit forever with the same pause after each emission, stopping
 * only on coroutine cancellation or a failing emit.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits periodic triggers after an initial delay.
 */
class DelayedEmitter(
    private val delayMillis: Long
) {

    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        delay(delayMillis)
        while (true) {
            collector.emit(Unit)
            delay(delayMillis)
        }
    }
}
