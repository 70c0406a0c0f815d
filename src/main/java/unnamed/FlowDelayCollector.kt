/*
 * When invoked with a collector, suspends the calling coroutine for delayMillis milliseconds using
 * the kotlinx delay.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class FlowDelayCollector(
    private val delayMillis: Long
) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        delay(delayMillis)
    }
}
