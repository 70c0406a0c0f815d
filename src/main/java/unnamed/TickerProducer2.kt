package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

// Waits delayMillis, then keeps sending Unit with delayMillis between sends until cancelled
class TickerProducer2(private val delayMillis: Long) : suspend (ProducerScope<Unit>) -> Unit {

	override suspend fun invoke(scope: ProducerScope<Unit>) {
		// The first tick comes after one full delay rather than right away.
		delay(delayMillis)
		while (true) {
			// send suspends while the channel is full, so a slow consumer holds back the ticks.
			scope.channel.send(Unit)
			delay(delayMillis)
		}
	}

}
