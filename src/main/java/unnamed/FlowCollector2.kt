/*
 * Forwards each emitted value into a producer's channel, sending the NULL marker in place of null.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

private class FlowCollector2<T>(
  private val producerScope: ProducerScope<T>,
) : FlowCollector<T> {
  override suspend fun emit(value: T) = producerScope.channel.send(value ?: NULL as T)
}
