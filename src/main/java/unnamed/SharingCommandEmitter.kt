/*
 * Turns a subscriber count into sharing commands for a shared flow. Any subscriber starts sharing
 * at once. With none, it waits startDelayMillis, then emits STOP and waits stopDelayMillis when
 * that value is positive, and finally stops and clears the replay cache.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class SharingCommandEmitter(private val sharingConfig: SharingConfig) {
    suspend operator fun invoke(collector: FlowCollector<SharingCommand>, subscriptionCount: Int) {
        if (subscriptionCount > 0) {
            collector.emit(SharingCommand.START)
            return
        }

        delay(sharingConfig.startDelayMillis)
        if (sharingConfig.stopDelayMillis > 0L) {
            collector.emit(SharingCommand.STOP)
            delay(sharingConfig.stopDelayMillis)
        }

        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
