/*
 * Collects a flow with a timeout on each element. The flow runs in scope as a rendezvous channel.
 * In each round, a select waits for either the next value, handled by ReceiveCatchingHandler with
 * the collector, or the timeout, handled by TimeoutSelectClause. Rounds repeat while the chosen
 * clause returns true, and the timeout restarts with each select.
 */
package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

class TimeoutFlowCollector(
    private val timeout: Duration,
    private val flow: Flow<*>
) {
    suspend operator fun invoke(scope: CoroutineScope, collector: FlowCollector<Any?>) {
        // A zero or negative timeout throws before the producer is started.
        if (timeout <= Duration.ZERO) throw TimeoutCancellationException("Timed out immediately")
        // With a zero buffer, the producer waits for each value to be received, so it never runs
        // ahead of the collector.
        val matches = flow.buffer(0).produceIn(scope)
        do {
            val hasNext = select {
                matches.onReceiveCatching { result ->
                    ReceiveCatchingHandler(collector)(result)
                }
                onTimeout(timeout) {
                    TimeoutSelectClause(timeout)()
                }
            }
        } while (hasNext)
    }
}
