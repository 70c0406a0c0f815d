/*
 * Producer body that sends Unit ticks into the scope's channel after initialDelay. Mode selects
 * whether ticks follow a fixed period or a fixed delay.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.TickerMode
import kotlinx.coroutines.channels.fixedDelayTicker
import kotlinx.coroutines.channels.fixedPeriodTicker

internal class TickerProducer(
    private val mode: TickerMode,
    private val initialDelay: Long,
    private val period: Long
) : suspend (ProducerScope<Unit>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Unit>) {
        // The when covers both TickerMode values, so it needs no else branch.
        when (mode) {
            TickerMode.FIXED_PERIOD -> fixedPeriodTicker(initialDelay, period, scope.channel)
            TickerMode.FIXED_DELAY -> fixedDelayTicker(initialDelay, period, scope.channel)
        }
    }
}
