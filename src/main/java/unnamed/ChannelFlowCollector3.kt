/*
 * Wraps a channel flow as a suspend call that collects it into a given producer scope.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

class ChannelFlowCollector3<T>(
    private val flow: ChannelFlow<T>
) {
    suspend operator fun invoke(scope: ProducerScope<T>) {
        flow.collectTo(scope)
    }
}
